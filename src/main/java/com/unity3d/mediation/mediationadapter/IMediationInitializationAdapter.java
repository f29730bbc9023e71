package com.unity3d.mediation.mediationadapter;

import android.content.Context;

/** An ad network's start-up, as the SDK calls it. */
public interface IMediationInitializationAdapter {
    void initialize(Context context, IMediationInitializationListener listener, MediationAdapterConfiguration configuration);

    /** The token a header-bidding network sends along with configuration requests. */
    String getHeaderBiddingToken(Context context);
}
