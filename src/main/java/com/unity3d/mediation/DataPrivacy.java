package com.unity3d.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumMap;
import java.util.Map;

/**
 * The user's consents, kept in the app's preferences and handed to every ad network.
 */
public final class DataPrivacy {
    private static final String PREFERENCES = "mediation_data_privacy";

    private DataPrivacy() {
    }

    /** Records the user's answer under one law. */
    public static void userGaveConsent(ConsentStatus status, DataPrivacyLaw law, Context context) {
        preferences(context).edit().putString(law.name(), status.name()).apply();
    }

    /** Every recorded consent, by law. */
    public static Map<DataPrivacyLaw, ConsentStatus> getConsentStatuses(Context context) {
        Map<DataPrivacyLaw, ConsentStatus> statuses = new EnumMap<>(DataPrivacyLaw.class);
        SharedPreferences preferences = preferences(context);
        for (DataPrivacyLaw law : DataPrivacyLaw.values()) {
            String status = preferences.getString(law.name(), null);
            if (status != null) {
                statuses.put(law, ConsentStatus.valueOf(status));
            }
        }
        return statuses;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
