/*
 * Bridges the mediation SDK's show callbacks for one rewarded ad to the publisher's
 * IRewardedAdShowListener, the analytics tracker and the diagnostics sink. Each callback hands the
 * publisher notification to the activity's UI thread through a private notify or report method,
 * then records the event on the calling thread. Closing or failing marks the ad UNLOADED before
 * the publisher is told. Paid impressions get a fresh id and timestamp before their data is
 * published.
 */
package app.mediation.adapter;

import android.app.Activity;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.IReward;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.ImpressionData;
import com.unity3d.mediation.ImpressionEventPublisher;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

import app.diagnostics.AdEventTracker;
import app.diagnostics.DiagnosticEventSink;
import app.diagnostics.SdkConfig;
import analytics.PlatformEnums;

import java.util.Date;
import java.util.UUID;

/**
 * Adapter that wraps IRewardedAdShowListener and implements IMediationRewardedShowListener.
 * The point of this is to bridge the mediation SDK to the IRewardedShowListener
 * that customers will receive when attempting to show a rewarded ad.
 */
public class RewardedShowAdapter implements IMediationRewardedShowListener {
    /**
     * The ad passed back in every publisher callback; its state manager is reset on close or
     * failure.
     */
    public final RewardedAd rewardedAd;
    public final IRewardedAdShowListener showListener;

    public final AdEventTracker trackingListener;
    public final DiagnosticEventSink eventTracker;
    public final String adUnitId;
    public final AdNetwork adNetwork;
    public final String placementId;
    public final String auctionId;
    /**
     * Shared builder that is rewritten on each paid impression and read only when isPaid is true.
     */
    public final ImpressionData.Builder impressionData;
    /**
     * Decides whether onImpression publishes built impression data or null.
     */
    public final boolean isPaid;
    public final SdkConfig adapterFeed;
    public final String sessionId;
    public final Enums.UsageType usageType;
    public final String requestId;

    /**
     * Every callback calls runOnUiThread on this activity, so it must be non-null for as long as
     * the ad can report events.
     */
    public final Activity activity;

    /**
     * Constructor for RewardedShowAdapter
     * @param rewardedAd A reference to the rewardedAd which this listener will bubble events up to.
     * @param showListener Listener which will receive events for an attempted show of the provided rewardedAd.
     * @param trackingListener Handler of analytics events for an attempted show of the provided rewardedAd.
     * @param eventTracker Handler of diagnostics events for an attempted show of the provided rewardedAd.
     */
    public RewardedShowAdapter(RewardedAd rewardedAd, IRewardedAdShowListener showListener, AdEventTracker trackingListener,
                               DiagnosticEventSink eventTracker, String adUnitId, AdNetwork adNetwork, String placementId, String auctionId,
                               ImpressionData.Builder impressionData, SdkConfig adapterFeed, boolean isPaid, String sessionId, Enums.UsageType usageType,
                               String requestId, Activity activity) {
        this.rewardedAd = rewardedAd;
        this.showListener = showListener;
        this.trackingListener = trackingListener;
        this.eventTracker = eventTracker;
        this.adUnitId = adUnitId;
        this.adNetwork = adNetwork;
        this.placementId = placementId;
        this.auctionId = auctionId;
        this.impressionData =  impressionData;
        this.isPaid = isPaid;
        this.adapterFeed = adapterFeed;
        this.sessionId = sessionId;
        this.usageType = usageType;
        this.requestId = requestId;
        this.activity = activity;
    }

    @Override
    public void onShown() {
        activity.runOnUiThread(this::notifyShown);
        trackingListener.onLineItemShown(adUnitId, adNetwork, adapterFeed, auctionId, placementId, sessionId, usageType, requestId);
    }

    @Override
    public void onImpression() {
        // The id is a random UUID and the timestamp is epoch milliseconds as a decimal string,
        // both regenerated on each paid impression.
        if (isPaid) {
            impressionData.impressionId = UUID.randomUUID().toString();
            impressionData.timestamp = String.valueOf(new Date().getTime());

            // impressionData.build() is read on the UI thread, after the writes above.
            activity.runOnUiThread(this::reportPaidImpression);
        }
        else {
            // Unpaid impressions publish null in place of impression data.
            activity.runOnUiThread( this::reportImpression);
        }
        trackingListener.onLineItemImpression(adUnitId, adNetwork, adapterFeed, auctionId, placementId, sessionId, usageType, requestId);
    }

    @Override
    public void onClicked() {
        activity.runOnUiThread(this::notifyClicked);
        trackingListener.onLineItemClicked(adUnitId, adNetwork, adapterFeed, auctionId, placementId, sessionId, usageType, requestId);
    }

    @Override
    public void onClosed() {
        // State is set before the UI post, so the ad already reads as UNLOADED when
        // onRewardedClosed runs.
        rewardedAd.adStateManager.setState(AdState.UNLOADED);
        activity.runOnUiThread(this::notifyClosed);
        trackingListener.onLineItemCompleted(adUnitId, adNetwork, adapterFeed, auctionId, placementId, sessionId, usageType, requestId);
    }

    /**
     * Called when an ad fails to be shown.
     */
    @Override
    public void onFailed(ShowError error, String message) {
        // Set before notifying, as in onClosed, so the publisher sees an unloaded ad in its
        // failure callback.
        rewardedAd.adStateManager.setState(AdState.UNLOADED);
        activity.runOnUiThread(() -> this.notifyFailedShow(error, message));
        // Diagnostics take the instance id from adapterFeed and are sent on the calling thread,
        // without waiting for the queued publisher callback.
        eventTracker.onShowFailed(
                auctionId,
                PlatformEnums.AdUnitFormat.AD_UNIT_FORMAT_REWARDED,
                placementId,
                adapterFeed.getInstanceId(),
                adUnitId,
                adNetwork,
                usageType,
                error);
    }

    @Override
    public void onUserRewarded(IMediationReward mediationReward) {
        // The anonymous IReward reads amount and type from mediationReward on each call rather
        // than copying them.
        IReward reward = new IReward() {
            @Override
            public String getAmount() {
                return mediationReward.getAmount();
            }

            @Override
            public String getType() {
                return mediationReward.getType();
            }
        };
        activity.runOnUiThread(() -> this.notifyRewarded(reward));
        // Reward type and amount are reported as the strings returned by the network's reward.
        eventTracker.onRewardedUserRewarded(
                auctionId,
                placementId,
                adapterFeed.getInstanceId(),
                adNetwork,
                mediationReward.getType(),
                mediationReward.getAmount());
    }

    //                  Private methods below are adapters to the caller's listener implementations.                      //
    //--------------------------------------------------------------------------------------------------------------------//

    private void notifyShown() {
        showListener.onRewardedShowed(rewardedAd);
    }

    /**
     * Gives the publisher the wrapped IReward, never the network's IMediationReward.
     */
    private void notifyRewarded(IReward reward) { showListener.onUserRewarded(rewardedAd, reward); }

    private void notifyClicked() {
        showListener.onRewardedClicked(rewardedAd);
    }

    private void notifyClosed() {
        showListener.onRewardedClosed(rewardedAd);
    }


    private void reportImpression() {
        // Impressions are published under placementId.
        ImpressionEventPublisher.publish(placementId, null);
    }

    private void reportPaidImpression() {
        // Builds from the shared builder at the moment this runs on the UI thread.
        ImpressionEventPublisher.publish(placementId, impressionData.build());
    }

    private void notifyFailedShow(ShowError error, String message) {
        // Passes the network's error and message through unchanged.
        showListener.onRewardedFailedShow(rewardedAd, error, message);
    }
}
