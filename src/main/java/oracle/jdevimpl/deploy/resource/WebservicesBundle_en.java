package oracle.jdevimpl.deploy.resource;

/**
 * English message bundle.
 *
 */
public class WebservicesBundle_en extends WebservicesBundle
{
}
