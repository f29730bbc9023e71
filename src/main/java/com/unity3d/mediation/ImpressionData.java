/*
 * Holds one impression's report as seventeen public final strings, copied from a mutable Builder
 * when build is called. An ad fills the builder's fields step by step, and build then takes a
 * snapshot, so later changes to the builder leave an ImpressionData already built unchanged.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

/**
 * What one paid impression was: the ad unit, the line item that filled it and its revenue.
 */
public final class ImpressionData {
    /**
     * Every field is a String, even numeric ones such as revenue, and is null when the builder
     * never set it.
     */
    public final String impressionId;
    public final String timestamp;
    public final String adUnitId;
    public final String adUnitName;
    public final String adUnitFormat;
    public final String instanceId;
    public final String sdkVersion;
    public final String country;
    public final String lineItemId;
    public final String lineItemName;
    public final String lineItemPriority;
    public final String adSourceName;
    public final String adSourceInstance;
    /**
     * revenue and revenueMicros are copied independently; nothing here derives one from the other
     * or keeps them consistent.
     */
    public final String revenue;
    public final String revenueMicros;
    public final String currency;
    public final String precision;

    /**
     * Private, so an instance only comes from Builder.build; it copies each field once.
     */
    private ImpressionData(Builder builder) {
        impressionId = builder.impressionId;
        timestamp = builder.timestamp;
        adUnitId = builder.adUnitId;
        adUnitName = builder.adUnitName;
        adUnitFormat = builder.adUnitFormat;
        instanceId = builder.instanceId;
        sdkVersion = builder.sdkVersion;
        country = builder.country;
        lineItemId = builder.lineItemId;
        lineItemName = builder.lineItemName;
        lineItemPriority = builder.lineItemPriority;
        adSourceName = builder.adSourceName;
        adSourceInstance = builder.adSourceInstance;
        revenue = builder.revenue;
        revenueMicros = builder.revenueMicros;
        currency = builder.currency;
        precision = builder.precision;
    }

    /** Filled by an ad as it loads, completed and built by its show. */
    public static final class Builder {
        /**
         * Fields are public and set directly; only adUnitFormat also has a setter.
         */
        public String impressionId;
        public String timestamp;
        public String adUnitId;
        public String adUnitName;
        public String adUnitFormat;
        public String instanceId;
        public String sdkVersion;
        public String country;
        public String lineItemId;
        public String lineItemName;
        public String lineItemPriority;
        public String adSourceName;
        public String adSourceInstance;
        public String revenue;
        public String revenueMicros;
        public String currency;
        public String precision;

        /**
         * Stores the enum constant's name, so the format is kept as that string; a null format
         * throws NullPointerException.
         */
        public Builder setAdUnitFormat(Enums.AdUnitFormat format) {
            adUnitFormat = format.name();
            return this;
        }

        /**
         * Can be called more than once, and each call makes a new instance from the builder's
         * current fields.
         */
        public ImpressionData build() {
            return new ImpressionData(this);
        }
    }
}
