/*
 * Builds the object graph behind the mediation SDK once per construction and exposes it through
 * getters. Field initializers create the event sender and the fixed thread pool first. The
 * constructor then wires the version provider, diagnostics reporter, tracking client, rewarded
 * preloader, config fetcher, adapter registry and context in dependency order. It finally hands
 * most of them to an SdkInitializer, which serves as the MediationSdk. The static thread count is
 * fixed when the class loads, before any pool is created.
 */
package app.mediation.adapter;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.diagnostics.AdEventTracker;
import app.diagnostics.DiagnosticEventReporter;
import app.diagnostics.DiagnosticEventSink;
import app.diagnostics.EventSender;
import app.diagnostics.HttpEventSender;
import app.diagnostics.MediationTrackingClient;
import config.AdSourceMapper;
import config.AppInfo;
import config.ConfigFetcher;
import preload.DefaultRewardedPreloader;
import preload.RewardedPreloader;
import sdkinfo.DefaultSdkVersionProvider;
import sdkinfo.SdkVersionProvider;

/**
 * Creates and holds the services shared by the mediation SDK.
 */
public class MediationSdkImpl implements MediationServices {

    public static MediationServices instance;

    // Size of the SDK thread pool: half the processors, or all of them when there are fewer than two
    public static int threadCount;

    /**
     * Pool size comes from the static field, which the static initializer sets when the class
     * loads, so every instance gets the same size.
     */
    public final ExecutorService executor =
            Executors.newFixedThreadPool(MediationSdkImpl.threadCount);

    /**
     * Created by its initializer before the constructor body runs, so it is ready when the
     * diagnostics reporter, tracking client and config fetcher receive it; all three share this
     * one sender.
     */
    public final EventSender eventSender = new HttpEventSender();
    public final AppInfo appInfo;

    public final SdkVersionProvider sdkVersionProvider;
    public final DiagnosticEventSink diagnosticsTracker;
    public final AdEventTracker eventTracker;

    public final RewardedPreloader rewardedPreloader;
    public final ConfigFetcher configFetcher;

    public final AdapterRegistry adapterRegistry;
    public final AdapterContext adapterContext;

    public final MediationSdk sdk;

    static {
        threadCount = calculateThreadCount();
    }

    public MediationSdkImpl(Context context) {
        appInfo = new AppInfo(context.getPackageName());
        // sdkVersionProvider must exist before the trackers and config fetcher, which all receive it.
        sdkVersionProvider =
                new DefaultSdkVersionProvider(context);
        // A system property, if set, replaces the default endpoint; built before eventTracker,
        // which takes this reporter as an argument.
        diagnosticsTracker =
                new DiagnosticEventReporter(
                        System.getProperty("mediation.diagnosticsUrl", "https://events.example/api/v2/diagnostic"),
                        eventSender,
                        appInfo,
                        sdkVersionProvider);
        // Receives the diagnostics reporter built just above; its endpoint can also be replaced
        // through a system property.
        eventTracker =
                new MediationTrackingClient(
                        System.getProperty("mediation.trackingUrl", "https://events.example"),
                        appInfo,
                        eventSender,
                        diagnosticsTracker,
                        sdkVersionProvider);

        rewardedPreloader = new DefaultRewardedPreloader();
        // Takes the preloader, so rewardedPreloader must be created first; it reports through the
        // same diagnostics reporter and sender as the trackers.
        configFetcher =
                AdSourceMapper.createConfigFetcher(
                        eventSender,
                        appInfo,
                        diagnosticsTracker,
                        false,
                        rewardedPreloader,
                        sdkVersionProvider);

        // adapterContext is the ContextProvider later cast to AdapterContext by
        // SdkInitializer.createAdapter.
        adapterRegistry = new DefaultAdapterRegistry();
        adapterContext = new AdapterContext(context);

        MainThreadHandler handler = new MainThreadHandler();
        // Built last because it takes the fetcher, registry, trackers, context and executor; the
        // main-thread handler is created only here and is not kept as a field.
        sdk =
                new SdkInitializer(
                        configFetcher,
                        adapterRegistry,
                        eventTracker,
                        diagnosticsTracker,
                        adapterContext,
                        handler,
                        executor);
    }

    /**
     * Uses integer division: 8 processors give 4, 3 give 1 and 2 give 1, while a single processor
     * stays at 1, so the pool never gets zero threads.
     */
    private static int calculateThreadCount() {
        int processors = Runtime.getRuntime().availableProcessors();
        if (processors >= 2) {
            processors /= 2;
        }
        return processors;
    }

    /**
     * Each getter returns the shared instance built in the constructor.
     */
    public AdapterRegistry getAdapterRegistry() {
        return adapterRegistry;
    }

    public DiagnosticEventSink getDiagnosticsTracker() {
        return diagnosticsTracker;
    }

    public ConfigFetcher getConfigFetcher() {
        return configFetcher;
    }

    public RewardedPreloader getRewardedPreloader() {
        return rewardedPreloader;
    }

    public SdkVersionProvider getSdkVersionProvider() {
        return sdkVersionProvider;
    }

    public AdEventTracker getEventTracker() {
        return eventTracker;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public MediationSdk getSdk() {
        return sdk;
    }
}
