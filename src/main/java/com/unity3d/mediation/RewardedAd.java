/*
 * Wraps one rewarded ad unit. Loading waits until the SDK reports initialization, then runs on the
 * executor: it fetches the ad unit configuration using adapter signals and consent statuses,
 * checks that the unit is rewarded, fills impression data, and hands a mapped waterfall to
 * LoadRequestHandler with a 30 second timeout. A successful load stores the mediation ad, feed,
 * network, usage type and config in atomic references, which show reads to build a
 * RewardedShowAdapter. AdStateManager gates load and show and is set to LOADED or UNLOADED after
 * each outcome. Load listener callbacks are posted to the UI thread, and each step is reported
 * with a per-load UUID request id.
 */
package com.unity3d.mediation;

import app.diagnostics.AdEventTracker;
import app.diagnostics.ConfigurationInfo;
import app.diagnostics.DiagnosticEventSink;
import app.diagnostics.SdkConfig;
import app.mediation.adapter.AdapterException;
import app.mediation.adapter.AdapterRegistry;
import app.mediation.adapter.ConfigurationMapper;
import app.mediation.adapter.MediationSdk;
import app.mediation.adapter.MediationSdkImpl;
import app.mediation.adapter.RewardedAdLoader;
import app.mediation.adapter.RewardedShowAdapter;

import android.app.Activity;
import android.os.SystemClock;

import analytics.PlatformEnums.AdUnitFormat;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;

import preload.RewardedPreloader;

import app.mediation.data.AdUnitData;
import app.mediation.data.AdUnitResult;
import loading.LoadCallback;
import loading.LoadRequestHandler;

import state.AdStateManager;

import sdkinfo.SdkVersionProvider;

import config.AdSourceMapper;
import config.ConfigFetcher;
import config.SignalData;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rewarded Ad solution from the Mediation SDK.
 *
 * <p>Reward ad solution has following APIs:
 * #getAdUnitId(), #load(IRewardedAdLoadListener), #getAdState(),
 * #show(IRewardedAdShowListener).
 */
public class RewardedAd {

  public final Activity activity;
  public final String adUnitId;
  public final String packageName;
  public final MediationSdk mediationSdk;

  /**
   * The mediation ad from the last successful waterfall, set in onLoaded on a loader callback
   * thread and read by show on the caller's thread. show treats null as not loaded.
   */
  public final AtomicReference<IMediationRewardedAd> rewardedAd = new AtomicReference<>();
  public final AtomicReference<String> adapterFeed = new AtomicReference<>();
  public final AtomicReference<AdNetwork> adNetwork = new AtomicReference<>();
  public final AtomicReference<Enums.UsageType> usageType = new AtomicReference<>();
  public final AtomicReference<SdkConfig> sdkConfig = new AtomicReference<>();
  public final ExecutorService executor;
  public final ConfigFetcher configFetcher;
  public final AdapterRegistry adapterRegistry;
  public final AdEventTracker eventTracker;
  public final RewardedPreloader rewardedPreloader;
  public final SdkVersionProvider sdkVersionProvider;
  public final DiagnosticEventSink diagnosticEventSink;
  public final AdStateManager adStateManager;
  public final RewardedAdLoader adLoader;
  public final LoadRequestHandler loadRequestHandler;
  /**
   * A single builder that setupLoadedAd and onLoaded fill in on each load. show passes it to
   * RewardedShowAdapter, so it carries whatever the latest load wrote.
   */
  public final ImpressionData.Builder impressionData;

  /**
   * Volatile because setupLoadedAd writes it on the executor while show reads it. Its value at
   * that moment is passed into the show adapter.
   */
  public volatile boolean impressionReporting = false;

  /**
   * Holds the elapsedRealtime stamp of the current load, used as the start time in load
   * diagnostics. It is reset to 0 once a success or failure has been reported.
   */
  public long loadStartTime = 0;
  /**
   * Set when an ad loads and passed to onAdUnitShow. It is cleared to 0 after each show.
   */
  public long loadedTime = 0;

  /**
   * Replaced with a fresh UUID on each accepted loadAd. The configuration, waterfall and show
   * events that follow all carry it, so a show is tagged with the most recent load's id.
   */
  public AtomicReference<String> requestId = new AtomicReference<>();

  /**
   * Pulls every dependency from the MediationSdkImpl.instance singleton. That instance must
   * already exist, and it must be a MediationSdkImpl or the cast throws ClassCastException.
   */
  public RewardedAd(Activity activity, String adUnitId) {
    this(
        activity,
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

  public RewardedAd(
      Activity activity,
      String adUnitId,
      ConfigFetcher fetcher,
      ExecutorService executor,
      DiagnosticEventSink diagnosticEventSink,
      AdEventTracker eventTracker,
      AdapterRegistry adapterRegistry,
      MediationSdk mediationSdk,
      RewardedPreloader rewardedPreloader,
      SdkVersionProvider sdkVersionProvider) {
    // Each requireNonNull throws NullPointerException at construction time, so a missing
    // dependency fails here rather than later on a background thread.
    this.activity = Objects.requireNonNull(activity);
    this.adUnitId = Objects.requireNonNull(adUnitId);
    this.mediationSdk = Objects.requireNonNull(mediationSdk);
    this.configFetcher = Objects.requireNonNull(fetcher);
    this.executor = Objects.requireNonNull(executor);
    this.adapterRegistry = Objects.requireNonNull(adapterRegistry);
    this.eventTracker = Objects.requireNonNull(eventTracker);
    this.rewardedPreloader = Objects.requireNonNull(rewardedPreloader);
    this.sdkVersionProvider = Objects.requireNonNull(sdkVersionProvider);
    this.diagnosticEventSink = Objects.requireNonNull(diagnosticEventSink);
    // getGameId reads mediationSdk, so this call must stay after mediationSdk is assigned.
    this.diagnosticEventSink.onAdUnitCreated(getGameId(), AdUnitFormat.AD_UNIT_FORMAT_REWARDED, adUnitId);
    this.adStateManager = new AdStateManager(adUnitId);
    this.adLoader = new RewardedAdLoader(this.activity);
    this.loadRequestHandler = new LoadRequestHandler(this.executor, diagnosticEventSink);
    this.impressionData = new ImpressionData.Builder();
    // Read once here and sent with every configuration request.
    this.packageName = this.activity.getPackageName();
  }

  public final String getGameId() {
    return mediationSdk.getGameId();
  }

  /**
   * API to get Ad Unit ID.
   *
   * @return adUnitId for this Rewarded ad.
   */
  public String getAdUnitId() {
    return adUnitId;
  }

  /**
   * API to load this Rewarded ad.
   */
  public void load(IRewardedAdLoadListener listener) {
    // Add to the SDK's initialization listeners
    mediationSdk.addInitializationListener(
        new IInitializationListener() {
          // Loading is deferred until the SDK reports that initialization is complete, then loadAd
          // runs with the same listener.
          @Override
          public void onInitializationComplete() {
            loadAd(listener);
          }
          @Override
          public void onInitializationFailed(SdkInitializationError error, String message) {
            // If initialization fails, the listener gets SDK_NOT_INITIALIZED with the SDK's
            // message, and loadAd is never reached.
            listener.onRewardedFailedLoad(RewardedAd.this, LoadError.SDK_NOT_INITIALIZED, message);
          }
        }
    );
  }


  /**
   * Starts loading the ad once the SDK is initialized.
   */
  public void loadAd(IRewardedAdLoadListener listener) {
    // This check runs inside the initialization callback, so a null listener throws there and not
    // from load itself.
    if (listener == null) {
      throw new IllegalArgumentException("You must pass in a valid IRewardedLoadListener.");
    }
    // When AdStateManager refuses a load, the method returns without calling the listener, so the
    // caller gets no callback.
    if (!adStateManager.canLoad()) {
      return;
    }

    // elapsedRealtime is monotonic, so the load durations derived from it are not affected by
    // changes to the wall clock.
    loadStartTime = SystemClock.elapsedRealtime();
    requestId.set(UUID.randomUUID().toString());

    eventTracker.onLoadCalled(getGameId(), adUnitId, requestId.get(), mediationSdk.getInstallationId());
    diagnosticEventSink.onAdUnitLoadStarted(getGameId(), AdUnitFormat.AD_UNIT_FORMAT_REWARDED, adUnitId);
    // Adapter signals are collected on the calling thread before the background task starts.
    ArrayList<SignalData> signals = adapterRegistry.getAdapters();
    // The load and the preload are separate executor tasks. The load never waits for the preload,
    // and a preload failure does not affect it.
    executor.submit(() -> {
      performLoad(signals, listener);
    });

    executor.submit(() -> {
      preload(); // runs async, does not wait for complete or succeed.
    });
  }

  /**
   * @return the current state of this ad.
   */

  public AdState getAdState() {
    AdState state = adStateManager.state.get();
    // Throws if the state reference holds null, so callers always get a non-null AdState.
    Intrinsics.checkNotNullExpressionValue(state, "adState.get()");
    return state;
  }

  /**
   * API to register show callbacks and show rewarded ad.
   */
  public void show(IRewardedAdShowListener adShowListener) {
    if (adShowListener == null) {
      throw new IllegalArgumentException("You must pass in a valid IRewardedShowListener.");
    }

    // As with load, a refused show returns silently without calling adShowListener.
    if (!adStateManager.canShow()) {
      return;
    }

    eventTracker.onShowCalled(getGameId(), adUnitId, requestId.get(), mediationSdk.getInstallationId());
    if (rewardedAd.get() != null) {
      // Gathers a snapshot of the loaded ad's feed, network, usage type, config, impression data
      // and request id for the show callbacks.
      RewardedShowAdapter showAdapter = new RewardedShowAdapter(
        this,
        adShowListener,
        eventTracker,
        diagnosticEventSink,
        adapterFeed.get(),
        adNetwork.get(),
        adUnitId,
        mediationSdk.getGameId(),
        impressionData,
        sdkConfig.get(),
        impressionReporting,
        requestId.get(),
        usageType.get(),
        mediationSdk.getInstallationId(),
        activity);
      rewardedAd.get().show(activity, showAdapter);
      diagnosticEventSink.onAdUnitShow(getGameId(), AdUnitFormat.AD_UNIT_FORMAT_REWARDED, adUnitId, sdkConfig.get().getInstanceId(), adNetwork.get(), usageType.get(), loadedTime);
      // Cleared after reporting, so a later show does not report this load's timestamp again.
      loadedTime = 0;
    } else {
      ShowError showError = ShowError.AD_NOT_LOADED;
      diagnosticEventSink.onShowFailed(getGameId(), AdUnitFormat.AD_UNIT_FORMAT_REWARDED, adUnitId, sdkConfig.get().getInstanceId(), adapterFeed.get(), adNetwork.get(), usageType.get(), showError);
      // The state is set to UNLOADED before the listener is told about the failure, so the
      // listener already sees UNLOADED.
      adStateManager.setState(AdState.UNLOADED);
      adShowListener.onRewardedFailedShow(this, showError, "Ad failed to show because the mediation ad was null.");
    }
  }

  /**
   * Runs on the executor. Consent statuses are read from the activity at this point, just before
   * the request is made.
   */
  private void performLoad(ArrayList<SignalData> adapterSignals, IRewardedAdLoadListener listener)
  {
    requestAdUnit(
        mediationSdk.getGameId(),
        adUnitId,
        packageName,
        adapterSignals,
        listener,
        DataPrivacy.getConsentStatuses(activity));
  }

  /**
   * Drives one load: it fetches the configuration, validates it, stores it as sdkConfig, then
   * starts the waterfall. A failure before the waterfall starts is caught here, reported, sets the
   * state to UNLOADED and notifies the listener on the UI thread.
   */
  public final void requestAdUnit(String gameId,
                             String adUnitId,
                             String packageName,
                             ArrayList<SignalData> signals,
                             IRewardedAdLoadListener listener,
                             Map<DataPrivacyLaw, ConsentStatus> consents) {

    try {
      Sdk.ConfigurationResponse adUnitResponse = fetchConfiguration(
        gameId,
        adUnitId,
        packageName,
        signals,
        consents);

      Logger.finer(adUnitResponse.toString());

      final Sdk.ConfigurationResponse.AdUnit adUnit = adUnitResponse.getAdUnit();

      // A missing ad unit and a wrong format both throw AdapterException, so they take the
      // NETWORK_ERROR path below, just like connectivity failures.
      if (adUnit == null) {
        throw new AdapterException("Requested Ad Unit was not found.");
      }

      if (!adUnit.getAdUnitFormat().equals(Enums.AdUnitFormat.REWARDED)) {
        throw new AdapterException("Requested Ad Unit has incorrect format.");
      }

      eventTracker.onConfigurationReceived(gameId, adUnitId, requestId.get(), mediationSdk.getInstallationId());
      // Must be set before setupLoadedAd, which reads the field for the instance id and the
      // waterfall events.
      sdkConfig.set(new ConfigurationInfo(adUnitResponse));
      setupLoadedAd(listener, adUnitResponse, sdkConfig.get());

    } catch (AdapterException e) {
      // No configuration instance id can be relied on here, so a fixed id string is reported.
      // loadStartTime is reset after it has been passed along.
      diagnosticEventSink.onAdUnitLoadFailed(mediationSdk.getGameId(), AdUnitFormat.AD_UNIT_FORMAT_REWARDED, this.adUnitId, "00000000-0000-0000-0000-000000000000", LoadError.NETWORK_ERROR, loadStartTime);
      loadStartTime = 0;
      adStateManager.setState(AdState.UNLOADED);
      // Run on Main thread
      activity.runOnUiThread(() -> notifyNetworkError(listener, e));

      Logger.severe("Exception raised while retrieving the Ad Unit Configuration: " + e);
    } catch (Exception e) {
      diagnosticEventSink.onAdUnitLoadFailed(mediationSdk.getGameId(), AdUnitFormat.AD_UNIT_FORMAT_REWARDED, this.adUnitId, "00000000-0000-0000-0000-000000000000", LoadError.UNKNOWN, loadStartTime);
      loadStartTime = 0;
      adStateManager.setState(AdState.UNLOADED);
      // Run on Main thread
      activity.runOnUiThread(() -> notifyUnknownError(listener));

      Logger.severe("Unknown error occurred while making load request in ad unit: ", e);
    }
  }

  /**
   * Only IOException is turned into an AdapterException, with its cause kept and a failed-request
   * event tracked. Other exceptions reach the generic catch in requestAdUnit.
   */
  public final Sdk.ConfigurationResponse fetchConfiguration(
    String gameId,
    String adUnitId,
    String packageName,
    ArrayList<SignalData> signals,
    Map<DataPrivacyLaw, ConsentStatus> consents
  ) throws AdapterException {
    try {
      eventTracker.onConfigurationRequested(gameId, adUnitId, requestId.get(), mediationSdk.getInstallationId());
      return configFetcher.fetch(gameId, adUnitId, packageName, signals, consents, mediationSdk.getInstallationId());
    } catch (IOException e) {
      eventTracker.onConfigurationRequestFailed(gameId, adUnitId, requestId.get(), mediationSdk.getInstallationId());
      throw new AdapterException("Failed to fetch Ad Unit due to connectivity issues: " + e.getMessage(), e);
    }
  }

  /**
   * The sdkConfig parameter hides the field of the same name. Both refer to the object set just
   * before this call, and the code below uses each in different places.
   */
  public final void setupLoadedAd(
    IRewardedAdLoadListener listener,
    Sdk.ConfigurationResponse adUnitResponse,
    SdkConfig sdkConfig
  ) {
    impressionData.adUnitId = adUnitId;
    impressionData.sdkVersion = sdkVersionProvider.getSdkVersion();
    impressionData.country = adUnitResponse.getIsoCountryCode();
    impressionData.setAdUnitFormat(adUnitResponse.getAdUnit().getAdUnitFormat());
    impressionData.adUnitName = adUnitResponse.getAdUnit().getAdUnitName();
    impressionData.instanceId = sdkConfig.getInstanceId();
    // Copied into the show adapter later to control impression reporting.
    impressionReporting = adUnitResponse.getEnableImpressionReporting();

    // Converts adUnitResponse into a mapped type.
    AdUnitData data = new ConfigurationMapper(adUnitResponse).build();
    eventTracker.onWaterfallRequested(this.sdkConfig.get(), mediationSdk.getGameId(), adUnitId, requestId.get(), mediationSdk.getInstallationId());
    // LoadRequestHandler runs the waterfall with adLoader and reports each line item and the final
    // outcome through this callback.
    loadRequestHandler.load(new LoadCallback<IMediationRewardedAd>() {
      @Override
      public void onFailed(LoadError reason, String text) {
        eventTracker.onWaterfallFailed(sdkConfig, mediationSdk.getGameId(), adUnitId, requestId.get(), mediationSdk.getInstallationId());
        // On waterfall failure, including a timeout reported by the handler, the reason is passed
        // through to both the diagnostics and the listener.
        diagnosticEventSink.onAdUnitLoadFailed(getGameId(), AdUnitFormat.AD_UNIT_FORMAT_REWARDED, adUnitId, RewardedAd.this.sdkConfig.get().getInstanceId(), reason, loadStartTime);
        loadStartTime = 0;
        adStateManager.setState(AdState.UNLOADED);
        // Run on Main thread
        activity.runOnUiThread(() -> notifyFailed(listener, reason, text));
      }

      @Override
      public void onLoaded(IMediationRewardedAd mediationRewardedAd, String feed, AdNetwork adNetwork, AdUnitResult info, Enums.UsageType usageType) {
        // The ad and its metadata are stored before the state becomes LOADED, so a show that
        // passes canShow finds them set.
        rewardedAd.set(mediationRewardedAd);
        adapterFeed.set(feed);
        RewardedAd.this.adNetwork.set(adNetwork);
        RewardedAd.this.usageType.set(usageType);
        impressionData.lineItemName = info.lineItemName;
        // pubRevPerImpressionInMicros is divided by one million; toPlainString avoids exponent notation, e.g.
        // 1250000 gives "1.25" and 50 gives "0.000050".
        impressionData.revenue = BigDecimal.valueOf(info.pubRevPerImpressionInMicros / 1E6).toPlainString();
        // The raw micros value is kept alongside the converted revenue string.
        impressionData.revenueMicros = String.valueOf(info.pubRevPerImpressionInMicros);
        impressionData.adSourceName = AdSourceMapper.map(info.adNetwork);
        impressionData.lineItemId = info.lineItemId;
        impressionData.currency = info.pubRevCurrency;
        // The precision is the one reported for the loaded ad.
        impressionData.precision = info.pubRevAccuracy.getValueDescriptor().getName();
        impressionData.adSourceInstance = mediationRewardedAd.getAdSourceInstance();
        // Like precision, the priority type is stored as its enum value name.
        impressionData.lineItemPriority = info.lineItemPriorityType.getValueDescriptor().getName();
        loadedTime = SystemClock.elapsedRealtime();
        // The state is set before notifyLoaded is posted, so the listener already sees LOADED.
        adStateManager.setState(AdState.LOADED);
        // Run on Main thread
        activity.runOnUiThread(() -> notifyLoaded(listener));
        eventTracker.onLineItemLoaded(feed, adNetwork, sdkConfig, mediationSdk.getGameId(), adUnitId, requestId.get(), usageType, mediationSdk.getInstallationId());
        diagnosticEventSink.onAdUnitLoaded(getGameId(), AdUnitFormat.AD_UNIT_FORMAT_REWARDED, adUnitId, RewardedAd.this.sdkConfig.get().getInstanceId(), adNetwork, RewardedAd.this.usageType.get(), loadStartTime);
        // Reset only after onAdUnitLoaded has received the start time.
        loadStartTime = 0;
      }

      @Override
      public void onLineItemFailed(String feed, AdNetwork adNetwork, Enums.UsageType usageType) {
        // Reports a single line item failure. The waterfall goes on, and only onFailed ends the
        // load.
        eventTracker.onLineItemFailed(feed, adNetwork, sdkConfig, mediationSdk.getGameId(), adUnitId, requestId.get(), usageType, mediationSdk.getInstallationId());
      }

      @Override
      public void onLineItemRequested(String feed, AdNetwork adNetwork, Enums.UsageType usageType) {
        // Fired for each line item the handler attempts, before its result is known.
        eventTracker.onLineItemRequested(feed, adNetwork, sdkConfig, mediationSdk.getGameId(), adUnitId, requestId.get(), usageType, mediationSdk.getInstallationId());
      }

      // Run on Main thread
      private void notifyFailed(IRewardedAdLoadListener listener, LoadError reason, String text) {
        listener.onRewardedFailedLoad(RewardedAd.this, reason, text);
      }

      // Run on Main thread
      private void notifyLoaded(IRewardedAdLoadListener listener) {
        listener.onRewardedLoaded(RewardedAd.this);
      }
    }, adLoader, data, this.sdkConfig.get().getInstanceId(), mediationSdk.getGameId(), adUnitId, AD_LOAD_TIMEOUT_IN_MS);
  }

  // Run on Main thread
  private void notifyNetworkError(final IRewardedAdLoadListener listener, AdapterException e) {
    listener.onRewardedFailedLoad(RewardedAd.this, LoadError.NETWORK_ERROR, e.getMessage());
  }

  // Run on Main thread
  private void notifyUnknownError(final IRewardedAdLoadListener listener) {
    listener.onRewardedFailedLoad(RewardedAd.this, LoadError.UNKNOWN, "Unknown error occurred while making load request in ad unit");
  }

  /**
   * 30000 ms, so 30 seconds, passed to LoadRequestHandler as the waterfall timeout.
   */
  private static final long AD_LOAD_TIMEOUT_IN_MS = 30000;

  private void preload() {
    // Runs on the executor in a task of its own. Nothing waits on it or checks its result.
    rewardedPreloader.preload(activity);
  }

}
