package oracle.jdevimpl.xml.j2ee.war;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * WebEditorGuiFactory
 * gui factory for the web.xml editor
 */
public class WebEditorGuiFactory extends JDevXmlGuiFactory
{
    /**
     * default constructor
     * @see oracle.bali.xml.gui.jdev.JDevXmlGuiFactory
     */
    private WebEditorGuiFactory()
        {
        }

    /**
     * factory method for the web.xml editor
     * @param view The web.xml view
     * @param usage the xmlUsage
     * @return a WebGui for the web editor usage, otherwise the default gui
     * @see oracle.bali.xml.gui.jdev.JDevXmlGuiFactory#createGui
     */
    public XmlGui createGui(XmlView view, XmlUsage usage)
    {
        // Only WEB_EDITOR_USAGE gets a WebGui. Every other usage falls back to the superclass gui.
        XmlGui gui;
        if (WebEditor.WEB_EDITOR_USAGE.equals(usage))
        {
            gui = new WebGui(view);
        }
        else
        {
            gui = super.createGui(view, usage);
        }
        return gui;
    }

    /**
     * get the stored factory instance, or create it
     * @return the singleton factory instance
     */
    public static WebEditorGuiFactory getInstance()
    {
        if (_sInstance == null)
        {
            _sInstance = new WebEditorGuiFactory();
        }

        return _sInstance;
    }

    /**
     * the singleton instance
     */
    private static WebEditorGuiFactory _sInstance = null;
}
