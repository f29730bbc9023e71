/*
 * Stand-in for an ad network's rewarded adapter (see StandInNetwork): its ads load as StandInAd does
 * and, shown, report shown, impression, click, the reward its "reward_type" and "reward_amount"
 * parameters name, and close, as a user watching to the end would.
 */
package adnetwork;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

public final class StandInRewardedAdapter implements IMediationRewardedAdapter {
    @Override
    public IMediationRewardedAd createRewardedAd(Activity activity, MediationAdapterConfiguration configuration) {
        return new Ad(configuration);
    }

    private static final class Ad extends StandInAd implements IMediationRewardedAd {
        Ad(MediationAdapterConfiguration configuration) {
            super(configuration);
        }

        @Override
        public void load(IMediationRewardedLoadListener listener) {
            load(listener::onLoaded, listener::onFailed);
        }

        @Override
        public void show(Activity activity, IMediationRewardedShowListener listener) {
            IMediationReward reward = new IMediationReward() {
                @Override
                public String getAmount() {
                    return parameters.get("reward_amount");
                }

                @Override
                public String getType() {
                    return parameters.get("reward_type");
                }
            };
            // The Activity goes unused, so nothing appears on screen, whereas a real network's
            // rewarded ad displays its ad full screen over the activity it is given.
            show(listener::onFailed, listener::onShown, listener::onImpression, listener::onClicked,
                    () -> listener.onUserRewarded(reward), listener::onClosed);
        }

        @Override
        public String getAdSourceInstance() {
            return placement;
        }
    }
}
