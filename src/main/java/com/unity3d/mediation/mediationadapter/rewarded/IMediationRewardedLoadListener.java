package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.AdapterLoadError;

/** Told how a network's rewarded ad load ended. */
public interface IMediationRewardedLoadListener {
    void onLoaded();

    void onFailed(AdapterLoadError error, String message);
}
