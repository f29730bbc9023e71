/*
 * Builds the two protobuf requests, stamps both with this run's session id, the SDK version and
 * the test-mode flag, and sends them through post, which blocks for the answer and returns its
 * body. The initialization request asks which networks to start. The configuration request asks
 * about one ad unit and also carries each header-bidding token and the consent map. A missing or
 * non-2xx answer becomes an IOException. A body that fails to parse is reported to the diagnostics
 * with the game and ad unit, and then the same exception is rethrown, so callers handle one
 * exception type.
 */
package config;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import app.diagnostics.DiagnosticEventSink;
import app.diagnostics.HttpEventSender;
import okhttp3.Response;
import sdkinfo.SdkVersionProvider;

/**
 * Client of the configuration service: asks it, over HTTP and in protobuf, which networks to start
 * and how an ad unit's waterfall runs.
 */
public class ConfigFetcher {
    /** The setting (a system property) that points the service at another host. */
    public static final String URL_SETTING = "mediation.configurationUrl";
    /**
     * The base used when the setting is absent; AdSourceMapper reads the setting as a system
     * property with this as its default.
     */
    public static final String DEFAULT_URL = "https://instantiation.example";
    /**
     * Passed to each blocking post as its timeout argument.
     */
    public static final long TIMEOUT_MS = 10_000;

    private final HttpEventSender sender;
    private final AppInfo appInfo;
    private final DiagnosticEventSink diagnostics;
    private final boolean testMode;
    private final SdkVersionProvider versions;
    /**
     * The endpoints' paths are appended to this prefix, as in baseUrl + "/api/v1/initialization".
     */
    private final String baseUrl;

    public ConfigFetcher(HttpEventSender sender, AppInfo appInfo, DiagnosticEventSink diagnostics, boolean testMode,
                         SdkVersionProvider versions, String baseUrl) {
        this.sender = sender;
        this.appInfo = appInfo;
        this.diagnostics = diagnostics;
        this.testMode = testMode;
        this.versions = versions;
        this.baseUrl = baseUrl;
    }

    /** The networks to start for this game. */
    public Sdk.InitializationResponse fetch(String gameId, String installationId) throws IOException {
        Sdk.InitializationRequest request = Sdk.InitializationRequest.newBuilder()
                .setGameId(gameId)
                .setInstallationId(installationId == null ? "" : installationId)
                .setSessionId(appInfo.sessionId)
                .setSdkVersion(versions.getSdkVersion())
                .setTestMode(testMode)
                .build();
        // There is no ad unit at this stage, so a failed post reports null as the ad unit id.
        byte[] answer = post(request, baseUrl + "/api/v1/initialization", gameId, null);
        try {
            return Sdk.InitializationResponse.parseFrom(answer);
        } catch (InvalidProtocolBufferException e) {
            // InvalidProtocolBufferException is itself an IOException, so after the diagnostic is
            // sent the caller sees it through the same throws clause as a failed post.
            diagnostics.onInstantiationProtoParseFailed(gameId, null);
            throw e;
        }
    }

    /** The ad unit's format and waterfall, given the header-bidding tokens and the user's consents. */
    public Sdk.ConfigurationResponse fetch(String gameId, String adUnitId, String packageName, ArrayList<SignalData> signals,
                                           Map<DataPrivacyLaw, ConsentStatus> consents, String installationId) throws IOException {
        Sdk.ConfigurationRequest.Builder request = Sdk.ConfigurationRequest.newBuilder()
                .setGameId(gameId)
                .setAdUnitId(adUnitId)
                .setPackageName(packageName)
                .setInstallationId(installationId == null ? "" : installationId)
                .setSessionId(appInfo.sessionId)
                .setSdkVersion(versions.getSdkVersion())
                .setTestMode(testMode);
        for (SignalData signal : signals) {
            // Each signal becomes one repeated entry, in list order; a null token is sent as
            // empty, and the init parameters are merged into the entry's map field.
            request.addSignals(Sdk.ConfigurationRequest.Signal.newBuilder()
                    .setAdNetwork(signal.adNetwork)
                    .setToken(signal.token == null ? "" : signal.token)
                    .putAllInitParameters(signal.initParameters)
                    .setAdapterVersion(signal.adapterVersion)
                    .setSdkVersion(signal.sdkVersion));
        }
        for (Map.Entry<DataPrivacyLaw, ConsentStatus> consent : consents.entrySet()) {
            // Consents are sent as a string map of enum constant names, the law's name mapped to
            // the status's name, so both sides must agree on those names.
            request.putConsents(consent.getKey().name(), consent.getValue().name());
        }
        byte[] answer = post(request.build(), baseUrl + "/api/v1/configuration", gameId, adUnitId);
        try {
            return Sdk.ConfigurationResponse.parseFrom(answer);
        } catch (InvalidProtocolBufferException e) {
            diagnostics.onInstantiationProtoParseFailed(gameId, adUnitId);
            throw e;
        }
    }

    private byte[] post(GeneratedMessageV3 request, String url, String gameId, String adUnitId) throws IOException {
        // try-with-resources closes the response on every path, including both throws below, so
        // the body has to be read inside this block.
        try (Response response = sender.postEventSync(request, url, 0, TIMEOUT_MS)) {
            // A null response is turned into an IOException here rather than being returned to the
            // caller.
            if (response == null) {
                throw new IOException("The configuration service has no url");
            }
            // isSuccessful covers only the 2xx codes; for any other code the url and status are
            // reported to the diagnostics before the IOException is thrown.
            if (!response.isSuccessful()) {
                diagnostics.onInstantiationHttpError(gameId, adUnitId, url, response.code());
                throw new IOException("The configuration service answered " + response.code() + " for " + url);
            }
            return response.body().bytes();
        }
    }
}
