package com.unity3d.mediation;

/** A user's answer to a consent request. */
public enum ConsentStatus {
    NOT_DETERMINED,
    GIVEN,
    DENIED
}
