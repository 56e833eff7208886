/*
 * Backs the wizard's server-selection step. It reads the IDE's application server roots from the
 * navigator model and shows them either as an element tree or as a list. Both views keep only
 * servers whose platform matches or extends the toolkit's platform. The tree and the list share
 * one lazily built root node; refresh drops both caches so the next create call rebuilds them. The
 * tree and list implement a private selection interface that the toolkit's get and set methods
 * cast to. Exit transitions are the distinct platform types of the registered server types.
 */
package oracle.jdevimpl.deploy.dt.wizard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.tree.TreePath;

import oracle.ide.controls.elementtree.ElementTree;
import oracle.ide.controls.elementtree.ElementTreeNode;
import oracle.ide.controls.elementtree.ElementTreeRootNode;
import oracle.ide.controls.elementtree.Filter;
import oracle.ide.model.Element;
import oracle.jdeveloper.asnav.AppServerNavigatorManager;
import oracle.jdeveloper.asnav.model.AppServerNavigatorModel;
import oracle.jdeveloper.asnav.model.AppServerRoot;
import oracle.jdeveloper.asnav.model.AppServerRoots;
import oracle.jdeveloper.asnav.nodes.AppServerManageableFolder;
import oracle.jdeveloper.deploy.dt.wizard.spi.DeployAppServersToolkit;
import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.rcasadapter.AppServerType;
import oracle.jdeveloper.rcasadapter.AppServerTypeRegistry;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.rc.asadapter.connection.ConnectionException;

/**
 * A default implementation of the DeployAppServersToolkit.
 */
public class DefaultDeployAppServersToolkit implements DeployAppServersToolkit {
    
    /** The list model for the JList.  This is lazily instantiated. */
    DefaultListModel listModel_;
    
    /** The lazily instantiated ElementTree root constructed using the model. */
    ElementTreeRootNode treeRootNode_;

    /**
     * May be null, in which case shouldInclude lets every server root through.
     */
    final Platform platform_;
    /**
     * Computed once in the constructor and returned as is on every call.
     */
    final Object[] exitTransitions_;
    
    /**
     * Constructor.
     */
    public DefaultDeployAppServersToolkit(Platform platform) {
        platform_ = platform;
        AppServerTypeRegistry reg = AppServerTypeRegistry.getInstance();
        // The set removes duplicates: three registered server types, two of which share a platform
        // type, give an array of two types.
        HashSet<PlatformType> platformTypes = new HashSet<PlatformType>();
        for (AppServerType type :reg.getAppServerTypes()) {
            platformTypes.add(type.getPlatform().getType());
        }
        // The array follows HashSet iteration order, which is not defined.
        exitTransitions_ = platformTypes.toArray();
    }        
    
    /* (non-Javadoc)
     * @see oracle.jdeveloper.deploy.dt.wizard.spi.DeployAppServersToolkit#getExitTransitions()
     */
    public Object[] getExitTransitions() {
        return exitTransitions_;
    }
    
    /**
     * Gets the tree's associated root node, lazily constructed.
     *
     * @return The tree's root node.
     */
    protected synchronized ElementTreeRootNode getTreeRootNode () {
        // The root is built once and reused until refresh clears it; the lock keeps two callers
        // from building two roots.
        if (treeRootNode_ == null) {
            treeRootNode_ = new ElementTreeRootNode (getIdeAppServers());
            // Registering the filter for Element.class makes elements in this tree go through
            // TreeNodeFilter, which is where server roots are screened by shouldInclude.
            treeRootNode_.getElementRegistry().register(Element.class,
                new TreeNodeFilter());
        }
            
        return treeRootNode_;
    }
    /**
     * Creates an ElementTree for application server selection.
     * 
     * @return An instance of a JComponent.
     */
    public ElementTree createElementTree() {
        // Each call returns a new tree, but all trees share the cached root node.
        return new TkTree (getTreeRootNode());
    }
    
    /**
     * Creates an JList for application server selection.
     * 
     * @return An instance of a JList.
     */
    public JList createJList() {
        // The model is filled once; later calls wrap the same model in a new JList until refresh
        // clears it.
        if (listModel_ == null) {
             listModel_ = new DefaultListModel ();
             
             //populate the list with app servers
             //using the current model of app servers
             AppServerRoots roots = 
                 (AppServerRoots)getTreeRootNode().getElement();
                 
             for (AppServerRoot root : roots.getAppServerRootList()) {
                 // Same rule as the tree filter, so the list and the tree offer the same servers.
                 if (shouldInclude(root)) {
                     this.listModel_.addElement (root);
                 }
             }
        }           
        return new TkList (listModel_);
    }
    
    /**
     * Refresh the app server list.  <p> 
     *
     */
    public void refresh() {
       // Views created earlier keep their old model; only the next create call reads the navigator
       // model again.
       listModel_ = null;
       treeRootNode_ = null;
    }
  
    /**
     * Gets the appserver roots object model for this IDE connection.
     *
     * @return The folder root.
     */
    private synchronized AppServerRoots getIdeAppServers () {
        AppServerNavigatorManager mgr =
            AppServerNavigatorManager.getAppServerNavigatorManager();
        AppServerNavigatorModel model = mgr.getModel();
        // Read from the navigator manager each time, so the roots reflect the model at the moment
        // the tree root is built.
        return model.getIdeAppServerRoots();            
    }
    
    /* (non-Javadoc)
     * @see oracle.jdeveloper.deploy.dt.wizard.spi.DeployAppServersToolkit#getSelectedAppServer
     */
    public AppServer getSelectedAppServer(JComponent component) {
        // The component must come from createElementTree or createJList; with assertions off, any
        // other component fails at the cast.
        assert component instanceof AppServerSelection;
        return ((AppServerSelection) component).getSelectedAppServer();
    } 
           
    protected Platform getPlatform() {
        return platform_;
    }
        
    /**
     * A custom JTree extension for selecting a domain from the domain roots.  
     */    
    private static class TkTree extends ElementTree 
        implements AppServerSelection{        

        TkTree (ElementTreeRootNode root) {
            super (root);
            this.root_ = root;
        }
        
        /*
         * @see AppServerSelection#setSelectedAppServer(AppServer)
         */        
        public void setSelectedAppServer(AppServer server) {
            // A null server selects the root path, which has one component, so
            // getSelectedAppServer then returns null.
            if (server == null) {
                // select the root.
                this.setSelectionPath(new TreePath(root_));
                return;
            }
            // Only direct children of the root are searched, matching the server name against each
            // root's connection id; with no match the selection is left unchanged.
            String serverName = server.getName();
            ElementTreeRootNode rootNode = (ElementTreeRootNode)getModel().getRoot();
            TreePath rootPath = new TreePath(rootNode);
            int count = rootNode.getChildCount();
            for (int i = 0; i < count; i++) {
                ElementTreeNode node = (ElementTreeNode)rootNode.getChildAt(i);
                AppServerRoot asRoot = (AppServerRoot)node.getElement();
                String connId = asRoot.getManageable().getConnectionId();
                if (serverName.equals(connId)) {
                    this.setSelectionPath(rootPath.pathByAddingChild(node));
                    return; 
                }
            }
        }

        /*
         * @see AppServerSelection#getSelectedAppServer()
         */
        public AppServer getSelectedAppServer() {
            TreePath path = this.getSelectionPath();
            // A count above one means something below the root is selected; component 1 is always
            // the top-level server node, so selecting a deeper node still resolves to its server.
            if (path != null && path.getPathCount() > 1) {
                Object o = path.getPathComponent(1);
                // Path components are tree nodes, so the element is unwrapped before the type
                // check.
                if (o instanceof ElementTreeNode) {
                    o = ((ElementTreeNode)o).getElement();
                }
                if(o instanceof AppServerManageableFolder) {
                    return lookupAppServer((AppServerManageableFolder)o); 
                }
            }
            return null;
        }
                
        /**
         * Gets the app servers.
         */
        AppServerRoots getAppServerRoots() {
            // Relies on the root having been built from AppServerRoots.
            return (AppServerRoots)root_.getElement();
        }
   
        //--------------------------- Member Variables -------------------------
        
        /** The root node. */
        ElementTreeRootNode root_;
    }
    /**
     * Example: if the toolkit platform has type A and a server's platform has type B, the server
     * is kept only when B extends A. If both have type A, it is kept only when the server holds
     * the very same Platform object, since the check is ==.
     */
    protected boolean shouldInclude(AppServerRoot root) {
        // filter out if neither of the platform type nor an extension of it
        Platform p = getPlatform();
        if (p == null) {
            return true;
        }
        AppServer as = lookupAppServer(root);
        // States that every root shown here has a server for its connection.
        assert as != null;
        Platform asPlatform = as.getPlatform();
        if (asPlatform.getType() != p.getType()) {
            return asPlatform.getType().isExtensionOf(p.getType());
        } else {
            return asPlatform == p;
        }
    }
    /**
     * A custom ElementTree filter for filtering application
     * servers of certain platforms.
     */    
    class TreeNodeFilter extends Filter {

        /*
         * @see Filter#isValid(Element)
         */
        @Override
        public boolean isValid(Element child)  {
            // Only server roots are screened; every other element is accepted.
            if (child instanceof AppServerRoot) {
                return shouldInclude ((AppServerRoot) child);
            }
            return true;
        }

        /*
         * @see Filter#getChildren
         */
        @Override @SuppressWarnings("unchecked")
        public List<Element> getChildren(Element parent)  {
            // Both a childless element and a null iterator give an empty list.
            if (!parent.mayHaveChildren()) {
                return Collections.emptyList();
            }

            Iterator children = parent.getChildren();
            if (children == null) {
                return Collections.emptyList(); 
            }
                    
            ArrayList<Element> elements = new ArrayList<Element>();
                    
            // All children are copied unfiltered; screening happens separately in isValid.
            while (children.hasNext()) {
                Element child = (Element)children.next();
                elements.add(child);
            }
            return elements;
        }
    }
    
    /**
     * A custom JList extension for selecting domains.
     */    
    private static class TkList extends JList 
        implements AppServerSelection {

        TkList(DefaultListModel dataModel) {
            super(dataModel);
        }

        @Override @SuppressWarnings("unchecked")
        public DefaultListModel getModel() {
            // The constructor accepts only a DefaultListModel, which this cast relies on.
            return (DefaultListModel)super.getModel();
        }

        /*
         * @see AppServerSelection#setSelectedAppServer(AppServer)
         */  
        public void setSelectedAppServer(AppServer appServer) {
            // A null server leaves the current list selection as it is, unlike the tree, which
            // selects its root.
            if (appServer == null) {
                return;
            }
            DefaultListModel model = this.getModel();
            int size = model.getSize();
            for (int i = 0; i < size; i++) {
                Element element = (Element)model.getElementAt(i);
                String connId = null;
                // Roots match by connection id and other folders by manageable name; any other
                // element keeps connId null and never matches, since equals(null) is false.
                if(element instanceof AppServerRoot) {
                    connId = 
                        ((AppServerRoot)element).getManageable().getConnectionId();
                } else if(element instanceof AppServerManageableFolder) {
                    connId = 
                        ((AppServerManageableFolder)element).getManageable().getName();
                }
                if (appServer.getName().equals(connId)) {
                    // The first matching index wins and the search stops there.
                    this.setSelectedIndex(i);
                    return;
                } 
            }
        }
        /*
         * @see AppServerSelection#getSelectedAppServer()
         */
        public AppServer getSelectedAppServer() {
            // Server roots are manageable folders as well, so they resolve through lookupAppServer
            // too; any other selection, or none, gives null.
            if (this.getSelectedValue() instanceof AppServerManageableFolder) {
                return lookupAppServer((AppServerManageableFolder)this.getSelectedValue()); 
            }
            return null;
        }
            
    }
    
    // -------------- Private/Protected Interfaces / static methods --------------
    
    protected static AppServer lookupAppServer(AppServerManageableFolder folder) {
        String connId = null;
        // For a root, the key is its connection id; for any other folder, it is its manageable's
        // name.
        if(folder instanceof AppServerRoot) {
            connId = 
                ((AppServerRoot)folder).getManageable().getConnectionId();
        } else {
            connId = 
                folder.getManageable().getName();
        }
        AppServerManager mgr = AppServerManager.getInstance();
        AppServer appServer = null;
        try {
            // A ConnectionException leaves appServer null, so callers get null for a connection
            // that has no server.
            appServer = mgr.getAppServer(connId);
        } catch(ConnectionException ce) {
            // no app server for this connection
        }
        return appServer;
    }

    /* (non-Javadoc)
     * @see oracle.jdeveloper.deploy.dt.wizard.spi.DeployAppServersToolkit#getExitTransition(java.lang.Object)
     */
    public Object getExitTransition(Object selection) {
        AppServer server = null;
        Object tran = null;
        // Only a server root yields a transition: its server's platform type, the same kind of
        // value getExitTransitions lists. Any other selection, or a root without a server, gives
        // null.
        if (selection instanceof AppServerRoot) {
            AppServerRoot root = (AppServerRoot)selection;
            server = lookupAppServer(root);   
            if (server != null) {
                tran = server.getPlatform().getType();
            }
        }
        return tran;
    }
    /* (non-Javadoc)
     * @see oracle.jdeveloper.deploy.dt.wizard.spi.DeployAppServersToolkit#setSelectedAppServer
     */
    public void setSelectedAppServer(JComponent component, AppServer server) {
        // The same precondition as getSelectedAppServer: the component must be one this toolkit
        // created.
        assert component instanceof AppServerSelection;
        ((AppServerSelection) component).setSelectedAppServer(server);
    }
    
    //--------------------------- Inner class ---------------------------------
    
    /**
     * A private interface for a JComponent to select an app server.
     */    
    private interface AppServerSelection {
        /**
         * Together with getSelectedAppServer, lets the toolkit treat the tree and the list the
         * same way.
         */
        public void setSelectedAppServer (AppServer server);
        public AppServer getSelectedAppServer ();
    }           

    
}
