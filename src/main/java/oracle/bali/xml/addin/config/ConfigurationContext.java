package oracle.bali.xml.addin.config;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * A class holding the data passed into {@link ConfigurationTask} instances
 * when a project is being configured.
 */
public class ConfigurationContext
{
    /**
     * Gets a ConfigurationContext. 
     * @param workspace the workspace the project is defined in
     * @param project the project being configured
     * @param params a Map of extra parameter which clients can use in their
     *        configuration tasks.  May be null.
     * @return a non-null ConfigurationContext instance. 
     */
    public static ConfigurationContext getConfigurationContext(
        Workspace workspace, Project project, Map params)
    {
        return new ConfigurationContext(workspace, project, params);
    }
    
    /**
     * Gets a ConfigurationContext. 
     * @param context the IDE context supplying the workspace and project
     * @param params a Map of extra parameter which clients can use in their
     *        configuration tasks.  May be null.
     * @return a non-null ConfigurationContext instance. 
     */
    public static ConfigurationContext getConfigurationContext(
        Context context, Map params)
    {
        // The workspace and project are read from the context once, here. Later changes to the IDE
        // context are not seen.
        return new ConfigurationContext(
            context.getWorkspace(), context.getProject(), params);
    }
    
    /**
     * @return the project being configured.
     */
    public Project getProject()
    {
        return _project;
    }
    
    /**
     * @return a Map holding parameters that may be useful when configuring
     *         the project.  Guaranteed to be non null.
     */
    public Map getParams()
    {
        return _params;
    }

    /**
     * @return the workspace the project is defined in.
     */
    public Workspace getWorkspace()
    {
        return _workspace;
    }

    /**
     * Private and unused, so instances only come from the two getConfigurationContext factories.
     */
    private ConfigurationContext() {} // Do not use default ctor

    private ConfigurationContext(
        Workspace workspace, Project project, Map params)
    {
        _workspace = workspace;
        _project = project;
        // A null map is replaced by an empty HashMap, so getParams never returns null. A non-null
        // map is kept as given and is not copied, so later changes by the caller show through.
        if (params == null)
        {
            _params = new HashMap();
        }
        else
        {
            _params = params;
        }
    }
    
    private Workspace _workspace;
    private Project _project;
    private Map _params;
}
