/*
 * Opens a modal editor over a WebLogic EJB descriptor and defines the shared data keys its pages
 * use to exchange objects. The constructor keeps the WebLogic descriptor, its node and the
 * standard EjbJar. scatterData then places the node and the EjbJar into the editor's Namespace,
 * and getDataKey names the slot for the WebLogic descriptor itself. Each static getter and setter
 * pair reads and writes one kind of object under one fixed key, so the navigable and the panels
 * reach the same objects through these methods rather than through the raw strings. Each getter
 * casts whatever is stored under its key to the expected type.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.wl.SecurityRoleAssignment;
import oracle.jdeveloper.xml.wl.ejb.EntityDescriptor;
import oracle.jdeveloper.xml.wl.ejb.MessageDrivenDescriptor;
import oracle.jdeveloper.xml.wl.ejb.ReferenceDescriptor;
import oracle.jdeveloper.xml.wl.ejb.StatefulSessionDescriptor;
import oracle.jdeveloper.xml.wl.ejb.StatelessSessionDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;

/**
 * Editor for Weblogic-specific EJB deployment descriptors.
 **/
public class
WlEjbJarEditor
  extends ModalEditor
{
  /**
   * Private because only this class uses it; getDataKey, getWeblogicEjbJar and setWeblogicEjbJar
   * all share this one constant, so they always agree on the slot.
   */
  private static final String WEBLOGIC_EJB_JAR_KEY = "weblogic-ejb-jar";
  /**
   * scatterData stores the standard EjbJar under this key, and the bean tree matches WebLogic
   * beans against that EjbJar.
   */
  private static final String EJB_JAR_1_1_KEY = "ejb-jar_1_1";
  /**
   * These package-visible keys are shared with the navigable and the panels in this package.
   * WEBLOGIC_ENTERPRISE_BEAN_KEY also names the scope the navigable pushes around the bean nodes,
   * and the panels return the description keys as element list item keys.
   */
  static final String REFERENCE_DESCRIPTOR_KEY = "reference-descriptor";
  static final String MESSAGE_DRIVEN_DESCRIPTOR_KEY = "message-driven-descriptor";
  static final String EJB_LOCAL_REFERENCE_DESCRIPTION =
                                                 "ejb-local-reference-description";
  static final String EJB_REFERENCE_DESCRIPTION_KEY =
                                                    "ejb-reference-description";
  static final String ENTITY_DESCRIPTOR_KEY = "entity-descriptor";
  static final String SECURITY_ROLE_ASSIGNMENT_KEY =
                                                      "security-role-assignment";
  static final String SECURITY_ROLE_ASSIGNMENTS_KEY =
                                                     "security-role-assignments";
  static final String RESOURCE_DESCRIPTION_KEY = "resource-description";
  static final String RESOURCE_ENV_DESCRIPTION_KEY = "resource-env-description";
  static final String STATEFUL_SESSION_DESCRIPTOR_KEY =
                                               "stateful-session-descriptor";
  static final String STATELESS_SESSION_DESCRIPTOR_KEY =
                                               "stateless-session-descriptor";
  static final String WEBLOGIC_ENTERPRISE_BEAN_KEY =
                                                   "weblogic-enterprise-bean";

  private final WeblogicEjbJar _wlEjbJar;
  /**
   * Both this field and _ejbJar are set once in the constructor and handed to the editor's
   * Namespace by scatterData.
   */
  private final WeblogicEjbJarNode _node;
  private final EjbJar _ejbJar;

  /**
   * Creates a non-null <code>WlEjbJarEditor</code> for the specified
   * parameters.
   **/
  public
  WlEjbJarEditor(
    WeblogicEjbJar wlEjbJar,
    WeblogicEjbJarNode node,
    EjbJar ejbJar
                )
  {
    // Passes the WebLogic descriptor to the ModalEditor constructor; the node and the EjbJar are
    // kept in fields for scatterData.
    super(wlEjbJar);
    _wlEjbJar = wlEjbJar;
    _node = node;
    _ejbJar = ejbJar;
  }

  protected String
  getTitle()
  {
    return EjbArb.getString(372);
  }

  protected Navigable[]
  getNavigables()
  {
    // Three top-level pages: the bean tree built by WlEjbJarNavigable, the security role
    // assignment panel, and a preview page tied to the same help topic id the reference panels
    // use.
    return new Navigable[]
    {
      new WlEjbJarNavigable(),
      new Navigable(EjbArb.getString(369),
                    WlSecurityRoleAssignmentPanel.class),
      PreviewPanel.createNavigable(EjbArb.getString(371),
                                   "f1_dd_weblogic_main_html"),
    };
  }

  protected void
  initLauncher(TDialogLauncher launcher)
  {
    // Opens the dialog at an initial size of 800 wide by 600 high.
    launcher.setInitialSize(800, 600);
  }

  protected String
  getDataKey()
  {
    return WEBLOGIC_EJB_JAR_KEY;
  }

  protected void
  scatterData(Namespace data)
  {
    // The node goes into the slot that J2eeProfileEditor manages rather than under a key of this
    // class, so getWeblogicEjbJarNode also reads it back through J2eeProfileEditor.
    setWeblogicEjbJarNode(_node, data);
    // WlEjbJarNavigable builds bean nodes only when getEjbJar finds a non-null EjbJar under this
    // key.
    data.put(EJB_JAR_1_1_KEY, _ejbJar);
  }

  public static WeblogicEjbJar
  getWeblogicEjbJar(Namespace data)
  {
    return (WeblogicEjbJar) data.find(WEBLOGIC_EJB_JAR_KEY);
  }

  /**
   * Takes the value first and the Namespace second, as setWeblogicEjbJarNode and setEjbJar do,
   * whereas the per-bean setters below take the Namespace first.
   */
  public static void
  setWeblogicEjbJar(WeblogicEjbJar wlEjbJar, Namespace data)
  {
    data.findAndReplace(WEBLOGIC_EJB_JAR_KEY, wlEjbJar);
  }

  public static WeblogicEjbJarNode
  getWeblogicEjbJarNode(Namespace data)
  {
    // The cast throws ClassCastException if J2eeProfileEditor holds a node of another type.
    return (WeblogicEjbJarNode) J2eeProfileEditor.getDescriptorNode(data);
  }

  public static void
  setWeblogicEjbJarNode(WeblogicEjbJarNode node, Namespace data)
  {
    J2eeProfileEditor.setDescriptorNode(node, data);
  }

  public static EjbJar
  getEjbJar(Namespace data)
  {
    return (EjbJar) data.find(EJB_JAR_1_1_KEY);
  }

  public static void
  setEjbJar(EjbJar ejbJar, Namespace data)
  {
    data.findAndReplace(EJB_JAR_1_1_KEY, ejbJar);
  }

  public static EntityDescriptor
  getEntityDescriptor(Namespace data)
  {
    return (EntityDescriptor) data.find(ENTITY_DESCRIPTOR_KEY);
  }

  /**
   * Each per-bean setter writes into whatever Namespace it is given. The navigable passes a fresh
   * Namespace for each bean, so values for different beans land in separate objects.
   */
  public static void
  setEntityDescriptor(Namespace data, EntityDescriptor entityDescriptor)
  {
    data.findAndReplace(ENTITY_DESCRIPTOR_KEY, entityDescriptor);
  }

  public static MessageDrivenDescriptor
  getMessageDrivenDescriptor(Namespace data)
  {
    return
      (MessageDrivenDescriptor) data.find(MESSAGE_DRIVEN_DESCRIPTOR_KEY);
  }

  public static void
  setMessageDrivenDescriptor(
    Namespace data,
    MessageDrivenDescriptor messageDrivenDescriptor
                            )
  {
    data.findAndReplace(
      MESSAGE_DRIVEN_DESCRIPTOR_KEY,
      messageDrivenDescriptor
                       );
  }

  public static ReferenceDescriptor
  getReferenceDescriptor(Namespace data)
  {
    return (ReferenceDescriptor) data.find(REFERENCE_DESCRIPTOR_KEY);
  }

  public static void
  setReferenceDescriptor(Namespace data, ReferenceDescriptor referenceDescriptor)
  {
    data.findAndReplace(REFERENCE_DESCRIPTOR_KEY, referenceDescriptor);
  }

  public static SecurityRoleAssignment
  getSecurityRoleAssignment(Namespace data)
  {
    return (SecurityRoleAssignment) data.find(SECURITY_ROLE_ASSIGNMENT_KEY);
  }

  public static void
  setSecurityRoleAssignment(
    Namespace data, SecurityRoleAssignment securityRoleAssignment
                           )
  {
    data.findAndReplace(SECURITY_ROLE_ASSIGNMENT_KEY, securityRoleAssignment);
  }

  /**
   * Holds the ElementList that WlEjbJarNavigable copies from the root descriptor when it builds
   * the tree.
   */
  public static ElementList
  getSecurityRoleAssignments(Namespace data)
  {
    return (ElementList) data.find(SECURITY_ROLE_ASSIGNMENTS_KEY);
  }

  public static void
  setSecurityRoleAssignments(
    Namespace data, ElementList securityRoleAssignments
                            )
  {
    data.findAndReplace(
      SECURITY_ROLE_ASSIGNMENTS_KEY,
      securityRoleAssignments
                       );
  }

  public static StatefulSessionDescriptor
  getStatefulSessionDescriptor(Namespace data)
  {
    return (StatefulSessionDescriptor)
      data.find(STATEFUL_SESSION_DESCRIPTOR_KEY);
  }

  public static void
  setStatefulSessionDescriptor(
    Namespace data,
    StatefulSessionDescriptor statefulSessionDescriptor
                              )
  {
    data.findAndReplace(
      STATEFUL_SESSION_DESCRIPTOR_KEY,
      statefulSessionDescriptor
                       );
  }

  public static StatelessSessionDescriptor
  getStatelessSessionDescriptor(Namespace data)
  {
    return (StatelessSessionDescriptor)
      data.find(STATELESS_SESSION_DESCRIPTOR_KEY);
  }

  public static void
  setStatelessSessionDescriptor(
    Namespace data,
    StatelessSessionDescriptor statelessSessionDescriptor
                               )
  {
    data.findAndReplace(
      STATELESS_SESSION_DESCRIPTOR_KEY,
      statelessSessionDescriptor
                       );
  }

  /**
   * The reference description panels call this through their TraversableContext to reach the bean
   * whose reference descriptor they edit.
   */
  public static WeblogicEnterpriseBean
  getWeblogicEnterpriseBean(Namespace data)
  {
    return (WeblogicEnterpriseBean) data.find(WEBLOGIC_ENTERPRISE_BEAN_KEY);
  }

  public static void
  setWeblogicEnterpriseBean(
    Namespace data,
    WeblogicEnterpriseBean weblogicEnterpriseBean
                           )
  {
    data.findAndReplace(WEBLOGIC_ENTERPRISE_BEAN_KEY, weblogicEnterpriseBean);
  }
}
