/*
 * Contract that the init handler drives: give a network's name and bidding token, start its SDK
 * with string parameters, and return those parameters.
 */
package app.mediation.adapter;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

import java.util.Map;

public interface InitializationAdapter {
    Enums.AdNetworkName getAdNetworkName();

    String getHeaderBiddingToken();

    void initialize(IMediationInitializationListener listener, Map<String, String> configuration);

    Map<String, String> getInitParameters();
}
