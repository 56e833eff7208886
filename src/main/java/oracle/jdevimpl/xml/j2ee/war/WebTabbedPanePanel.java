/*
 * Builds the tabbed web.xml editor. A static initializer runs once and records, as XmlKeys, a
 * fixed sequence of the top-level child elements of web-app. Each instance then fills its tabs in
 * init, which works out the descriptor's namespace from its version before it creates six tab
 * panels: application, servlets, filters, security, pages and references. Each panel is given the
 * gui and this panel as parent. getWebXmlKeyOrder hands the shared sequence to other classes in
 * the package.
 */
package oracle.jdevimpl.xml.j2ee.war;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;

public class WebTabbedPanePanel extends AbstractTabbedPanePanel {
    static {
        // All keys here are created with a null namespace, so they do not depend on the namespace
        // of any one descriptor.
        XmlKey displayNameKey =
            WebXmlKeys.getXmlKey(null, "display-name");
        XmlKey descriptionKey =
            WebXmlKeys.getXmlKey(null, "description");
        XmlKey distributableKey =
            WebXmlKeys.getXmlKey(null, "distributable");
            
        XmlKey contextParamKey =
            WebXmlKeys.getXmlKey(null, "context-param");
            
        XmlKey filterKey =
            WebXmlKeys.getXmlKey(null, "filter");
        XmlKey filterMappingKey =
            WebXmlKeys.getXmlKey(null, "filter-mapping");
        XmlKey listenerKey =
            WebXmlKeys.getXmlKey(null, "listener");
            
        XmlKey servletKey =
            WebXmlKeys.getXmlKey(null, "servlet");
        XmlKey servletMappingKey =
            WebXmlKeys.getXmlKey(null, "servlet-mapping");
            
        XmlKey sessionConfigKey =
            WebXmlKeys.getXmlKey(null, "session-config");
        XmlKey mimeMappingKey =
            WebXmlKeys.getXmlKey(null, "mime-mapping");

        XmlKey welcomeFileListKey =
            WebXmlKeys.getXmlKey(null, "welcome-file-list");
        XmlKey errorPageKey =
            WebXmlKeys.getXmlKey(null, "error-page");
        XmlKey taglibKey =
            WebXmlKeys.getXmlKey(null, "taglib");
        XmlKey jspConfigKey =
            WebXmlKeys.getXmlKey(null, "jsp-config");
            
        XmlKey resourceEnvRefKey =
            WebXmlKeys.getXmlKey(null, "resource-env-ref");
        XmlKey resourceRefKey =
            WebXmlKeys.getXmlKey(null, "resource-ref");
            
        XmlKey secConstraintKey =
            WebXmlKeys.getXmlKey(null, "security-constraint");
            
        XmlKey loginConfigKey =
            WebXmlKeys.getXmlKey(null, "login-config");
            
        XmlKey secRoleKey =
            WebXmlKeys.getXmlKey(null, "security-role");

        XmlKey envEntryKey =
            WebXmlKeys.getXmlKey(null, "env-entry");

		// EJB
        XmlKey ejbRefKey =
            WebXmlKeys.getXmlKey(null, "ejb-ref");
        XmlKey ejbLocalRefKey =
            WebXmlKeys.getXmlKey(null, "ejb-local-ref");       

        // Message Destination
        XmlKey messageDestRefKey = 
            WebXmlKeys.getXmlKey(null, "message-destination-ref");
        XmlKey messageDestKey = 
            WebXmlKeys.getXmlKey(null, "message-destination");
        
        // Locale Encoding Mapping List
        XmlKey localeEncodingMappingKey = 
            WebXmlKeys.getXmlKey(null, "locale-encoding-mapping-list");
        
        // The array holds 26 keys in a fixed sequence, starting with display-name and ending with
        // locale-encoding-mapping-list; reordering it changes the order that getWebXmlKeyOrder
        // reports.
        _WEB_KEY_ORDER = new XmlKey[] {displayNameKey, 
                                       descriptionKey, 
                                       distributableKey, 
                                       contextParamKey,                                       
                                       filterKey,
                                       filterMappingKey,
                                       listenerKey,
                                       servletKey, 
                                       servletMappingKey,
                                       sessionConfigKey,
                                       mimeMappingKey,
                                       welcomeFileListKey, 
                                       errorPageKey, 
                                       taglibKey, 
                                       jspConfigKey,
                                       resourceEnvRefKey,
                                       resourceRefKey,
                                       secConstraintKey,
                                       loginConfigKey,
                                       secRoleKey,
                                       envEntryKey,
                                       ejbRefKey,
                                       ejbLocalRefKey,
                                       messageDestRefKey,
                                       messageDestKey,
                                       localeEncodingMappingKey
       };
    }
    
    WebTabbedPanePanel(AbstractFlatEditorGui gui) {
        super(gui);
    }
    
    protected void init(AbstractFlatEditorGui gui) {
        // The namespace is derived from the descriptor version and stored before any tab panel is
        // constructed, so it is already set when the panels are built. Tabs are added in the order
        // of these calls.
        String descriptorVersion = WebXmlModelUtils.getDescriptorVersion(gui.getView());
        _namespace = WebXmlModelUtils.getNameSpace(descriptorVersion);
        addFingerTab(new GeneralWebPanel(gui, this), WebBundle.get("WEB_APPLICATION"));
        addFingerTab(new ServletWebPanel(gui, this), WebBundle.get("WEB_SERVLETS"));
        addFingerTab(new FilterWebPanel(gui, this), WebBundle.get("WEB_FILTERS"));
        addFingerTab(new SecurityWebPanel(gui, this), WebBundle.get("WEB_SECURITY"));
        addFingerTab(new PagesWebPanel(gui, this), WebBundle.get("WEB_PAGES"));
        addFingerTab(new ReferencesWebPanel(gui, this), WebBundle.get("WEB_REFERENCES"));
    }
    
    /**
     * Assigned exactly once, in the static initializer above; Java allows that assignment even
     * though the declaration comes later in the text.
     */
    private static final XmlKey[] _WEB_KEY_ORDER;
    
    /**
     * Returns the same shared array on every call, not a copy, so callers must not change its
     * elements.
     */
    static XmlKey[] getWebXmlKeyOrder() {
        return _WEB_KEY_ORDER;
    }
}
