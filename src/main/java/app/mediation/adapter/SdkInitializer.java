package app.mediation.adapter;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InitializationState;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

import app.diagnostics.AdEventTracker;
import app.diagnostics.DiagnosticEventSink;
import config.AdSourceMapper;
import config.ConfigFetcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Initialization logic of the mediation SDK.
 */
public class SdkInitializer implements MediationSdk {
    /**
     * Runs SDK startup on the executor: fetch configuration, start each network adapter, then mark
     * INITIALIZED and notify listeners.
     */
    public final ConfigFetcher configClient;
    public final AdapterRegistry adapterRegistry;
    public final AdEventTracker eventTracker;
    public final DiagnosticEventSink diagnosticsTracker;
    public final ContextProvider adapterFactory;
    public final MainThreadHandler mainHandler;
    public final ArrayList<IInitializationListener> listeners;

    public final ExecutorService executor;

    //region Initialization Fields

    // The game ID used to initialize the SDK.
    public String gameId;
    public String installationId;

    // Current initialization state of the SDK
    public final AtomicReference<InitializationState> state;
    public AdapterInitHandler adapterInitializer;

    //endregion

    //region Initialization Methods

    /**
     * SDK constructor
     *
     * @param configClient             I/O layer to remote configuration provider
     * @param adapterRegistry           Registry of initialization adapters
     * @param eventTracker             Tracker for communicating events to the backend
     * @param adapterFactory           Provider for a Context object so that the adapter can instantiate mediated ads
     * @param mainHandler              Handler for the main thread to run the logic on.
     * @param executor                 Thread pool for the SDK that the main initialization is run on
     */
    public SdkInitializer(ConfigFetcher configClient, AdapterRegistry adapterRegistry,
                   AdEventTracker eventTracker,
                   DiagnosticEventSink diagnosticsTracker, ContextProvider adapterFactory,
                   MainThreadHandler mainHandler, ExecutorService executor) {
        this.configClient = Objects.requireNonNull(configClient);
        this.adapterRegistry = Objects.requireNonNull(adapterRegistry);
        this.eventTracker = Objects.requireNonNull(eventTracker);
        this.diagnosticsTracker = Objects.requireNonNull(diagnosticsTracker);
        this.adapterFactory = adapterFactory;
        this.mainHandler = mainHandler;
        this.executor = Objects.requireNonNull(executor);

        listeners = new ArrayList<>();
        state = new AtomicReference<>(InitializationState.UNINITIALIZED);
        gameId = "UNINITIALIZED";
    }

    /**
     * Adds a listener to the initialization state for the SDK. This listener will be notified after initialization is completed, or
     * immediately if the SDK has already been initialized.
     *
     * @param listener Listener to add to the initialization state of the SDK
     */
    @Override
    public synchronized void addInitializationListener(IInitializationListener listener) {
        // States other than the three listed fall to default, and the listener is neither stored
        // nor called.
        switch (state.get()) {
            default:
                break;
            case INITIALIZED:
                // Listener gets called immediately with success callback if the SDK has already been initialized.
                listener.onInitializationComplete();
                break;
            // Falls through to INITIALIZING, so an uninitialized SDK also queues the listener
            // until initialize completes.
            case UNINITIALIZED:
                // Add listener for tracking the initialization process of the SDK.
                // Ensures listener will be called once initialization has completed.
                // Initialize call must be made for the SDK to do anything.
            case INITIALIZING:
                listeners.add(listener);
                break;
        }
    }

    /**
     * Initializes the SDK
     *
     * @param initializationConfiguration Configuration to initialize the SDK with
     */
    @Override
    public void initialize(InitializationConfiguration initializationConfiguration) {
        Objects.requireNonNull(initializationConfiguration);
        // gameId, installationId and the session ID are replaced before the state check, so even a
        // repeated call changes them.
        gameId = initializationConfiguration.getGameId();
        installationId = initializationConfiguration.getOptions().get("installation_id");

        diagnosticsTracker.setSessionId(installationId);

        // reset the AdapterInitializer for every new Game ID
        adapterInitializer = new AdapterInitHandler(gameId, diagnosticsTracker, adapterRegistry);

        // Only run initialization code if not already initialized
        IInitializationListener listener = initializationConfiguration.getInitializationListener();
        // Only the caller that moves UNINITIALIZED to INITIALIZING starts a fetch. A concurrent or
        // later call cannot start a second one.
        if (state.compareAndSet(InitializationState.UNINITIALIZED, InitializationState.INITIALIZING)) {
            diagnosticsTracker.onMediationInitCalled(gameId, "00000000-0000-0000-0000-000000000000");

            eventTracker.onInitializeCalled(gameId, installationId);
            executor.submit(() -> this.runInitialization(listener));
        } else { // SDK has already been initialized or is in the process of being initialized
            // While INITIALIZING, the listener from this configuration is queued with the others.
            if (state.get() == InitializationState.INITIALIZED) {
                Logger.info("Unity Mediation SDK has already initialized.");
                if (listener != null) {
                    // The configuration's own listener is posted to the main thread. Queued
                    // listeners in notifyListeners are called on this calling thread.
                    mainHandler.handler.post(() -> listener.onInitializationComplete());
                }
                notifyListeners();
            } else if (listener != null) {
                addInitializationListener(listener);
            }
        }
    }

    /**
     * Entry point into the initialization flow. Fetches the configuration, then creates and
     * initializes an adapter for each ad network it lists.
     *
     * @param listener IInitializationListener object to be called on completion of initialization of the SDK,
     *                 or upon initialization failure.
     */
    private void runInitialization(final IInitializationListener listener) {
        // This runs on an executor thread, so the network fetch and any configured delay never
        // block the caller.
        fetchConfiguration(gameId, listener, installationId);
    }

    public final void fetchConfiguration(String gameId, IInitializationListener listener, String installationId) {
        long sleep = 0L;
        try {
            Sdk.InitializationResponse config = configClient.fetch(gameId, installationId);

            // Without an SDK configuration block, there is no delay and the diagnostics setting is
            // left as it was.
            if (config.hasSdkConfiguration()) {
                var cfg = config.getSdkConfiguration();

                sleep = cfg.getInitializationDelayInMilliseconds();
                diagnosticsTracker.setEnabled(cfg.getDiagnosticsEnabled());
            }

            for (var adapterClass : config.getAdapterClassList()) {
                HashMap<String, String> initParameters = new HashMap<>();
                // Each adapter gets its own mutable copy of its parameters.
                initParameters.putAll(adapterClass.getInitParametersMap());

                final InitializationAdapter adapter = createAdapter(adapterFactory, adapterClass);

                // Adapter initialization is started but not awaited. INITIALIZED is set once every
                // initialize call returns, whatever the adapters later report.
                this.adapterInitializer.initializeAdapter(adapterClass, adapter, initParameters);
            }
        } catch (IOException e) {
            // The state goes back to UNINITIALIZED so a later initialize call can start a new
            // fetch.
            state.set(InitializationState.UNINITIALIZED);

            var exMessage = e.getMessage();

            diagnosticsTracker.onInitializeSdkFailed(gameId, "00000000-0000-0000-0000-000000000000", exMessage);
            eventTracker.onInitializeFailed(gameId, installationId);

            var error = SdkInitializationError.NETWORK_ERROR;

            // Queued listeners are called on this executor thread and then cleared, so each one
            // hears of the failure once. The lock keeps addInitializationListener out meanwhile.
            synchronized (this) {
                for (IInitializationListener failedListener : listeners) {
                    failedListener.onInitializationFailed(error, exMessage);
                }

                listeners.clear();
            }

            Logger.severe("Initialization has failed due to: " + exMessage);

            if (listener != null) {
                mainHandler.handler.post(() -> listener.onInitializationFailed(error, exMessage));
            }

            return;
        }

        // A zero or negative delay skips the sleep.
        if (sleep > 0) {
            try {
                Thread.sleep(sleep);
            } catch (InterruptedException e) {
                // An interrupt ends the delay early and keeps the interrupt flag. Initialization
                // still completes.
                Thread.currentThread().interrupt();
            }
        }

        // The state is set before listeners are notified, so a listener added during notification
        // is called immediately instead of being queued.
        state.set(InitializationState.INITIALIZED);
        notifyListeners();

        eventTracker.onInitializeSucceeded(gameId, installationId);

        Logger.info("The Unity Mediation SDK has been initialized.");
        if (listener != null) {
            mainHandler.handler.post(() -> listener.onInitializationComplete());
        }
    }

    /**
     * Clearing afterwards means each queued listener is completed only once.
     */
    public final synchronized void notifyListeners() {
        for (IInitializationListener normalListener : this.listeners) {
            normalListener.onInitializationComplete();
        }
        this.listeners.clear();
    }

    public final InitializationAdapter createAdapter(ContextProvider contextHolder, Sdk.InitializationResponse.AdapterClass adapterClass) {
        try {
            final AdNetwork adNetwork = AdSourceMapper.toAdNetwork(adapterClass.getAdnetworkName());
            // A ContextProvider that is not an AdapterContext throws ClassCastException, which
            // this catch does not handle.
            AdapterContext adapterContext = (AdapterContext) contextHolder;
            Objects.requireNonNull(adapterContext);
            IMediationInitializationAdapter mediationAdapter = MediationAdaptersManager.INSTANCE.getInitializationAdapterForAdNetwork(adNetwork);
            return new DefaultInitializationAdapter(adapterContext, mediationAdapter, adNetwork);
        } catch (IllegalArgumentException ex) {
            Logger.fine("AdapterFactory.getAdapter(" + adapterClass.getAdnetworkName().name() + ") failed with exception " + ex.getMessage());
            return null;
        }
    }

    //endregion

    //region Info Methods

    /**
     * Returns the game ID used to initialize the SDK.
     *
     * @return Game ID used to initialize the SDK
     */
    @Override
    public String getGameId() {
        return this.gameId;
    }

    @Override
    public String getInstallationId() { return this.installationId; }

    /**
     * Returns the current initialization state of the SDK.
     *
     * @return Initialization state of the SDK
     */
    @Override
    public InitializationState getState() {
        return this.state.get();
    }

    //endregion
}
