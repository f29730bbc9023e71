/*
 * Holds one network's token, init parameters and versions as they are given; ConfigFetcher copies
 * each instance into one Signal of a configuration request and sends a null token as empty.
 */
package config;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

import java.util.Map;

/**
 * One header-bidding network's token, sent along with a configuration request.
 */
public final class SignalData {
    public final Enums.AdNetworkName adNetwork;
    public final String token;
    public final Map<String, String> initParameters;
    public final String adapterVersion;
    public final String sdkVersion;

    public SignalData(Enums.AdNetworkName adNetwork, String token, Map<String, String> initParameters, String adapterVersion, String sdkVersion) {
        this.adNetwork = adNetwork;
        this.token = token;
        this.initParameters = initParameters;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }
}
