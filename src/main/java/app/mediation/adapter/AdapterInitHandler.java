/*
 * Starts one ad network adapter from a configuration entry and reports the attempt to the
 * diagnostics sink. SdkInitializer builds one handler per initialize call and calls
 * initializeAdapter for each adapter class in the fetched configuration. A null adapter ends in a
 * not-found failure report with no further work. Otherwise an initialization-called event is sent
 * first, and then the adapter starts with an AdapterInitListener that carries the same ids,
 * parameters and registry.
 */
package app.mediation.adapter;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import app.diagnostics.DiagnosticEventSink;
import config.AdSourceMapper;

import java.util.Map;

public class AdapterInitHandler {
    public final DiagnosticEventSink callbacks;
    public final String mediationId;
    public final AdapterRegistry adapterRegistry;

    public AdapterInitHandler(String mediationId, DiagnosticEventSink callbacks, AdapterRegistry adapterRegistry) {
        this.callbacks = callbacks;
        this.mediationId = mediationId;
        this.adapterRegistry = adapterRegistry;
    }

    public void initializeAdapter(Sdk.InitializationResponse.AdapterClass adapterClass, InitializationAdapter adapter, Map<String, String> initParams) {
        // Resolved before the null check so that the failure report can also name the network.
        final AdNetwork adNetwork = AdSourceMapper.toAdNetwork(adapterClass.getAdnetworkName());
        final String networkId = "00000000-0000-0000-0000-000000000000";

        if (adapter == null) {
            String msg = "Initialization adapter for the following SDK does not exist: " + adapterClass.getAdnetworkName().name() + ".";

            Logger.info(msg);

            callbacks.onAdapterInitFailed(mediationId, networkId, adNetwork, initParams, 0L, msg, AdapterInitializationError.ADAPTER_NOT_FOUND);

            return;
        }

        callbacks.onAdapterInitCalled(mediationId, networkId, adNetwork, initParams, adapterClass.getUsageType());
        adapter.initialize(new AdapterInitListener(mediationId, initParams, adapter, adapterClass, callbacks, adapterRegistry), initParams);
    }
}
