/*
 * A subclass of Feature that declares no members of its own.
 */
package app.feature;

public class FeatureBase extends Feature
{
}
