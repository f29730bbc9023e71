package com.unity3d.mediation;

import android.content.Context;

import app.mediation.adapter.MediationSdkImpl;

/**
 * The SDK's entry point for the embedding app.
 */
public final class Mediation {
    private Mediation() {
    }

    /**
     * Creates the SDK's services from the app's context on the first call, then starts
     * initialization with the given configuration.
     */
    public static synchronized void initialize(Context context, InitializationConfiguration configuration) {
        if (MediationSdkImpl.instance == null) {
            MediationSdkImpl.instance = new MediationSdkImpl(context.getApplicationContext());
        }
        ((MediationSdkImpl) MediationSdkImpl.instance).getSdk().initialize(configuration);
    }
}
