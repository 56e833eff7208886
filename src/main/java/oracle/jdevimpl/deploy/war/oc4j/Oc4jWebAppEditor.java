/*
 * A modal editor for the orion-web-app descriptor, with one navigation page per child element
 * group and a preview page at the end. Before the pages run, scatterData copies the descriptor
 * node and each child list or object of the root OrionWebApp into a Namespace under string keys.
 * Panels in this package then read and replace those entries through static get/set pairs. Each
 * pair shares one key constant, so a value stored by a setter is the object its getter returns.
 * Some keys hold a whole list, and singular keys such as security-role-mapping hold the one
 * element that is currently selected.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.war.JaznWebApp;
import oracle.jdeveloper.xml.oc4j.war.OrionWebApp;
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppNode;
import oracle.jdeveloper.xml.oc4j.war.ResourceRefMapping;
import oracle.jdeveloper.xml.oc4j.war.SecurityRoleMapping;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;

/**
 * This modal editor is used to display the editors for the various
 * elements in an orion-web-app element in WEB-INF/orion-web.xml.
**/
public class Oc4jWebAppEditor extends ModalEditor 
{
  /**
   * The root element goes to the superclass, and the node is kept so that scatterData can put it
   * into the namespace.
   */
  public Oc4jWebAppEditor(final OrionWebApp oc4jWebApp, 
                          final OrionWebAppNode node)
  {
    super(oc4jWebApp);
    _node = node;
  }
  
  protected String getTitle()
  {
    return WarArb.getString(406);
  }
  
  /**
   * The JSP and servlet settings page is nested under the general settings page, and the preview
   * page is last.
   */
  protected Navigable[] getNavigables()
  {
    final Navigable[] childNavs = new Navigable[]
    {
      new Navigable(WarArb.getString(309), 
                    Oc4jGeneralJspServletSettingsPanel.class)
    };
    
    return new Navigable[]
    {
      new Navigable(WarArb.getString(299), 
                    Oc4jGeneralSettingsPanel.class, childNavs),
      new Navigable(WarArb.getString(301), 
                    Oc4jContextParamMappingPanel.class),
      new Navigable(WarArb.getString(300), 
                    Oc4jMimeMappingsPanel.class),
      new Navigable(WarArb.getString(303), 
                    Oc4jResourceRefMappingPanel.class),
      new Navigable(WarArb.getString(304), 
                    Oc4jEnvEntryMappingPanel.class), 
      new Navigable(WarArb.getString(302), 
                    Oc4jSecurityRoleMappingPanel.class),
      new Navigable(WarArb.getString(305), 
                    Oc4jEjbRefMappingPanel.class),
      new Navigable(WarArb.getString(306), 
                    Oc4jJaznWebAppPanel.class),
      PreviewPanel.createNavigable(
          WarArb.getString(407), 
                           "f1_dd_oc4jwebpreview_html")
    };
  }
  
  /**
   * scatterData reads the root back through getOrionWebApp with this same key, so it relies on the
   * namespace already holding the OrionWebApp under it.
   */
  protected String getDataKey()
  {
    return OC4J_WEB_APP_ROOT_KEY;
  }
  
  /**
   * The node is stored first, then each child of the root. Per-item keys such as
   * security-role-mapping, resource-ref-mapping and user are not filled here, so their getters
   * return whatever was last stored, or nothing.
   */
  protected void scatterData(final Namespace ns)
  {
    setOrionWebAppNode(_node, ns);
    
    final OrionWebApp oc4jWebApp = getOrionWebApp(ns);
    
    setClasspath(oc4jWebApp.getClasspath(), ns);
    setContextParamMappings(oc4jWebApp.getContextParamMappings(), ns);
    setMimeMappings(oc4jWebApp.getMimeMappings(), ns);
    setResourceRefMappings(oc4jWebApp.getResourceRefMappings(), ns);
    setEnvEntryMappings(oc4jWebApp.getEnvEntryMappings(), ns);
    setSecurityRoleMappings(oc4jWebApp.getSecurityRoleMappings(), ns);
    setEjbRefMappings(oc4jWebApp.getEjbRefMappings(), ns);
    setJaznWebApp(oc4jWebApp.getJaznWebApp(), ns);
  }
  
  /**
   * The node lives in the generic descriptor slot of J2eeProfileEditor, and the cast assumes that
   * slot holds an OrionWebAppNode.
   */
  public static OrionWebAppNode getOrionWebAppNode(final Namespace data)
  {
    return (OrionWebAppNode) J2eeProfileEditor.getDescriptorNode(data);
  }
  
  public static void setOrionWebAppNode(final OrionWebAppNode node, 
                                        final Namespace data)
  {
    J2eeProfileEditor.setDescriptorNode(node, data);
  }

  /**
   * Like every getter below, this casts the raw find result, so it throws ClassCastException if
   * something of another type was stored under the key.
   */
  public static OrionWebApp getOrionWebApp(final Namespace data)
  {
    return (OrionWebApp) data.find(OC4J_WEB_APP_ROOT_KEY);
  }

  public static void setOrionWebApp(final OrionWebApp oc4jWebApp, 
                                    final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_ROOT_KEY, oc4jWebApp);
  }
  
  /**
   * The classpath key is private, so other classes reach this entry only through this pair.
   */
  public static ElementList getClasspath(final Namespace data)
  {
    return (ElementList) data.find(OC4J_WEB_APP_CLASSPATH_KEY);
  }
  
  public static void setClasspath(final ElementList classpath, 
                                  final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_CLASSPATH_KEY, classpath);
  }

  public static ElementList getContextParamMappings(final Namespace data)
  {
    return (ElementList) data.find(OC4J_WEB_APP_CONTEXT_PARAM_MAPPING_KEY);
  }

  public static void setContextParamMappings(final ElementList mappings, 
                                             final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_CONTEXT_PARAM_MAPPING_KEY, mappings);
  }

  public static ElementList getMimeMappings(final Namespace data)
  {
    return (ElementList) data.find(OC4J_WEB_APP_MIME_MAPPINGS_KEY);
  }

  public static void setMimeMappings(final ElementList mappings, 
                                     final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_MIME_MAPPINGS_KEY, mappings);
  }

  public static ElementList getResourceRefMappings(final Namespace data)
  {
    return (ElementList) data.find(OC4J_WEB_APP_RESOURCE_REF_MAPPINGS_KEY);
  }
  
  public static void setResourceRefMappings(final ElementList mappings, 
                                            final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_RESOURCE_REF_MAPPINGS_KEY, mappings);
  }
  
  /**
   * This holds a single mapping under the singular key, which is separate from the list kept under
   * resource-ref-mappings.
   */
  public static ResourceRefMapping getResourceRefMapping(final Namespace data)
  {
    return (ResourceRefMapping) data.find(OC4J_WEB_APP_RESOURCE_REF_MAPPING_KEY);
  }

  public static void setResourceRefMapping(final ResourceRefMapping mapping, 
                                           final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_RESOURCE_REF_MAPPING_KEY, mapping);
  }

  /**
   * The key name is singular, but the entry holds the whole list of env-entry mappings.
   */
  public static ElementList getEnvEntryMappings(final Namespace data)
  {
    return (ElementList ) data.find(OC4J_WEB_APP_ENV_ENTRY_MAPPING_KEY);
  }

  public static void setEnvEntryMappings(final ElementList mappings, 
                                         final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_ENV_ENTRY_MAPPING_KEY, mappings);
  }
  
  /**
   * This is the list that Oc4jSecurityRoleMappingPanel edits, stored under the plural key.
   */
  public static ElementList getSecurityRoleMappings(final Namespace data)
  {
    return (ElementList) data.find(OC4J_WEB_APP_SECURITY_ROLE_MAPPINGS_KEY);
  }
  
  public static void setSecurityRoleMappings(final ElementList mappings, 
                                             final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_SECURITY_ROLE_MAPPINGS_KEY, mappings);
  }

  /**
   * This returns the single mapping under the singular key, which equals the item key that
   * Oc4jSecurityRoleMappingPanel reports. Oc4jUserPanel reads it and handles a null result.
   */
  public static SecurityRoleMapping getSecurityRoleMapping(
    final Namespace data)
  {
    return (SecurityRoleMapping) data.find(OC4J_WEB_APP_SECURITY_ROLE_MAPPING_KEY);
  }

  public static void setSecurityRoleMapping(final SecurityRoleMapping mapping, 
                                            final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_SECURITY_ROLE_MAPPING_KEY, mapping);
  }
  
  /**
   * The key name is singular, but the entry holds the whole list of ejb-ref mappings.
   */
  public static ElementList getEjbRefMappings(final Namespace data)
  {
    return (ElementList ) data.find(OC4J_WEB_APP_EJB_REF_MAPPING_KEY);
  }

  public static void setEjbRefMappings(final ElementList mappings, 
                                       final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_EJB_REF_MAPPING_KEY, mappings);
  }
  
  /**
   * This holds one JaznWebApp object, not a list.
   */
  public static JaznWebApp getJaznWebApp(final Namespace data)
  {
    return (JaznWebApp) data.find(OC4J_WEB_APP_JAZN_WEB_APP_KEY);
  }
  
  public static void setJaznWebApp(final JaznWebApp jaznWebApp, 
                                   final Namespace data)
  {
    data.findAndReplace(OC4J_WEB_APP_JAZN_WEB_APP_KEY, jaznWebApp);
  }
  
  /**
   * Private keys are reached only through this class's accessors. Package-private keys are also
   * returned directly by panels here, for example as their element-list item keys.
   */
  private static final String OC4J_WEB_APP_CLASSPATH_KEY = "classpath";
  static final String OC4J_WEB_APP_CONTEXT_ATTRIBUTE_KEY = "context-attribute";
  static final String OC4J_WEB_APP_CONTEXT_PARAM_MAPPING_KEY = "context-param-mapping";
  static final String OC4J_WEB_APP_EJB_REF_MAPPING_KEY = "ejb-ref-mapping";
  static final String OC4J_WEB_APP_ENV_ENTRY_MAPPING_KEY = "env-entry-mapping";
  static final String OC4J_WEB_APP_GROUP_KEY = "group";
  private static final String OC4J_WEB_APP_JAZN_WEB_APP_KEY = "jazn-web-app";
  static final String OC4J_WEB_APP_MIME_MAPPINGS_KEY = "mime-mappings";
  private static final String OC4J_WEB_APP_RESOURCE_REF_MAPPINGS_KEY = 
    "resource-ref-mappings";
  static final String OC4J_WEB_APP_RESOURCE_REF_MAPPING_KEY = "resource-ref-mapping";
  private static final String OC4J_WEB_APP_ROOT_KEY = "orion-web-app";
  private static final String OC4J_WEB_APP_SECURITY_ROLE_MAPPINGS_KEY = "security-role-mappings";
  static final String OC4J_WEB_APP_SECURITY_ROLE_MAPPING_KEY = "security-role-mapping";
  static final String OC4J_WEB_APP_USER_KEY = "user";
  /**
   * This is set once in the constructor and put into the namespace by each call to scatterData.
   */
  private final OrionWebAppNode _node;
}
