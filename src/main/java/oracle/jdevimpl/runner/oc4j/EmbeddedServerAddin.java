/*
 * Binds an instance manager implementation into a JNDI initial context, adds a configurator to the
 * manager, and waits for the IDE's addins-loaded event. At that point it creates a default
 * embedded OC4J instance on a low-priority background thread if none exists yet. initialize runs
 * server setup before admin setup. Admin setup attaches one shared controller to the
 * create-default-instance action and adds two helpers to the workspace migrator. The controller
 * runs the same creation for that action and enables the action only while no default instance
 * config exists; every other action it updates is enabled only when one does.
 */
package oracle.jdevimpl.runner.oc4j;

import java.io.IOException;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeAdapter;
import oracle.ide.IdeEvent;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.WorkspaceMigrator;
import oracle.javatools.jndi.Names;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager;
import oracle.jdevimpl.xml.oc4j.ds.DataSourcesMigratorHelper;

public class EmbeddedServerAddin implements Addin
{
    /**
     * Command name looked up for the create-default-instance action id; both controller methods
     * compare action commands against it.
     */
    private static final String NEW_INSTANCE_CMD =
        Ide.findCmdName(Oc4jInstanceManager.CREATE_DEFAULT_INSTANCE);

    public void initialize()
    {
        // Server setup binds the manager implementation first, so the manager already carries its
        // configurator when admin setup attaches a controller whose update queries it.
        initEmbeddedServer();
        initEmbeddedServerAdmin();
    }

    public static void removeMenuItem()
    {
    }

    public static EmbeddedServerController getController()
    {
        return controller_;
    }  
    
    private static void initEmbeddedServer()
    {
        Oc4jInstanceManagerImpl impl = new Oc4jInstanceManagerImpl();
        impl.bind(Names.newInitialContext());
        Oc4jInstanceManager mgr = Oc4jInstanceManager.getOc4jInstanceManager();
        mgr.addOc4jInstanceConfigurator(new Oc4jInstanceConfig());

        // Create the default embedded instance once all addins are loaded
        Ide.addIdeListener(new IdeAdapter()
        {
           public void addinsLoaded(IdeEvent e)
           {
               if (!defaultInstanceExists())
                   createDefaultEmbeddedOc4jInstance();
               // The listener removes itself after its first call, so the existence check and
               // creation run once for this registration.
               Ide.removeIdeListener(this);
            }
        });
    }

    private static void initEmbeddedServerAdmin()
    {
        try
        {
            if (Ide.getMainWindow() != null)
            {
            }
            // Any throwable here, including one from migrator registration, is printed and
            // swallowed so initialize still returns normally.
            IdeAction.get(Oc4jInstanceManager.CREATE_DEFAULT_INSTANCE).addController(controller_);
            EmbeddedServerAddin.registerNodeMigrators();
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    private static void registerNodeMigrators()
    {
        // Called only inside initEmbeddedServerAdmin's catch-all, so a failure looking up the
        // migrator or adding helpers is printed rather than propagated.
        NodeMigrator workspaceMigrator =
            NodeMigrator.getNodeMigrator(WorkspaceMigrator.MIGRATOR_NAME);
        workspaceMigrator.addHelper(new DataSourcesMigratorHelper());
        workspaceMigrator.addHelper(new EmbeddedServerMigratorHelper());
    }

    private static boolean defaultInstanceExists()
    {
        Oc4jInstanceManager mgr = Oc4jInstanceManager.getOc4jInstanceManager();
        // A default instance counts as existing exactly when the manager returns a non-null
        // default embedded config.
        return mgr.getDefaultEmbeddedOc4jConfig() != null;
    }
    
    private static void createDefaultEmbeddedOc4jInstance()
    {
        final Oc4jInstanceManager mgr = Oc4jInstanceManager.getOc4jInstanceManager();
        // Creation runs on its own minimum-priority thread so the caller returns at once; the
        // three checked exceptions are only printed and no result is reported back.
        Thread createThread = new Thread("EmbeddedOc4jCreator")
        {
            public void run()
            {
                try
                {
                    mgr.create();
                }
                catch (Oc4jInstanceManager.DuplicateInstanceException e)
                {
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                catch (Oc4jInstanceManager.SourceNotFoundException e)
                {
                    e.printStackTrace();
                }
            }
        };
        createThread.setPriority(Thread.MIN_PRIORITY);
        createThread.start();
    }

    private static class EmbeddedServerController implements Controller
    {
        public EmbeddedServerController()
        {
            ;
        }

        public boolean handleEvent(IdeAction action, Context context)
        {
            String cmd = action.getCommand();
            // True only for the create command, so any other action is left for other controllers.
            if (NEW_INSTANCE_CMD.equals(cmd))
            {
                EmbeddedServerAddin.createDefaultEmbeddedOc4jInstance();
                return true;
            }
            return false;
        }

        public boolean update(IdeAction action, Context context)
        {
            String cmd = action.getCommand();
            Oc4jInstanceManager mgr =
                Oc4jInstanceManager.getOc4jInstanceManager();
            // For example, with no default config the create action is enabled and every other
            // action passed here is disabled; true is returned for every action.
            boolean instanceExists = mgr.getDefaultEmbeddedOc4jConfig() != null;
            if (NEW_INSTANCE_CMD.equals(cmd))
            {
               action.setEnabled(!instanceExists);
            }
            else
                action.setEnabled(instanceExists);
            return true;
        }
    }    

    private static final EmbeddedServerController controller_ =
        new EmbeddedServerController();
        
}
