package com.unity3d.mediation;

/** Where the SDK's initialization stands. */
public enum InitializationState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED
}
