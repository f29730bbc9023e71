package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

import app.mediation.info.AdapterInfo;

/**
 * Finds each ad network's adapters (null or unknown networks have none), which the network ships as classes named after its
 * AdNetwork prefix.
 */
public final class MediationAdaptersManager {
    public static final MediationAdaptersManager INSTANCE = new MediationAdaptersManager();

    private MediationAdaptersManager() {
    }

    /** @throws IllegalArgumentException when the network ships no initialization adapter */
    public IMediationInitializationAdapter getInitializationAdapterForAdNetwork(AdNetwork adNetwork) {
        return create(adNetwork, "InitializationAdapter", IMediationInitializationAdapter.class);
    }

    /** @throws IllegalArgumentException when the network ships no interstitial adapter */
    public IMediationInterstitialAdapter getInterstitialAdAdapterForAdNetwork(AdNetwork adNetwork) {
        return create(adNetwork, "InterstitialAdapter", IMediationInterstitialAdapter.class);
    }

    /** @throws IllegalArgumentException when the network ships no rewarded adapter */
    public IMediationRewardedAdapter getRewardedAdAdapterForAdNetwork(AdNetwork adNetwork) {
        return create(adNetwork, "RewardedAdapter", IMediationRewardedAdapter.class);
    }

    /** The network's name and versions, or null when it ships no initialization adapter. */
    public AdapterInfo getInfoForAdNetwork(AdNetwork adNetwork) {
        if (adNetwork == null) {
            return null;
        }
        try {
            Class<?> adapter = Class.forName(adNetwork.adapterPrefix + "InitializationAdapter");
            return new AdapterInfo(adNetwork.name(),
                    (String) adapter.getField("ADAPTER_VERSION").get(null),
                    (String) adapter.getField("SDK_VERSION").get(null));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static <T> T create(AdNetwork adNetwork, String kind, Class<T> type) {
        if (adNetwork == null) {
            throw new IllegalArgumentException("No " + kind + " for an unknown network");
        }
        try {
            return type.cast(Class.forName(adNetwork.adapterPrefix + kind).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("No " + kind + " for " + adNetwork, e);
        }
    }
}
