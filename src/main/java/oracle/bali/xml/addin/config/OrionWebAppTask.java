package oracle.bali.xml.addin.config;

import java.io.IOException;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.oc4j.war.OrionWebApp;
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppNode;
import oracle.jdeveloper.xml.oc4j.war.WebAppClassLoader;

/**
 * A task to perform configuration on a project's Orion web app
 * descriptor.
 *
 * This class finds or creates the OrionWebAppNode for the project, passes
 * it to {@link #configureOrionWebApp} and commits the node if the
 * subclass reports a change.
 */
public abstract class OrionWebAppTask extends ConfigurationTask
{

    /* (non-Javadoc)
     * @see oracle.bali.xml.addin.config.ConfigurationTask#configureProjectImpl(oracle.bali.xml.addin.config.ConfigurationContext)
     */
    protected void configureProjectImpl(
        ConfigurationContext context)
        throws Exception
    {
        Project project = context.getProject();

        // Read the existing web application
        OrionWebAppNode orionWebAppNode = 
            OrionWebAppNode.findOrCreateIn(project, true, false);
        boolean changed = configureOrionWebApp(project, orionWebAppNode);
        // The node is committed only when the subclass reports a change. Unlike WebXmlTask, it is
        // not saved or flushed here.
        if (changed)
        {
            orionWebAppNode.commit();
        }
    }
    
    /**
     * This method should be used to manage any updates to the Orion deployment 
     * descriptor. The method will return true if a change occurred.
     * 
     * @param project the project
     * @param orionWebAppNode the orion config for the project being
     *        configured
     * @return true if the configuration resulted in a change, false otherwise
     */
    protected abstract boolean configureOrionWebApp(
        Project project, OrionWebAppNode orionWebAppNode) throws Exception;

    /**
     * Helper method to set class loader settings for the project
     * @param orionWebAppNode non-null OrionWebAppNode object for the node being 
     *        configured
     * @param localFirst True if the web app classes should take precedence
     * @return true if the model has changed, otherwise false if the requested
     *        and already existing values match.
     * @throws IOException if the web app descriptor cannot be accessed.
     */
    protected final boolean setLocalClassesFirst(
        OrionWebAppNode orionWebAppNode, boolean localFirst)
        throws IOException
    {
        boolean changed = false;
        OrionWebApp app =  orionWebAppNode.getOrionWebApp();
        WebAppClassLoader loader = app.getOrCreateWebAppClassLoader();
        Boolean currentValue = loader.getSearchLocalClassesFirst();
        // An unset value always counts as a change and is written, even if localFirst matches the
        // loader's behavior. For example, null with true sets it and returns true, while TRUE with
        // true returns false.
        if (currentValue == null)
        {
            changed = true;
            loader.setSearchLocalClassesFirst(localFirst);
        }
        else
        {
            if (localFirst != currentValue.booleanValue())
            {
                changed = true;
                loader.setSearchLocalClassesFirst(localFirst);
            }
        }
        return changed;
    }

}
