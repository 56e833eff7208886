package oracle.jdevimpl.deploy.resource;

/**
 * English message bundle.
 *
 */
public class OrionWebBundle_en extends OrionWebBundle
{
}
