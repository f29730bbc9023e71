/*
 * Creates loaders for rewarded ads. The factory picks the network's rewarded adapter, and each
 * returned loader builds a new ad against the activity, starts its load, and lets a
 * RewardedLoadAdapter write the outcome into the caller's LoadState.
 */
package app.mediation.adapter;

import android.app.Activity;

import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

import loading.AdLoader;
import loading.AdLoaderFactory;
import loading.LoadState;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdLoader implements AdLoaderFactory<IMediationRewardedAd> {

    public final Activity activity;

    public RewardedAdLoader(Activity activity) { this.activity = activity; }

    @Override
    public AdLoader<IMediationRewardedAd> createLoader(AdNetwork adNetwork) throws IllegalArgumentException {
        // The adapter lookup happens once per createLoader call, not once per load.
        var adapter = MediationAdaptersManager.INSTANCE.getRewardedAdAdapterForAdNetwork(adNetwork);
        return (loadState, adData) -> createAndLoadAd(adapter, loadState, adData);
    }

    private void createAndLoadAd(IMediationRewardedAdapter adapter, LoadState loadState, Map adData) {
        // Copies the raw ad data map so the configuration gets its own HashMap.
        var adDataMap = new HashMap<>(adData);
        // Consent is read on each load, so changes made between loads are picked up.
        var consentData = DataPrivacy.getConsentStatuses(activity);

        MediationAdapterConfiguration adConfig = new MediationAdapterConfiguration(adDataMap, consentData);

        var mediationRewardedAd = adapter.createRewardedAd(activity, adConfig);
        RewardedLoadAdapter mediationRewardedAdLoader = new RewardedLoadAdapter(this, loadState, mediationRewardedAd);
        mediationRewardedAd.load(mediationRewardedAdLoader);
    }
}
