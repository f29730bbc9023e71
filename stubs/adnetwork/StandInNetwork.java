/*
 * Stand-in for an ad network's own SDK, which cannot be had here: one plain network that the
 * mediation SDK starts, asks for header-bidding tokens and, through its adapters, loads and shows
 * ads from. It keeps the state a network SDK keeps: whether it was started and with which app key.
 */
package adnetwork;

import java.util.UUID;

public final class StandInNetwork {
    private static volatile String appKey;

    private StandInNetwork() {
    }

    static void start(String key) {
        appKey = key;
    }

    static boolean isStarted() {
        return appKey != null;
    }

    /** A fresh bid token, tied to the app key the network was started with. */
    static String newBidToken() {
        return appKey + ":" + UUID.randomUUID();
    }
}
