/*
 * Loads and shows one interstitial ad for a single ad unit. load waits for the SDK to finish
 * initializing. startLoad then hands the work to the executor, which fetches the ad unit
 * configuration using consent statuses and adapter signals, checks it, fills the impression data
 * and runs the waterfall through LoadRequestHandler. Results from that background path are stored
 * in the atomic fields and the AdStateManager, and the listener is notified on the UI thread. show
 * reads those stored values into an InterstitialShowAdapter, and the state manager decides when
 * load and show are allowed. loadStartTime and loadedTime hold timestamps between load and show,
 * and are cleared to 0 once each duration has been reported.
 */
package com.unity3d.mediation;

import app.mediation.adapter.AdapterException;
import app.mediation.adapter.AdapterRegistry;
import app.mediation.adapter.ConfigurationMapper;
import app.mediation.adapter.InterstitialAdapterFactory;
import app.mediation.adapter.InterstitialShowAdapter;
import app.mediation.adapter.MediationSdk;
import app.mediation.adapter.MediationSdkImpl;

import android.app.Activity;
import android.os.SystemClock;

import app.diagnostics.AdEventTracker;
import app.diagnostics.ConfigurationInfo;
import app.diagnostics.DiagnosticEventSink;
import app.diagnostics.SdkConfig;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.AdUnitFormat;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.UsageType;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;

import preload.RewardedPreloader;

import request.AdLoader;
import app.mediation.data.AdUnitData;
import app.mediation.data.AdUnitResult;
import loading.LoadCallback;
import loading.LoadRequestHandler;

import state.AdStateManager;

import config.AdSourceMapper;
import config.ConfigFetcher;
import config.SignalData;

import sdkinfo.SdkVersionProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import static analytics.PlatformEnums.AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL;
import static com.unity3d.mediation.errors.LoadError.NETWORK_ERROR;
import static com.unity3d.mediation.errors.LoadError.UNKNOWN;

/**
 * Ad object to load interstitial ads with.
 */
public class InterstitialAd {
    public final AdEventTracker eventReporter;
    public final ExecutorService executor;
    public final AdapterRegistry adapterRegistry;
    public final AdLoader adLoader;
    public final InterstitialAdapterFactory mediationAdLoaderFactory;
    public final RewardedPreloader rewardedPreloader;
    public final SdkVersionProvider sdkVersionProvider;
    public final ConfigFetcher configurationFetcher;
    public final MediationSdk sdk;
    public final AdStateManager adStateHolder;
    public final String packageName;
    public final Activity activity;

    public final DiagnosticEventSink metricsReporter;

    /**
     * The Ad Unit ID associated with this ad.
     */
    public final String adUnitId;
    /**
     * Set only by the waterfall's onLoaded callback and read by show; if it is still null when
     * show runs, the show fails with AD_NOT_LOADED.
     */
    public final AtomicReference<IMediationInterstitialAd> mediationAd = new AtomicReference<>();
    /**
     * This field and the next three are written by onLoaded on a loader thread and read by show on
     * the caller's thread, so atomic references make the values visible across those threads.
     */
    public final AtomicReference<String> adNetworkInstanceId = new AtomicReference<>();
    /**
     * Replaced with a fresh UUID on each accepted load, so every event reported for one load
     * attempt carries the same request id.
     */
    public AtomicReference<String> requestId = new AtomicReference<>();
    public final AtomicReference<AdNetwork> adNetwork = new AtomicReference<>();
    public final AtomicReference<UsageType> usageType = new AtomicReference<>();

    /**
     * Set once the configuration has passed the format checks, before onConfigurationLoaded runs,
     * because that method and its callbacks read it back through get().
     */
    public final AtomicReference<SdkConfig> adUnitConfig = new AtomicReference<>();
    /**
     * Filled in two stages: ad unit fields when the configuration arrives and revenue and line
     * item fields when an ad loads. It is then passed to the show adapter.
     */
    public final ImpressionData.Builder impressionData;
    /**
     * Written on the executor thread from the configuration response and read in show, so it is
     * volatile to make the write visible to the showing thread.
     */
    public volatile boolean impressionReportingEnabled = false;
    /**
     * Elapsed-realtime milliseconds at which the current load began, passed to the metrics
     * reporter with each load outcome, then cleared to 0.
     */
    public long loadStartTime = 0;
    /**
     * Elapsed-realtime milliseconds at which the ad finished loading; show passes it to
     * onAdUnitShow and then clears it to 0.
     */
    public long loadedTime = 0;

    /**
     * Create an instance of InterstitialAd.
     *
     * @param activity Activity related to this ad.
     * @param adUnitId Unique identifier for this interstitial ad.
     */
    public InterstitialAd(Activity activity, String adUnitId) {
        // Takes every collaborator from the MediationSdkImpl singleton, so the SDK instance must
        // exist before an ad is created this way.
        this(activity,
                adUnitId,
                ((MediationSdkImpl) MediationSdkImpl.instance).getConfigFetcher(),
                ((MediationSdkImpl) MediationSdkImpl.instance).getExecutor(),
                ((MediationSdkImpl) MediationSdkImpl.instance).getDiagnosticsTracker(),
                ((MediationSdkImpl) MediationSdkImpl.instance).getEventTracker(),
                ((MediationSdkImpl) MediationSdkImpl.instance).getAdapterRegistry(),
                ((MediationSdkImpl) MediationSdkImpl.instance).getSdk(),
                ((MediationSdkImpl) MediationSdkImpl.instance).getRewardedPreloader(),
                ((MediationSdkImpl) MediationSdkImpl.instance).getSdkVersionProvider());
    }

    /**
     * requireNonNull makes a null argument fail here with NullPointerException rather than later
     * on a background thread.
     */
    public InterstitialAd(Activity activity,
                   String adUnitId,
                   ConfigFetcher configurationFetcher,
                   ExecutorService executor,
                   DiagnosticEventSink metricsReporter,
                   AdEventTracker eventReporter,
                   AdapterRegistry adapterRegistry,
                   MediationSdk sdk,
                   RewardedPreloader rewardedPreloader,
                   SdkVersionProvider sdkVersionProvider) {
        this.activity = Objects.requireNonNull(activity);
        this.adUnitId = Objects.requireNonNull(adUnitId);
        this.sdk = Objects.requireNonNull(sdk);
        this.configurationFetcher = Objects.requireNonNull(configurationFetcher);
        this.executor = Objects.requireNonNull(executor);
        this.eventReporter = Objects.requireNonNull(eventReporter);
        this.adapterRegistry = Objects.requireNonNull(adapterRegistry);
        this.rewardedPreloader = Objects.requireNonNull(rewardedPreloader);
        this.metricsReporter = Objects.requireNonNull(metricsReporter);
        // getGameId reads the sdk field, so sdk must be assigned above this call; moving this line
        // earlier would dereference a null sdk.
        this.metricsReporter.onAdUnitCreated(getGameId(), AD_UNIT_FORMAT_INTERSTITIAL, adUnitId);
        this.sdkVersionProvider = Objects.requireNonNull(sdkVersionProvider);
        // State, adapter factory and loader belong to this ad alone, but the loader shares the
        // injected executor and metrics sink.
        this.adStateHolder = new AdStateManager(adUnitId);
        this.mediationAdLoaderFactory = new InterstitialAdapterFactory(activity);
        this.adLoader = new LoadRequestHandler(executor, metricsReporter);
        this.impressionData = new ImpressionData.Builder();
        // The package name is read once here and sent with every configuration request made by
        // this ad.
        this.packageName = activity.getPackageName();
    }

    /**
     * Start loading the {@code InterstitialAd}.
     * Since the load call is asynchronous, you must pass in a load listener to callback once the ad is loaded successfully or fails.
     *
     * @param loadListener result callback for the ad load attempt
     */
    public void load(final IInterstitialAdLoadListener loadListener) {
        // startLoad runs only after the SDK reports that initialization is complete. If
        // initialization fails, the listener gets SDK_NOT_INITIALIZED with the SDK's message and
        // the ad state is left unchanged.
        sdk.addInitializationListener(new IInitializationListener() {
            @Override
            public void onInitializationComplete() {
                startLoad(loadListener);
            }

            @Override
            public void onInitializationFailed(SdkInitializationError sdkInitializationError, String s) {
                loadListener.onInterstitialFailedLoad(InterstitialAd.this, LoadError.SDK_NOT_INITIALIZED, s);
            }
        });
    }

    /**
     * Runs on the thread that delivered the initialization callback and does only bookkeeping
     * there. The network work goes to the executor.
     */
    public void startLoad(IInterstitialAdLoadListener loadListener) {
        if (loadListener == null) {
            throw new IllegalArgumentException("You must pass in a valid IInterstitialLoadListener.");
        }

        // If the state manager refuses the load, this method returns with no listener callback and
        // no events.
        if (adStateHolder.canLoad()) {
            // elapsedRealtime is monotonic, so the durations reported later are not affected by
            // changes to the wall clock.
            loadStartTime = SystemClock.elapsedRealtime();

            // The new id must be set before the onLoadCalled event and before the executor tasks
            // are submitted, because every later event reads requestId.get().
            requestId.set(UUID.randomUUID().toString());
            eventReporter.onLoadCalled(getGameId(), adUnitId, requestId.get(), sdk.getInstallationId());
            metricsReporter.onAdUnitLoadStarted(sdk.getGameId(), AD_UNIT_FORMAT_INTERSTITIAL, adUnitId);
            // The adapter list is taken on this thread before the task is submitted, so the
            // background fetch sends the signals that were registered when load was called.
            ArrayList<SignalData> signalDataObjects = adapterRegistry.getAdapters();
            // Configuration fetch and waterfall run as one executor task. The rewarded preload is
            // a separate task that does not wait for it, and its outcome does not affect this
            // load.
            executor.submit(() -> fetchAndLoad(signalDataObjects, loadListener));
            executor.submit(this::startPreload);
        }
    }

    /**
     * Runs on the executor. Consent statuses are read at fetch time, so consent changes made after
     * load was called still reach this request.
     */
    private void fetchAndLoad(ArrayList<SignalData> signalDataObjects, IInterstitialAdLoadListener loadListener) {
        Map<DataPrivacyLaw, ConsentStatus> dataPrivacyList = DataPrivacy.getConsentStatuses(activity);
        handleConfigurationLoad(sdk.getGameId(), adUnitId, packageName,
                signalDataObjects, loadListener, dataPrivacyList);
    }

    /**
     * @return the current load state of the ad.
     */
    public AdState getAdState() {
        // Reads the state manager's value directly; checkNotNullExpressionValue throws if that
        // reference holds null.
        Object state = adStateHolder.state.get();
        Intrinsics.checkNotNullExpressionValue(state, "adState.get()");

        return (AdState) state;
    }

    /**
     * Show the current {@code InterstitialAd}. May only be called once the ad is loaded, otherwise this has no effect and will fail with a {@link ShowError#AD_NOT_LOADED} show error.
     *
     * @param showListener result callback for the show ad attempt
     */
    public void show(IInterstitialAdShowListener showListener) {
        // A null listener is rejected at once with IllegalArgumentException, even when the state
        // would block the show.
        if (showListener == null) {
            throw new IllegalArgumentException("You must pass in a valid IInterstitialShowListener.");
        }

        // If the state manager refuses the show, the call does nothing: no event and no listener
        // callback.
        if (adStateHolder.canShow()) {
            eventReporter.onShowCalled(getGameId(), adUnitId, requestId.get(), sdk.getInstallationId());
            if (mediationAd.get() != null) {
                // The adapter receives the field values as they are at this moment, including the
                // impressionReportingEnabled flag by value, so a later load cannot change what
                // this show reports.
                InterstitialShowAdapter showAdapter = new InterstitialShowAdapter(
                        this,
                        showListener,
                        eventReporter,
                        metricsReporter,
                        adNetworkInstanceId.get(),
                        adNetwork.get(),
                        adUnitId,
                        sdk.getGameId(),
                        impressionData,
                        adUnitConfig.get(),
                        impressionReportingEnabled,
                        requestId.get(),
                        usageType.get(),
                        sdk.getInstallationId(),
                        activity);
                // The mediation ad drives the show and reports its progress through showAdapter,
                // which forwards to showListener.
                mediationAd.get().show(activity, showAdapter);
                // loadedTime is reported here and cleared on the next line, so a second show of
                // the same load reports 0 rather than the old timestamp. For example, a value of
                // 5000 is sent once and then becomes 0.
                metricsReporter.onAdUnitShow(sdk.getGameId(), AD_UNIT_FORMAT_INTERSTITIAL, adUnitId, adUnitConfig.get().getInstanceId(), adNetwork.get(), usageType.get(), loadedTime);
                loadedTime = 0;
            } else {
                metricsReporter.onShowFailed(
                        sdk.getGameId(), AD_UNIT_FORMAT_INTERSTITIAL, adUnitId, adUnitConfig.get().getInstanceId(),
                        adNetworkInstanceId.get(), adNetwork.get(), usageType.get(), ShowError.AD_NOT_LOADED);
                // Resetting to UNLOADED lets the caller start a new load after this failure. The
                // listener is called directly on the calling thread, not posted to the UI thread.
                adStateHolder.setState(AdState.UNLOADED);
                showListener.onInterstitialFailedShow(this, ShowError.AD_NOT_LOADED, "Ad failed to show because the mediation ad was null.");
            }
        }
    }

    /**
     * Runs on the executor alongside the load task and uses the same activity.
     */
    private void startPreload() {
        rewardedPreloader.preload(activity);
    }

    /**
     * Runs on the executor. The fetch, the two configuration checks and onConfigurationLoaded all
     * share one try block, so a failure at any of them ends this load with one failure report and
     * an UNLOADED state.
     */
    public final void handleConfigurationLoad(String gameId,
                                         String adUnitId,
                                         String packageName,
                                         ArrayList<SignalData> signalDataObjects,
                                         IInterstitialAdLoadListener loadListener,
                                         Map<DataPrivacyLaw, ConsentStatus> dataPrivacyList) {
        Sdk.ConfigurationResponse configurationResponse;
        try {
            configurationResponse = fetchConfiguration(gameId, adUnitId, packageName,
                    signalDataObjects, dataPrivacyList);
            Logger.finer(configurationResponse.toString());
            Sdk.ConfigurationResponse.AdUnit adUnit = configurationResponse.getAdUnit();
            // A response without an ad unit becomes an AdapterException, so the listener sees
            // NETWORK_ERROR with this message.
            if (null == adUnit) {
                throw new AdapterException("Requested Ad Unit was not found.");
            }

            // A unit that is configured as any format other than interstitial is refused here,
            // before any waterfall or impression data is built for it.
            if (!adUnit.getAdUnitFormat().equals(AdUnitFormat.INTERSTITIAL)) {
                throw new AdapterException("Requested Ad Unit has incorrect format.");
            }

            // This event is sent only after both checks pass, so a response that fails them
            // produces no configuration-received event.
            eventReporter.onConfigurationReceived(gameId, adUnitId, requestId.get(), sdk.getInstallationId());
            // The stored ConfigurationInfo is passed on and also read from the field by
            // onConfigurationLoaded and its callbacks, so the assignment must come first.
            adUnitConfig.set(new ConfigurationInfo(configurationResponse));
            onConfigurationLoaded(loadListener, configurationResponse, adUnitConfig.get());
        } catch (AdapterException e) {
            // no configuration was received, so the empty instance id is reported
            metricsReporter.onAdUnitLoadFailed(sdk.getGameId(), AD_UNIT_FORMAT_INTERSTITIAL, adUnitId, "00000000-0000-0000-0000-000000000000", NETWORK_ERROR, loadStartTime);
            // The start time is cleared once its duration has been reported, and before the state
            // lets a new load set it, so neither a later failure nor that load loses its own.
            loadStartTime = 0;
            // This catch covers two kinds of failure: connectivity failures that
            // fetchConfiguration wraps, and the two ad unit checks above.
            adStateHolder.setState(AdState.UNLOADED);
            // Listeners get the result on the UI thread even though this code runs on the
            // executor.
            activity.runOnUiThread(() -> notifyNetworkError(loadListener, e));
            Logger.severe("Exception raised while retrieving the Ad Unit Configuration: " + e);
        } catch (Exception e) {
            metricsReporter.onAdUnitLoadFailed(sdk.getGameId(), AD_UNIT_FORMAT_INTERSTITIAL, adUnitId, "00000000-0000-0000-0000-000000000000", UNKNOWN, loadStartTime);
            loadStartTime = 0;
            adStateHolder.setState(AdState.UNLOADED);
            activity.runOnUiThread(() -> notifyUnknownError(loadListener));
            Logger.severe("Unknown error occurred while making load request in ad unit: ", e);
        }
    }

    /**
     * Passes the exception's message to the listener, for example the connectivity message built
     * in fetchConfiguration.
     */
    private void notifyNetworkError(IInterstitialAdLoadListener loadListener, AdapterException e) {
        loadListener.onInterstitialFailedLoad(InterstitialAd.this, NETWORK_ERROR, e.getMessage());
    }

    /**
     * A fixed message is used because the cause of an unexpected exception is only written to the
     * log.
     */
    private void notifyUnknownError(IInterstitialAdLoadListener loadListener) {
        loadListener.onInterstitialFailedLoad(
                InterstitialAd.this, UNKNOWN, "Unknown error occurred while making load request in ad unit");
    }

    /**
     * Fills the configuration half of the impression data, builds the waterfall input and starts
     * the load. Its callback then finishes the load by updating the shared fields, the state and
     * the listener.
     */
    public final void onConfigurationLoaded(IInterstitialAdLoadListener loadListener,
                                       Sdk.ConfigurationResponse configurationResponse,
                                       SdkConfig adUnitConfig) {
        impressionData.adUnitId = adUnitId;
        impressionData.sdkVersion = sdkVersionProvider.getSdkVersion();
        impressionData.country = configurationResponse.getIsoCountryCode();
        // The remaining ad unit fields are written to the builder that setAdUnitFormat returns.
        ImpressionData.Builder builder = impressionData.setAdUnitFormat(configurationResponse.getAdUnit().getAdUnitFormat());
        builder.adUnitName = configurationResponse.getAdUnit().getAdUnitName();
        builder.instanceId = adUnitConfig.getInstanceId();
        // Stored for show, which passes it to the show adapter.
        impressionReportingEnabled = configurationResponse.getEnableImpressionReporting();
        // Converts the configuration response into the AdUnitData that the loader uses for the
        // waterfall.
        AdUnitData adUnitData = new ConfigurationMapper(configurationResponse).build();
        eventReporter.onWaterfallRequested(
                this.adUnitConfig.get(),
                sdk.getGameId(),
                adUnitId,
                requestId.get(),
                sdk.getInstallationId());


        // The loader invokes these callbacks. They report events for each line item and for the
        // whole waterfall, and they change the ad state only through onFailed and onLoaded.
        LoadCallback<IMediationInterstitialAd> adLoadCallback = new LoadCallback<IMediationInterstitialAd>() {
            @Override
            public void onLineItemRequested(String adNetworkId, AdNetwork adNetwork, UsageType usageType) {
                // adUnitConfig here is the method parameter, the ConfigurationInfo that was
                // current when this waterfall started.
                eventReporter.onLineItemRequested(adNetworkId, adNetwork, adUnitConfig, sdk.getGameId(), adUnitId, requestId.get(), usageType, sdk.getInstallationId());
            }

            @Override
            public void onLineItemFailed(String adNetworkId, AdNetwork adNetwork, UsageType usageType) {
                eventReporter.onLineItemFailed(adNetworkId, adNetwork, adUnitConfig, sdk.getGameId(), adUnitId, requestId.get(), usageType, sdk.getInstallationId());
            }

            @Override
            public void onFailed(LoadError loadError, String message) {
                // The waterfall failure event is sent before the metrics report and the state
                // change.
                eventReporter.onWaterfallFailed(adUnitConfig, sdk.getGameId(), adUnitId, requestId.get(), sdk.getInstallationId());
                metricsReporter.onAdUnitLoadFailed(sdk.getGameId(), AD_UNIT_FORMAT_INTERSTITIAL, adUnitId, InterstitialAd.this.adUnitConfig.get().getInstanceId(), loadError, loadStartTime);
                loadStartTime = 0;
                // The state goes back to UNLOADED after loadStartTime is cleared, so a new load
                // sets its own start time only after this load's time has been reported.
                adStateHolder.setState(AdState.UNLOADED);
                activity.runOnUiThread(() -> notifyFailedLoad(loadListener, loadError, message));
            }

            @Override
            public void onLoaded(IMediationInterstitialAd result, String adNetworkInstanceId,
                                 AdNetwork adNetwork, AdUnitResult adUnitResult, UsageType usageType) {
                // All four loaded values are stored before the state becomes LOADED, so a show
                // that the state allows finds the ad and its network details.
                mediationAd.set(result);
                InterstitialAd.this.adNetworkInstanceId.set(adNetworkInstanceId);
                InterstitialAd.this.adNetwork.set(adNetwork);
                InterstitialAd.this.usageType.set(usageType);
                impressionData.lineItemName = adUnitResult.lineItemName;
                // pubRevPerImpressionInMicros is in micros, so 1500000 becomes "1.5". toPlainString
                // keeps small values such as 1 micro out of exponent notation.
                impressionData.revenue = BigDecimal.valueOf(adUnitResult.pubRevPerImpressionInMicros / 1000000.0).toPlainString();
                // The raw micros value is kept as a string beside the decimal revenue above, for
                // example "1500000" next to "1.5".
                impressionData.revenueMicros = String.valueOf(adUnitResult.pubRevPerImpressionInMicros);
                // The ad source name is mapped from the result's network identifier instead of
                // being copied from it.
                impressionData.adSourceName = AdSourceMapper.map(adUnitResult.adNetwork);
                impressionData.lineItemId = adUnitResult.lineItemId;
                impressionData.currency = adUnitResult.pubRevCurrency;
                // Accuracy and priority are enum values from the response, stored by their
                // descriptor names.
                impressionData.precision = adUnitResult.pubRevAccuracy.getValueDescriptor().getName();
                impressionData.adSourceInstance = result.getAdSourceInstance();
                impressionData.lineItemPriority = adUnitResult.lineItemPriorityType.getValueDescriptor().getName();
                // The load completion time is kept so that show() can report the time from load to
                // show. It is stored before the state becomes LOADED, since a show from the loaded
                // callback reads it.
                loadedTime = SystemClock.elapsedRealtime();
                // After this state change canShow can allow a show. The notification below is
                // posted to the UI thread.
                adStateHolder.setState(AdState.LOADED);

                activity.runOnUiThread(() -> notifyLoaded(loadListener));
                eventReporter.onLineItemLoaded(adNetworkInstanceId, adNetwork, adUnitConfig, sdk.getGameId(), adUnitId, requestId.get(), usageType, sdk.getInstallationId());
                // The load duration is reported from loadStartTime, which is then cleared like the
                // other load outcomes.
                metricsReporter.onAdUnitLoaded(sdk.getGameId(), AD_UNIT_FORMAT_INTERSTITIAL, adUnitId, InterstitialAd.this.adUnitConfig.get().getInstanceId(), adNetwork, InterstitialAd.this.usageType.get(), loadStartTime);
                loadStartTime = 0;
            }

            // Posted through runOnUiThread by onLoaded, so the listener's loaded callback runs on
            // the UI thread.
            private void notifyLoaded(IInterstitialAdLoadListener loadListener) {
                loadListener.onInterstitialLoaded(InterstitialAd.this);
            }

            private void notifyFailedLoad(IInterstitialAdLoadListener loadListener, LoadError loadError, String message) {
                loadListener.onInterstitialFailedLoad(InterstitialAd.this, loadError, message);
            }
        };

        // the last argument is the load timeout
        ((LoadRequestHandler) adLoader).load(adLoadCallback,
                mediationAdLoaderFactory,
                adUnitData,
                this.adUnitConfig.get().getInstanceId(),
                sdk.getGameId(),
                adUnitId,
                30000L);
    }

    /**
     * Only IOException is caught here and wrapped as AdapterException, so handleConfigurationLoad
     * reports it as NETWORK_ERROR. Any other exception reaches its generic catch as UNKNOWN.
     */
    public final Sdk.ConfigurationResponse fetchConfiguration(
            String gameId,
            String adUnitId,
            String packageName,
            ArrayList<SignalData> signalDataObjects,
            Map<DataPrivacyLaw, ConsentStatus> dataPrivacyList) throws AdapterException {
        try {
            // The request event is sent before the fetch, so a failed fetch produces a requested
            // event followed by a request-failed event.
            eventReporter.onConfigurationRequested(gameId, adUnitId, requestId.get(), sdk.getInstallationId());
            return configurationFetcher.fetch(gameId, adUnitId, packageName, signalDataObjects, dataPrivacyList, sdk.getInstallationId());
        } catch (IOException e) {
            eventReporter.onConfigurationRequestFailed(gameId, adUnitId, requestId.get(), sdk.getInstallationId());
            throw new AdapterException("Failed to fetch Ad Unit due to connectivity issues: " + e.getMessage(), e);
        }
    }

    /**
     * @return the Game ID associated with this ad object.
     */
    public final String getGameId() {
        // Reads the game id from the SDK on each call rather than storing a copy in this ad.
        return sdk.getGameId();
    }

    /**
     * @return the Ad Unit ID associated with this ad object.
     */
    public String getAdUnitId() {
        return adUnitId;
    }


}
