/*
 * Stand-in for an ad network's ad (see StandInNetwork): what its interstitial and rewarded ads share.
 * An ad fills once the network is started, for any placement but "empty", which has no inventory;
 * it shows once. The network calls back on the main thread, as network SDKs do.
 */
package adnetwork;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

import java.util.Map;
import java.util.function.BiConsumer;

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

    final void load(Runnable onLoaded, BiConsumer<AdapterLoadError, String> onFailed) {
        MAIN.post(() -> {
            if (!StandInNetwork.isStarted()) {
                onFailed.accept(AdapterLoadError.NO_FILL, "The network was not started.");
            } else if (placement.isEmpty() || placement.equals("empty")) {
                onFailed.accept(AdapterLoadError.NO_FILL, "No ad for placement '" + placement + "'.");
            } else {
                loaded = true;
                onLoaded.run();
            }
        });
    }

    /** Runs the steps of a show the first time a loaded ad is shown; otherwise it fails. */
    final void show(BiConsumer<ShowError, String> onFailed, Runnable... steps) {
        MAIN.post(() -> {
            if (!loaded || shown) {
                onFailed.accept(ShowError.AD_NOT_LOADED, "The ad is not loaded or was shown already.");
                return;
            }
            shown = true;
            for (Runnable step : steps) {
                step.run();
            }
        });
    }
}
