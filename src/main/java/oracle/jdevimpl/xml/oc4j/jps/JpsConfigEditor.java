/*
 * Modal editor for a jps-config.xml node. The constructor passes the JpsConfig data to ModalEditor
 * and keeps the node. The overrides supply the title, a single preview navigable and the data key.
 * scatterData places the node in the shared Namespace through J2eeProfileEditor. The static
 * getJpsConfig and setJpsConfig read and replace the config under the same key that getDataKey
 * returns, so the editor and its callers agree on where the data lives.
 */
package oracle.jdevimpl.xml.oc4j.jps;

import java.util.ArrayList;

import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.jps.JpsConfig;
import oracle.jdeveloper.xml.oc4j.jps.JpsConfigNode;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;

/**
 * JpsConfigEditor is a modal editor for jps-config.xml.
 */
public class JpsConfigEditor extends ModalEditor
{
    private static final String JPS_CONFIG_DATA_KEY =
        "jps-config"; // NOI18N
    private JpsConfigNode _node;

    /**
     * Constructs a JpsConfigEditor object.
     *
     * @param node the JpsConfigNode
     * @param data the data object
     */
    public JpsConfigEditor(JpsConfigNode node, JpsConfig data)
    {
        super(data, true, false);
        _node = node;
    }

    /**
     * Returns a one-element array holding a preview panel, labelled from JpsArb, when
     * includePreviewPanel is true. Otherwise it returns an empty array.
     */
    public static Navigable[] getJpsConfigNavigables(boolean includeLoginConfig,
                                             boolean includePreviewPanel)
    {
        ArrayList navs = new ArrayList(4);

        if (includePreviewPanel)
          navs.add(PreviewPanel.createNavigable(JpsArb.getString(JpsArb.JPS_CONFIG_EDITOR_PREVIEW_NAV),
                                                "f1_dd_jpsconfig_previewxml_html"  // NOI18N
                                                ));

        return (Navigable[]) navs.toArray(new Navigable[navs.size()]);
    }

    protected String getTitle()
    {
        return JpsArb.getString(JpsArb.JPS_CONFIG_EDITOR_TITLE);
    }

    protected Navigable[] getNavigables()
    {
        return getJpsConfigNavigables(false, true);
    }

    protected String getDataKey()
    {
        return JPS_CONFIG_DATA_KEY;
    }

    protected void scatterData(Namespace data)
    {
        setJpsConfigNode(data, _node);
    }

    static void setJpsConfigNode(Namespace dataMap, JpsConfigNode node)
    {
        J2eeProfileEditor.setDescriptorNode(node, dataMap);
    }

    /**
     * Casts whatever is stored under the data key, so a value of another type there raises
     * ClassCastException.
     */
    public static JpsConfig getJpsConfig(Namespace data)
    {
        return (JpsConfig)data.find(JPS_CONFIG_DATA_KEY);
    }

    /**
     * Uses the same key as getJpsConfig and getDataKey, so a value written here is the one read
     * back there.
     */
    public static void setJpsConfig(Namespace data, JpsConfig value )
    {
        data.findAndReplace(JPS_CONFIG_DATA_KEY, value);
    }
}
