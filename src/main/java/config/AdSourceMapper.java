package config;

import android.os.SystemClock;

import com.google.protobuf.Timestamp;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

import java.util.Locale;

import app.diagnostics.DiagnosticEventSink;
import app.diagnostics.EventSender;
import app.diagnostics.HttpEventSender;
import app.mediation.info.AdapterInfo;
import preload.RewardedPreloader;
import sdkinfo.SdkVersionProvider;

/**
 * Conversions between the SDK's network, time and name forms.
 */
public final class AdSourceMapper {
    private AdSourceMapper() {
    }

    public static ConfigFetcher createConfigFetcher(EventSender sender, AppInfo appInfo, DiagnosticEventSink diagnostics,
                                                    boolean testMode, RewardedPreloader preloader, SdkVersionProvider versions) {
        return new ConfigFetcher((HttpEventSender) sender, appInfo, diagnostics, testMode, versions,
                System.getProperty(ConfigFetcher.URL_SETTING, ConfigFetcher.DEFAULT_URL));
    }

    /** The network under the configuration service's name, or null for a name no network has. */
    public static AdNetwork toAdNetwork(Enums.AdNetworkName adNetworkName) {
        try {
            return AdNetwork.valueOf(adNetworkName.name());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String getAdapterVersion(Enums.AdNetworkName adNetworkName) {
        AdapterInfo info = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(toAdNetwork(adNetworkName));
        return info == null ? "N/A" : info.adapterVersion;
    }

    public static String getSdkVersion(Enums.AdNetworkName adNetworkName) {
        AdapterInfo info = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(toAdNetwork(adNetworkName));
        return info == null ? "N/A" : info.sdkVersion;
    }

    /** Milliseconds since boot, the clock durations are measured on. */
    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    /** Milliseconds since start, a value of now(). */
    public static long elapsedMillis(long start) {
        return now() - start;
    }

    /** The wall-clock time for an event's timestamp. */
    public static Timestamp currentTimestamp() {
        long millis = System.currentTimeMillis();
        return Timestamp.newBuilder().setSeconds(millis / 1000).setNanos((int) (millis % 1000) * 1_000_000).build();
    }

    /** A network name as diagnostic tags carry it. */
    public static String normalizeName(String name) {
        return name == null ? null : name.trim().toLowerCase(Locale.ROOT);
    }

    /** The name impression data gives the network an ad came from. */
    public static String map(AdNetwork adNetwork) {
        return adNetwork == null ? null : normalizeName(adNetwork.name());
    }

    /** The id tracking events name a network by. */
    public static String toAdNetworkId(AdNetwork adNetwork) {
        return adNetwork == null ? null : adNetwork.name();
    }
}
