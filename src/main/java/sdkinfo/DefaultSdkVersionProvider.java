/*
 * Returns a fixed SDK version, and builds device details from Build's constants plus the network
 * type that ConnectivityManager reports for the active network.
 */
package sdkinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import device.DeviceDetails;

/**
 * Reads the device facts from the system.
 */
public final class DefaultSdkVersionProvider implements SdkVersionProvider {
    /**
     * The string getSdkVersion returns; ConfigFetcher puts it in both of its requests.
     */
    public static final String SDK_VERSION = "1.0.0";

    private final Context context;

    public DefaultSdkVersionProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getSdkVersion() {
        return SDK_VERSION;
    }

    @Override
    public DeviceDetails getDeviceDetails() {
        return new DeviceDetails(networkType(), Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE);
    }

    /** True when the app is a game engine's player, which names its main activity after the engine. */
    @Override
    public boolean isMadeWithUnity() {
        try {
            // Class.forName only has to load the class; whether it is present alone decides the
            // answer.
            Class.forName("com.unity3d.player.UnityPlayerActivity");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private DeviceDetails.NetworkType networkType() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and missing capabilities for the active network both lead
        // to NONE.
        NetworkCapabilities capabilities = connectivity == null ? null : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        if (capabilities == null) {
            return DeviceDetails.NetworkType.NONE;
        }
        // Wi-Fi wins when present; any other transport, ethernet included, is reported as
        // CELLULAR.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                ? DeviceDetails.NetworkType.WIFI
                : DeviceDetails.NetworkType.CELLULAR;
    }
}
