package app.mediation.adapter;

import loading.LoadState;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;

/**
 * Passes the outcome of one interstitial load into the LoadState given to the constructor.
 */
public class InterstitialLoadListener implements IMediationInterstitialLoadListener
{
    public InterstitialLoadListener(InterstitialAdapterFactory factory,
                                    LoadState callback,
                                    IMediationInterstitialAd interstitialAd)
    {
        this.callback = callback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onLoaded()
    {
        // Store the ad and release whoever waits for the load.
        callback.loaded = true;
        // The result is filled in before the latch is released, so a released waiter always sees
        // loaded and ad already set.
        callback.ad = interstitialAd;
        callback.latch.countDown();
    }

    @Override
    public void onFailed(AdapterLoadError adapterLoadError, String error)
    {
        // Failures go to LoadState.onFailed with the adapter's error and message unchanged.
        callback.onFailed(adapterLoadError, error);
    }

    public final LoadState callback;
    public final IMediationInterstitialAd interstitialAd;
}
