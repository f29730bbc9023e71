package app.mediation.adapter;

import android.app.Activity;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.ImpressionData;
import com.unity3d.mediation.ImpressionEventPublisher;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;

import app.diagnostics.AdEventTracker;
import app.diagnostics.DiagnosticEventSink;
import app.diagnostics.SdkConfig;
import analytics.PlatformEnums;

import java.util.Date;
import java.util.UUID;

/**
 * Adapter that wraps IInterstitialAdShowListener and implements IMediationInterstitialShowListener.
 * The point of this is to bridge the mediation SDK to the IInterstitialShowListener
 * that customers will receive when attempting to show an interstitial ad.
 */
public class InterstitialShowAdapter implements IMediationInterstitialShowListener {
    /**
     * Callbacks to showListener are posted with runOnUiThread, so they always run on the UI
     * thread. Tracking and diagnostics calls run on the thread that delivered the mediation event,
     * so they can happen before the listener callback.
     */
    public final InterstitialAd interstitialAd;
    public final IInterstitialAdShowListener showListener;

    public final AdEventTracker trackingListener;
    public final DiagnosticEventSink eventTracker;
    public final String adUnitId;
    public final AdNetwork adNetwork;
    public final String auctionId;
    public final String placementId;
    public final ImpressionData.Builder impressionData;
    public final boolean isPaid;
    public final SdkConfig adapterFeed;
    public final String sessionId;
    public final Enums.UsageType usageType;
    public final String requestId;

    public final Activity activity;

    /**
     * Constructor for InterstitialShowAdapter
     * @param interstitialAd A reference to the interstitialAd which this listener will bubble events up to.
     * @param showListener Listener which will receive events for an attempted show of the provided interstitialAd.
     * @param trackingListener Handler of analytics events for an attempted show of the provided interstitialAd.
     * @param eventTracker Handler of diagnostics events for an attempted show of the provided interstitialAd.
     */
    public InterstitialShowAdapter(InterstitialAd interstitialAd, IInterstitialAdShowListener showListener, AdEventTracker trackingListener,
                                   DiagnosticEventSink eventTracker, String adUnitId, AdNetwork adNetwork, String auctionId, String placementId, ImpressionData.Builder impressionData, SdkConfig adapterFeed,
                                   boolean isPaid, String sessionId, Enums.UsageType usageType, String requestId, Activity activity) {
        this.interstitialAd = interstitialAd;
        this.showListener = showListener;
        this.trackingListener = trackingListener;
        this.eventTracker = eventTracker;
        this.adUnitId = adUnitId;
        this.adNetwork = adNetwork;
        this.auctionId = auctionId;
        this.placementId = placementId;
        this.impressionData = impressionData;
        this.isPaid = isPaid;
        this.adapterFeed = adapterFeed;
        this.sessionId = sessionId;
        this.usageType = usageType;
        this.requestId = requestId;
        this.activity = activity;
    }

    @Override
    public void onShown() {
        // If this is already the UI thread, runOnUiThread runs notifyShown at once. Otherwise it
        // queues it, and the tracking call below runs first.
        activity.runOnUiThread(this::notifyShown);
        trackingListener.onLineItemShown(adUnitId, adNetwork, adapterFeed, placementId, auctionId, sessionId, usageType, requestId);
    }

    @Override
    public void onImpression() {
        // Paid impressions get a new random UUID string and the current epoch-millis time written
        // into impressionData before reporting. So each impression carries its own values, and a
        // second impression overwrites the first.
        if (isPaid) {
            impressionData.impressionId = UUID.randomUUID().toString();
            impressionData.timestamp = String.valueOf(new Date().getTime());

            // impressionData.build() is read on the UI thread, after the writes above on this thread.
            activity.runOnUiThread(this::reportPaidImpression);
        }
        else {
            activity.runOnUiThread(this::reportImpression);
        }
        // This tracking call happens once per impression, paid or not.
        trackingListener.onLineItemImpression(adUnitId, adNetwork, adapterFeed, placementId, auctionId, sessionId, usageType, requestId);
    }

    @Override
    public void onClicked() {
        activity.runOnUiThread(this::notifyClicked);
        trackingListener.onLineItemClicked(adUnitId, adNetwork, adapterFeed, placementId, auctionId, sessionId, usageType, requestId);
    }

    @Override
    public void onClosed() {
        // The state goes to UNLOADED before the close callback is queued, so the listener already
        // sees the ad as unloaded.
        interstitialAd.adStateHolder.setState(AdState.UNLOADED);
        activity.runOnUiThread(this::notifyClosed);
        trackingListener.onLineItemCompleted(adUnitId, adNetwork, adapterFeed, placementId, auctionId, sessionId, usageType, requestId);
    }

    /**
     * Called when ad fails to be shown.
     */
    @Override
    public void onFailed(ShowError error, String message) {
        // A failed show also leaves the ad UNLOADED, the same as a normal close.
        interstitialAd.adStateHolder.setState(AdState.UNLOADED);
        activity.runOnUiThread(() -> this.notifyFailedShow(error, message));
        // Failures go to the diagnostics sink rather than the tracking listener used by the other
        // events.
        eventTracker.onShowFailed(
                placementId,
                PlatformEnums.AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL,
                auctionId,
                adapterFeed.getInstanceId(),
                adUnitId,
                adNetwork,
                usageType,
                error);
    }

    //                  Private methods below are adapters to the caller's listener implementations.                      //
    //--------------------------------------------------------------------------------------------------------------------//

    private void notifyShown() {
        showListener.onInterstitialShowed(interstitialAd);
    }

    private void notifyClicked() {
        showListener.onInterstitialClicked(interstitialAd);
    }

    private void notifyClosed() {
        showListener.onInterstitialClosed(interstitialAd);
    }

    private void reportImpression() {
        // Unpaid impressions are published with null data. Only paid ones include impressionData.
        ImpressionEventPublisher.publish(auctionId, null);
    }

    private void reportPaidImpression() {
        ImpressionEventPublisher.publish(auctionId, impressionData.build());
    }

    private void notifyFailedShow(ShowError error, String message) {
        showListener.onInterstitialFailedShow(interstitialAd, error, message);
    }
}
