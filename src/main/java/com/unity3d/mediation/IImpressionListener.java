package com.unity3d.mediation;

/** Told of each impression of an ad unit; the data is null unless impression reporting is on. */
public interface IImpressionListener {
    void onImpression(String adUnitId, ImpressionData impressionData);
}
