/*
 * Declares the callbacks that report one ad's progress to a tracker: initialization, configuration
 * fetching, waterfall requests, load and show calls, and each line item's outcome. Every method
 * ends with installationId. Every method except the three initialization callbacks also carries
 * gameId, adUnitId and loadCallId, so events from one load can be grouped by loadCallId. The line
 * item callbacks also name the line item, its AdNetwork, the SdkConfig in force and the
 * Enums.UsageType, all in the same positional order.
 */
package app.diagnostics;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface AdEventTracker {
    /**
     * The initialization callbacks take no ad unit or load call id, because no ad unit is involved
     * yet.
     */
    void onInitializeCalled(String gameId, String installationId);
    
    /**
     * Both waterfall callbacks take the SdkConfig as their first parameter, unlike the others,
     * which put the game id or line item id first.
     */
    void onWaterfallFailed(SdkConfig sdkConfig, String gameId, String adUnitId, String loadCallId, String installationId);
    void onWaterfallRequested(SdkConfig sdkConfig, String gameId, String adUnitId, String loadCallId, String installationId);

    /**
     * gameId, adUnitId, loadCallId and installationId are all Strings, so swapping two of them
     * still compiles; callers must keep this exact order.
     */
    void onConfigurationRequested(String gameId, String adUnitId, String loadCallId, String installationId);
    void onShowCalled(String gameId, String adUnitId, String loadCallId, String installationId);
    /**
     * Every line item callback shares this parameter list: lineItemId, adNetwork, sdkConfig, the
     * ad unit context, usageType, then installationId. A new line item callback should keep that
     * order.
     */
    void onLineItemRequested(String lineItemId, AdNetwork adNetwork, SdkConfig sdkConfig, String gameId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId);
    
    void onLineItemImpression(String lineItemId, AdNetwork adNetwork, SdkConfig sdkConfig, String gameId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId);
    void onLineItemFailed(String lineItemId, AdNetwork adNetwork, SdkConfig sdkConfig, String gameId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId);
    void onLineItemCompleted(String lineItemId, AdNetwork adNetwork, SdkConfig sdkConfig, String gameId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId);

    void onLineItemLoaded(String lineItemId, AdNetwork adNetwork, SdkConfig sdkConfig, String gameId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId);
    void onLineItemClicked(String lineItemId, AdNetwork adNetwork, SdkConfig sdkConfig, String gameId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId);
    
    /**
     * This uses the same four-String signature as onConfigurationRequested and
     * onConfigurationReceived, so only the method name tells the outcome apart.
     */
    void onConfigurationRequestFailed(String gameId, String adUnitId, String loadCallId, String installationId);
    
    void onConfigurationReceived(String gameId, String adUnitId, String loadCallId, String installationId);
    void onLineItemShown(String lineItemId, AdNetwork adNetwork, SdkConfig sdkConfig, String gameId, String adUnitId, String loadCallId, Enums.UsageType usageType, String installationId);
    void onLoadCalled(String gameId, String adUnitId, String loadCallId, String installationId);
    
    void onInitializeFailed(String gameId, String installationId);

    void onInitializeSucceeded(String gameId, String installationId);
}
