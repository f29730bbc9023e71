/*
 * Turns mediation diagnostic callbacks into protobuf EventProto.Event messages and posts them to
 * one diagnostics URL. Each on* callback fills string and integer tag maps (ad network name and
 * versions, usage type, errors, latencies) and passes them to sendEvent. When reporting is
 * enabled, sendEvent stamps device, SDK, app and session fields, drops null or empty string tags,
 * builds the message and hands it to the HTTP sender asynchronously. State shared across calls is
 * the enabled flag and the mediation session id, both set through DiagnosticEventSink. Exceptions
 * from building or enqueuing the message are logged and swallowed.
 */
package app.diagnostics;

import analytics.EventProto;
import analytics.EventTypeProto;
import analytics.PlatformEnums;
import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import sdkinfo.SdkVersionProvider;
import device.DeviceDetails;
import config.AdSourceMapper;
import config.AppInfo;
import app.mediation.info.AdapterInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Response;

public class DiagnosticEventReporter implements DiagnosticEventSink {
    /**
     * Must be an HttpEventSender at runtime, because sendEvent casts it before posting.
     */
    public final EventSender sender;
    /**
     * Every event goes to this URL. If it is empty, HttpEventSender.postEvent reports failure
     * through the callback instead of sending.
     */
    public final String diagnosticsUrl;
    
    /**
     * Supplies the bundleId and sessionId stamped on every event.
     */
    public final AppInfo configInfo;
    
    /**
     * Supplies the SDK version, the device details and the made-with-Unity flag read for every
     * event.
     */
    public final SdkVersionProvider deviceInfo;
    
    /**
     * Starts true. When false, sendEvent returns before doing any work, so callbacks still build
     * their tag maps but send nothing.
     */
    public boolean enabled = true;
    
    /**
     * A fixed value, so every event reports the Android platform.
     */
    public final PlatformEnums.Platform platform = PlatformEnums.Platform.PLATFORM_ANDROID;
    
    /**
     * Null until setSessionId is called. It is written as the event's installation id only when
     * non-null.
     */
    public String mediationSessionId;
    
    public DiagnosticEventReporter(String diagnosticsUrl, EventSender eventSender, AppInfo configInfo , SdkVersionProvider sdkVersionProvider) {
        this.sender = eventSender;
        this.diagnosticsUrl = diagnosticsUrl;
        this.configInfo = configInfo;
        this.deviceInfo = sdkVersionProvider;
    }
    
    /**
     * Maps by ordinal, not by constant, so reordering Enums.UsageType changes the output; e.g.
     * ordinal 2 gives "USAGE_TYPE_HEADER_BIDDER", and ordinal 0 or anything above 2 gives
     * "USAGE_TYPE_UNKNOWN". usageType must be non-null, since ordinal() is called on it.
     */
    public final String usageTypeName(Enums.UsageType usageType) {
        // ordinal 1: traditional, 2: header bidder
        switch (usageType.ordinal()) {
            case 2:
                return PlatformEnums.UsageType.USAGE_TYPE_HEADER_BIDDER.name();
            case 1:
                return PlatformEnums.UsageType.USAGE_TYPE_TRADITIONAL.name();
            default:
                return PlatformEnums.UsageType.USAGE_TYPE_UNKNOWN.name();
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    /**
     * The single path every callback uses. stringTags is changed in place (null and empty values
     * are removed), so callers must pass a mutable map they own.
     */
    public final void sendEvent(String appId, EventTypeProto.EventType eventType, String adUnitId, String sdkInstanceId, Map<String, String> stringTags, Map<String, Integer> integerTags) {
        if (!this.enabled) return;
        
        // A null id is replaced by a fixed constant, so setConfigurationResponseInstanceId below
        // never gets null; generated protobuf setters throw NullPointerException on null.
        if (sdkInstanceId == null) {
            sdkInstanceId = "00000000-0000-0000-0000-000000000000";
        }
        
        // Fields are set on a builder from the default Event; the message is not checked until
        // build().
        EventProto.Event.Builder eventBuilder = EventProto.Event.defaultInstance.toBuilder()
            .setPlatform(platform)
            .setSdkVersion(deviceInfo.getSdkVersion());
       
        DeviceDetails deviceDetails = deviceInfo.getDeviceDetails();

        // ordinal 0: cellular, 1: wifi
        PlatformEnums.NetworkType networkTypeMapped = PlatformEnums.NetworkType.NETWORK_TYPE_UNKNOWN;
        // Like usageTypeName, this depends on the declaration order of the network type enum; any
        // ordinal other than 0 or 1 keeps the NETWORK_TYPE_UNKNOWN value set above.
        switch (deviceDetails.networkType.ordinal()) {
            case 0:
                networkTypeMapped = PlatformEnums.NetworkType.NETWORK_TYPE_CELLULAR;
                break;
            case 1:
                networkTypeMapped = PlatformEnums.NetworkType.NETWORK_TYPE_WIFI;
                break;
        }
        
        // apiLevel is turned into a String for a string-typed field; make, model and osVersion
        // must be non-null for the protobuf setters.
        EventProto.Event.DeviceInfo mediationDeviceInfo = EventProto.Event.DeviceInfo.defaultInstance.toBuilder()
            .setMake(deviceDetails.make)
            .setModel(deviceDetails.model)
            .setApiLevel(String.valueOf(deviceDetails.apiLevel))
            .setOsVersion(deviceDetails.osVersion)
            .setNetworkType(networkTypeMapped)
            .build();
        
        // The bundle id is the app's package name, so events can be attributed to the app.
        eventBuilder.setDeviceInfo(mediationDeviceInfo)
            .setMadeWithUnity(deviceInfo.isMadeWithUnity())
            .setAppId(appId)
            .setEventType(eventType)
            .setTimestamp(AdSourceMapper.currentTimestamp())
            .setConfigurationResponseInstanceId(sdkInstanceId)
            .setBundleId(configInfo.bundleId)
            .setSessionId(configInfo.sessionId);
        
        // Startup callbacks pass null here, and the field is then left at its default.
        if (adUnitId != null) {
            eventBuilder.setAdUnitId(adUnitId);
        }
        
        // Events sent before setSessionId carry no installation id.
        if (mediationSessionId != null) {
            eventBuilder.setInstallationId(mediationSessionId);
        }
        
        if (stringTags != null) {
            // Removing through the iterator lets entries be dropped during the loop without
            // ConcurrentModificationException. E.g. {URL="x", ERROR_MESSAGE=null} leaves only URL,
            // in both the event and the caller's map.
            for (Iterator<Map.Entry<String, String>> iterator = stringTags.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> stringEntry = iterator.next();
                if (stringEntry.getValue() == null || stringEntry.getValue().isEmpty()) {
                    iterator.remove();
                }
            }
            // Tags are merged only if any survived the filter, so a map that is fully emptied adds
            // nothing.
            if (stringTags.size() > 0) {
                eventBuilder.internalGetMutableStringTags().getMutableMap().putAll(stringTags);
            }
        }
        
        // Integer tags are copied as given, with no filtering.
        if (integerTags != null) {
            if (integerTags.size() > 0) {
                eventBuilder.internalGetMutableIntTags().getMutableMap().putAll(integerTags);
            }
        }
        
        EventProto.Event eventMessage;
        // If building fails, the error is logged and the event dropped, and sendEvent returns
        // normally.
        try {
            eventMessage = eventBuilder.build();
        } catch (Exception e) {
            Logger.severe("Send Diagnostic Event Exception: ", e);
            return;
        }

        // EventSender declares only the callback type, so posting needs the concrete
        // HttpEventSender. Any other implementation makes this cast throw ClassCastException,
        // which is not caught here.
        HttpEventSender httpSender = (HttpEventSender) sender;
        try {
            // The callback may run synchronously (empty or malformed URL) or later on an OkHttp
            // dispatcher thread; either way it only logs.
            httpSender.postEvent(eventMessage, diagnosticsUrl, new EventSender.SendCallback() {
                @Override
                public void onFailure(Exception e) {
                    Logger.fine("Failed to send Diagnostic Event: " + eventType.toString());
                }

                @Override
                public void onResponse(Response response) {
                    Logger.fine("Diagnostic Event: " + eventType.toString());
                    // The body is never read, but the response must be closed to release its
                    // connection.
                    response.close();
                }
            });
        } catch (Exception e) {
            // Catches anything postEvent throws synchronously, so callbacks do not see send
            // errors.
            Logger.severe("Send Diagnostic Event Exception: ", e);
        }
    }
    
    /**
     * Adds the normalized network name, adapter version and network SDK version only when the
     * adapters manager has info for this network; otherwise the map is left unchanged. Null or
     * empty versions are later dropped by sendEvent.
     */
    public final void addAdNetworkInfo(Map<String, String> tags , AdNetwork adNetwork) {
        AdapterInfo info = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(adNetwork);

        if (info != null) {
            tags.put("AD_NETWORK_NAME", AdSourceMapper.normalizeName(info.name));
            tags.put("ADAPTER_VERSION", info.adapterVersion);
            tags.put("AD_NETWORK_SDK_VERSION", info.sdkVersion);
        }
    }

    
    @Override
    public void onMediationInitCalled(String appId, String medConfigInstanceId) {
        // No ad unit; medConfigInstanceId becomes the event's configuration response instance id.
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_MEDIATION_INIT_CALLED, null, medConfigInstanceId, null, null);
    }
    
    @Override
    public void onInstantiationProtoParseFailed(String appId, String adUnitId) {
        // No instance id is passed, so sendEvent fills the fixed constant.
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE, adUnitId, null, null , null);
    }
    
    @Override
    public void onInitializeSdkFailed(String appId, String medConfigInstanceId, String errorMessage) {
        HashMap<String, String> stringTags = new HashMap<>();
        
        // With a null errorMessage the event is sent with no string tags.
        if (errorMessage != null)
            stringTags.put("ERROR_MESSAGE", errorMessage);
        
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_FAILED_TO_INITIALIZE_SDK, null, medConfigInstanceId, stringTags, null);
    }

    @Override
    public void onWaterfallTotalDepth(String appId, String adUnitId, String sdkConfigInstanceId, String waterfallIdTag, int waterfallTotalDepth) {
        HashMap<String, String> stringTags = new HashMap<>();
        // A null or empty waterfallIdTag is dropped by sendEvent, but the integer depth is still
        // sent.
        stringTags.put("WATERFALL_ID", waterfallIdTag);

        HashMap<String, Integer> integerTags = new HashMap<>();
        integerTags.put("WATERFALL_TOTAL_LENGTH", waterfallTotalDepth);

        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_WATERFALL_TOTAL_DEPTH, adUnitId, sdkConfigInstanceId, stringTags, integerTags);
    }

    @Override
    public void onWaterfallLoadedDepth(String appId, String adUnitId, String sdkConfigInstanceId, String waterfallIdTag,  int waterfallTotalDepth, int waterfallLoadedDepth) {
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put("WATERFALL_ID", waterfallIdTag);

        HashMap<String, Integer> integerTags = new HashMap<>();
        integerTags.put("WATERFALL_TOTAL_LENGTH", waterfallTotalDepth);
        // E.g. total 5 and loaded 2 sends WATERFALL_TOTAL_LENGTH=5 and WATERFALL_LOADED_DEPTH=2 in
        // the same event.
        integerTags.put("WATERFALL_LOADED_DEPTH" , waterfallLoadedDepth);

        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_WATERFALL_LOADED_DEPTH, adUnitId, sdkConfigInstanceId, stringTags , integerTags);
    }

    @Override
    public void onAdapterInitCalled(String appId, String gameId, AdNetwork adNetwork, Map<String, String> configData , Enums.UsageType usageType) {
        HashMap<String, String> stringTags = new HashMap<>();
        addAdNetworkInfo(stringTags, adNetwork);
        
        if (usageType != null) {
            String usageTypeString = usageTypeName(usageType);
            stringTags.put("USAGE_TYPE", usageTypeString);
        }
        
        if(configData != null) {
            // configData is merged last, so any key it shares with the network info or USAGE_TYPE
            // tags overwrites them.
            stringTags.putAll(configData);
        }
        
        // gameId fills the event's ad unit id, and no instance id is given.
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_ADAPTER_INIT_CALLED, gameId, null, stringTags, null);
    }

    @Override
    public void onAdapterInitSuccess(String appId, String gameId, AdNetwork adNetwork, Map<String, String> configData, long sdkInitLatencyMs) {
        HashMap<String, String> stringTags = new HashMap<>();
        addAdNetworkInfo(stringTags, adNetwork);
        
        if (configData != null) {
            stringTags.putAll(configData);
        }
        
        HashMap<String, Integer> integerTags = new HashMap<>();
        // The cast keeps the low 32 bits, so a latency above Integer.MAX_VALUE ms wraps to another
        // value.
        integerTags.put("SDK_INIT_TIME_MS", (int) sdkInitLatencyMs);
        
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_ADAPTER_INIT_SUCCESS, gameId, null, stringTags, integerTags);
    }

    @Override
    public void onAdapterInitFailed(String appId, String gameId, AdNetwork adNetwork, Map<String, String> configData , long sdkInitLatencyMs, String errorMessage, AdapterInitializationError initCode) {
        HashMap<String, String> stringTags = new HashMap<>();
        // initCode must be non-null. This tag is put before configData, so a configData key of the
        // same name replaces it, while ERROR_MESSAGE is put after configData and wins.
        stringTags.put("ADAPTER_INITIALIZATION_ERROR", initCode.toString());
        addAdNetworkInfo(stringTags, adNetwork);
        
        if (configData != null) {
            stringTags.putAll(configData);
        }
        
        if (errorMessage != null) {
            stringTags.put("ERROR_MESSAGE", errorMessage);
        }
        
        HashMap<String, Integer> integerTags = new HashMap<>();
        integerTags.put("SDK_INIT_TIME_MS", (int) sdkInitLatencyMs);
        
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_ADAPTER_INIT_FAILED, gameId, null, stringTags, integerTags);
    }
    
    @Override
    public void onAdUnitLoadStarted(String appId, PlatformEnums.AdUnitFormat adFormat, String gameId) {
        // Like usageTypeName, this switch depends on the declaration order of
        // PlatformEnums.AdUnitFormat.
        EventTypeProto.EventType eventType = null;
        // ordinal 1: rewarded, 2: interstitial; other formats send nothing
        switch (adFormat.ordinal()) {
            case 2:
                eventType = EventTypeProto.EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD;
                break;
            case 1:
                eventType = EventTypeProto.EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD;
                break;
        }
        
        if (eventType != null)
            sendEvent(appId, eventType, gameId, null, null, null);
    }

    @Override
    public void onAdUnitCreated(String appId, PlatformEnums.AdUnitFormat adFormat, String gameId) {
        EventTypeProto.EventType eventType = null;
        // ordinal 1: rewarded, 2: interstitial; other formats send nothing
        switch (adFormat.ordinal()) {
            case 2:
                eventType = EventTypeProto.EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED;
                break;
            case 1:
                eventType = EventTypeProto.EventType.EVENT_TYPE_REWARDED_ADUNIT_CREATED;
                break;
        }
        
        if (eventType != null)
            sendEvent(appId, eventType, gameId, null, null, null);
    }

    @Override
    public void onAdUnitLoaded(String appId, PlatformEnums.AdUnitFormat adFormat, String gameId, String
        sdkConfigInstanceId, AdNetwork adNetwork, Enums.UsageType usageType, long totalLatencyMs) {
        
        // Tags are built before the format is checked, so an unsupported format still builds them
        // and then sends nothing.
        HashMap<String, String> eventTags = new HashMap<>();
        eventTags.put("USAGE_TYPE", usageTypeName(usageType));
        addAdNetworkInfo(eventTags, adNetwork);
        
        HashMap<String, Integer> intTags = new HashMap<>();
        // The raw argument goes through AdSourceMapper.elapsedMillis before the int cast.
        // onAdUnitLoadFailed, onAdapterLoadFailed and onAdUnitShow convert their long the same
        // way.
        intTags.put("AD_UNIT_LOADED_TIME_MS", (int) AdSourceMapper.elapsedMillis(totalLatencyMs));
        
        EventTypeProto.EventType eventType = null;
        // ordinal 1: rewarded, 2: interstitial; other formats send nothing
        switch (adFormat.ordinal()) {
            case 2:
                eventType = EventTypeProto.EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED;
                break;
            case 1:
                eventType = EventTypeProto.EventType.EVENT_TYPE_REWARDED_ADUNIT_LOADED;
                break;
        }
        if (eventType != null)
            sendEvent(appId, eventType, gameId, sdkConfigInstanceId, eventTags, intTags);
    }
    
    @Override
    public void onAdUnitLoadFailed(String appId, PlatformEnums.AdUnitFormat adFormat, String gameId, String sdkConfigInstanceId, LoadError error, long totalLatencyMs) {
        HashMap<String, String> eventTags = new HashMap<>();
        // error must be non-null; its toString() becomes ERROR_TYPE.
        eventTags.put("ERROR_TYPE", error.toString());
        
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put("AD_UNIT_FAILED_TO_LOAD_TIME_MS", (int) AdSourceMapper.elapsedMillis(totalLatencyMs));
        
        EventTypeProto.EventType eventType = null;
        // ordinal 1: rewarded, 2: interstitial; other formats send nothing
        switch (adFormat.ordinal()) {
            case 2:
                eventType = EventTypeProto.EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED;
                break;
            case 1:
                eventType = EventTypeProto.EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED;
                break;
        }
        
        if (eventType != null)
            sendEvent(appId, eventType, gameId, sdkConfigInstanceId, eventTags, intTags);
    }
    
    @Override
    public void onAdapterLoadFailed(String appId, String gameId, String lineItemId,
                                    String sdkConfigInstanceId, AdNetwork adNetwork,
                                    AdapterLoadError errorType, String errorMessage, long elapsed) {
        HashMap<String, String> eventTags = new HashMap<>();
        
        // errorType must be non-null. A null errorMessage or lineItemId is put here and then
        // removed by sendEvent.
        eventTags.put("ERROR_TYPE", errorType.toString());
        eventTags.put("ERROR_MESSAGE", errorMessage);
        eventTags.put("LINE_ITEM_ID", lineItemId);
        addAdNetworkInfo(eventTags, adNetwork);
        
        HashMap<String, Integer> intTags = new HashMap<>();
        
        long elapsedTime = AdSourceMapper.elapsedMillis(elapsed);
        intTags.put("ADAPTER_FAILED_TO_LOAD_TIME_MS", (int) elapsedTime);
        
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_ADAPTER_LOAD_FAILED, gameId, sdkConfigInstanceId, eventTags, intTags);
    }

    @Override
    public void onAdUnitShow(String appId, PlatformEnums.AdUnitFormat adFormat, String adUnitId, String sdkConfigInstanceId, AdNetwork adNetworkType, Enums.UsageType usageType, long adUnitLoadedToShowMs) {
        
        HashMap<String, String> eventTags = new HashMap<>();
        // usageType must be non-null here, unlike in onAdapterInitCalled, which checks for null
        // first.
        eventTags.put("USAGE_TYPE", usageTypeName(usageType));
        addAdNetworkInfo(eventTags, adNetworkType);
        
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put("AD_UNIT_LOADED_TO_SHOW_TIME_MS", (int) AdSourceMapper.elapsedMillis(adUnitLoadedToShowMs));
        
        EventTypeProto.EventType eventType = null;
        // ordinal 1: rewarded, 2: interstitial; other formats send nothing
        switch (adFormat.ordinal()) {
            case 2:
                eventType = EventTypeProto.EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW;
                break;
            case 1:
                eventType = EventTypeProto.EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW;
                break;
        }
        
        if (eventType != null)
            sendEvent(appId, eventType, adUnitId, sdkConfigInstanceId, eventTags, intTags);
    }
    
    @Override
    public void onShowFailed(
        String appId,
        PlatformEnums.AdUnitFormat adFormat,
        String adUnitId,
        String sdkConfigInstanceId,
        String lineItemId,
        AdNetwork adNetwork,
        Enums.UsageType usageType,
        ShowError errorType
    ) {
        HashMap<String, String> eventTags = new HashMap<>();
        // This is the only event that carries no integer tags alongside a LINE_ITEM_ID.
        eventTags.put("LINE_ITEM_ID", lineItemId);
        eventTags.put("ERROR_TYPE", errorType.toString());
        eventTags.put("USAGE_TYPE", usageTypeName(usageType));
        addAdNetworkInfo(eventTags, adNetwork);
        
        EventTypeProto.EventType eventType = null;
        // ordinal 1: rewarded, 2: interstitial; other formats send nothing
        switch (adFormat.ordinal()) {
            case 2:
                eventType = EventTypeProto.EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
                break;
            case 1:
                eventType = EventTypeProto.EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
                break;
        }
        
        if (eventType != null)
            sendEvent(appId, eventType, adUnitId, sdkConfigInstanceId, eventTags, null);
    }
    
    @Override
    public void onInstantiationHttpError(String appId, String adUnitId, String url, int responseCode) {
        HashMap<String, Integer> intTags = new HashMap<>();
        // E.g. a 503 response is sent as STATUS_CODE=503; a null or empty url drops the URL tag.
        intTags.put("STATUS_CODE", responseCode);
        
        HashMap<String, String> eventTags = new HashMap<>();
        eventTags.put("URL", url);
        
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR, adUnitId, null, eventTags, intTags);
    }

    @Override
    public void onGetHbTokenFailed(String appId, String adUnitId, AdNetwork adNetworkType) {
        HashMap<String, String> eventTags = new HashMap<>();
        // When the network is unknown to the adapters manager, the event carries no tags.
        addAdNetworkInfo(eventTags, adNetworkType);
        
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_GET_HB_TOKEN_FAILED, adUnitId, null, eventTags, null);
    }

    @Override
    public void onTrackingHttpError(String appId, String adUnitId, String integrationInstanceId, String url, String errorMessage, int responseCode) {
        HashMap<String, Integer> intTags = new HashMap<>();
        intTags.put("STATUS_CODE", responseCode);
        
        HashMap<String, String> stringTags = new HashMap<>();
        stringTags.put("URL", url);
        stringTags.put("ERROR_MESSAGE", errorMessage);
        
        // integrationInstanceId is used as the event's configuration response instance id.
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR, adUnitId, integrationInstanceId, stringTags, intTags);
    }
    
    @Override
    public void onRewardedUserRewarded(String appId, String adUnitId, String sdkConfigInstanceId, AdNetwork adNetwork, String rewardName, String rewardAmount) {

        HashMap<String, String> eventTags = new HashMap<>();
        eventTags.put("REWARD_TYPE", rewardName);
        // The reward amount is sent as a string tag, not as an integer tag.
        eventTags.put("REWARD_AMOUNT", rewardAmount);
        addAdNetworkInfo(eventTags, adNetwork);
        
        sendEvent(appId, EventTypeProto.EventType.EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED, adUnitId, sdkConfigInstanceId, eventTags, null);
    }

    @Override
    public void setSessionId(String mediationSessionId) {
        // Only affects later events; null stops the installation id from being set.
        this.mediationSessionId = mediationSessionId;
    }
}
