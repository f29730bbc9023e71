package com.unity3d.mediation;

/** The privacy laws a user's consent can be recorded under. */
public enum DataPrivacyLaw {
    GDPR,
    CCPA,
    PIPL,
    AGE_RESTRICTED_USER
}
