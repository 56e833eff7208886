package oracle.jdevimpl.deploy.resource;

/**
 * English message bundle.
 *
 */
public class OrmBundle_en extends OrmBundle
{
}
