package oracle.bali.xml.addin.config;

/**
 * An exception class indicating that a client's cfgtask.configureProject
 * failed somehow, usually by throwing an exception.  The details about
 * the exact failure are linked to this exception as a cause, if any.
 */
public class ConfigurationException extends Exception
{
    /**
     * 
     * @param task the ConfigurationTask that was executing that 
     *        caused the exception
     * @param msg User-visible message describing the error.
     */
    public ConfigurationException(ConfigurationTask task, String msg)
    {
        super(msg);
        _task = task;
    }
    
    /**
     * 
     * @param task the ConfigurationTask that was executing that 
     *        caused the exception
     * @param msg User-visible message describing the error.
     * @param cause the cause of the exception. 
     *        {@link Throwable#getCause} will return this throwable.
     */
    public ConfigurationException(ConfigurationTask task, String msg, 
                                  Throwable cause)
    {
        // getCause returns this throwable. NamespaceTaskManager checks for a non-null cause to
        // decide how to log the failure.
        super(msg, cause);
        _task = task;
    }
    
    /**
     * @return the task that was executing that caused the exception.
     */
    public ConfigurationTask getConfigurationTask()
    {
        return _task;
    }
    
    /**
     * The initializer runs before the constructor body, so _task always ends up as the task passed
     * in, which may be null.
     */
    private ConfigurationTask _task = null;
}
