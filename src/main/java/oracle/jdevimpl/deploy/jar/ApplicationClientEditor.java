package oracle.jdevimpl.deploy.jar;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClient;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClientNode;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;
import oracle.jdevimpl.xml.j2ee.EjbRefPanel;
import oracle.jdevimpl.xml.j2ee.EnvEntryPanel;
import oracle.jdevimpl.xml.j2ee.J2EEEditor;
import oracle.jdevimpl.xml.j2ee.ResourceRefPanel;

/**
 * Modal editor for the Application Client deployment descriptor.
 */
public class ApplicationClientEditor extends ModalEditor {
    /** Key within the dataset containing the application client descriptor */
    static final String APPLICATION_CLIENT_1_2_KEY = "application-client_1_2";
    /** Node which is backing the XML document being edited */
    private final ApplicationClientNode _node;
    /** The context in which the profile appears. */
    private final Context _context;

    /**
     * Create a modal editor with the given application client deployment descriptor,
     * the node backing it and the context in which it appears.
     */
    public ApplicationClientEditor(ApplicationClient appClient,
                          ApplicationClientNode node,
                          Context context) {
        // Finish initializing the modal editor
        super(appClient);
        // The node is kept so getSources and scatterData can hand it to the panels.
        this._node = node;
        this._context = context;
    }

    protected String getTitle() {
        return JarArb.getString(8);
    }

    /**
     * The descriptor node is the only source of this editor.
     */
    protected Node[] getSources(Namespace namespace) {
        return new Node[] { this._node };
    }

    /**
     * The preview panel gets its own help id; the other panels take theirs from their classes.
     */
    protected Navigable[] getNavigables() {
        return new Navigable[] {
            new Navigable(JarArb.getString(7), 
                ApplicationClientPanel.class),
            new Navigable(JarArb.getString(3), 
                EnvEntryPanel.class), 
            new Navigable(JarArb.getString(4), 
                EjbRefPanel.class),
            new Navigable(JarArb.getString(5), 
                ResourceRefPanel.class), 
            PreviewPanel.createNavigable(JarArb.getString(11), 
                "f1_depclpreview_html")
        };
    }

    /**
     * getApplicationClient and setApplicationClient read and write under this same key.
     */
    protected String getDataKey() {
        return APPLICATION_CLIENT_1_2_KEY;
    }

    /**
     * Scatter the descriptor and other data within the dataset, where
     * editor panels can access it.
     */
    protected void scatterData(Namespace ns) {
        // Panels look up context and workspace through CommonEditor, so both are set before any
        // panel runs.
        CommonEditor.putContext(this._context, ns);
        CommonEditor.putWorkspace(this._context.getWorkspace(), ns);
        // Scatter the parent node into the namespace.
        setApplicationClientNode(ns, this._node);
        // The descriptor must already be in the namespace under the data key; otherwise the next
        // lines fail on null.
        ApplicationClient appClient = getApplicationClient(ns);
        // Scatter the references used by the lower level panels.
        J2EEEditor.setEjbRefs(appClient.getEjbRefs(), ns);
        // The panels edit the lists that the descriptor returns, not separate values.
        J2EEEditor.setEnvEntries(appClient.getEnvEntries(), ns);
        J2EEEditor.setResourceRefs(appClient.getResourceRefs(), ns);
    }

    /**
     * Return the element which holds the application client XML for the
     * given namespace.
     */
    public static ApplicationClient getApplicationClient(Namespace data) {
        return (ApplicationClient)data.find(APPLICATION_CLIENT_1_2_KEY);
    }

    /**
     * Set the application client element in the given namespace.
     */
    public static void setApplicationClient(Namespace data,
                                     ApplicationClient applicationClient) {
        data.findAndReplace(APPLICATION_CLIENT_1_2_KEY, applicationClient);
    }

    /**
     * Return the node retrieved from the namespace which holds
     * the application client XML element.
     */
    public static ApplicationClientNode getApplicationClientNode(Namespace data) {
        // The node sits in the descriptor-node slot shared through J2eeProfileEditor. The cast
        // fails if another descriptor node type was stored there.
        return (ApplicationClientNode)J2eeProfileEditor.getDescriptorNode(data);
    }

    /**
     * Associate the node backing the application client with the given
     * namespace.
     */
    public static void setApplicationClientNode(Namespace data, ApplicationClientNode node) {
        // Writes to the same shared slot that getApplicationClientNode reads.
        J2eeProfileEditor.setDescriptorNode(node, data);
    }
}
