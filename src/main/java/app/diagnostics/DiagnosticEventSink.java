/*
 * Declares the diagnostic callbacks the mediation layer reports to: startup and service errors, ad
 * unit lifecycle, adapter initialization and loading, waterfall depth, show, reward and
 * header-bidding token failure. Two setters hold state for all later callbacks: setEnabled gates
 * sending and setSessionId sets the installation id added to events. DiagnosticEventReporter turns
 * each callback into at most one protobuf event; formats other than rewarded or interstitial
 * produce none.
 */
package app.diagnostics;

import analytics.PlatformEnums;
import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.Map;

public interface DiagnosticEventSink {
    /**
     * DiagnosticEventReporter checks this flag when each event is sent, so it affects only later
     * callbacks.
     */
    void setEnabled(boolean enabled);
    void setSessionId(String sessionId);
    
    /**
     * Startup and service-error callbacks. In DiagnosticEventReporter, gameId here lands in the
     * event's ad unit id field, and medConfigInstanceId in its configuration response instance id.
     */
    void onMediationInitCalled(String appId, String medConfigInstanceId);
    void onInitializeSdkFailed(String appId, String medConfigInstanceId, String errorMessage);
    void onTrackingHttpError(String appId, String gameId, String integrationInstanceId, String url, String errorMessage, int responseCode);
    void onInstantiationHttpError(String appId, String gameId, String url, int responseCode);
    void onInstantiationProtoParseFailed(String appId, String gameId);

    void onAdUnitCreated(String appId, PlatformEnums.AdUnitFormat adFormat, String gameId);
    /**
     * This last long is named startTimeNouS here but totalLatencyMs in DiagnosticEventReporter,
     * which converts it with AdSourceMapper.elapsedMillis.
     */
    void onAdUnitLoaded(String appId, PlatformEnums.AdUnitFormat adFormat, String gameId, String sdkConfigInstanceId, AdNetwork adNetworkType, Enums.UsageType usageType, long startTimeNouS);
    void onAdUnitLoadFailed(String appId, PlatformEnums.AdUnitFormat adFormat, String gameId, String sdkConfigInstanceId, LoadError errorType, long startTimeNouS);
    void onAdUnitLoadStarted(String appId, PlatformEnums.AdUnitFormat adFormat, String gameId);

    /**
     * configData entries become string tags as they are; their keys are free-form and can replace
     * the reporter's own tag keys.
     */
    void onAdapterInitCalled(String appId, String gameId, AdNetwork adNetworkType, Map<String, String> configData , Enums.UsageType usageType);
    void onAdapterInitFailed(String appId, String gameId, AdNetwork adNetworkType, Map<String, String> configData, long sdkInitLatencyMs, String errorMessage , AdapterInitializationError initCode);
    void onAdapterInitSuccess(String appId, String gameId, AdNetwork adNetworkType, Map<String, String> configData , long sdkInitLatencyMs);
    /**
     * lineItemId and errorMessage may be null; DiagnosticEventReporter then drops those tags.
     */
    void onAdapterLoadFailed(String appId, String gameId, String lineItemId, String sdkConfigInstanceId, AdNetwork adNetworkType, AdapterLoadError errorType, String errorMessage, long startTimeNouS);

    /**
     * The waterfall callbacks take adUnitId, not gameId, as their ad unit argument.
     */
    void onWaterfallTotalDepth(String appId, String adUnitId, String sdkConfigInstanceId, String waterfallIdTag, int waterfallTotalDepth);
    void onWaterfallLoadedDepth(String appId, String adUnitId, String sdkConfigInstanceId, String waterfallIdTag,  int waterfallTotalDepth, int waterfallLoadedDepth);

    void onAdUnitShow(String appId, PlatformEnums.AdUnitFormat adFormat, String adUnitId, String sdkConfigInstanceId, AdNetwork adNetworkType, Enums.UsageType usageType, long startTimeNouS);
    /**
     * Unlike onAdUnitShow, this carries no latency value.
     */
    void onShowFailed(String appId, PlatformEnums.AdUnitFormat adFormat, String adUnitId, String sdkConfigInstanceId, String lineItemId, AdNetwork adNetworkType, Enums.UsageType usageType, ShowError errorType);
    
    void onGetHbTokenFailed(String appId, String adUnitId, AdNetwork adNetworkType);
    /**
     * rewardAmount is a String and is sent as a string tag.
     */
    void onRewardedUserRewarded(String appId, String adUnitId, String sdkConfigInstanceId, AdNetwork adNetworkType, String rewardType, String rewardAmount);
}
