package app.feature;

/**
 * The common base of the feature types of this package; it holds nothing itself.
 */
public class Feature
{
}
