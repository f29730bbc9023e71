/*
 * Receives the outcome of one ad network adapter's initialization, logs it and reports it to a
 * DiagnosticEventSink along with the elapsed time. The network name, adapter version and SDK
 * version are taken once, when the listener is built. On success, an adapter whose class is marked
 * as a header bidder is also added to the AdapterRegistry. On failure nothing is registered, and
 * the adapter's error and message are passed on to the sink.
 */
package app.mediation.adapter;

import android.os.SystemClock;

import config.AdSourceMapper;
import app.diagnostics.DiagnosticEventSink;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

import java.util.Map;

public class AdapterInitListener implements IMediationInitializationListener
{
    public AdapterInitListener(String initId,
                               Map<String, String> parameters,
                               InitializationAdapter adapter,
                               Sdk.InitializationResponse.AdapterClass adapterClass,
                               DiagnosticEventSink eventSink,
                               AdapterRegistry registry)
    {
        this.adapter = adapter;
        this.adNetwork = adapter.getAdNetworkName();
        // Both versions are looked up by network name at construction and reused in the log lines
        // of both callbacks.
        this.adapterVersion = AdSourceMapper.getAdapterVersion(adapter.getAdNetworkName());
        this.sdkVersion = AdSourceMapper.getSdkVersion(adapter.getAdNetworkName());
        this.initParameters = parameters;
        this.adapterClass = adapterClass;
        this.eventSink = eventSink;
        this.instanceId = initId;
        this.registry = registry;
    }

    @Override
    public void onInitialized()
    {
        // The duration is SystemClock.elapsedRealtime() minus the value AdSourceMapper.now() gave
        // when this listener was constructed.
        long durationMs = SystemClock.elapsedRealtime() - this.startTimeMillis;

        Logger.info(adNetwork + " adapter initialized. Adapter Version: "
                            + adapterVersion + ". SDK Version: " + sdkVersion + ".");

        // Only header bidders are registered, keyed by the network enum name. With
        // DefaultAdapterRegistry, a later adapter for the same network replaces the earlier one.
        if (this.adapterClass.getUsageType() == Enums.UsageType.HEADER_BIDDER)
        {
            registry.registerAdapter(adapter.getAdNetworkName().name(), adapter);
        }

        // The sink receives the init id, the network as converted by AdSourceMapper, the init
        // parameters and the duration.
        eventSink.onAdapterInitSuccess(instanceId,
                "00000000-0000-0000-0000-000000000000",
                AdSourceMapper.toAdNetwork(adNetwork),
                initParameters,
                durationMs);
    }

    @Override
    public void onFailed(AdapterInitializationError adapterInitializationError, String s)
    {
        // The duration is measured in the same way as on success.
        long durationMs = SystemClock.elapsedRealtime() - startTimeMillis;

        Logger.warning(adNetwork + " adapter failed to initialize. Adapter Version: "
                               + adapterVersion + ". SDK Version: " + sdkVersion + ".");

        // A failure report carries the same data as a success report, plus the adapter's message
        // and error.
        eventSink.onAdapterInitFailed(instanceId,
                "00000000-0000-0000-0000-000000000000",
                AdSourceMapper.toAdNetwork(adNetwork),
                initParameters,
                durationMs,
                s,
                adapterInitializationError);
    }

    /**
     * Set by a field initializer, so it is taken at construction, before the constructor body
     * runs.
     */
    public final long startTimeMillis = AdSourceMapper.now();

    public final Map<String, String> initParameters;
    /**
     * Its usage type decides whether onInitialized registers the adapter.
     */
    public final Sdk.InitializationResponse.AdapterClass adapterClass;
    public final AdapterRegistry registry;
    public final DiagnosticEventSink eventSink;
    public final Enums.AdNetworkName adNetwork;

    public final String instanceId;
    public final String adapterVersion;
    public final String sdkVersion;

    public final InitializationAdapter adapter;
}
