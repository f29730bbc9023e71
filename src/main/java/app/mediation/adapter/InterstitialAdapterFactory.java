package app.mediation.adapter;

import android.app.Activity;

import loading.AdLoader;
import loading.AdLoaderFactory;
import loading.LoadState;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds AdLoaders that create and load interstitials for one ad network, all tied to the
 * activity given here.
 */
public class InterstitialAdapterFactory implements AdLoaderFactory<IMediationInterstitialAd>
{
    public InterstitialAdapterFactory(Activity activity)
    {
        this.activity = activity;
    }

    private void createAd(
            IMediationInterstitialAdapter adapter,
            LoadState result,
            Map<String, String> parameters)
    {
        // A copy of the parameters, so the adapter configuration does not share the caller's map.
        Map<String, String> params = new HashMap<>(parameters);
        // Consents are read on every ad creation, so each load uses the values current at that
        // moment.
        Map<DataPrivacyLaw, ConsentStatus> consents = DataPrivacy.getConsentStatuses(this.activity);

        MediationAdapterConfiguration adapterConfiguration =
                new MediationAdapterConfiguration(params, consents);

        IMediationInterstitialAd interstitialAd =
                adapter.createInterstitialAd(this.activity, adapterConfiguration);

        // The outcome reaches the result only through this listener.
        interstitialAd.load(new InterstitialLoadListener(this, result, interstitialAd));
    }

    @Override
    public AdLoader<IMediationInterstitialAd> createLoader(AdNetwork adNetwork)
            throws IllegalArgumentException
    {
        IMediationInterstitialAdapter adapter =
                MediationAdaptersManager.INSTANCE.getInterstitialAdAdapterForAdNetwork(adNetwork);

        // The adapter is looked up once, when the loader is made. Each call of the loader then
        // builds and loads a new ad.
        return (result, parameters) -> createAd(adapter, result, parameters);
    }

    public final Activity activity;
}
