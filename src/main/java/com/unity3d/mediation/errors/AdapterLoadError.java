package com.unity3d.mediation.errors;

/** Why an ad network failed to load one line item. */
public enum AdapterLoadError {
    NO_FILL,
    TIMEOUT,
    ADAPTER_NOT_FOUND
}
