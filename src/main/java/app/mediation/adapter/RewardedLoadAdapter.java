/*
 * Turns a mediated rewarded ad's load result into updates on a shared LoadState.
 */
package app.mediation.adapter;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;

import loading.LoadState;

public class RewardedLoadAdapter implements IMediationRewardedLoadListener {
    public final IMediationRewardedAd rewardedAd;
    public final LoadState loadState;

    public RewardedLoadAdapter(RewardedAdLoader adLoader, LoadState loadState, IMediationRewardedAd rewardedAd) {
        this.loadState = loadState;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onLoaded() {
        // Both fields are written before countDown, so a thread waiting on the latch sees them
        // once it wakes.
        loadState.loaded = true;
        loadState.ad = rewardedAd;
        loadState.latch.countDown();
    }

    @Override
    public void onFailed(AdapterLoadError error, String message) {
        // Failure handling is delegated entirely to LoadState.onFailed.
        loadState.onFailed(error, message);
    }
}
