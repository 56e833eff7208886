package oracle.jdeveloper.deploy.tk;

/**
 * A toolkit: an object that providers make for an element (a profile, a
 * command) on request, such as the deploy actions of a profile or a state of
 * the deployment wizard.
 *
 * @see ToolkitRegistry
 */
public interface Toolkit
{
}
