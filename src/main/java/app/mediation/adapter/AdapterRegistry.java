package app.mediation.adapter;

import java.util.ArrayList;

import config.SignalData;

/**
 * Registry of initialization adapters.
 */
public interface AdapterRegistry {
    /**
     * @return List of adapter information
     */
    ArrayList<SignalData> getAdapters();

    /**
     * Register an adapter with this registry
     * @param adapter Adapter to register
     */
    void registerAdapter(String tokenName, InitializationAdapter adapter);
}
