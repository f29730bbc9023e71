/*
 * Keeps initialized adapters in a map by string key and turns them into SignalData on request. For
 * each adapter this gives its network, its header bidding token, its init parameters, and the
 * adapter and SDK versions found in MediationAdaptersManager. Registering a key again replaces the
 * adapter held for it.
 */
package app.mediation.adapter;

import app.mediation.info.AdapterInfo;
import config.AdSourceMapper;
import config.SignalData;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DefaultAdapterRegistry implements AdapterRegistry
{
    public DefaultAdapterRegistry()
    {
        this.adapters = new HashMap<>();
    }

    /**
     * Because this is a HashMap, getAdapters returns entries in hash order rather than
     * registration order.
     */
    public final HashMap<String, InitializationAdapter> adapters;

    @Override
    public ArrayList<SignalData> getAdapters()
    {
        // An empty registry yields an empty list rather than null.
        ArrayList<SignalData> signalData = new ArrayList<>();

        if (adapters != null)
        {
            if (!adapters.isEmpty())
            {
                for (Map.Entry<String, InitializationAdapter> entry : adapters.entrySet())
                {
                    InitializationAdapter adapter = entry.getValue();

                    Enums.AdNetworkName adNetwork = adapter.getAdNetworkName();
                    String tokenId = adapter.getHeaderBiddingToken();
                    Map<String, String> initParameters = adapter.getInitParameters();

                    AdapterInfo adapterInfo = MediationAdaptersManager
                            .INSTANCE
                            .getInfoForAdNetwork(AdSourceMapper.toAdNetwork(adNetwork));
                    // If there is no info for the network, the version is "N/A".
                    String adapterVersion = ( adapterInfo == null) ? "N/A" :  adapterInfo.adapterVersion;

                    AdapterInfo sdkInfo = MediationAdaptersManager
                            .INSTANCE
                            .getInfoForAdNetwork(AdSourceMapper.toAdNetwork(adapter.getAdNetworkName()));

                    // The SDK version has the same "N/A" fallback.
                    String sdkVersion = ( sdkInfo == null) ? "N/A" :  sdkInfo.sdkVersion;

                    SignalData result = new SignalData(adNetwork, tokenId, initParameters, adapterVersion, sdkVersion);
                    signalData.add(result);
                }
            }
        }

        return signalData;
    }

    @Override
    public void registerAdapter(String key, InitializationAdapter adapter)
    {
        // Null or empty keys are ignored without an error.
        if (key != null)
        {
            if (!key.isEmpty())
            {
                adapters.put(key, adapter);
            }
        }
    }

}
