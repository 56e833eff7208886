package oracle.jdevimpl.xml.j2ee.war;

import oracle.bali.xml.model.XmlUsage;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditor;

/**
 * This class provides the default implementation of the web.xml editor
 */
public class WebEditor extends AbstractFlatEditor
{

    /**
     * web.xml editor usage
     */
    public static final XmlUsage WEB_EDITOR_USAGE = 
            new XmlUsage("Web Editor");

    /**
     * WebEditorGuiFactory and WebViewFactory test for this usage to pick the web.xml gui and view.
     */
    public WebEditor()
    {
        super(WEB_EDITOR_USAGE);
    }
}
