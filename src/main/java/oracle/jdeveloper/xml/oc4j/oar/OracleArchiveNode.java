package oracle.jdeveloper.xml.oc4j.oar;

import java.awt.Component;
import java.io.IOException;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.oc4j.Oc4jNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;
import oracle.jdevimpl.xml.oc4j.oar.OracleArchiveEditor;

/**
 *  The class will serve as the custom node
 * 
 * 
 */
public final class OracleArchiveNode extends Oc4jNode
{

    /**
     * The default file name of the file when it is created.
     */
    public static final String DEFAULT_FILE_NAME = "oracle-archive";

    /**
     * The default file extension of the file when it is created.
     */
    public static final String DEFAULT_FILE_EXTENSION = ".xml";

    /**
     * The default path of the file when it is created.
     */
    public static final String DEFAULT_PATH = "META-INF/";

    /**
     * Default file path (relative to the Workspace/Project/Archive)
     */
    public static final String REL_PATH =
        DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;

    /**
     * The id for the custom node
     */
    public static final String ORACLE_ARCHIVE_METADATA_PROVIDER_ID =
        "ORACLE_ARCHIVE_METADATA";

    /**
     * The file format of the custom node
     */
    public static final String GRAMMER_NAME = "Oracle-Archive";

    /**
     * The schema name of the custom node
     */
    public static final String SCHEMA_NAME =
        DEFAULT_PATH + "oracle-archive-11_0.xsd";

    /**
     * @see Oc4jNode#getSchemaLocation()
     */
    public String getSchemaLocation()
    {
        // Shares the META-INF/ prefix with the descriptor, giving
        // "META-INF/oracle-archive-11_0.xsd".
        return SCHEMA_NAME;
    }

    /**
     * @see Oc4jNode#getPackagingLevel()
     */
    public int getPackagingLevel()
    {
        return 1;
    }

    /**
     * @see oracle.jdevimpl.xml.DescriptorNode#newBindingIO()
     */
    protected BindingIO newBindingIO()
    {
        // showDialog and getOracleArchive cast the loaded descriptor to OracleArchive, so this
        // binding must produce that type.
        return new OracleArchiveIO();
    }

    /**
     * Opens the Oracle archive editor on the given descriptor.
     */
    protected boolean showDialog(Component parent, Object descriptor,
                                 Context context)
    {
        // The descriptor must be an OracleArchive; any other type fails here with
        // ClassCastException before the editor is built.
        OracleArchiveEditor editor = new OracleArchiveEditor(this, (OracleArchive)descriptor);
        return editor.showDialog(parent);
    }

    /**
     * @see oracle.jdeveloper.deploy.res.DeployArb#getIcon(int) 
     */
    protected Icon getIconImpl()
    {
        return DeployArb.getIcon(16);
    }

    /**
     * @see oracle.jdevimpl.xml.DescriptorNode#getMetadataID()
     */
    protected String getMetadataID()
    {
        return ORACLE_ARCHIVE_METADATA_PROVIDER_ID;
    }

    /**
     * @see oracle.jdevimpl.xml.DescriptorNode#getGrammarDisplayName()
     */
    public String getGrammarDisplayName()
    {
        return GRAMMER_NAME;
    }

    /**
     * Returns the name of the primary grammar's root element.
     */
    public String getRootNode()
    {
        // The root element name reuses DEFAULT_FILE_NAME, so changing the default file name also
        // changes the expected root element, "oracle-archive".
        return DEFAULT_FILE_NAME;
    }

    /**
     * Returns the Oracle archive descriptor of this node.
     */
    public OracleArchive getOracleArchive() throws IOException
    {
        // Loading the descriptor may throw IOException; a descriptor of another type fails the
        // cast.
        return (OracleArchive)getDescriptor();
    }

    /**
     * Return the OracleArchiveNode, <code>null</code> if not found.
     * @see oracle.jdevimpl.xml.DescriptorNode#findInElement(Element, Class, String, String)
     */
    public static OracleArchiveNode findInElement(Element elem)
    {
        // Looks up by base name "oracle-archive" and extension ".xml" given apart, not by
        // REL_PATH; null when no such node is found.
        return (OracleArchiveNode)findInElement(elem,
            OracleArchiveNode.class, DEFAULT_FILE_NAME, DEFAULT_FILE_EXTENSION);
    }

    /**
     * Return the OracleArchiveNode in the Project <i>proj</i>
     *
     * @param proj The Project in which to search OracleArchiveNode (if
     *             any)
     * @param addToProject Whether to add the created OracleArchiveNode
     *                     to the Project
     * @param openEditor Whether to present the runtime deployment
     *                   descriptor editor
     */
    public static OracleArchiveNode findOrCreateIn(Project proj,
                                                  boolean addToProject,
                                                  boolean openEditor)
        throws DeployException
    {
    
        // A null descriptor version is passed on unchanged, so choosing the version is left to the
        // factory.
        return findOrCreateIn(proj, (String)null, addToProject, openEditor);
    }

    /**
     * Return the OracleArchiveNode in the Project <i>proj</i>
     *
     * @param proj The Project in which to search OracleArchiveNode (if
     *             any)
     * @param descVer String indicating the descriptor version, may be
     *                <code>null</code>
     * @param addToProject Whether to add the created OracleArchiveNode
     *                     to the Project
     * @param openEditor Whether to present the runtime deployment
     *                   descriptor editor
     */
    public static OracleArchiveNode findOrCreateIn(Project proj, String descVer,
                                                  boolean addToProject,
                                                  boolean openEditor)
        throws DeployException
    {
        // Project and Workspace both go through the HashStructureNode method below, so they share
        // one lookup and creation path.
        return
            findOrCreateInContainer(proj, descVer, addToProject, openEditor);
    }

    /**
     * Find and optionally create OracleArchiveNode in the Workspace
     * <i>workspace</i>
     *
     * @param workspace The Workspace in which to search OracleArchiveNode (if
     *             any)
     * @param descVer String indicating the descriptor version, may be
     *                <code>null</code>
     * @param addToWorkspace Whether to add the created OracleArchiveNode
     *                   to the Workspace
     * @param openEditor Whether to present the runtime deployment
     *                   descriptor editor
     */
    public static OracleArchiveNode findOrCreateIn(Workspace workspace,
                                            String descVer,
                                            boolean addToWorkspace,
                                            boolean openEditor)
        throws DeployException
    {
        return
            findOrCreateInContainer(workspace, descVer, addToWorkspace, openEditor);
    }

    /**
     * Find and optionally create OracleArchiveNode in hash structure.
     * @param container Container in which to search OracleArchiveNode (if any)
     * @param descVer String indicating the descriptor version, may be
     *                <code>null</code>
     * @param addToContainer Whether to add the created OracleArchiveNode to the
     *                       container.
     * @param openEditor Whether to present the custom descriptor node editor.
     */
    public static OracleArchiveNode findOrCreateInContainer(HashStructureNode container,
                                            final String descVer,
                                            boolean addToContainer,
                                            boolean openEditor)
                                            throws DeployException
    {
        // New files are placed at REL_PATH, "META-INF/oracle-archive.xml", relative to the
        // container.
        DescriptorNodeFactory factory =
            new DescriptorNodeFactory( REL_PATH, OracleArchiveNode.class ) {
                protected Object newDescriptor(DescriptorNode node,
                                               String defaultMetadata)
                  throws IOException
                  {
                    // The override only narrows the type: a descriptor that is not an
                    // OracleArchive fails here with ClassCastException rather than later in the
                    // editor.
                    OracleArchive desc =
                            (OracleArchive)super.newDescriptor(node, defaultMetadata);
                    return desc; 
                  }
            };
        return (OracleArchiveNode)
            factory.findOrCreateInContainer(container, descVer, addToContainer, openEditor);
    }
}
