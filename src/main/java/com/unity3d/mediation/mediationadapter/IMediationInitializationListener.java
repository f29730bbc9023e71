package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.errors.AdapterInitializationError;

/** Told how an ad network's start-up ended. */
public interface IMediationInitializationListener {
    void onInitialized();

    void onFailed(AdapterInitializationError error, String message);
}
