package app.mediation.data;

import java.util.ArrayList;
import java.util.List;

/** An ad unit's waterfall: its id and line items in order. */
public final class AdUnitData {
    public final String waterfallId;
    public final List<AdUnitResult> lineItems;

    public AdUnitData(Builder builder) {
        waterfallId = builder.waterfallId;
        lineItems = new ArrayList<>(builder.lineItems);
    }

    public static final class Builder {
        public String waterfallId;
        public final List<AdUnitResult> lineItems = new ArrayList<>();
    }
}
