/*
 * Adapts a protobuf Sdk.ConfigurationResponse to SdkConfig, reading each id from the wrapped
 * response on every call instead of caching it.
 */
package app.diagnostics;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

public class ConfigurationInfo implements SdkConfig {
    public final Sdk.ConfigurationResponse configurationResponse;
    
    public ConfigurationInfo(Sdk.ConfigurationResponse configurationResponse) {
        this.configurationResponse = configurationResponse;
    }

    @Override
    public String getInstanceId() {
        return configurationResponse.getInstanceId();
    }
    
    @Override
    public String getWaterfallId() {
        // Protobuf getters return default instances for unset messages, so a response with no ad
        // unit or waterfall yields the field's default value rather than throwing.
        return configurationResponse.getAdUnit().getWaterfall().getWaterfallId();
    }

    @Override
    public String getMedConfigId2() {
        // This id comes from the response's source versions, not from its ad unit.
        return configurationResponse.getSourceVersions().getMedConfigId();
    }
}
