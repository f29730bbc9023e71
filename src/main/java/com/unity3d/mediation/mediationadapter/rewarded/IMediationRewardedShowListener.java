package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.ShowError;

/** Told what happens while a network's rewarded ad shows, and of the reward. */
public interface IMediationRewardedShowListener {
    void onShown();

    void onImpression();

    void onClicked();

    void onClosed();

    void onFailed(ShowError error, String message);

    void onUserRewarded(IMediationReward reward);
}
