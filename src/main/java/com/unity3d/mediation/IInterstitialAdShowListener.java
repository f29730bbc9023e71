package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

/** Told what happens while an interstitial ad shows. */
public interface IInterstitialAdShowListener {
    void onInterstitialShowed(InterstitialAd ad);

    void onInterstitialClicked(InterstitialAd ad);

    void onInterstitialClosed(InterstitialAd ad);

    void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message);
}
