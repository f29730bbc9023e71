package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

/**
 * The ad networks the SDK can mediate. Each names the class prefix of its adapters:
 * prefix + "InitializationAdapter", "InterstitialAdapter", "RewardedAdapter".
 */
public enum AdNetwork {
    /** The plain network of stubs/adnetwork, standing in for the real networks. */
    STAND_IN("adnetwork.StandIn");

    public final String adapterPrefix;

    AdNetwork(String adapterPrefix) {
        this.adapterPrefix = adapterPrefix;
    }

    /** The configuration service's name for this network. */
    public Enums.AdNetworkName asInitializationAdNetworkEnum() {
        return Enums.AdNetworkName.valueOf(name());
    }
}
