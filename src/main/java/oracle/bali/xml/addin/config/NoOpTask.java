package oracle.bali.xml.addin.config;

/**
 * Singleton ConfigurationTask that does nothing. This task can be used by
 * clients wishing to provide the null-behavior of a task without
 * implementing a new task.
 */
public class NoOpTask extends ConfigurationTask
{
    public static ConfigurationTask getInstance()
    {
        // Created on first use. The task holds no state.
        if (_sINSTANCE == null)
        {
            _sINSTANCE = new NoOpTask();
        }
        return _sINSTANCE;
    }

    public String getTaskDescription()
    {
        // Not translated. It appears in the error message when this task is wrapped in a
        // ConfigurationException.
        return "NoOpTask";
    }

    /* (non-Javadoc)
     * @see oracle.bali.xml.addin.config.ConfigurationTask#configureProjectImpl(oracle.bali.xml.addin.config.ConfigurationContext)
     */
    protected void configureProjectImpl(ConfigurationContext context)
        throws Exception
    { // do nothing
    }

    /**
     * Private, so getInstance is the only way to obtain the task.
     */
    private NoOpTask() {}
    
    private static ConfigurationTask _sINSTANCE = null;
}
