package com.unity3d.mediation.mediationadapter.interstitial;

import android.app.Activity;

/** One interstitial ad of an ad network. */
public interface IMediationInterstitialAd {
    void load(IMediationInterstitialLoadListener listener);

    void show(Activity activity, IMediationInterstitialShowListener listener);

    /** The network's own name for what filled the ad. */
    String getAdSourceInstance();
}
