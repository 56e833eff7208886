package oracle.jdeveloper.xml.wl.war;

import java.awt.Component;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

/**
 * Node for WEB-INF/weblogic.xml under the project's HTML root, read and written through
 * WeblogicWebAppIO.
 */
public final class WeblogicWebAppNode extends WeblogicNode {

    public static final String REL_PATH = "WEB-INF/weblogic.xml";
    public static final String ROOT_NODE = WeblogicWebAppIO.ROOT_ELEMENT;

    protected BindingIO newBindingIO() {
        return new WeblogicWebAppIO();
    }

    /**
     * The descriptor has no settings dialog; it is edited as XML.
     */
    protected boolean showDialog(Component parent, Object descriptor, Context context) {
        return false;
    }

    @Override
    protected Icon getIconImpl() {
        return DeployArb.getIcon(24);
    }

    public String getGrammarDisplayName() {
        return "Weblogic";
    }

    public String getRootNode() {
        return ROOT_NODE;
    }

    /**
     * The weblogic.xml of a project, when the file exists; null for any other element.
     */
    public static WeblogicWebAppNode findInElement(Element elem) {
        if (!(elem instanceof Project))
            return null;
        URL dir = J2eeSettings.getInstance((Project)elem).getHtmlRootDirectory();
        URL url = dir != null ? URLFactory.newURL(dir, REL_PATH) : null;
        if (url == null || !URLFileSystem.exists(url))
            return null;
        try {
            return NodeFactory.findOrCreate(WeblogicWebAppNode.class, url);
        } catch (Exception e) {
            return null;
        }
    }

    public static WeblogicWebAppNode findOrCreateIn(Project project, String descriptorVersion,
                                                    boolean addToProject, boolean openEditor)
        throws DeployException {
        return (WeblogicWebAppNode)new DescriptorNodeFactory(true, REL_PATH, WeblogicWebAppNode.class)
            .findOrCreateIn(project, descriptorVersion, addToProject, openEditor);
    }
}
