package oracle.jdevimpl.deploy.resource;

/**
 * English message bundle.
 *
 */
public class WebAppBundle_en extends WebAppBundle
{
}
