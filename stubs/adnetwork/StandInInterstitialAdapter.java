/*
 * Stand-in for an ad network's interstitial adapter (see StandInNetwork): its ads load as StandInAd
 * does and, shown, report shown, impression, click and close, as a user watching and tapping would.
 */
package adnetwork;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;

public final class StandInInterstitialAdapter implements IMediationInterstitialAdapter {
    @Override
    public IMediationInterstitialAd createInterstitialAd(Activity activity, MediationAdapterConfiguration configuration) {
        return new Ad(configuration);
    }

    private static final class Ad extends StandInAd implements IMediationInterstitialAd {
        Ad(MediationAdapterConfiguration configuration) {
            super(configuration);
        }

        @Override
        public void load(IMediationInterstitialLoadListener listener) {
            load(listener::onLoaded, listener::onFailed);
        }

        @Override
        public void show(Activity activity, IMediationInterstitialShowListener listener) {
            // The Activity goes unused, so nothing appears on screen, whereas a real network's
            // interstitial displays its ad full screen over the activity it is given.
            show(listener::onFailed, listener::onShown, listener::onImpression, listener::onClicked, listener::onClosed);
        }

        @Override
        public String getAdSourceInstance() {
            return placement;
        }
    }
}
