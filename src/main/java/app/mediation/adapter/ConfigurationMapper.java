/*
 * Turns a configuration response into an AdUnitData that holds the waterfall id and one
 * AdUnitResult per line item. Each call of build makes a new builder, stores it in the builder
 * field, fills it and then constructs the AdUnitData from it. A null configuration gives a null
 * waterfall id and no line items.
 */
package app.mediation.adapter;

import app.mediation.data.AdUnitData;
import app.mediation.data.AdUnitResult;
import config.AdSourceMapper;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigurationMapper
{
    public ConfigurationMapper(Sdk.ConfigurationResponse configuration)
    {
        this.configuration = configuration;
        this.builder = new AdUnitData.Builder();
    }

    public final Sdk.ConfigurationResponse configuration;

    public AdUnitData.Builder builder;

    public AdUnitData build()
    {
        // A new builder on each call keeps line items from an earlier build from being added a
        // second time.
        this.builder = new AdUnitData.Builder();

        String waterfallId = null;
        if (configuration != null)
        {
            Sdk.ConfigurationResponse.Waterfall wf = this.configuration.getAdUnit().getWaterfall();

            if (wf != null)
            {
                waterfallId = wf.getWaterfallId();
            }
        }

        // Set even when it is null, so a missing configuration or waterfall leaves the id null.
        this.builder.waterfallId = waterfallId;

        List<AdUnitResult> adNetworkResults = new ArrayList<>();
        if (configuration != null)
        {
            Sdk.ConfigurationResponse.AdUnit adUnit = this.configuration.getAdUnit();
            if (adUnit != null)
            {
                // Results keep the order of the response's line item list, so two items give two
                // results in that order.
                for (Sdk.ConfigurationResponse.LineItem lineItem : adUnit.getWaterfall().getLineItemsList())
                {
                    AdUnitResult.Builder adNetworkBuilder = new AdUnitResult.Builder();

                    if (this.configuration != null)
                    {
                        // Copies the line item's id, network, revenue fields, name, priority type
                        // and usage type one by one; only the network is converted, through
                        // AdSourceMapper.
                        adNetworkBuilder.lineItemId = lineItem.getLineItemId();
                        adNetworkBuilder.adNetwork = AdSourceMapper.toAdNetwork(lineItem.getAdNetwork());
                        adNetworkBuilder.pubRev = lineItem.getPubRev();
                        adNetworkBuilder.pubRevPerImpressionInMicros = lineItem.getPubRevPerImpressionInMicros();
                        adNetworkBuilder.pubRevCurrency = lineItem.getPubRevCurrency();
                        adNetworkBuilder.pubRevAccuracy = lineItem.getPubRevAccuracy();
                        adNetworkBuilder.lineItemName = lineItem.getLineItemName();
                        adNetworkBuilder.lineItemPriorityType = lineItem.getLineItemPriorityType();
                        adNetworkBuilder.lineItemUsageType = lineItem.getLineItemUsageType();
                        Map<String, String> parameters = lineItem.getItemParametersMap();
                        // The parameters are added to the map that the result builder already
                        // holds.
                        adNetworkBuilder.parameters.putAll(parameters);
                    }

                    AdUnitResult adNetworkResult = new AdUnitResult(adNetworkBuilder);
                    adNetworkResults.add(adNetworkResult);
                }

            }
        }

        // Added after the loop, so the builder holds every result before AdUnitData is made from
        // it.
        this.builder.lineItems.addAll(adNetworkResults);
        return new AdUnitData(this.builder);
    }

}
