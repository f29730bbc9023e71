package com.unity3d.mediation.mediationadapter.rewarded;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

/** An ad network's source of rewarded ads. */
public interface IMediationRewardedAdapter {
    IMediationRewardedAd createRewardedAd(Activity activity, MediationAdapterConfiguration configuration);
}
