package oracle.bali.xml.addin.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A ConfigurationTask that allows callers to sequence and run a number
 * of individual ConfigurationTasks.  Clients fill in the task list in
 * the abstract method  initTaskList, and call {@link #addTask} and 
 * {@link #removeTask} to fill in the task list.   Clients then invoke 
 * the task list via {@link #configureProject}.
 */
public abstract class ConfigurationTaskList extends ConfigurationTask
{
    public ConfigurationTaskList()
    {
        // Runs from the superclass constructor, before subclass field initializers and constructor
        // bodies. Subclass fields read in initTaskList still hold default values. _taskList is
        // already set, because this class's initializers run first.
        initTaskList();
    }
    
    /**
     * @return A readable list of the configuration tasks.
     */
    public final List getTasks()
    {
        // This is a read-only view, not a copy. It reflects later addTask and removeTask calls.
        return Collections.unmodifiableList(_taskList);
    }

    /**
     * Adds this task to the list of tasks to run.
     * @param task instance to add; null and duplicates are ignored
     */
    public final void addTask(ConfigurationTask task)
    {
        // contains uses equals, so a task equal to one already listed is dropped and the list
        // keeps its original position.
        if (task != null && !_taskList.contains(task))
        {
            _taskList.add(task);
        }
    }
    
    /**
     * Removes this specific task from the list of tasks to run.
     * @param task instance to remove; null is ignored.
     */
    public final void removeTask(ConfigurationTask task)
    {
        if (task != null)
        {
            _taskList.remove(task);
        }
    }
    
    /**
     * Subclasses should override this method to setup tasks by calling
     * {@link #addTask}.
     */
    protected abstract void initTaskList();

    /**
     * Executes the registered tasks in the order in which they were added.
     * 
     * A failing task does not stop the remaining tasks from running; once
     * all tasks have run, the first ConfigurationException raised is
     * rethrown.
     */
    protected void configureProjectImpl(ConfigurationContext context)
        throws Exception
    {
        ConfigurationTask currentTask = null;
        Iterator iter = _taskList.iterator();
        ConfigurationException firstException = null;
        while (iter.hasNext()) 
        {
            currentTask = (ConfigurationTask) iter.next();
            try
            {
                currentTask.configureProject(context);
            }
            catch (ConfigurationException e)
            {
                // Only the first failure is kept. Later tasks still run, and their exceptions are
                // discarded.
                if (firstException == null)
                {
                    firstException = e;
                }
            }
        }           
        if (firstException != null)
        {
            // Thrown out of configureProjectImpl, so configureProject wraps it again under this
            // list's description.
            throw firstException;
        }
    }

    private final ArrayList _taskList = new ArrayList();
}
