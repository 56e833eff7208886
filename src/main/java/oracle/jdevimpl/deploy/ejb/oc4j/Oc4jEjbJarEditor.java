/*
 * Opens a modal editor for an OC4J EJB deployment descriptor and gives its pages a shared
 * Namespace to work in. scatterData fills the namespace with the descriptor node, the project, the
 * descriptor version and the project's ejb-jar before the pages read them. The static get and set
 * pairs then pass objects between pages under fixed string keys. Several of those keys are defined
 * on Oc4jEjbJarNavigable, so that class and these accessors must use the same names. Every getter
 * casts what it finds, so each key must only ever hold its own type.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.io.IOException;

import oracle.ide.model.Project;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.EjbDescriptorManager;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.MessageDrivenDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.oc4j.ejb.PersistenceManager;
import oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping;
import oracle.jdeveloper.xml.oc4j.ejb.ResourceRefMapping;
import oracle.jdeveloper.xml.oc4j.ejb.SecurityRoleMapping;
import oracle.jdeveloper.xml.oc4j.ejb.SessionDeployment;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;

/**
 * Editor of an orion-ejb-jar.xml: the deployment of each bean of the project's ejb-jar.xml, the
 * persistence manager, the security role mappings and the message destination mappings. The
 * static accessors reach the data its panels share through the editor's Namespace.
 */
public class Oc4jEjbJarEditor extends ModalEditor {
  /**
   * The node supplies the descriptor version and the descriptor node for the pages; project is
   * where the matching ejb-jar is looked up.
   */
  public Oc4jEjbJarEditor(OrionEjbJarNode node, OrionEjbJar orionEjbJar, Project project) {
    super(orionEjbJar);
    _node = node;
    _project = project;
  }

  protected String getTitle() {
    return EjbArb.getString(207);
  }

  protected Navigable[] getNavigables() {
    // Pages appear in this order: the bean page built for the node's descriptor version, then the
    // persistence manager, the security role mappings and their detail, the message destination
    // mappings, and a preview with its help topic.
    return new Navigable[] {
      new Oc4jEjbJarNavigable(_node.getDescriptorVersion()),
      new Navigable(EjbArb.getString(199), PersistenceManagerPanel.class),
      new Navigable(EjbArb.getString(200), Oc4jSecurityRoleMappingsPanel.class),
      new Navigable(EjbArb.getString(202), SecurityRoleMappingDetailPanel.class),
      new Navigable(EjbArb.getString(204), Oc4jMessageDestinationMappingPanel.class),
      PreviewPanel.createNavigable(EjbArb.getString(205), "f1_dd_oejb_preview_html")
    };
  }

  protected String getDataKey() {
    // getOrionEjbJar reads the edited descriptor under this same key, so the two must stay equal.
    return ORION_EJB_JAR_KEY;
  }

  protected void scatterData(Namespace data) {
    J2eeProfileEditor.setDescriptorNode(_node, data);
    data.put(PROJECT_KEY, _project);
    data.put(DESCRIPTOR_VERSION_KEY, _node.getDescriptorVersion());
    // A project without an ejb-jar node stores null under the ejb-jar key. If reading the ejb-jar
    // throws IOException, the trace is printed and nothing is stored there.
    EjbJarNode ejbJarNode = EjbDescriptorManager.findEjbJarNode(_project);
    try {
      data.put(EJB_JAR_KEY, ejbJarNode != null ? ejbJarNode.getEjbJar() : null);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static OrionEjbJar getOrionEjbJar(Namespace data) {
    // Any other type stored under the key fails the cast with ClassCastException.
    return (OrionEjbJar) data.find(ORION_EJB_JAR_KEY);
  }

  /** The ejb-jar.xml of the same project, or null. */
  public static EjbJar getCorrespondingEjbJar(Namespace data) {
    return (EjbJar) data.find(EJB_JAR_KEY);
  }

  public static Project getProject(Namespace data) {
    return (Project) data.find(PROJECT_KEY);
  }

  /** The version of the file being edited, its schema location or DTD system id. */
  public static String getDescriptorVersion(Namespace data) {
    return (String) data.find(DESCRIPTOR_VERSION_KEY);
  }

  public static EnterpriseBeans getEnterpriseBeans(Namespace data) {
    // Creates the enterprise-beans element when it is absent, so calling this changes the
    // descriptor.
    return getOrionEjbJar(data).getOrCreateEnterpriseBeans();
  }

  public static PersistenceManager getPersistenceManager(Namespace data) {
    // Uses the non-creating getter, so reading adds nothing to the descriptor. Returns null when
    // either element is missing.
    EnterpriseBeans beans = getOrionEjbJar(data).getEnterpriseBeans();
    return beans != null ? beans.getPersistenceManager() : null;
  }

  public static PersistenceManager getOrCreatePersistenceManager(Namespace data) {
    // Creates enterprise-beans and then the persistence manager as needed, for the path where a
    // value is being written.
    return getEnterpriseBeans(data).getOrCreatePersistenceManager();
  }

  public static SessionDeployment getSessionDeployment(Namespace data) {
    // The key is defined on Oc4jEjbJarNavigable, so renaming it there changes what this reads.
    return (SessionDeployment) data.find(Oc4jEjbJarNavigable.OC4J_SESSION_DEPLOYMENT_DATA_KEY);
  }

  public static void setSessionDeployment(Namespace data, SessionDeployment deployment) {
    data.put(Oc4jEjbJarNavigable.OC4J_SESSION_DEPLOYMENT_DATA_KEY, deployment);
  }

  public static EntityDeployment getEntityDeployment(Namespace data) {
    // Entity deployments use a key of this class, unlike session deployments.
    return (EntityDeployment) data.find(ENTITY_DEPLOYMENT_KEY);
  }

  public static void setEntityDeployment(Namespace data, EntityDeployment deployment) {
    data.put(ENTITY_DEPLOYMENT_KEY, deployment);
  }

  public static MessageDrivenDeployment getMessageDrivenDeployment(Namespace data) {
    return (MessageDrivenDeployment) data.find(MESSAGE_DRIVEN_DEPLOYMENT_KEY);
  }

  public static void setMessageDrivenDeployment(Namespace data,
                                                MessageDrivenDeployment deployment) {
    data.put(MESSAGE_DRIVEN_DEPLOYMENT_KEY, deployment);
  }

  public static void setPrimkeyMapping(Namespace data, PrimkeyMapping mapping) {
    // Stored under an Oc4jEjbJarNavigable key, as session deployments are.
    data.put(Oc4jEjbJarNavigable.OC4J_PRIMKEY_MAPPING_DATA_KEY, mapping);
  }

  public static ElementList getCmpFieldMappings(Namespace data) {
    // The list of CMP field mappings; a single chosen mapping is kept apart under the singular
    // key.
    return (ElementList) data.find(CMP_FIELD_MAPPINGS_KEY);
  }

  public static void setCmpFieldMappings(Namespace data, ElementList mappings) {
    data.put(CMP_FIELD_MAPPINGS_KEY, mappings);
  }

  public static CmpFieldMapping getCmpFieldMapping(Namespace data) {
    return (CmpFieldMapping) data.find(CMP_FIELD_MAPPING_KEY);
  }

  /** Replaces the mapping where it is already kept, or adds it to the innermost scope. */
  public static void setCmpFieldMapping(Namespace data, CmpFieldMapping mapping) {
    // A key stored with a null value counts as absent here, and the mapping goes to the innermost
    // scope.
    if (data.find(CMP_FIELD_MAPPING_KEY) != null) {
      data.findAndReplace(CMP_FIELD_MAPPING_KEY, mapping);
    } else {
      data.put(CMP_FIELD_MAPPING_KEY, mapping);
    }
  }

  /** Puts the mapping into the innermost scope, hiding one an outer scope holds. */
  public static void putCmpFieldMapping(Namespace data, CmpFieldMapping mapping) {
    data.put(CMP_FIELD_MAPPING_KEY, mapping);
  }

  public static ElementList getFinderMethods(Namespace data) {
    return (ElementList) data.find(FINDER_METHODS_KEY);
  }

  public static void setFinderMethods(Namespace data, ElementList finderMethods) {
    data.put(FINDER_METHODS_KEY, finderMethods);
  }

  public static ElementList getEnvEntryMappings(Namespace data) {
    return (ElementList) data.find(ENV_ENTRY_MAPPINGS_KEY);
  }

  public static void setEnvEntryMappings(Namespace data, ElementList mappings) {
    data.put(ENV_ENTRY_MAPPINGS_KEY, mappings);
  }

  public static ElementList getEjbRefMappings(Namespace data) {
    return (ElementList) data.find(EJB_REF_MAPPINGS_KEY);
  }

  public static void setEjbRefMappings(Namespace data, ElementList mappings) {
    data.put(EJB_REF_MAPPINGS_KEY, mappings);
  }

  public static ElementList getResourceRefMappings(Namespace data) {
    return (ElementList) data.find(RESOURCE_REF_MAPPINGS_KEY);
  }

  public static void setResourceRefMappings(Namespace data, ElementList mappings) {
    data.put(RESOURCE_REF_MAPPINGS_KEY, mappings);
  }

  /** The mapping selected in the resource reference list. */
  public static ResourceRefMapping getResourceRefMapping(Namespace data) {
    // No setter here; the key belongs to Oc4jEjbJarNavigable.
    return (ResourceRefMapping) data.find(Oc4jEjbJarNavigable.OC4J_RESOURCE_REF_MAPPING_DATA_KEY);
  }

  public static ElementList getResourceEnvRefMappings(Namespace data) {
    return (ElementList) data.find(RESOURCE_ENV_REF_MAPPINGS_KEY);
  }

  public static void setResourceEnvRefMappings(Namespace data, ElementList mappings) {
    data.put(RESOURCE_ENV_REF_MAPPINGS_KEY, mappings);
  }

  public static ElementList getMessageDestinationRefMappings(Namespace data) {
    return (ElementList) data.find(MESSAGE_DESTINATION_REF_MAPPINGS_KEY);
  }

  public static void setMessageDestinationRefMappings(Namespace data, ElementList mappings) {
    data.put(MESSAGE_DESTINATION_REF_MAPPINGS_KEY, mappings);
  }

  /** The mapping selected in the security role mapping list. */
  public static SecurityRoleMapping getSecurityRoleMapping(Namespace data) {
    // Looked up by a literal key with no constant in this class, so it must match the name the
    // list's page publishes under.
    return (SecurityRoleMapping) data.find("security-role-mapping");
  }

  /**
   * The list keys are plural, so they differ from the keys under which the master panels publish
   * the selected item of each list.
   */
  private static final String ORION_EJB_JAR_KEY = "orion-ejb-jar";
  /**
   * Set by scatterData to the project's ejb-jar, or null.
   */
  private static final String EJB_JAR_KEY = "ejb-jar";
  private static final String PROJECT_KEY = "project";
  /**
   * Holds the node's descriptor version, which getNavigables also passes to the bean page.
   */
  private static final String DESCRIPTOR_VERSION_KEY = "descriptor-version";
  private static final String ENTITY_DEPLOYMENT_KEY = "entity-deployment";
  private static final String MESSAGE_DRIVEN_DEPLOYMENT_KEY = "message-driven-deployment";
  private static final String CMP_FIELD_MAPPINGS_KEY = "cmp-field-mappings";
  /**
   * Singular key for one mapping, kept apart from the plural list key above it.
   */
  private static final String CMP_FIELD_MAPPING_KEY = "cmp-field-mapping";
  private static final String FINDER_METHODS_KEY = "finder-methods";
  private static final String ENV_ENTRY_MAPPINGS_KEY = "env-entry-mappings";
  private static final String EJB_REF_MAPPINGS_KEY = "ejb-ref-mappings";
  private static final String RESOURCE_REF_MAPPINGS_KEY = "resource-ref-mappings";
  private static final String RESOURCE_ENV_REF_MAPPINGS_KEY = "resource-env-ref-mappings";
  private static final String MESSAGE_DESTINATION_REF_MAPPINGS_KEY =
    "message-destination-ref-mappings";

  /**
   * Set once in the constructor; read by getNavigables and scatterData.
   */
  private final OrionEjbJarNode _node;
  private final Project _project;
}
