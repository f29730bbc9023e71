package app.diagnostics;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Tracking callbacks across an ad unit's life: configuration, waterfall, load, show, interaction,
 * close, reward and network failures. Callbacks that take an SdkConfig can read its instance,
 * configuration and waterfall ids; the others get only the plain id strings passed in.
 */
public interface AdEventTracker {
    void onConfigFetched(String appId, String adUnitId);
    
    /**
     * Both waterfall callbacks take the SdkConfig as their first parameter, unlike the others,
     * which put appId first.
     */
    void onWaterfallCreated(SdkConfig sdkConfigInstance, String appId, String adUnitId, String waterfallId, String adNetworkInstanceId);
    void onWaterfallLoaded(SdkConfig sdkConfigInstance, String appId, String adUnitId, String waterfallId, String adNetworkInstanceId);

    void onLoadStarted(String appId, String adUnitId, String waterfallId, String adNetworkInstanceId);
    void onLoadSucceeded(String appId, String adUnitId, String waterfallId, String adNetworkInstanceId);
    void onLoadFailed(String appId, AdNetwork adNetworkType, SdkConfig sdkConfig, String adUnitId, String waterfallId, String adNetworkInstanceId, Enums.UsageType usageType, String errorMessage);
    
    void onShowStarted(String appId, AdNetwork adNetworkType, SdkConfig sdkConfig, String adUnitId, String waterfallId, String adNetworkInstanceId, Enums.UsageType usageType, String strategy);
    void onShowSucceeded(String appId, AdNetwork adNetworkType, SdkConfig sdkConfig, String adUnitId, String waterfallId, String adNetworkInstanceId, Enums.UsageType usageType, String strategy);
    void onShowFailedEvent(String appId, AdNetwork adNetworkType, SdkConfig sdkConfig, String adUnitId, String waterfallId, String adNetworkInstanceId, Enums.UsageType usageType, String errorMessage);

    void onClickEvent(String appId, AdNetwork adNetwork, SdkConfig sdkConfig, String adUnitId, String waterfallId, String adNetworkInstanceId, Enums.UsageType usageType, String errorMessage);
    void onImpression(String appId, AdNetwork adNetwork, SdkConfig sdkConfig, String adUnitId, String waterfallId, String adNetworkInstanceId, Enums.UsageType usageType, String errorMessage);
    
    void onDismissed(String appId, String adUnitId, String waterfallId, String adNetworkInstanceId);
    
    /**
     * Takes mediationConfigId2 where most callbacks take adUnitId.
     */
    void onCloseEvent(String appId, String mediationConfigId2, String waterfallId, String adNetworkInstanceId);
    void onExpired(String appId, AdNetwork adNetwork, SdkConfig sdkConfig, String adUnitId, String waterfallId, String adNetworkInstanceId, Enums.UsageType usageType, String strategy);
    void onRewardGranted(String appId, String adUnitId, String waterfallId, String adNetworkInstanceId);
    
    void onNetworkFailed(String appId, String integrationInstanceId);

    void onNetworkError(String appId, String integrationInstanceId);
}
