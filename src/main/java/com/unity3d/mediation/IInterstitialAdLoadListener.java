package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/** Told how an interstitial ad's load ended. */
public interface IInterstitialAdLoadListener {
    void onInterstitialLoaded(InterstitialAd ad);

    void onInterstitialFailedLoad(InterstitialAd ad, LoadError error, String message);
}
