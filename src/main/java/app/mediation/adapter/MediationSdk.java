package app.mediation.adapter;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InitializationState;

/**
 * Interface for the mediation SDK, which handles initialization of the SDK and retrieving information about the SDK and its current state.
 */
public interface MediationSdk {
    /**
     * Returns the current initialization state of the SDK.
     *
     * @return Initialization state of the SDK
     */
    InitializationState getState();

    /**
     * Returns the game ID used to initialize the SDK.
     *
     * @return Game ID used to initialize the SDK
     */
    String getGameId();

    /**
     * Adds a listener to the initialization state for the SDK. If the SDK is already initialized, the listener will be called immediately.
     *
     * @param listener Listener to add
     */
    void addInitializationListener(IInitializationListener listener);

    /**
     * Initializes the SDK, and notifies the listener contained in the configuration when initialization is completed.
     *
     * @param initializationConfiguration Configuration to initialize the SDK with
     */
    void initialize(InitializationConfiguration initializationConfiguration);

    /**
     *
     * @return String of installation ID passed in the initialization configuration
     */
    String getInstallationId();

}
