/*
 * Models a WebLogic JDBC data source descriptor in the IDE's project model. It supplies the schema
 * location, root element, icon and binding class used to read and write the XML, plus the view and
 * GUI factories that the XML editor context receives. Static finders locate an existing node in an
 * element by file name. Every findOrCreateIn overload funnels into findOrCreateInContainer, which
 * picks a META-INF path and seeds a new descriptor's name. The two factories are static fields
 * shared by every node, so a context registered before the static setters run receives whatever
 * value is stored then.
 */
package oracle.jdeveloper.xml.wl.jdbc;

import java.awt.Component;
import java.io.IOException;

import javax.swing.Icon;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

//   Description:   Node entry for Weblogic Jdbc
//

public final class WeblogicJdbcNode extends WeblogicNode
{

    public WeblogicJdbcNode()
    {
    }

    public String getSchemaLocation()
    {
        return "META-INF/weblogic-jdbc.xsd";
    }

    protected BindingIO newBindingIO()
    {
        return new WeblogicJdbcIO();
    }

    /**
     * Returns false for every input, ignoring the parent, descriptor and context it is given.
     */
    protected boolean showDialog(Component parent, Object descriptor, Context context)
    {
        return false;
    }

    protected Icon getIconImpl()
    {
        return DeployArb.getIcon(31);
    }

    public int getPackagingLevel()
    {
        return 1;
    }

    public String getGrammarDisplayName()
    {
        return "Weblogic Jdbc";
    }

    public String getRootNode()
    {
        return "jdbc-data-source";
    }

    protected void registerViewFactories(JDevXmlContext context)
    {
        context.registerViewFactory(_viewFactory);
    }

    protected void registerGuiFactories(JDevXmlContext context)
    {
        context.registerGuiFactory(_guiFactory);
    }

    /**
     * The cast assumes getDescriptor yields the WeblogicJdbc built through WeblogicJdbcIO. An
     * IOException from loading propagates to the caller.
     */
    public WeblogicJdbc getWeblogicJdbc() throws IOException
    {
        return (WeblogicJdbc)getDescriptor();
    }

    public static WeblogicJdbcNode findInElement(Element element)
    {
        // Looks for the default name "weblogic-jdbc" with the ".xml" extension.
        return findInElement(element, "weblogic-jdbc");
    }

    public static WeblogicJdbcNode findInElement(Element element, String fileName)
    {
        return (WeblogicJdbcNode)DescriptorNode.findInElement(element, WeblogicJdbcNode.class, fileName, ".xml");
    }

    public static WeblogicJdbcNode findOrCreateIn(Project project, boolean addToProject, boolean openEditor) throws DeployException
    {
        // Null name and version make findOrCreateInContainer fall back to
        // META-INF/weblogic-jdbc.xml and let the factory choose the version.
        return findOrCreateIn(project, (String) null, (String) null, addToProject, openEditor);
    }

    public static WeblogicJdbcNode findOrCreateIn(Project project, String descriptorName, String descriptorVersion, boolean addToProject, 
            boolean openEditor) throws DeployException
    {
        return findOrCreateInContainer(project, descriptorName, descriptorVersion, addToProject, openEditor);
    }

    public static WeblogicJdbcNode findOrCreateIn(Workspace workspace, String descriptorName, String descriptorVersion, boolean addToWorkspace, 
            boolean openEditor) throws DeployException
    {
        return findOrCreateInContainer(workspace, descriptorName, descriptorVersion, addToWorkspace, openEditor);
    }

    public static WeblogicJdbcNode findOrCreateInContainer(HashStructureNode container, String descriptorName, String descriptorVersion, boolean addToContainer, 
            boolean openEditor) throws DeployException
    {
        // Final copy of the raw, untrimmed name, captured by the anonymous factory's
        // newDescriptor.
        final String _descriptorName = descriptorName;
        // A null, empty or whitespace-only name gives the default path; otherwise the trimmed name
        // goes under META-INF/, so " sales-jdbc.xml " becomes "META-INF/sales-jdbc.xml".
        String descriptorPath = descriptorName == null || descriptorName.trim().length() <= 0 ? "META-INF/weblogic-jdbc.xml" : "META-INF/" + descriptorName.trim();
        DescriptorNodeFactory factory = new DescriptorNodeFactory(descriptorPath, WeblogicJdbcNode.class) {

            protected Object newDescriptor(DescriptorNode node, String version)
                throws IOException
            {
                WeblogicJdbc weblogicJdbc = (WeblogicJdbc)super.newDescriptor(node, version);
                // Derive the data source name from a "<name>-jdbc.xml" descriptor name
                if (_descriptorName != null && _descriptorName.endsWith("-jdbc.xml"))
                {
                    // Keeps the text before the first "-jdbc.xml", so "sales-jdbc.xml" gives the
                    // data source name "sales".
                    String baseName = _descriptorName.substring(0, _descriptorName.indexOf("-jdbc.xml"));
                    weblogicJdbc.setName(baseName);
                } else
                {
                    // A null name, or one without the suffix, gets a name formatted by DeployArb
                    // from resource 104 with the suffix as its argument.
                    weblogicJdbc.setName(DeployArb.format(104, "-jdbc.xml"));
                }
                return weblogicJdbc;
            }
        }
;
        // The factory returns the existing node when one is found; otherwise it creates one, and
        // only then is newDescriptor above called.
        return (WeblogicJdbcNode)factory.findOrCreateInContainer(container, descriptorVersion, addToContainer, openEditor);
    }

    /**
     * The setters are synchronized, but registerViewFactories and registerGuiFactories read the
     * fields without locking.
     */
    public static synchronized void registerWeblogicJdbcViewFactory(XmlViewFactory viewFactory)
    {
        _viewFactory = viewFactory;
    }

    public static synchronized void registerWeblogicJdbcGuiFactory(JDevXmlGuiFactory guiFactory)
    {
        _guiFactory = guiFactory;
    }

    private final String GRAMMER_NAME = "Weblogic Jdbc";
    /**
     * getSchemaLocation, getRootNode, findInElement and findOrCreateInContainer use literals equal
     * to these constants rather than reading them, so a change must be made in both places.
     */
    public static final String DEFAULT_FILE_NAME = "weblogic-jdbc";
    public static final String DEFAULT_FILE_EXTENSION = ".xml";
    public static final String DEFAULT_PATH = "META-INF/";
    public static final String REL_PATH = "META-INF/weblogic-jdbc.xml";
    public static final String ROOT_NODE = "jdbc-data-source";
    public static final String SCHEMA_NAME = "META-INF/weblogic-jdbc.xsd";
    public static final String JDBC = "-jdbc";
    public static final String SUFFIX = "-jdbc.xml";
    private static XmlViewFactory _viewFactory;
    private static JDevXmlGuiFactory _guiFactory;
}
