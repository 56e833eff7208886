package oracle.jdevimpl.deploy.resource;

/**
 * English message bundle.
 *
 */
public class PersistenceBundle_en extends PersistenceBundle
{
}
