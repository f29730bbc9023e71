package com.unity3d.mediation.mediationadapter.rewarded;

/** The reward a network's rewarded ad granted. */
public interface IMediationReward {
    String getAmount();

    String getType();
}
