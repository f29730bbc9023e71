/*
 * Holds one waterfall line item as immutable public fields copied from a mutable Builder. Callers
 * set the Builder's fields and then pass it to the constructor, which copies each value once.
 */
package app.mediation.data;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.HashMap;
import java.util.Map;

/** One line item of a waterfall, as the configuration gave it. */
public final class AdUnitResult {
    public final String lineItemId;
    public final AdNetwork adNetwork;
    public final double pubRev;
    /**
     * Set independently of pubRev; nothing here converts one into the other.
     */
    public final long pubRevPerImpressionInMicros;
    public final String pubRevCurrency;
    public final Enums.RevenueAccuracy pubRevAccuracy;
    public final String lineItemName;
    public final Enums.LineItemPriorityType lineItemPriorityType;
    public final Enums.UsageType lineItemUsageType;
    public final Map<String, String> parameters;

    /**
     * Unset Builder fields arrive as Java defaults: null for references, and 0 for pubRev and
     * pubRevPerImpressionInMicros.
     */
    public AdUnitResult(Builder builder) {
        lineItemId = builder.lineItemId;
        adNetwork = builder.adNetwork;
        pubRev = builder.pubRev;
        pubRevPerImpressionInMicros = builder.pubRevPerImpressionInMicros;
        pubRevCurrency = builder.pubRevCurrency;
        pubRevAccuracy = builder.pubRevAccuracy;
        lineItemName = builder.lineItemName;
        lineItemPriorityType = builder.lineItemPriorityType;
        lineItemUsageType = builder.lineItemUsageType;
        // This is a separate HashMap from the Builder's, so later puts on the Builder leave this
        // result unchanged.
        parameters = new HashMap<>(builder.parameters);
    }

    public static final class Builder {
        public String lineItemId;
        public AdNetwork adNetwork;
        public double pubRev;
        public long pubRevPerImpressionInMicros;
        public String pubRevCurrency;
        public Enums.RevenueAccuracy pubRevAccuracy;
        public String lineItemName;
        public Enums.LineItemPriorityType lineItemPriorityType;
        public Enums.UsageType lineItemUsageType;
        /**
         * The field is final but the map is mutable, so callers fill it with put before building.
         */
        public final Map<String, String> parameters = new HashMap<>();
    }
}
