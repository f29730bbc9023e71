package com.unity3d.mediation.mediationadapter.interstitial;

import com.unity3d.mediation.errors.AdapterLoadError;

/** Told how a network's interstitial ad load ended. */
public interface IMediationInterstitialLoadListener {
    void onLoaded();

    void onFailed(AdapterLoadError error, String message);
}
