/*
 * Carries the two maps an ad network's adapter is started with and returns them as given.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;

import java.util.Map;

/**
 * What an ad network's adapter is started with: the configured parameters and the user's consents.
 */
public final class MediationAdapterConfiguration {
    private final Map<String, String> adapterParameters;
    private final Map<DataPrivacyLaw, ConsentStatus> consents;

    /**
     * Both maps are stored by reference, with no copy and no null check, so a later change to a
     * caller's map shows through the getters, and a null stays null.
     */
    public MediationAdapterConfiguration(Map<String, String> adapterParameters, Map<DataPrivacyLaw, ConsentStatus> consents) {
        this.adapterParameters = adapterParameters;
        this.consents = consents;
    }

    public Map<String, String> getAdapterParameters() {
        return adapterParameters;
    }

    public Map<DataPrivacyLaw, ConsentStatus> getConsents() {
        return consents;
    }
}
