/*
 * Creates one shared factory on first use and builds views with it. For the web editor usage it
 * returns a new WebEditorView, built without the model argument; for any other usage it defers to
 * XmlViewFactory.
 */
package oracle.jdevimpl.xml.j2ee.war;

import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

/**
 * WebViewFactory
 * factory for the web.xml view instance
 */
public class WebViewFactory extends XmlViewFactory
{
    public static WebViewFactory getInstance()
    {
        // The constructor is private, so this lazily created instance is the only one handed out.
        if (_sInstance == null)
        {
            _sInstance = new WebViewFactory();
        }
        return _sInstance;
    }

    public XmlView createView(XmlModel model, XmlUsage usage)
    {
        XmlView view;
        if (WebEditor.WEB_EDITOR_USAGE.equals(usage))
        {
            view = new WebEditorView();
        }
        else
        {
            view = super.createView(model, usage);
        }
        return view;
    }

    private WebViewFactory()
    {
    }

    private static WebViewFactory _sInstance = null;
}
