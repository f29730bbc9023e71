package app.mediation.adapter;

import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * Default implementation of the InitializationAdapter for all ad networks.
 */
public class DefaultInitializationAdapter implements InitializationAdapter {
    /**
     * Bridges one ad network's IMediationInitializationAdapter to InitializationAdapter, using the
     * Context from the shared AdapterContext.
     */
    public final AdNetwork adNetwork;
    public final AdapterContext contextHolder;
    public final IMediationInitializationAdapter initializationAdapter;
    /**
     * This starts as an empty map. After initialize it is the exact map passed in, not a copy.
     */
    public Map<String, String> initParameters;


    /**
     * Construct a new DefaultInitializationAdapter
     *
     * @param contextHolder Holder of information about the current application context or activity.
     * @param initializationAdapter Instance of IMediationInitializationAdapter designated as the initialization entry-point for the ad network SDK.
     * @param adNetwork AdNetwork enum designator for the ad network.
     */
    public DefaultInitializationAdapter(AdapterContext contextHolder, IMediationInitializationAdapter initializationAdapter, AdNetwork adNetwork) {
        this.contextHolder = contextHolder;
        this.initializationAdapter = initializationAdapter;
        this.adNetwork = adNetwork;
        this.initParameters = new HashMap<>();
    }

    @Override
    public Enums.AdNetworkName getAdNetworkName() {
        return adNetwork.asInitializationAdNetworkEnum();
    }

    @Override
    public Map<String, String> getInitParameters() { return initParameters; }

    @Override
    public String getHeaderBiddingToken() {
        // A token is requested on every call and is never cached here.
        return initializationAdapter.getHeaderBiddingToken(contextHolder.context);
    }

    @Override
    public void initialize(IMediationInitializationListener listener, Map initParameters) {
        // The new parameters replace the old ones, so getInitParameters returns what the last
        // initialize received.
        this.initParameters = initParameters;
        // Data-privacy state is read from the context on each initialize, so it reflects the
        // consent in place at that moment.
        MediationAdapterConfiguration configuration = new MediationAdapterConfiguration(this.initParameters, DataPrivacy.getConsentStatuses(contextHolder.context));
        initializationAdapter.initialize(contextHolder.context, listener, configuration);
    }
}
