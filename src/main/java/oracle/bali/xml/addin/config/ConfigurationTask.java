package oracle.bali.xml.addin.config;

import java.text.MessageFormat;

import oracle.bali.xml.addin.XMLEditorAddin;

/**
 * This class provides an abstract definition for performing configuration
 * of a Project. Subclasses implement {@link #configureProjectImpl} to do
 * the actual work and {@link #getTaskDescription} to identify the task.
 */
public abstract class ConfigurationTask
{
    /**
     * Client code should invoke this method to run this configuration 
     * task.  If the client needs to sequence a group of tasks, use the 
     * class {@link ConfigurationTaskList}.
     * @param context the ConfigurationContext object containing the 
     *        Project and any associated information that the
     *        implementation might need to know about.
     * @throws ConfigurationException if the task implementation throws 
     *         an exception.
     */
    public final void configureProject(ConfigurationContext context)
        throws ConfigurationException
    {
        // Throwable is caught, so Errors, RuntimeExceptions and ConfigurationExceptions from
        // nested tasks are all wrapped. Callers therefore only ever see ConfigurationException. A
        // task list wraps a child's exception once more under its own description.
        try
        {
            configureProjectImpl(context);
        }
        catch (Throwable ex)
        {
            // Wrap any failure using a generic message naming this task
            String errorMsg = XMLEditorAddin.getTranslatedString(
                "XMLADDIN.CONFIG_ERROR");
            MessageFormat mf = new MessageFormat(errorMsg);
            // The translated pattern gets the task description as argument {0}.
            errorMsg = mf.format(new Object[]{getTaskDescription()});
            throw new ConfigurationException(this, errorMsg, ex);
        }
    }
    
    /**
     * Returns the result of {@link #getTaskDescription}.
     * 
     * @return a (translated) description suitable for use by the ConfigurationTask
     *         code.
     * @see #getTaskDescription
     */
    public String toString()
    {
        // Log and error messages that print a task, or a list of tasks, show its description.
        return getTaskDescription();
    }
    
    /**
     * The description should be a short description suitable for use 
     * in a log message.
     * 
     * @return a (translated) description for use by the ConfigurationTask
     *         code.
     */
    public abstract String getTaskDescription();

    /**
     * Implementations must override this method to configure the project.
     * @param context an object containing the target project and any other
     *        relevant information
     * @throws Exception if the operation could not be completed for any reason
     */
    protected abstract void configureProjectImpl(ConfigurationContext context)
        throws Exception;
}
