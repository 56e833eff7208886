package oracle.bali.xml.addin.config;

import java.util.Map;

import javax.swing.Icon;

import oracle.ide.model.Project;

/**
 * A ConfigurationTask whose execution depends on whether the user picked
 * it.  The pick status is read from the context's parameter map, keyed
 * by the task itself: Boolean.TRUE runs
 * {@link #configureProjectWhenPicked}, Boolean.FALSE runs
 * {@link #getAlternativeTask}, and anything else does nothing.
 */
public abstract class PickableConfigurationTask extends ConfigurationTask
{
    /**
     * Implementations must override this method to configure the project
     * when the task has been picked.
     * @param context an object containing the target project and any other
     *        relevant information
     */
    protected abstract void configureProjectWhenPicked(
        ConfigurationContext context) throws Exception;
    
    /**
     * Override this method if the task only applies to some projects.
     * 
     * @param project the project being configured
     * @param params extra parameters
     * @return whether this task is relevant. Defaults to true.
     */
    public boolean isRelevant(Project project, Map params)
    {
        // configureProjectImpl does not consult this method or isEnabledByDefault. Only the pick
        // status in the params map decides what runs.
        return true;
    }
    
    /**
     * Override this method if the task should not be picked by default.
     * 
     * @param project the project being configured
     * @param params extra parameters
     * @return whether this task is enabled by default. Defaults to true.
     */
    public boolean isEnabledByDefault(Project project, Map params)
    {
        return true;
    }
    
    /**
     * Override this method to provide an Icon to the Action.
     * 
     * @return an Icon or null
     */
    public Icon getIcon()
    {
        return null;
    }
    
    /**
     * Override this method to provide a good description for the task
     * 
     * @return a String with the tool tip pertaining to this description.
     */
    public String getToolTipText()
    {
        return null;
    }
    
    /**
     * Provides the task that is run when this task was explicitly not
     * picked.
     * 
     * See PickableConfigurationTask#configureProjectImpl for more information
     * 
     * @return a ConfigurationTask to run instead; defaults to
     *         {@link NoOpTask}.
     */
    protected ConfigurationTask getAlternativeTask()
    {
        return NoOpTask.getInstance();
    }
    
    /**
     * If the parameter map maps this task to Boolean.TRUE, runs
     * {@link #configureProjectWhenPicked}.  If it maps it to Boolean.FALSE,
     * runs the alternative task.  Otherwise, we do nothing.
     */
    protected final void configureProjectImpl(ConfigurationContext context)
        throws Exception
    {
        Map params = context.getParams();
        // The key is this task object itself, so the map must be filled using this instance, or
        // one equal to it.
        Object status = params.get(this); 
        // Compared by identity with the Boolean constants. A Boolean created by new Boolean(true)
        // matches neither, so nothing runs.
        if (status == Boolean.TRUE)
        {
            configureProjectWhenPicked(context);
        }
        else if (status == Boolean.FALSE)
        {
            // The alternative's own configureProject wraps its failures. This task then wraps them
            // again under its own description.
            getAlternativeTask().configureProject(context);
        }
    }
}
