package com.unity3d.mediation;

import java.util.Map;
import java.util.Objects;

/**
 * What the embedding app initializes the SDK with: its game id, an optional listener and options
 * (the installation id under "installation_id").
 */
public final class InitializationConfiguration {
    private final String gameId;
    private final IInitializationListener initializationListener;
    private final Map<String, String> options;

    public InitializationConfiguration(String gameId, IInitializationListener initializationListener, Map<String, String> options) {
        this.gameId = Objects.requireNonNull(gameId);
        this.initializationListener = initializationListener;
        this.options = Objects.requireNonNull(options);
    }

    public String getGameId() {
        return gameId;
    }

    public IInitializationListener getInitializationListener() {
        return initializationListener;
    }

    public Map<String, String> getOptions() {
        return options;
    }
}
