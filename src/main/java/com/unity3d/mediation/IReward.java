package com.unity3d.mediation;

/** What a rewarded ad granted the user. */
public interface IReward {
    String getAmount();

    String getType();
}
