package oracle.jdeveloper.deploy.meta;

/**
 * Tells which features a registered descriptor catalog supports.
 */
public interface FeatureSupporter
{
}
