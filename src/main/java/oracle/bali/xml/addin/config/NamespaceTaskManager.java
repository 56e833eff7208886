package oracle.bali.xml.addin.config;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.SetChangeEvent;
import oracle.bali.xml.model.SetChangeListener;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.logging.LogUtils;

/**
 * This class controls registry of configuration tasks that run when a
 * namespace is added to a document's model.  For example, if a user has a 
 * document that references http://java.sun.com/jsf/html, the tasks 
 * registered for that namespace are run against the document's project.
 * 
 * Clients register tasks with the static 
 * registerConfigurationTaskForNamespace routine, which also sets up the
 * listeners connecting the models to the tasks.
 */
public final class NamespaceTaskManager
{
    /**
     * Clients should call this method to enlist a ConfigurationTask for
     * execution when the given namespace is added to a document.   
     * 
     * NOTE:  tasks are not removed after being added.
     * 
     * @param namespaceURI the namespace to listen for
     * @param task a non-null ConfigurationTask to run
     */
    public static void registerConfigurationTaskForNamespace(
        String namespaceURI, ConfigurationTask task)
    {
        // The class lock ensures only one Listener is created and registered as a setup hook, even
        // when several threads register tasks at once.
        synchronized (Listener.class)
        {
            if (_sINSTANCE == null)
            {
                _sINSTANCE = new Listener();
                XmlContext.registerSetupHook(_sINSTANCE);
            }
        }                        
        // registerTask synchronizes on the Listener instance, so it can run outside the class
        // lock.
        _sINSTANCE.registerTask(namespaceURI, task);
    }
    
    /**
     * Holds the tasks registered for a single namespace.
     */
    private static class NamespaceTaskList extends ConfigurationTaskList
    {
        /**
         * initTaskList is empty, so the list starts empty. Tasks arrive only through registerTask.
         */
        public NamespaceTaskList(String namespaceURI)
        {
            _namespaceURI = namespaceURI;
        }

        public String getTaskDescription()
        {
            String fmt = XMLEditorAddin.getTranslatedString(
                "JDEVUTILS.CONFIG_TASK_FOR_NAMESPACE");
            MessageFormat mf = new MessageFormat(fmt);
            // The namespace URI fills argument {0} of the translated pattern.
            return mf.format(new Object[]{_namespaceURI});
        }
        
        protected void initTaskList() {}
        
        private final String _namespaceURI;
    }

    /**
     * Singleton listener for the namespace configuration tasks.  It is 
     * registered as an XmlContext setup hook and listens to namespace
     * changes on the model of each JDevXmlContext.
     */
    private static class Listener implements XmlContextSetupHook, 
                                             SetChangeListener
    {
        public synchronized void registerTask(String namespaceURI, 
                                ConfigurationTask task)
        {
            // There is one NamespaceTaskList per namespace URI, keyed by equals. addTask drops a
            // task already registered for the same URI.
            ConfigurationTaskList listForURI = _get(namespaceURI);
            if (listForURI == null)
            {
                listForURI = new NamespaceTaskList(namespaceURI);
                _uriToTaskList.put(namespaceURI, listForURI);
            }
            listForURI.addTask(task);
        }

        /* (non-Javadoc)
         * @see oracle.bali.xml.model.SetChangeListener#setChanged(oracle.bali.xml.model.SetChangeEvent)
         */
        public void setChanged(SetChangeEvent e)
        {
            // setup attaches this listener only to models of JDevXmlContext instances, which these
            // casts rely on.
            XmlModel model = (XmlModel)e.getSource();
            JDevXmlContext xmlContext = (JDevXmlContext)model.getContext();
            // The level is checked first so the argument array and the stack-trace Throwable are
            // only built when they will be logged.
            if (_LOGGER.isLoggable(Level.FINER))
            {
                LogUtils.log(_LOGGER, Level.FINER, 
                    "NamespaceConfigurationTasks firing! " +
                    "model={0} context={1} thread={2} event={3}", 
                    new Object[]{model, xmlContext, Thread.currentThread(), e},
                    new Throwable("stack trace"));
            }
            List tasksToRun = new LinkedList();
            // Only added namespaces trigger tasks. A null set, or removals alone, run nothing.
            Set addedNamespaces = e.getAddedObjects();
            if (addedNamespaces != null)
            {
                // loop through and find the namespaces that have 
                // registered tasks for them.
                synchronized (this)
                {
                    Iterator itor = addedNamespaces.iterator();
                    while (itor.hasNext())
                    {
                        String namespaceURI = (String)itor.next();
                        ConfigurationTaskList tasks = _get(namespaceURI);
                        if (tasks != null)
                        {
                            // The whole NamespaceTaskList is queued, so every task registered for
                            // that namespace runs in order.
                            tasksToRun.add(tasks);
                        }
                    }
                }
            }
            if (!tasksToRun.isEmpty())
            {
                // execute the found tasks
                Iterator itor = tasksToRun.iterator();
                while (itor.hasNext())
                {
                    ConfigurationTask task = (ConfigurationTask)itor.next();
                    // A fresh IDE context is created for each namespace's list, and its project is
                    // checked each time.
                    Context context = xmlContext.createContext();
                    Project project = context.getProject();
                    // Without a project the tasks are skipped, and nothing is logged.
                    if (project != null)
                    {
                        try
                        {
                            ConfigurationContext configContext = 
                                ConfigurationContext.getConfigurationContext(
                                    context, null);
                            task.configureProject(configContext);
                        }
                        catch (ConfigurationException ce)
                        {
                            // When a cause exists, the translated message is logged with the cause
                            // as the throwable. Otherwise the ConfigurationException itself is
                            // logged.
                            if (ce.getCause() != null)
                            {
                                LogUtils.log(_LOGGER, Level.SEVERE, 
                                  "Error running configuration tasks " +
                                  "registered for namespace. {0}", 
                                  new Object []{ce.getMessage()}, ce.getCause());
                            }
                            else
                            {
                                _LOGGER.log(Level.SEVERE, 
                                   "Error running configuration tasks " +
                                    "registered for namespace", ce);
                            }
                        }
                    }                    
                    
                }
            }
        }

        /* (non-Javadoc)
         * @see oracle.bali.xml.model.XmlContextSetupHook#setup(oracle.bali.xml.model.XmlContext)
         */
        public void setup(XmlContext context)
        {
            // Only JDevXmlContext instances get the listener, matching the casts in setChanged.
            if (context instanceof JDevXmlContext)
            {
                if (_LOGGER.isLoggable(Level.FINER))
                {
                    LogUtils.log(_LOGGER, Level.FINER,
                      "NamespaceConfigurationTasks listener attached to {0}, thread {1}",
                      new Object[]{context, Thread.currentThread()},
                      new Throwable("stack trace"));
                }

                // The same Listener is added to every such model, so all models share one task
                // registry.
                context.getModel().addNamespacesChangeListener(this);
            }
        }
        
        /**
         * helper routine to the task list associated with a namespace
         * @param namespaceURI Non-null
         * @return the associated ConfigurationTaskList wrapper or null.
         */
        private ConfigurationTaskList _get(String namespaceURI)
        {
            // Callers hold the lock on this Listener, which guards _uriToTaskList.
            return (ConfigurationTaskList)_uriToTaskList.get(namespaceURI);
        }

        /**
         * Guarded by the lock on this Listener. It is read and written only under it.
         */
        private final Map _uriToTaskList = new HashMap();
    }

    /**
     * Created and registered under the Listener.class lock.
     */
    private static Listener _sINSTANCE = null;
    private static final Logger _LOGGER =
        Logger.getLogger(NamespaceTaskManager.class.getName());
}
