package loading;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import app.mediation.data.AdUnitResult;

/**
 * How a waterfall went, told to the ad that runs it. The names of the two line item callbacks are
 * not what they report: onLoadFailed is called when a line item is requested and onShowSucceeded
 * when it fails to load, which is what the ads track for them.
 */
public interface LoadCallback<T> {
    void onLoaded(T ad, String lineItemId, AdNetwork adNetwork, AdUnitResult adUnitResult, Enums.UsageType usageType);

    void onFailed(LoadError error, String message);

    /** A line item is requested. */
    void onLoadFailed(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType);

    /** A line item failed to load. */
    void onShowSucceeded(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType);
}
