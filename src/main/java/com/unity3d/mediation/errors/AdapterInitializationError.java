package com.unity3d.mediation.errors;

/** Why an ad network's adapter failed to initialize. */
public enum AdapterInitializationError {
    ADAPTER_NOT_FOUND,
    ADAPTER_INITIALIZATION_FAILURE
}
