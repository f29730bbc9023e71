/*
 * Routes the SDK's messages to one java.util.logging logger named "Mediation", at the matching
 * levels.
 */
package com.unity3d.mediation.logger;

import java.util.logging.Level;

/**
 * The SDK's log, at java.util.logging's levels.
 */
public final class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("Mediation");

    private Logger() {
    }

    public static void info(String message) {
        LOG.info(message);
    }

    public static void warning(String message) {
        LOG.warning(message);
    }

    public static void severe(String message) {
        LOG.severe(message);
    }

    public static void severe(String message, Throwable thrown) {
        LOG.log(Level.SEVERE, message, thrown);
    }

    /**
     * fine and finer sit below the default INFO threshold, so they print only if the logger's
     * level is lowered.
     */
    public static void fine(String message) {
        LOG.fine(message);
    }

    public static void finer(String message) {
        LOG.finer(message);
    }
}
