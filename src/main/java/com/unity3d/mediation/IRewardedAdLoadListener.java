package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

/** Told how a rewarded ad's load ended. */
public interface IRewardedAdLoadListener {
    void onRewardedLoaded(RewardedAd ad);

    void onRewardedFailedLoad(RewardedAd ad, LoadError error, String message);
}
