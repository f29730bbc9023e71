/*
 * Stand-in for an ad network's ad (see StandInNetwork): what its interstitial and rewarded ads share.
 * An ad fills once the network is started, for any placement but "empty", which has no inventory;
 * it shows once. The network calls back on the main thread, as network SDKs do.
 */
package adnetwork;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

import java.util.Map;

abstract class StandInAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final Map<String, String> parameters;
    final String placement;
    private boolean loaded;
    private boolean shown;

    StandInAd(MediationAdapterConfiguration configuration) {
        parameters = configuration.getAdapterParameters();
        String placementId = parameters.get("placement_id");
        placement = placementId == null ? "" : placementId;
    }

    interface LoadOutcome {
        void loaded();

        void failed(AdapterLoadError error, String message);
    }

    final void load(LoadOutcome outcome) {
        MAIN.post(() -> {
            if (!StandInNetwork.isStarted()) {
                outcome.failed(AdapterLoadError.NO_FILL, "The network was not started.");
            } else if (placement.isEmpty() || placement.equals("empty")) {
                outcome.failed(AdapterLoadError.NO_FILL, "No ad for placement '" + placement + "'.");
            } else {
                loaded = true;
                outcome.loaded();
            }
        });
    }

    /** True the first time a loaded ad is shown. */
    final boolean startShow() {
        if (!loaded || shown) {
            return false;
        }
        shown = true;
        return true;
    }
}
