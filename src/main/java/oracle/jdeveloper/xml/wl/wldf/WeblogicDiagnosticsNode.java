/*
 * Describes the weblogic-diagnostics.xml descriptor to the IDE: its path under META-INF, root
 * element, schema location, icon, grammar name and a packaging level of 0. Reading goes through
 * newBindingIO, which supplies a WeblogicDiagnosticsIO, and getWeblogicDiagnostics casts the
 * loaded descriptor to WeblogicDiagnostics. Lookup and creation pass from findOrCreateIn to
 * findOrCreateInContainer, which hands the relative path and this class to a
 * DescriptorNodeFactory.
 */
package oracle.jdeveloper.xml.wl.wldf;

import java.awt.Component;
import java.io.IOException;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * Provides meta-information about a weblogic-diagnostics.xml document, including 
 * icon, schema location, etc.
 */
public final class WeblogicDiagnosticsNode extends WeblogicNode
{
    public static final String DEFAULT_FILE_NAME = "weblogic-diagnostics";
    public static final String DEFAULT_FILE_EXTENSION = ".xml";
    public static final String DEFAULT_PATH = "META-INF/";
    /**
     * Resolves to META-INF/weblogic-diagnostics.xml, the path at which findOrCreateInContainer
     * finds or creates the descriptor.
     */
    public static final String REL_PATH = DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
    public static final String ROOT_NODE = WeblogicDiagnosticsIO.ROOT_QNAME;
    /**
     * Resolves to META-INF/weblogic-diagnostics.xsd, returned as the schema location.
     */
    public static final String SCHEMA_NAME = DEFAULT_PATH + DEFAULT_FILE_NAME + ".xsd";
    private final String GRAMMER_NAME = "Weblogic Diagnostics";

    @Override
    public String getSchemaLocation()
    {
        return SCHEMA_NAME;
    }

    protected BindingIO newBindingIO()
    {
        return new WeblogicDiagnosticsIO();
    }

    protected boolean showDialog( final Component comp,
                                  final Object sMgr,
                                  final Context ctx )
    {
        // Returns false for every caller, whatever the component, manager or context.
        return false;
    }

    @Override
    protected Icon getIconImpl()
    {
       return DeployArb.getIcon(29);
    }

    @Override
    public int getPackagingLevel()
    {
        return 0;
    }

    @Override
    public String getGrammarDisplayName()
    {
        return GRAMMER_NAME;
    }

    @Override
    public String getRootNode()
    {
         return ROOT_NODE;  
    }

    public WeblogicDiagnostics getWeblogicDiagnostics() throws IOException
    {
         return (WeblogicDiagnostics)getDescriptor();
    }

    public static WeblogicDiagnosticsNode findInElement( final Element elem )
    {
        // Searches the element by base name weblogic-diagnostics and extension .xml for a node of
        // this class, then casts the result.
        return (WeblogicDiagnosticsNode)DescriptorNode.findInElement(elem, WeblogicDiagnosticsNode.class,
                                                                     DEFAULT_FILE_NAME, DEFAULT_FILE_EXTENSION);
    }
    public static WeblogicDiagnosticsNode findOrCreateIn( final Project proj,
                                                          final boolean create,
                                                          final boolean openIfExist )
           throws DeployException
    {
        // Delegates to the versioned overload with a null version.
        return findOrCreateIn(proj, null, create, openIfExist);
    }

    public static WeblogicDiagnosticsNode findOrCreateIn( Project proj, String version,
                                                          boolean create, boolean openIfExist)
           throws DeployException
    {
      // The Project is passed as the HashStructureNode container, so project lookups and other
      // containers share one code path.
      return findOrCreateInContainer(proj, version, create, openIfExist);
    }
 
    public static WeblogicDiagnosticsNode
             findOrCreateInContainer( HashStructureNode container, String version,
                                                  boolean create, boolean openIfExist)
            throws DeployException
    {
        // A new factory is built on each call from REL_PATH and this class; create and openIfExist
        // are passed through unchanged.
        DescriptorNodeFactory factory =
                 new DescriptorNodeFactory(REL_PATH, WeblogicDiagnosticsNode.class);
        return (WeblogicDiagnosticsNode) factory.findOrCreateInContainer(container, version, create, openIfExist);
    }

}
