package app.feature;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public class AvailabilityChecker
{
    // Availability methods

    public int isAvailable(Context context)
    {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }

    // Returns 18 when the checked code is flagged by the helper, else the code itself.
    public int resolveError(Context context, int errorCode)
    {
        // The code is normalized first. Both the check and the non-18 return use the normalized
        // value.
        errorCode = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, errorCode);
        if (GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, errorCode))
        {
            return 18;
        }
        else
        {
            return errorCode;
        }
    }

    public static final int clientVersionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    AvailabilityChecker()
    {

    }

    /**
     * The only instance, because the constructor is package-private.
     */
    private static final AvailabilityChecker INSTANCE = new AvailabilityChecker();


    /**
     * Supply a singleton
     *
     * @return the shared instance
     */
    public static AvailabilityChecker getInstance()
    {
        return INSTANCE;
    }
}
