/*
 * Supplies the three configuration ids that line item and waterfall tracking callbacks receive.
 */
package app.diagnostics;

public interface SdkConfig {
    String getInstanceId();
    String getMedConfigId2();
    String getWaterfallId();
}
