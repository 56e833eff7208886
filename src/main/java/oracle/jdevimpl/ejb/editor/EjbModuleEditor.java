/*
 * Opens the EJB module editor dialog for an EjbModuleEngine and keeps the helpers its panels use
 * to share state through one Namespace. showDialog builds the panel tree from getNavigables for
 * the descriptor version. It fills the Namespace with the jar node, the version, a scattered copy
 * of the ejb-jar and the engine, then picks a starting tree path and shows the dialog. OK commits
 * the engine's transaction and Cancel rolls it back. The put and get pairs store and read values
 * under private keys in that Namespace. addComponentInterfaces confirms and adds interfaces for
 * the toggle button passed to it.
 */
package oracle.jdevimpl.ejb.editor;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JToggleButton;

import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.NodeTDialogLauncher;
import oracle.ide.util.Namespace;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.EjbVetoableMessage;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.Relationships;
import oracle.jdevimpl.deploy.ejb.dd.ContainerTransactionPanel;
import oracle.jdevimpl.deploy.ejb.dd.EjbJarEditor;
import oracle.jdevimpl.deploy.ejb.dd.EjbJarPanel;
import oracle.jdevimpl.deploy.ejb.dd.MessageDestinationPanel;
import oracle.jdevimpl.deploy.ejb.dd.MethodPermissionPanel;
import oracle.jdevimpl.deploy.ejb.dd.SecurityRolePanel;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.PreviewPanel;
import oracle.jdevimpl.xml.j2ee.J2EEEditor;

public class EjbModuleEditor {
    // Attribute keys for namespaces
    private static final String EJB_MODULE_ENGINE_KEY = "ejb-ejb-module-engine";
    /**
     * Key for the Namespace that receives the scattered ejb-jar; showDialog stores the data
     * Namespace under it, so scatterEjbJar and gatherEjbJar work on the same map.
     */
    private static final String EJB_SCATTER_SCOPE = "ejb-scatter-scope";
    private static final String EJB_RELATION_SELECTION_KEY =
        "ejb-relation-selection";

    /**
     * Builds the panel tree in display order. Relationships appears only for EJB 2.x descriptors
     * and Message Destinations only for 2.1, so the Relationships path from getSelectionPath
     * matches a node only when the 2.x check passes.
     */
    private static Navigable[] getNavigables(String descriptorVersion) {
        ArrayList navs = new ArrayList();

        //    Deployment Descriptor
        navs.add(new Navigable(EjbArb.getString(13),
                               EjbJarPanel.class));
        //    EJBModule
        navs.add(new EjbModuleNavigable(descriptorVersion));
        //    Relationships (EJB 2.x)
        if (EjbUtils.isEjb2x(descriptorVersion)) {
            navs.add(new Navigable(EJBArb.getString(765),
                                   EjbRelationPanel.class));
        }
        //    Security Roles
        navs.add(new Navigable(EJBArb.getString(318),
                               SecurityRolePanel.class));
        //    Method Permissions
        navs.add(new Navigable(EJBArb.getString(255),
                               MethodPermissionPanel.class));
        //    Container Transactions
        navs.add(new Navigable(EJBArb.getString(59),
                               ContainerTransactionPanel.class));
        //    Message Destinations (EJB 2.1)
        if (EjbUtils.isEjb21(descriptorVersion)) {
            navs.add(new Navigable(EJBArb.getString(253),
                                   MessageDestinationPanel.class));
        }
        navs.add(PreviewPanel.createNavigable(EjbArb.getString(35),
                                              "ejb_f1ddpreviewxml_html"));
        return (Navigable[])navs.toArray(new Navigable[navs.size()]);
    }

    public static boolean showDialog(Component parent,
                                     EjbModuleEngine ejbModuleEngine,
                                     Object selectedObject) {

        // Passes a null EJB name, so the initial selection depends only on the type of
        // selectedObject.
        return showDialog(parent, ejbModuleEngine, null, selectedObject);
    }

    public static boolean showDialog(Component parent,
                                     EjbModuleEngine ejbModuleEngine,
                                     String ejbName, Object selectedObject) {

        // Create the EJBModule editor dialog.
        final String title = EJBArb.getString(753);
        final String descriptorVersion = ejbModuleEngine.getEjbVersion();
        MDDPanel mddPanel = new MDDPanel(getNavigables(descriptorVersion));
        Namespace data = new Namespace();

        EjbJarNode ejbJarNode = ejbModuleEngine.getEjbJarNode();
        EjbJarEditor.setEjbJarNode(ejbJarNode, data);
        EjbJarEditor.putDescriptorVersion(descriptorVersion, data);
        // The J2EE 1.4 flag is true only when the version string equals the EJB 2.1 schema
        // location; any other version leaves it false.
        J2EEEditor.setJ2EE14(data,"http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd".equals(descriptorVersion));
        // The data Namespace is registered as its own scatter scope, so scatterEjbJar below writes
        // the jar's values straight into data.
        EjbModuleEditor.putScatterScope(data, data);

        // The rollback runs before getEjbJar is read, so the values scattered into the panels come
        // from the engine after its pending transaction is rolled back.
        ejbModuleEngine.rollbackTrans();
        EjbModuleEditor.scatterEjbJar(ejbModuleEngine.getEjbJar(), data);
        // The engine must be stored before the dialog opens, because the OK branch reads it back
        // through getEjbModuleEngine rather than using the parameter.
        EjbModuleEditor.putEjbModuleEngine(ejbModuleEngine, data);
        NodeTDialogLauncher launcher =
            new NodeTDialogLauncher(parent, title, mddPanel, data, null,
                                    new Node[] { ejbJarNode });
        launcher.setInitialSize(new Dimension(800, 600));
        mddPanel.setDetailResizeWeight(0.75);
        mddPanel.setMainResizeWeight(0.3);
        mddPanel.expandTree1ToDepth(2);
        // Runs after the tree is expanded to depth 2. getSelectionPath may return null, and for an
        // EjbRelation it also stores that relation in data.
        String[] path = getSelectionPath(selectedObject, ejbName, data);
        mddPanel.setTree1SelectionPath(path);
        mddPanel.expandTree1Path(path);

        boolean isOkResponse = launcher.showDialog();
        // A failed commit is only shown in an error dialog; the return value still follows the
        // user's OK, not the commit result.
        if (isOkResponse) {
            try {
                EjbModuleEditor.getEjbModuleEngine(data).commitTrans();
            } catch (Exception ex) {
                MessageDialog.error(Ide.getMainWindow(),
                                    ex.getLocalizedMessage(),
                                    EJBArb.getString(766),
                                    null);
            }
        } else
            ejbModuleEngine.rollbackTrans();
        return isOkResponse;
    }

    // Tree path to select initially; null when nothing applies
    private static String[] getSelectionPath(Object selectedObject,
                                             String ejbName, Namespace data) {
        String[] selectionPath;
        // An EJB name takes precedence over the type of selectedObject. A String selectedObject
        // adds a third level below the EJB, and any other object is ignored. Example: ejbName
        // "Dept" with selectedObject "Fields" gives {resource string 17, "Dept", "Fields"}.
        if (ejbName != null) {
            if (selectedObject != null &&
                selectedObject instanceof String)
                selectionPath = new String[] {
                                EjbArb.getString(17),
                                ejbName,
                                (String)selectedObject };
            else
                selectionPath = new String[] {
                                EjbArb.getString(17),
                                ejbName };
        } else if (selectedObject instanceof EjbContainer)
            selectionPath = new String[] {
                            EjbArb.getString(17),
                            ((EjbContainer)selectedObject).getEjbName() };
        else if (selectedObject instanceof Ejb)
            selectionPath = new String[] {
                            EjbArb.getString(17),
                            ((Ejb)selectedObject).getEjbName() };
        else if (selectedObject instanceof Relationships ||
                 selectedObject instanceof EjbRelation) {
            // Both relationship types select the Relationships node. Only an EjbRelation is also
            // stored in data, so the chosen relation can be read back with
            // getEjbRelationSelection.
            selectionPath = new String[] {
                            EJBArb.getString(765) };
            if (selectedObject instanceof EjbRelation)
                EjbModuleEditor.putEjbRelationSelection((EjbRelation)selectedObject,
                                                        data);
        } else
            selectionPath = null;
        return selectionPath;
    }

    /**
     * Returns true when the requested interfaces already exist or were just added. It asks for
     * confirmation first, and for non-EJB30 versions it also fires a veto check. Every false
     * return leaves src deselected.
     */
    static boolean addComponentInterfaces(EjbEngine ejbEngine,
                                          JToggleButton src, int interfaceType) {

        // Returns at once, without asking, when the engine already reports the kind that pairs
        // with the type: REMOTE with isRemote, LOCAL with isLocal, WEBSERVICE with isWebService.
        if (interfaceType == EjbConstants.REMOTE &&
            ejbEngine.isRemote() ||
            interfaceType == EjbConstants.LOCAL && ejbEngine.isLocal() ||
            interfaceType == EjbConstants.WEBSERVICE &&
            ejbEngine.isWebService())
            return true;

        // Any type other than LOCAL or REMOTE uses the third message and title pair.
        String msg =
            interfaceType == EjbConstants.LOCAL ? EJBArb.getString(759) :
            interfaceType == EjbConstants.REMOTE ? EJBArb.getString(757) :
            EJBArb.getString(761);
        String title =
            interfaceType == EjbConstants.LOCAL ? EJBArb.getString(758) :
            interfaceType == EjbConstants.REMOTE ? EJBArb.getString(756) :
            EJBArb.getString(760);

        // Unless the version id is EJB30, ask whether interfaces may be added
        if (ejbEngine.getEjbVersionId() != EjbConstants.EJB30) {
            try {
                // A veto comes as an exception. When its localized message is non-empty, it is
                // appended to resource string 762 after resource string 764.
                EjbVetoableMessage.fireCanAddEjbInterfaces(ejbEngine.getEjbJarNode(),
                                                           ejbEngine.getEjbContainer());
            } catch (Exception ex) {
                String vetoMsg =
                    EJBArb.getString(762);
                String exMsg = ex.getLocalizedMessage();
                if (ModelUtil.hasLength(exMsg))
                    vetoMsg +=
                            EJBArb.getString(764) + exMsg;
                MessageDialog.error(src, vetoMsg,
                                    EJBArb.getString(763),
                                    "f1_ejbmoded_cannotaddifaces_html");
                src.setSelected(false);
                // Only a veto also disables the button, so the user cannot retry here. A declined
                // confirm or a failed add only deselects it.
                src.setEnabled(false);
                return false;
            }
        }
        if (MessageDialog.confirm(src, msg, title, null)) {
            try {
                ejbEngine.addComponentInterfaces(interfaceType);
                return true;
            } catch (Exception ex) {
                // A failed add clears the button but leaves it enabled.
                ExceptionDialog.showExceptionDialog(src, ex);
                src.setSelected(false);
                return false;
            }
        }
        // Declining the confirm deselects the button, so it does not stay on for interfaces that
        // were never added.
        src.setSelected(false);
        return false;
    }

    public static Namespace getScatterScope(Namespace data) {
        return (Namespace)data.find(EJB_SCATTER_SCOPE);
    }

    public static void putScatterScope(Namespace scatterScope, Namespace data) {
        data.findAndReplace(EJB_SCATTER_SCOPE, scatterScope);
    }

    public static EjbJar gatherEjbJar(Namespace data) {
        // Reverse of scatterEjbJar. It reads the ejb-jar back from the same scope Namespace, which
        // is data itself after showDialog's setup.
        return EjbJarEditor.getEjbJar(getScatterScope(data));
    }

    public static void scatterEjbJar(EjbJar ejbJar, Namespace data) {
        EjbJarEditor.scatter(ejbJar, getScatterScope(data));
    }

    public static EjbModuleEngine getEjbModuleEngine(Namespace data) {
        EjbModuleEngine ejbModuleEngine =
            (EjbModuleEngine)data.find(EJB_MODULE_ENGINE_KEY);
        if (ejbModuleEngine != null)
            return ejbModuleEngine;
        else
            return null;
    }

    public static void putEjbModuleEngine(EjbModuleEngine ejbModuleEngine,
                                          Namespace data) {
        data.findAndReplace(EJB_MODULE_ENGINE_KEY, ejbModuleEngine);
    }

    /**
     * Looks up the engine by the ejb-name of the EJB that EjbJarEditor.getEjb reports as current
     * in data. Returns null when no module engine was stored or no EJB is current.
     */
    public static EjbEngine getEjbEngine(Namespace data) {
        EjbModuleEngine ejbModuleEngine = getEjbModuleEngine(data);
        if (ejbModuleEngine != null) {
            Ejb ejb = EjbJarEditor.getEjb(data);
            if (ejb != null)
                return ejbModuleEngine.getEjbEngine(ejb.getEjbName());
        }
        return null;
    }

    public static EjbRelation getEjbRelationSelection(Namespace data) {
        // Returns the relation stored by getSelectionPath when the dialog was opened on an
        // EjbRelation.
        return ((EjbRelation)data.find(EJB_RELATION_SELECTION_KEY));
    }

    public static void putEjbRelationSelection(EjbRelation ejbRelationSelection,
                                               Namespace data) {
        data.findAndReplace(EJB_RELATION_SELECTION_KEY, ejbRelationSelection);
    }
}
