package config;

import java.util.UUID;

/**
 * This run of the SDK: one random id, sent as the events' session id, and the app's package name,
 * sent as the diagnostic events' bundle id.
 */
public final class AppInfo {
    public final String sessionId = UUID.randomUUID().toString();
    public final String bundleId;

    public AppInfo(String bundleId) {
        this.bundleId = bundleId;
    }
}
