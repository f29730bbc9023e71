package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

/** Told what happens while a rewarded ad shows, and of the reward. */
public interface IRewardedAdShowListener {
    void onRewardedShowed(RewardedAd ad);

    void onRewardedClicked(RewardedAd ad);

    void onRewardedClosed(RewardedAd ad);

    void onRewardedFailedShow(RewardedAd ad, ShowError error, String message);

    void onUserRewarded(RewardedAd ad, IReward reward);
}
