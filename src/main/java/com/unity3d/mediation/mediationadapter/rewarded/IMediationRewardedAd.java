package com.unity3d.mediation.mediationadapter.rewarded;

import android.app.Activity;

/** One rewarded ad of an ad network. */
public interface IMediationRewardedAd {
    void load(IMediationRewardedLoadListener listener);

    void show(Activity activity, IMediationRewardedShowListener listener);

    /** The network's own name for what filled the ad. */
    String getAdSourceInstance();
}
