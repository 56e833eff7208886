package oracle.jdevimpl.deploy.resource;

/**
 * English message bundle.
 *
 */
public class TaglibBundle_en extends TaglibBundle
{
}
