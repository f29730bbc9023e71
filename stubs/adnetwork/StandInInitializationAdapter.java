/*
 * Stand-in for an ad network's initialization adapter (see StandInNetwork): starts the network with
 * the "app_key" its configuration names, or reports failure when there is none.
 */
package adnetwork;

import android.content.Context;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

public final class StandInInitializationAdapter implements IMediationInitializationAdapter {
    public static final String ADAPTER_VERSION = "1.0.0";
    public static final String SDK_VERSION = "1.0.0";

    @Override
    public void initialize(Context context, IMediationInitializationListener listener, MediationAdapterConfiguration configuration) {
        String appKey = configuration.getAdapterParameters().get("app_key");
        if (appKey == null || appKey.isEmpty()) {
            listener.onFailed(AdapterInitializationError.ADAPTER_INITIALIZATION_FAILURE, "The app_key parameter is missing.");
            return;
        }
        StandInNetwork.start(appKey);
        listener.onInitialized();
    }

    @Override
    public String getHeaderBiddingToken(Context context) {
        return StandInNetwork.isStarted() ? StandInNetwork.newBidToken() : null;
    }
}
