/*
 * Turns ad lifecycle callbacks into protobuf tracking events and posts each one to a path under a
 * configurable base URL. Each AdEventTracker override picks an action constant and forwards to one
 * of four send methods, one for each event kind: ad unit, initialization, waterfall and line item.
 * Each send method fills a builder from its arguments, the shared AppInfo session id and the SDK
 * version. It then hands RetryHandler a function that builds the event and posts it through the
 * transport. RetryHandler runs the attempts and the backoff, while the callbacks here only log,
 * forward failures to errorReporter through two static helpers, and close responses.
 */
package app.diagnostics;

import androidx.annotation.Nullable;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.UUID;

import analytics.ActionEnums;
import analytics.EventProtos;
import analytics.PlatformEnums;

import sdkinfo.SdkVersionProvider;

import config.AdSourceMapper;
import config.AppInfo;

import okhttp3.Response;

import kotlin.Unit;

/**
 * Maps AdEventTracker events to mediation-tracking service events and sends them with retries.
 */
public class MediationTrackingClient implements AdEventTracker {

    /**
     * Base for all four endpoint paths. It is never null or empty after construction, because the
     * constructor replaces either of those with a built-in default host.
     */
    public final String baseUrl;
    public final AppInfo appInfo;
    /**
     * Declared as EventSender, but every send helper casts it to HttpEventSender, so any other
     * implementation makes a send throw ClassCastException.
     */
    public final EventSender transport;
    /**
     * Every send method goes through this handler. Each execute call invokes the request at once
     * and schedules its own retries, so events are not queued behind one another here.
     */
    public final RetryHandler retryHandler;
    /**
     * Gets one onTrackingHttpError call for each failure that is reported, whether it comes from
     * reportResponseError or from reportException.
     */
    public final DiagnosticEventSink errorReporter;
    public final SdkVersionProvider sdkVersionProvider;

    public MediationTrackingClient(
            @Nullable String baseUrl,
            AppInfo appInfo,
            EventSender transport,
            DiagnosticEventSink errorReporter,
            SdkVersionProvider sdkVersionProvider
    ) {
        // new RetryHandler() passes mask 15, which sets every default: 5 retries, waits capped at
        // 30 000 ms, the final failure callback suppressed, and verbose logging on.
        this(baseUrl, appInfo, transport, errorReporter, sdkVersionProvider, new RetryHandler());
    }

    public MediationTrackingClient(
            @Nullable String baseUrl,
            AppInfo appInfo,
            EventSender transport,
            DiagnosticEventSink errorReporter,
            SdkVersionProvider sdkVersionProvider,
            RetryHandler retryHandler
    ) {
        // Null and empty both fall back to the default host. Any other value is kept as given, so
        // a trailing slash produces a double slash once "/api/v1/..." is appended.
        this.baseUrl = (baseUrl == null || baseUrl.isEmpty())
                ? "https://mediation-tracking.prd.mz.internal.unity3d.com"
                : baseUrl;
        this.appInfo = appInfo;
        this.transport = transport;
        this.errorReporter = errorReporter;
        this.sdkVersionProvider = sdkVersionProvider;
        this.retryHandler = retryHandler;
    }

    /**
     * Posts an ad unit event. The caller's sessionId fills the app id field, AppInfo's session id
     * fills the session id field, and waterfallInstanceId fills the load call id field.
     */
    public final void sendAdUnitEvent(
            String sessionId, String adUnitId, ActionEnums.AdUnitAction adUnitAction,
            String waterfallInstanceId, @Nullable String eventId
    ) {
        String url = baseUrl + "/api/v1/adunitevent";
        // The builder is filled once, here. The timestamp and the random waterfall id are fixed at
        // this point, so every retry rebuilds and resends these same values rather than fresh
        // ones.
        EventProtos.AdUnitEvent.Builder event = EventProtos.AdUnitEvent.DEFAULT_INSTANCE.toBuilder()
                .setAppId(sessionId)
                .setPlatform(PlatformEnums.Platform.PLATFORM_ANDROID)
                .setAdUnitId(adUnitId)
                .setAction(adUnitAction)
                .setWaterfallId(UUID.randomUUID().toString())
                .setTimestamp(AdSourceMapper.currentTimestamp())
                .setSessionId(appInfo.sessionId)
                .setSdkVersion(sdkVersionProvider.getSdkVersion())
                .setLoadCallId(waterfallInstanceId);

        // Generated protobuf setters throw NullPointerException on null. A null eventId therefore
        // skips the call and leaves the installation id at its default.
        if (eventId != null) {
            event.setInstallationId(eventId);
        }

        // The lambda receives the callback that RetryHandler wraps around the one below, and it
        // calls build() on every attempt. The tag is the action name, " - ", then the URL, for
        // example AD_UNIT_ACTION_LOAD_CALLED followed by the adunitevent URL. It appears in retry
        // log lines and in the IOException message raised after the last attempt.
        retryHandler.execute(
                callback -> sendAdUnitRequest(event, url, callback),
                adUnitAction.name() + " - " + url,
                new EventSender.SendCallback() {
                    @Override
                    public void onResponse(Response response) {
                        // Logged at fine level for every response that reaches this callback,
                        // successful or not.
                        Logger.fine("Ad Unit Tracking Event" + " with adUnitId: " + adUnitId +
                                ", eventType: " + adUnitAction.name());

                        // Unsuccessful responses go to errorReporter before the response
                        // is closed.
                        if (!response.isSuccessful()) {
                            reportResponseError(
                                    MediationTrackingClient.this,
                                    sessionId,
                                    adUnitId,
                                    "00000000-0000-0000-0000-000000000000",
                                    url,
                                    response
                            );
                        }
                        // An OkHttp response holds its connection until it is closed. Every
                        // response delivered here is closed after the optional report, whether it
                        // succeeded or not.
                        response.close();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Logger.fine("Failed to send Ad Unit Tracking Event" + " with adUnitId: " +
                                adUnitId + ", eventType: " + adUnitAction.name());

                        // Runs only when the wrapping retry callback passes a failure on. With the
                        // default RetryHandler, suppressFailureCallback is true, so using up all
                        // the retries does not call this through retry().
                        reportException(
                                MediationTrackingClient.this,
                                sessionId,
                                adUnitId,
                                "00000000-0000-0000-0000-000000000000",
                                url,
                                e
                        );
                    }
                });
    }

    /**
     * Same flow as sendAdUnitEvent but with no ad unit id or load call id. The event carries the
     * action, the app id, the session, the timestamp, a random waterfall id, the SDK version and,
     * optionally, the installation id.
     */
    public final void sendInitializationEvent(
            String sessionId, ActionEnums.InitializationAction initializationAction, @Nullable String eventId
    ) {
        String url = baseUrl + "/api/v1/initializationevent";
        EventProtos.ConfigurationEvent.Builder event = EventProtos.ConfigurationEvent.DEFAULT_INSTANCE.toBuilder()
                .setAppId(sessionId)
                .setPlatform(PlatformEnums.Platform.PLATFORM_ANDROID)
                .setAction(initializationAction)
                .setWaterfallId(UUID.randomUUID().toString())
                .setTimestamp(AdSourceMapper.currentTimestamp())
                .setSessionId(appInfo.sessionId)
                .setSdkVersion(sdkVersionProvider.getSdkVersion());

        if (eventId != null) {
            event.setInstallationId(eventId);
        }

        retryHandler.execute(
                callback -> sendInitializationRequest(event, url, callback),
                initializationAction.name() + " - " + url,
                new EventSender.SendCallback() {
                    @Override
                    public void onResponse(Response response) {
                        // The log calls sessionId the appId because that is the field it fills in
                        // this event.
                        Logger.fine("App Tracking Event" + " with appId: " + sessionId +
                                ", eventType: " + initializationAction.name());

                        if (!response.isSuccessful()) {
                            reportResponseError(
                                    MediationTrackingClient.this,
                                    sessionId,
                                    "00000000-0000-0000-0000-000000000000",
                                    "00000000-0000-0000-0000-000000000000",
                                    url,
                                    response
                            );
                        }
                        // Closed on both paths, as in the ad unit callback, so a failed
                        // initialization report does not hold its connection open.
                        response.close();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Logger.fine("Failed to send App Tracking Event" + " with appId: " + sessionId +
                                ", eventType: " + initializationAction.name());

                        reportException(
                                MediationTrackingClient.this,
                                sessionId,
                                "00000000-0000-0000-0000-000000000000",
                                "00000000-0000-0000-0000-000000000000",
                                url,
                                e
                        );
                    }
                });
    }

    /**
     * Posts a waterfall event. Its config version, configuration response instance id and
     * waterfall id come from sdkConfig, the random UUID goes into the ad unit event field, and
     * sessionId fills the app id field.
     */
    public final void sendWaterfallEvent(
            ActionEnums.WaterfallAction waterfallAction, SdkConfig sdkConfig, String sessionId,
            String adUnitId, String waterfallInstanceId, @Nullable String eventId
    ) {
        String url = baseUrl + "/api/v1/waterfallevent";
        // Read once for the event and the log lines. The error reports call getInstanceId() again
        // when the callback runs.
        String instanceId = sdkConfig.getInstanceId();
        EventProtos.WaterfallEvent.Builder event = EventProtos.WaterfallEvent.DEFAULT_INSTANCE.toBuilder()
                .setPlatform(PlatformEnums.Platform.PLATFORM_ANDROID)
                .setTimestamp(AdSourceMapper.currentTimestamp())
                .setAdUnitEvent(UUID.randomUUID().toString())
                .setSessionId(appInfo.sessionId)
                .setAppId(sessionId)
                .setAdUnitId(adUnitId)
                .setAction(waterfallAction)
                .setConfigVersion(sdkConfig.getMedConfigId2())
                .setConfigurationResponseInstanceId(instanceId)
                .setWaterfallId(sdkConfig.getWaterfallId())
                .setSdkVersion(sdkVersionProvider.getSdkVersion())
                .setLoadCallId(waterfallInstanceId);

        if (eventId != null) {
            event.setInstallationId(eventId);
        }

        // Like the other send methods, each attempt calls build() on this same builder, so a
        // retried waterfall event keeps this call's timestamp and ad unit event UUID.
        retryHandler.execute(
                callback -> sendWaterfallRequest(event, url, callback),
                waterfallAction.name() + " - " + url,
                new EventSender.SendCallback() {
                    @Override
                    public void onResponse(Response response) {
                        Logger.fine("Waterfall Tracking Event" + ": " + instanceId +
                                " adUnitId: " + adUnitId +
                                " eventType: " + waterfallAction.name());

                        // A failure is reported with sdkConfig's instance id in the waterfall
                        // instance id argument of onTrackingHttpError.
                        if (!response.isSuccessful()) {
                            reportResponseError(
                                    MediationTrackingClient.this,
                                    sessionId,
                                    adUnitId,
                                    sdkConfig.getInstanceId(),
                                    url,
                                    response
                            );
                        }
                        response.close();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Logger.fine("Failed to send Waterfall Tracking Event" + ": " + instanceId +
                                " adUnitId: " + adUnitId +
                                " eventType: " + waterfallAction.name());

                        reportException(
                                MediationTrackingClient.this,
                                sessionId,
                                adUnitId,
                                sdkConfig.getInstanceId(),
                                url,
                                e
                        );
                    }
                });
    }

    /**
     * Posts a line item event. Here sessionId fills the line item id field, appId fills the app id
     * field, and the random UUID fills the waterfall event field.
     */
    public final void sendLineItemEvent(
            String sessionId, String adNetworkId, ActionEnums.LineItemAction lineItemAction,
            SdkConfig sdkConfig, String appId, String adUnitId, String waterfallInstanceId,
            Enums.UsageType usageType, @Nullable String eventId
    ) {
        String url = baseUrl + "/api/v1/lineitemevent";
        String instanceId = sdkConfig.getInstanceId();
        PlatformEnums.UsageType platformUsageType;
        // Maps by declaration position in Enums.UsageType, not by name. Ordinal 1 gives
        // TRADITIONAL, ordinal 2 gives HEADER_BIDDER, and any other ordinal gives UNKNOWN, so
        // reordering that enum's constants changes the type that is reported.
        int ordinal = usageType.ordinal();
        if (ordinal == 1) {
            platformUsageType = PlatformEnums.UsageType.USAGE_TYPE_TRADITIONAL;
        } else if (ordinal != 2) {
            platformUsageType = PlatformEnums.UsageType.USAGE_TYPE_UNKNOWN;
        } else {
            platformUsageType = PlatformEnums.UsageType.USAGE_TYPE_HEADER_BIDDER;
        }

        EventProtos.LineItemEvent.Builder event = EventProtos.LineItemEvent.DEFAULT_INSTANCE.toBuilder()
                .setPlatform(PlatformEnums.Platform.PLATFORM_ANDROID)
                .setTimestamp(AdSourceMapper.currentTimestamp())
                .setWaterfallEvent(UUID.randomUUID().toString())
                .setSessionId(appInfo.sessionId)
                .setAppId(appId)
                .setAdUnitId(adUnitId)
                .setLineItemId(sessionId)
                .setAdNetworkId(adNetworkId)
                .setAction(lineItemAction)
                .setConfigVersion(sdkConfig.getMedConfigId2())
                .setConfigurationResponseInstanceId(instanceId)
                .setWaterfallId(sdkConfig.getWaterfallId())
                .setSdkVersion(sdkVersionProvider.getSdkVersion())
                .setLoadCallId(waterfallInstanceId)
                .setUsageType(platformUsageType);

        if (eventId != null) {
            event.setInstallationId(eventId);
        }

        retryHandler.execute(
                callback -> sendLineItemRequest(event, url, callback),
                lineItemAction.name() + " - " + url,
                new EventSender.SendCallback() {
                    @Override
                    public void onResponse(Response response) {
                        // adNetworkId is the string that AdSourceMapper produced from the caller's
                        // AdNetwork before this method was called.
                        Logger.fine("Line Item Tracking Event" + ": " + instanceId +
                                " adUnitId: " + adUnitId +
                                " adNetworkId: " + adNetworkId +
                                " eventType: " + lineItemAction.name());

                        if (!response.isSuccessful()) {
                            // The first argument is appId, not sessionId, which matches the app id
                            // field filled above.
                            reportResponseError(
                                    MediationTrackingClient.this,
                                    appId,
                                    adUnitId,
                                    sdkConfig.getInstanceId(),
                                    url,
                                    response
                            );
                        }
                        response.close();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Logger.fine("Failed to send Line Item Tracking Event" + ": " + instanceId +
                                " adUnitId: " + adUnitId +
                                " adNetworkId: " + adNetworkId +
                                " eventType: " + lineItemAction.name());

                        reportException(
                                MediationTrackingClient.this,
                                appId,
                                adUnitId,
                                sdkConfig.getInstanceId(),
                                url,
                                e
                        );
                    }
                });
    }

    /**
     * Passes the response's message() and code() to onTrackingHttpError unchanged.
     */
    public static void reportResponseError(
            MediationTrackingClient self,
            String sessionId,
            String adUnitId,
            String waterfallInstanceId,
            String url,
            Response response
    ) {
        // Static with an explicit self parameter so the anonymous callbacks can pass
        // MediationTrackingClient.this. It reads only self.errorReporter, and from the response it
        // reads only message() and code().
        self.errorReporter.onTrackingHttpError(
                sessionId,
                adUnitId,
                waterfallInstanceId,
                url,
                response.message(),
                response.code()
        );
    }

    /**
     * Counterpart of reportResponseError for exceptions. The message is e.toString(), which is the
     * class name followed by the exception's message when it has one. The code is always 0 because
     * no HTTP status was received.
     */
    public static void reportException(
            MediationTrackingClient self,
            String sessionId,
            String adUnitId,
            String waterfallInstanceId,
            String url,
            Exception e
    ) {
        self.errorReporter.onTrackingHttpError(
                sessionId,
                adUnitId,
                waterfallInstanceId,
                url,
                e.toString(),
                0
        );
    }

    /**
     * Returns Unit.INSTANCE so the method fits the Function1<SendCallback, Unit> type that
     * RetryHandler.execute takes. build() runs on every call and makes a new message from the
     * builder's current state.
     */
    private Unit sendAdUnitRequest(
            EventProtos.AdUnitEvent.Builder builder, String url,
            EventSender.SendCallback sendCallback
    ) {
        ((HttpEventSender) transport).postEvent(builder.build(), url, sendCallback);
        return Unit.INSTANCE;
    }

    /**
     * Same shape as sendAdUnitRequest but for initialization events. Like every helper here, it
     * needs transport to be an HttpEventSender.
     */
    private Unit sendInitializationRequest(
            EventProtos.ConfigurationEvent.Builder builder, String url,
            EventSender.SendCallback sendCallback
    ) {
        ((HttpEventSender) transport).postEvent(builder.build(), url, sendCallback);
        return Unit.INSTANCE;
    }

    private Unit sendLineItemRequest(
            EventProtos.LineItemEvent.Builder builder, String url,
            EventSender.SendCallback sendCallback
    ) {
        ((HttpEventSender) transport).postEvent(builder.build(), url, sendCallback);
        return Unit.INSTANCE;
    }

    /**
     * Waterfall counterpart of the helpers above. The URL comes unchanged from sendWaterfallEvent,
     * and the callback comes from RetryHandler on each attempt.
     */
    private Unit sendWaterfallRequest(
            EventProtos.WaterfallEvent.Builder builder, String url,
            EventSender.SendCallback sendCallback
    ) {
        ((HttpEventSender) transport).postEvent(builder.build(), url, sendCallback);
        return Unit.INSTANCE;
    }

    // Maps each AdEventTracker callback to the appropriate mediation-tracking event.

    @Override
    public void onInitializeCalled(String sessionId, @Nullable String appId) {
        // appId is passed on as the eventId, so when it is non-null it becomes the event's
        // installation id. sessionId fills the app id field.
        sendInitializationEvent(
                sessionId,
                ActionEnums.InitializationAction.INITIALIZATION_ACTION_INITIALIZE_CALLED,
                appId
        );
    }

    @Override
    public void onInitializeFailed(String sessionId, @Nullable String appId) {
        // The failure is sent as its own initialization event, posted to the same path as the
        // called and success events, and differs only in the action constant.
        sendInitializationEvent(
                sessionId,
                ActionEnums.InitializationAction.INITIALIZATION_ACTION_INITIALIZE_FAILED,
                appId
        );
    }

    @Override
    public void onInitializeSucceeded(String sessionId, @Nullable String appId) {
        sendInitializationEvent(
                sessionId,
                ActionEnums.InitializationAction.INITIALIZATION_ACTION_INITIALIZE_SUCCESS,
                appId
        );
    }

    @Override
    public void onWaterfallFailed(
            SdkConfig sdkConfig,
            String adUnitType,
            String waterfallInstanceId,
            String adUnitId,
            @Nullable String appId
    ) {
        sendWaterfallEvent(
                ActionEnums.WaterfallAction.WATERFALL_ACTION_AD_REQUEST_FAILED,
                sdkConfig, adUnitType, waterfallInstanceId, adUnitId, appId
        );
    }

    @Override
    public void onWaterfallRequested(
            SdkConfig sdkConfig,
            String adUnitType,
            String waterfallInstanceId,
            String adUnitId,
            @Nullable String appId
    ) {
        // Requested and failed waterfall callbacks share sendWaterfallEvent and differ only in the
        // WaterfallAction constant passed first.
        sendWaterfallEvent(
                ActionEnums.WaterfallAction.WATERFALL_ACTION_AD_REQUESTED,
                sdkConfig, adUnitType, waterfallInstanceId, adUnitId, appId
        );
    }

    @Override
    public void onConfigurationRequested(
            String sessionId,
            String adUnitId,
            String appId,
            @Nullable String instanceIdParam
    ) {
        // instanceIdParam becomes the installation id only when it is non-null. Otherwise that
        // field keeps its default.
        sendAdUnitEvent(
                sessionId,
                adUnitId,
                ActionEnums.AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUESTED,
                appId,
                instanceIdParam
        );
    }

    @Override
    public void onShowCalled(
            String sessionId,
            String adUnitId,
            String appId,
            @Nullable String instanceIdParam
    ) {
        sendAdUnitEvent(
                sessionId,
                adUnitId,
                ActionEnums.AdUnitAction.AD_UNIT_ACTION_SHOW_CALLED,
                appId,
                instanceIdParam
        );
    }

    @Override
    public void onLineItemImpression(
            String sessionId,
            AdNetwork adNetwork,
            SdkConfig sdkConfig,
            String adUnitType,
            String concreteSessionId,
            String waterfallInstanceId,
            Enums.UsageType usageType,
            @Nullable String instanceIdParam
    ) {
        // The ad network goes through AdSourceMapper.toAdNetworkId before sending. The onLineItem
        // overrides differ only in the LineItemAction constant they pass.
        sendLineItemEvent(
                sessionId,
                AdSourceMapper.toAdNetworkId(adNetwork),
                ActionEnums.LineItemAction.LINE_ITEM_ACTION_IMPRESSION,
                sdkConfig, adUnitType, concreteSessionId, waterfallInstanceId,
                usageType, instanceIdParam
        );
    }

    @Override
    public void onLineItemFailed(
            String sessionId,
            AdNetwork adNetwork,
            SdkConfig sdkConfig,
            String adUnitType,
            String concreteSessionId,
            String waterfallInstanceId,
            Enums.UsageType usageType,
            @Nullable String instanceIdParam
    ) {
        sendLineItemEvent(
                sessionId,
                AdSourceMapper.toAdNetworkId(adNetwork),
                ActionEnums.LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED,
                sdkConfig, adUnitType, concreteSessionId, waterfallInstanceId,
                usageType, instanceIdParam
        );
    }

    @Override
    public void onLineItemCompleted(
            String sessionId,
            AdNetwork adNetwork,
            SdkConfig sdkConfig,
            String adUnitType,
            String concreteSessionId,
            String waterfallInstanceId,
            Enums.UsageType usageType,
            @Nullable String instanceIdParam
    ) {
        sendLineItemEvent(
                sessionId,
                AdSourceMapper.toAdNetworkId(adNetwork),
                ActionEnums.LineItemAction.LINE_ITEM_ACTION_COMPLETE,
                sdkConfig, adUnitType, concreteSessionId, waterfallInstanceId,
                usageType, instanceIdParam
        );
    }

    @Override
    public void onLineItemLoaded(
            String sessionId,
            AdNetwork adNetwork,
            SdkConfig sdkConfig,
            String adUnitType,
            String concreteSessionId,
            String waterfallInstanceId,
            Enums.UsageType usageType,
            @Nullable String instanceIdParam
    ) {
        // A loaded line item is reported with the AD_RECEIVED action, whose name differs from the
        // callback's.
        sendLineItemEvent(
                sessionId,
                AdSourceMapper.toAdNetworkId(adNetwork),
                ActionEnums.LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED,
                sdkConfig, adUnitType, concreteSessionId, waterfallInstanceId,
                usageType, instanceIdParam
        );
    }

    @Override
    public void onLineItemClicked(
            String sessionId,
            AdNetwork adNetwork,
            SdkConfig sdkConfig,
            String adUnitType,
            String concreteSessionId,
            String waterfallInstanceId,
            Enums.UsageType usageType,
            @Nullable String instanceIdParam
    ) {
        sendLineItemEvent(
                sessionId,
                AdSourceMapper.toAdNetworkId(adNetwork),
                ActionEnums.LineItemAction.LINE_ITEM_ACTION_CLICK,
                sdkConfig, adUnitType, concreteSessionId, waterfallInstanceId,
                usageType, instanceIdParam
        );
    }

    @Override
    public void onLineItemShown(
            String sessionId,
            AdNetwork adNetwork,
            SdkConfig sdkConfig,
            String adUnitType,
            String concreteSessionId,
            String waterfallInstanceId,
            Enums.UsageType usageType,
            @Nullable String instanceIdParam
    ) {
        // Shown maps to AD_SHOWN, while onLineItemImpression sends the separate IMPRESSION action.
        sendLineItemEvent(
                sessionId,
                AdSourceMapper.toAdNetworkId(adNetwork),
                ActionEnums.LineItemAction.LINE_ITEM_ACTION_AD_SHOWN,
                sdkConfig, adUnitType, concreteSessionId, waterfallInstanceId,
                usageType, instanceIdParam
        );
    }

    @Override
    public void onConfigurationRequestFailed(
            String sessionId,
            String adUnitId,
            String appId,
            @Nullable String instanceIdParam
    ) {
        // A failed configuration request is sent as an ad unit event, not as an initialization
        // event, so it goes to the adunitevent path.
        sendAdUnitEvent(
                sessionId,
                adUnitId,
                ActionEnums.AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED,
                appId,
                instanceIdParam
        );
    }

    @Override
    public void onLineItemRequested(
            String sessionId,
            AdNetwork adNetwork,
            SdkConfig sdkConfig,
            String adUnitType,
            String concreteSessionId,
            String waterfallInstanceId,
            Enums.UsageType usageType,
            @Nullable String instanceIdParam
    ) {
        sendLineItemEvent(
                sessionId,
                AdSourceMapper.toAdNetworkId(adNetwork),
                ActionEnums.LineItemAction.LINE_ITEM_ACTION_AD_REQUESTED,
                sdkConfig, adUnitType, concreteSessionId, waterfallInstanceId,
                usageType, instanceIdParam
        );
    }

    @Override
    public void onConfigurationReceived(
            String sessionId,
            String adUnitId,
            String appId,
            @Nullable String instanceIdParam
    ) {
        // Received maps to CONFIGURATION_REQUEST_SUCCESS, which pairs with the REQUESTED and
        // REQUEST_FAILED ad unit actions above.
        sendAdUnitEvent(
                sessionId,
                adUnitId,
                ActionEnums.AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS,
                appId,
                instanceIdParam
        );
    }

    @Override
    public void onLoadCalled(
            String sessionId,
            String adUnitId,
            String appId,
            @Nullable String instanceIdParam
    ) {
        // Load calls are ad unit events as well, posted to the same adunitevent path as the
        // configuration and show events.
        sendAdUnitEvent(
                sessionId,
                adUnitId,
                ActionEnums.AdUnitAction.AD_UNIT_ACTION_LOAD_CALLED,
                appId,
                instanceIdParam
        );
    }

}
