package app.feature;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

public class AvailabilityChecker
{
    // Availability methods

    public int getApkVersion(Context context)
    {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }

    // Returns SERVICE_UPDATING when the services may be updating, else the availability status.
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion)
    {
        // Both the check and the other return use the status the helper gives for the minimum
        // version.
        int status = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, minApkVersion);
        if (GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, status))
        {
            return ConnectionResult.SERVICE_UPDATING;
        }
        else
        {
            return status;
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
