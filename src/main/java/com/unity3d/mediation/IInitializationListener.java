package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

/**
 * Told once how an initialization of the SDK ended.
 */
public interface IInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(SdkInitializationError errorCode, String message);
}
