package oracle.jdeveloper.xml.oc4j.ds;

import java.io.IOException;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.xml.StartElementPacket;
import oracle.ide.xml.XMLUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.dtd.DtdRegistry;
import oracle.jdeveloper.xml.j2ee.J2eeNode;
import oracle.jdeveloper.xml.oc4j.Oc4jNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;
import oracle.jdevimpl.xml.oc4j.ds.DataSourcesEditor;

import org.xml.sax.Attributes;

/**
 * Descriptor node for a data-sources grammar.
 * <p> 
 * @see BindingIO
 * @see DataSources
 */
public final class DataSourcesNode extends Oc4jNode {
    /**
     * Default file name and extension 
     */
    public static final String DEFAULT_FILE_NAME="data-sources";
    public static final String DEFAULT_FILE_EXTENSION=".xml";

    /**
     * Default path
     */
    public static final String DEFAULT_PATH="META-INF/";

    /**
     * Relative path - default location of this node.
     */
    public static final String REL_PATH=DEFAULT_PATH+DEFAULT_FILE_NAME+DEFAULT_FILE_EXTENSION;

    /**
     * Metadata id
     */
    public static final String DATA_SOURCES_METADATA_PROVIDER_ID = "DATA_SOURCES_METADATA";    
    
    /**
     *  Name used to present this node to the end-user
     */
    public static final String GRAMMER_NAME="Data Sources";
    
    /**
     * Schema name
     */
    public static final String SCHEMA_NAME = "META-INF/data-sources-10_1.xsd";
    
    /**
     * Register the data-sources DTD.
     */
    static {
        // Runs once when the class is initialized. Any failure is printed and swallowed so that
        // loading this class never fails on the registration.
        try {
            // The leading slash makes the path absolute, resolved from the class path root through
            // the class loader of J2eeNode.
            java.net.URL dtdURL = J2eeNode.class.getResource("/META-INF/data-sources.dtd");
            DtdRegistry.registerSystemId("http://xmlns.oracle.com/ias/dtds/data-sources.dtd", dtdURL, true, true);
            // Maps the public id onto the same system id registered above, so either form of
            // DOCTYPE reference leads to the bundled DTD.
            DtdRegistry.registerPublicId("Orion data-sources", "http://xmlns.oracle.com/ias/dtds/data-sources.dtd");
        } catch( Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Descripts the schema location that will be used for
     * resolving all relative schema references.
     * @return the schema location used for resolving all relative
     * schema references.
     */
    @Override
    public String getSchemaLocation() {
      return SCHEMA_NAME;
    }

    /**
     * Gets the root node for the schema of this descriptor.
     * This is used to identify the default namespace in the
     * descriptor.
     *
     * @return name of the default namespace root
     */
    @Override
    public String getRootNode() {
      // Root element name of data-sources documents, used to pick the default namespace.
      return "data-sources";
    }
    
  /**
   * Obtains grammar display name. This name is intended to present this
   * grammar to the customer, although that's not guaranteed.
   * @return the grammar display name
   */
  @Override
  public String getGrammarDisplayName() {
    return GRAMMER_NAME;
  }

    /**
     * @return 1.
     */
    @Override
    public int getPackagingLevel() {
        return 1;
    }
    

    /**
     * Creates a BindingIO for this node.
     */
    protected BindingIO newBindingIO() {
        return new DataSourcesIO();
    }

    /**
     * Obtains version of this node.
     * @return version of this node
     */
    public String getDescriptorVersion() {
        try {
            StartElementPacket sep = XMLUtil.getXMLRootElement(getReader());
            Attributes attrs = (sep!=null?sep.attributes:null);
            if( attrs!=null ) {
                // Attributes are looked up with an empty namespace URI, so only an unprefixed
                // version attribute counts.
                String v = attrs.getValue("", "version");
                if( "10.1".equals(v) ) {
                    return "http://xmlns.oracle.com/oracleas/schema/data-sources-10_1.xsd";
                } else {
                    // Checked only when version is not "10.1". A schema-major-version of "10"
                    // yields the 10.1 schema only with schema-minor-version "1"; any other minor
                    // value falls through to the system id below, and the
                    // noNamespaceSchemaLocation test is then skipped.
                    if( "10".equals(attrs.getValue("", "schema-major-version")) ) {
                        if( "1".equals(attrs.getValue("", "schema-minor-version")) ) {
                            return "http://xmlns.oracle.com/oracleas/schema/data-sources-10_1.xsd";
                        }
                    } else {
                        // Reached only when schema-major-version is absent or not "10". getIndex
                        // returns -1 when the xsi attribute is missing, so any value of it, even
                        // empty, counts as a schema hint.
                        int szIndex = attrs.getIndex("http://www.w3.org/2001/XMLSchema-instance", "noNamespaceSchemaLocation");
                        if( szIndex>=0 ) {
                            // A root node that specifies an XMLSchema is assumed to be 10.1
                            return "http://xmlns.oracle.com/oracleas/schema/data-sources-10_1.xsd";
                        }
                    }
                }
            }
            // Fallback when no version hint matched: the root packet's system id, or null when
            // there is no root packet.
            return ((sep!=null)?sep.systemId:null);
        } catch( IOException ioe ) {
            // A read failure is printed and then reported as null, the same result as a document
            // with no root packet.
            ioe.printStackTrace();
        }
        return null;
    }
    
    /**
     * Opens an editor for descriptor node.
     */
    protected boolean showDialog(java.awt.Component parent,
                                 Object info, Context cxt) {
        Workspace workspace = cxt.getWorkspace();
        Project p = cxt.getProject();
        // info must be a DataSources instance or the cast throws ClassCastException; cxt must not
        // be null.
        DataSourcesEditor dd = 
            new DataSourcesEditor(this, (DataSources) info, p, workspace);
        
        return dd.showDialog(parent);
    }

    protected String getMetadataID() {
        return DATA_SOURCES_METADATA_PROVIDER_ID;
    }
        
    /**
     * Gets a descriptor root element for this descriptor node.
     * @return `Information' object for this node
     * @exception java.io.IOException if an IO error occured during the load
     *            operation
     */
    public DataSources getDataSources() throws IOException {
        // Loading errors surface as IOException; the cast assumes the loaded descriptor is a
        // DataSources.
        return (DataSources) getDescriptor();
    }

    /**
     * Get the descriptor node associated with the given element or ancestor 
     * of the element.
     * @param elem Element to search from
     * @return Optional descriptor node
     */
    public static DataSourcesNode findInElement(Element elem) {
        // Matches on the name "data-sources" with the extension ".xml", the parts that make up
        // REL_PATH.
        return (DataSourcesNode)DescriptorNode.findInElement(elem, DataSourcesNode.class,
                                              DEFAULT_FILE_NAME,
                                              DEFAULT_FILE_EXTENSION);
    }

    /**
     * Obtains an existing or new descriptor node contained within the given
     * project and optionally adds it to the project.
     * @param project parent project
     * @param addToProject a flag determining whether the descriptor node will be
     * added to the project automatically (should be <b>true</b> for all but
     * Workspace tracing scenarios)
     * @return descriptor node for the given project context
     */
    public static DataSourcesNode findOrCreateIn(Project project, boolean addToProject,boolean openEditor) throws DeployException {
        // Passes a null descriptorVersion, leaving the choice of version to the factory.
        return findOrCreateIn(project, null, addToProject, openEditor);
    }

    /**
     * Obtains an existing or new descriptor node contained within the given
     * project and optionally adds it to the project.
     * @param project parent project
     * @param descriptorVersion version of the descriptor to be created.
     * @param addToProject a flag determining whether the descriptor node will be
     * added to the project automatically (should be <b>true</b> for all but
     * Workspace tracing scenarios)
     * @return descriptor node for the given project context
     */
    public static DataSourcesNode findOrCreateIn(Project project, 
                                                 String descriptorVersion, 
                                                 boolean addToProject, 
                                                 boolean openEditor) 
                                                 throws DeployException {
        return findOrCreateInContainer(project, descriptorVersion, addToProject, openEditor);
    }

    /**
     * Obtains an existing or new descriptor node contained within the given
     * workspace and optionally adds it to the workspace.
     * @param workspace parent workspace
     * @param addToWorkspace a flag determining whether the descriptor node will be
     * added to the workspace automatically (should be <b>true</b> for all but
     * Workspace tracing scenarios)
     */
    public static DataSourcesNode findOrCreateIn(Workspace workspace, 
                                                 String descriptorVersion,
                                                 boolean addToWorkspace,
                                                 boolean openEditor
                                                 ) throws DeployException{
        
        return findOrCreateInContainer(workspace, descriptorVersion,
                                       addToWorkspace, openEditor);
    }
    
      /**
       * Obtains an existing or new descriptor node contained within the given
       * container and optionally adds it to the container.
       * @param container parent element
       * @param descriptorVersion version of the grammar to be created.
       * @param addToContainer a flag determining whether the descriptor node will be
       * added to the container automatically (should be <b>true</b> for all but
       * Workspace tracing scenarios)      
       */
    public static DataSourcesNode 
        findOrCreateInContainer(HashStructureNode container, 
                                String descriptorVersion,
                                boolean addToContainer,
                                boolean openEditor) throws DeployException {
        // The factory is keyed by REL_PATH, so project and workspace callers both look for
        // META-INF/data-sources.xml inside their own container.
        DescriptorNodeFactory factory = new 
            DescriptorNodeFactory(REL_PATH, DataSourcesNode.class)
            {
                protected Object newDescriptor(DescriptorNode node, 
                                               String version)
                    throws IOException
                {                                               
                    return super.newDescriptor(node, version);
                }
            };
    
        return (DataSourcesNode)factory.findOrCreateInContainer(container, descriptorVersion,
                                        addToContainer, openEditor);
    }
    
    /**
     * Sync data sources root node to database settings.
     *
     * @param settings determines which data sources will be synced
     */
    public void syncWithConnectionManager(DataSourcesSettings settings) 
        throws IOException {
        DataSourcesUtil.syncWithConnectionManager(this, settings);
        // Marked dirty only after the sync returns; if it throws, the node stays unmarked. The
        // mark is set even when the sync changed nothing.
        markDirty(true);
    }
}
