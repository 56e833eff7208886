/*
 * Serves as the modal editor for a web-app deployment descriptor and publishes the descriptor's
 * parts to the editor's panels through a shared Namespace. scatterData puts the WebApp root, its
 * element lists, the document root URL, the descriptor version, the IDE context and the project
 * into the Namespace under the string keys declared at the bottom. The static accessors read those
 * entries back by the same keys, so a panel needs only the Namespace and never the editor
 * instance. The single-item setters use findAndReplace to record the element a panel is currently
 * editing. getJspConfig creates a missing jsp-config on first access.
 */
package oracle.jdevimpl.deploy.war.dd;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.war.Filter;
import oracle.jdeveloper.xml.j2ee.war.JspConfig;
import oracle.jdeveloper.xml.j2ee.war.JspPropertyGroup;
import oracle.jdeveloper.xml.j2ee.war.LocaleEncodingMappingList;
import oracle.jdeveloper.xml.j2ee.war.SecurityConstraint;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdeveloper.xml.j2ee.war.WebResourceCollection;
import oracle.jdeveloper.xml.j2ee.war.WelcomeFileList;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.j2ee.J2EEEditor;

public class WebAppEditor extends ModalEditor {
  public WebAppEditor(URL documentRoot, WebApp root, WebAppNode node,
               Context context, String webAppDescriptorVersion) {
    // The WebApp root handed to the superclass is what scatterData later reads back through
    // getData() and casts to WebApp.
    super(root, true, false);
    _documentRoot = documentRoot;
    _node = node;
    _context = context;
    _descriptorVersion = webAppDescriptorVersion;
  }

  protected String getTitle() {
    return WarArb.getString(186);
  }

  protected Navigable[] getNavigables() {
    return new Navigable[] {
           };
  }

  protected String getDataKey() {
    return WebAppEditor.WEB_APP_KEY;
  }

  /**
   * The node is stored first, through J2eeProfileEditor's descriptor-node slot, so getWebAppNode
   * works for any panel that reads the Namespace after this runs.
   */
  protected void scatterData(Namespace ns) {
    setWebAppNode(_node, ns);

    ns.put(WEB_APP_DESCRIPTOR_VERSION, _descriptorVersion);

    // The cast depends on the constructor having passed a WebApp as the editor's data.
    WebApp webApp = (WebApp)getData();

    // getWebApp, and getJspConfig through it, read this entry; without it getJspConfig fails on a
    // null WebApp.
    ns.put(WEB_APP_KEY, webApp);
    // Each element list is stored as the live list object returned by the WebApp, so panels that
    // edit these lists work directly on the descriptor's own lists.
    ns.put(SERVLET_MAPPINGS_KEY, webApp.getServletMappings());
    ns.put(MIME_MAPPINGS_KEY, webApp.getMimeMappings());
    ns.put(CONTEXT_INIT_PARAMS_KEY, webApp.getContextParams());
    ns.put(FILTERS_KEY, webApp.getFilters());
    ns.put(FILTER_MAPPINGS_KEY, webApp.getFilterMappings());
    ns.put(LISTENERS_KEY, webApp.getListeners());
    ns.put(DOCUMENT_ROOT_KEY, _documentRoot);
    // EJB refs, resource-env refs, security roles and message-destination refs go through
    // J2EEEditor's setters, so they are stored under J2EEEditor's keys, not under this class's
    // keys.
    J2EEEditor.setEjbRefs(webApp.getEjbRefs(), ns);
    J2EEEditor.setEjbLocalRefs(webApp.getEjbLocalRefs(), ns);
    putEnvEntries(webApp.getEnvEntries(), ns);
    putResourceRefs(webApp.getResourceRefs(), ns);
    J2EEEditor.setResourceEnvRefs(webApp.getResourceEnvRefs(), ns);
    J2EEEditor.setSecurityRoles(webApp.getSecurityRoles(), ns);
    setMessageDestinations(webApp.getMessageDestinations(), ns);
    J2EEEditor.setMessageDestinationRefs(webApp.getMessageDestinationRefs(), ns);
    // Context and project are stored last through CommonEditor, so panels can reach the IDE
    // context and project through CommonEditor's readers.
    CommonEditor.putContext(_context, ns);
    CommonEditor.putProject(_context.getProject(), ns);
  }

  /**
   * The descriptor node passed to the constructor is the only source this editor reports.
   */
  protected Node[] getSources(Namespace namespace) {
    return new Node[] {_node};
  }
    
  public static WebApp getWebApp(Namespace data) {
    return (WebApp)data.find(WEB_APP_KEY);
  }

  public static WebAppNode getWebAppNode(Namespace data) {
    // The cast assumes that setWebAppNode, which takes only a WebAppNode, stored the descriptor
    // node.
    return (WebAppNode)J2eeProfileEditor.getDescriptorNode(data);
  }

  public static void setWebAppNode(WebAppNode node, Namespace data) {
    J2eeProfileEditor.setDescriptorNode(node, data);
  }    

  static URL getDocumentRootURL(Namespace data) {
    return (URL)data.find(DOCUMENT_ROOT_KEY);
  }

  static String getWebAppDescriptorVersion(Namespace data) {
    return (String)data.find(WEB_APP_DESCRIPTOR_VERSION);
  }

  /**
   * Reads with get, not find, the same way getResourceRefs does, and pairs with putEnvEntries,
   * which scatterData calls.
   */
  public static ElementList getEnvEntries(Namespace data) {
    return (ElementList)data.get(ENV_ENTRIES_KEY);
  }

  public static void putEnvEntries(ElementList envEntries, Namespace data) {
    data.put(ENV_ENTRIES_KEY, envEntries);
  }

  static Filter getFilter(Namespace data) {
    return (Filter)data.find(FILTER_KEY);
  }

  /**
   * findAndReplace replaces the filter currently under FILTER_KEY, which is the one that getFilter
   * returns. The other single-item setters below work the same way.
   */
  static void setFilter(Namespace data, Filter filter) {
    data.findAndReplace(FILTER_KEY, filter);
  }

  static ElementList getFilterMappings(Namespace data) {
    return (ElementList)data.find(FILTER_MAPPINGS_KEY);
  }

  static JspPropertyGroup getJspPropertyGroup(Namespace data) {
    return (JspPropertyGroup)data.find(JSP_PROPERTY_GROUP_KEY);
  }

  static void setJspPropertyGroup(Namespace data, JspPropertyGroup jspPropertyGroup) {
    data.findAndReplace(JSP_PROPERTY_GROUP_KEY, jspPropertyGroup);
  }

  static ElementList getFilters(Namespace data) {
    return (ElementList)data.find(FILTERS_KEY);
  }

  static ElementList getListeners(Namespace data) {
    return (ElementList)data.find(LISTENERS_KEY);
  }

  static ElementList getMimeMappings(Namespace data) {
    return (ElementList)data.find(MIME_MAPPINGS_KEY);
  }

  /**
   * Reads PARAMS_KEY, a different key from CONTEXT_INIT_PARAMS_KEY, which scatterData fills with
   * the context params.
   */
  static ElementList getParams(Namespace data) {
    return (ElementList)data.find(PARAMS_KEY);
  }

  public static ElementList getResourceRefs(Namespace data) {
    return (ElementList)data.get(RESOURCE_REFS_KEY);
  }

  public static void putResourceRefs(ElementList resourceRefs, Namespace data) {
    data.put(RESOURCE_REFS_KEY, resourceRefs);
  }

  static SecurityConstraint getSecurityConstraint(Namespace data) {
    return (SecurityConstraint)data.find(SECURITY_CONSTRAINT_KEY);
  }

  static void setSecurityConstraint(Namespace data, SecurityConstraint securityConstraint) {
    data.findAndReplace(SECURITY_CONSTRAINT_KEY, securityConstraint);
  }

  static Servlet getServlet(Namespace data) {
    return (Servlet)data.find(SERVLET_KEY);
  }

  static void setServlet(Namespace data, Servlet servlet) {
    data.findAndReplace(SERVLET_KEY, servlet);
  }

  static ElementList getServletMappings(Namespace data) {
    return (ElementList)data.find(SERVLET_MAPPINGS_KEY);
  }

  static WebResourceCollection getWebResourceCollection(Namespace data) {
    return (WebResourceCollection)data.find(WEB_RESOURCE_COLLECTION_KEY);
  }

  static void setWebResourceCollection(Namespace data, WebResourceCollection webresourcecollection) {
    data.findAndReplace(WEB_RESOURCE_COLLECTION_KEY, webresourcecollection);
  }

  static WelcomeFileList getWelcomeFileList(Namespace data) {
    return (WelcomeFileList)data.find(WELCOME_FILE_LIST_KEY);
  }

  static LocaleEncodingMappingList getLocaleEncodingMappingList(Namespace data) {
    return (LocaleEncodingMappingList)data.find(LOCALE_ENCODING_MAPPING_LIST_KEY);
  }
    
  static ElementList getMessageDestinations(Namespace data) {
    return (ElementList)data.find(MESSAGE_DESTINATIONS_KEY);          
  }

  public static void setMessageDestinations(ElementList messageDestinations, Namespace data) {
    data.put(MESSAGE_DESTINATIONS_KEY, messageDestinations);
  }

  /**
   * Creates a missing jsp-config and attaches it to the WebApp, so even a read changes the
   * descriptor the first time it finds none. Later calls return that same object.
   */
  public static JspConfig getJspConfig(Namespace data) {
      WebApp webApp = getWebApp(data);
      JspConfig jspConfig = webApp.getJspConfig();
      if (jspConfig == null) {
          jspConfig = webApp.createJspConfig();
          webApp.setJspConfig(jspConfig);
      }
      return jspConfig;
  }

  /**
   * These are captured once at construction. scatterData publishes all four, and _node is also the
   * sole source that getSources returns.
   */
  private final URL _documentRoot;
  private final WebAppNode _node;
  private final Context _context;
  private final String _descriptorVersion;

  /**
   * The keys are compared as strings inside the Namespace, so each value must stay unique and must
   * not change, or readers in other panels stop finding their entries.
   */
  static final String WEB_APP_KEY = "web-app";
  static final String WEB_APP_DESCRIPTOR_VERSION = "webapp-descriptor-version";
  static final String DOCUMENT_ROOT_KEY = "webapp-document-root";
  static final String SERVLET_MAPPINGS_KEY = "webapp-servlet-mappings";
  static final String SERVLET_MAPPING_KEY = "webapp-servlet-mapping";
  static final String MIME_MAPPINGS_KEY = "webapp-mime-mappings";
  static final String MIME_MAPPING_KEY = "webapp-mime-mapping";
  static final String CONTEXT_INIT_PARAMS_KEY = "webapp-context-init";
  static final String PARAMS_KEY = "webapp-params";
  static final String PARAM_KEY = "webapp-param";
  static final String FILTERS_KEY = "webapp-filters";
  static final String FILTER_MAPPINGS_KEY = "webapp-filter-mappings";
  static final String LISTENERS_KEY = "webapp-listeners";
  static final String ENV_ENTRIES_KEY = "webapp-env-entries";
  static final String ENV_ENTRY_KEY = "webapp-env-entry";
  static final String FILTER_KEY = "webapp-filter";
  static final String FILTER_MAPPING_KEY = "webapp-filter-mapping";
  static final String JSP_PROPERTY_GROUP_KEY = "webapp-jsp-property-group";
  static final String JSP_PROPERTY_GROUP_CODAS_KEY = "webapp-jsp-property-group-codas";
  static final String JSP_PROPERTY_GROUP_CODA_KEY = "webapp-jsp-property-group-coda";
  static final String JSP_PROPERTY_GROUP_PRELUDES_KEY = "webapp-jsp-property-group-preludes";
  static final String JSP_PROPERTY_GROUP_PRELUDE_KEY = "webapp-jsp-property-group-prelude";
  static final String JSP_PROPERTY_GROUP_URL_PATTERNS_KEY = "webapp-jsp-property-group-url-patterns";
  static final String JSP_PROPERTY_GROUP_URL_PATTERN_KEY = "webapp-jsp-property-group-url-pattern";
  static final String LISTENER_KEY = "webapp-listener";
  static final String RESOURCE_REFS_KEY = "webapp-resource-refs";
  static final String RESOURCE_REF_KEY = "webapp-resource-ref";
  static final String SECURITY_CONSTRAINT_KEY = "webapp-security-constraint";
  static final String SECURITY_CONSTRAINTS_KEY = "webapp-security-constraints";
  static final String SERVLET_KEY = "webapp-servlet";
  static final String TAGLIBS_KEY = "webapp-taglibs";
  static final String TAGLIB_KEY = "webapp-taglib";
  static final String URL_PATTERN_KEY = "webapp-url-pattern";
  static final String WEB_RESOURCE_COLLECTION_KEY = "web-resource-collection";
  static final String WELCOME_FILE_LIST_KEY = "webapp-welcome-file-list";
  static final String LOCALE_ENCODING_MAPPING_LIST_KEY = "webapp-locale-encoding-mapping-list";
  static final String LOCALE_ENCODING_MAPPING_KEY = "webapp-locale-encoding-mapping";
  static final String MESSAGE_DESTINATION_KEY = "webapp-message-destination";
  static final String MESSAGE_DESTINATIONS_KEY = "webapp-message-destinations";
}
