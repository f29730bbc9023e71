package com.unity3d.mediation;

/** Where an ad stands between load and show. */
public enum AdState {
    UNLOADED,
    LOADING,
    LOADED,
    SHOWING
}
