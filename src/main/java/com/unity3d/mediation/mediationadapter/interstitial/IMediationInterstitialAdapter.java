package com.unity3d.mediation.mediationadapter.interstitial;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

/** An ad network's source of interstitial ads. */
public interface IMediationInterstitialAdapter {
    IMediationInterstitialAd createInterstitialAd(Activity activity, MediationAdapterConfiguration configuration);
}
