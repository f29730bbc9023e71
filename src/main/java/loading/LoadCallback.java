package loading;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import app.mediation.data.AdUnitResult;

/** How a waterfall went, told to the ad that runs it. */
public interface LoadCallback<T> {
    void onLoaded(T ad, String lineItemId, AdNetwork adNetwork, AdUnitResult adUnitResult, Enums.UsageType usageType);

    void onFailed(LoadError error, String message);

    /** A line item is requested. */
    void onLineItemRequested(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType);

    /** A line item failed to load. */
    void onLineItemFailed(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType);
}
