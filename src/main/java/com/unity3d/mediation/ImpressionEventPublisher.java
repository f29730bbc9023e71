/*
 * Keeps a process-wide list of impression listeners and calls each one in subscription order for
 * every published impression.
 */
package com.unity3d.mediation;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands every impression to the listeners the app subscribed. */
public final class ImpressionEventPublisher {
    private static final CopyOnWriteArrayList<IImpressionListener> LISTENERS = new CopyOnWriteArrayList<>();

    private ImpressionEventPublisher() {
    }

    public static void subscribe(IImpressionListener listener) {
        // addIfAbsent ignores a listener already subscribed, so each listener is called once per
        // impression.
        LISTENERS.addIfAbsent(listener);
    }

    public static void unsubscribe(IImpressionListener listener) {
        LISTENERS.remove(listener);
    }

    public static void publish(String adUnitId, ImpressionData impressionData) {
        // The copy-on-write list iterates over a snapshot, so a listener may unsubscribe during
        // its own callback without breaking the loop.
        for (IImpressionListener listener : LISTENERS) {
            listener.onImpression(adUnitId, impressionData);
        }
    }
}
