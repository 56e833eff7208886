package oracle.jdevimpl.xml.j2ee.war;

import oracle.bali.xml.model.XmlView;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;

public class WebGui extends AbstractFlatEditorGui
{
    /**
     * -1 means the version has not been read yet. init replaces it with the view's version.
     */
    private double _webAppVersion = -1.0d;
    
    public WebGui(XmlView view)
    {
        super(view);
    }

    public AbstractTabbedPanePanel createComponent()
    {
        return new WebTabbedPanePanel(this);
    }

    protected void init() {
        _webAppVersion = WebXmlModelUtils.getWebAppVersion(getView());
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui#isUIRebuildRequired()
     */
    protected boolean isUIRebuildRequired() {
        // Updates the cached version as a side effect. A rebuild is reported only when the version
        // changed and the namespace fits the new version. A change with a mismatched namespace is
        // not recorded, so a later call can still report it.
        double previousWebAppVersion = _webAppVersion;
        _webAppVersion = WebXmlModelUtils.getWebAppVersion(getView());
        if (previousWebAppVersion != _webAppVersion &&
            WebXmlModelUtils.isNamespaceCorrectForVersion(getView(), 
                                                          _webAppVersion)) {
            return true;
        }
        _webAppVersion = previousWebAppVersion;
        return false;
    }
}
