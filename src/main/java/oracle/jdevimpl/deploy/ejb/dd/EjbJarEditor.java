/*
 * Edits an ejb-jar.xml model in a modal dialog whose panels share data through a Namespace.
 * scatterData first stores the descriptor node and version, then scatter spreads the model across
 * string keys: the root, the enterprise beans, each bean in its own child namespace keyed by ejb
 * name under "enterprise-beans", the relationships, and the assembly descriptor's security roles,
 * method permissions, container transactions, message destinations and exclude list. The static
 * get and put accessors are how panels such as ContainerTransactionPanel read and write those
 * entries, and getNavigables supplies the panels from the ejb-jar root to an XML preview.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.net.DefaultURLFilter;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.util.GraphicsUtils;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.AssemblyDescriptor;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.ExcludeList;
import oracle.jdeveloper.xml.j2ee.ejb.Relationships;
import oracle.jdeveloper.xml.j2ee.ejb.SecurityIdentity;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;
import oracle.jdevimpl.xml.j2ee.J2EEEditor;

public class EjbJarEditor extends ModalEditor 
{

  //-------------------------------------------------------------------------//
  // Namespace Keys                                                          //
  //-------------------------------------------------------------------------//

  private static final String DESCRIPTOR_VERSION_KEY = "ejb-descriptor-version";
  /**
   * Private keys are used by this class's accessors; the package and public ones are also visible
   * to other panels, and CONTAINER_TRANSACTION_KEY has the same value as
   * ContainerTransactionPanel's element list item key.
   */
  private static final String EJB_JAR_KEY = "ejb-ejb-jar";
  private static final String ENTERPRISE_BEANS_KEY = "ejb-enterprise-beans";
  private static final String RELATIONSHIPS_KEY = "ejb-relationships";
  public static final String EJB_RELATION_KEY = "ejb-ejb-relation";
  private static final String EJB_RELATIONS_KEY = "ejb-ejb-relations";
  private static final String ASSEMBLY_DESCRIPTOR_KEY = "ejb-assembly-descriptor";
  static final String METHOD_PERMISSION_KEY = "ejb-method-permission";
  private static final String METHOD_PERMISSIONS_KEY = "ejb-method-permissions";
  static final String CONTAINER_TRANSACTION_KEY = "ejb-container-transaction";
  private static final String CONTAINER_TRANSACTIONS_KEY = "ejb-container-transactions";
  static final String METHOD_KEY = "ejb-method";
  private static final String METHODS_KEY = "ejb-methods";
  private static final String EXCLUDE_LIST_KEY = "ejb-exclude-list";
  private static final String EJB_KEY = "ejb-ejb";
  private static final String CMP_FIELDS_KEY = "ejb-cmp-field";
  private static final String QUERIES_KEY = "ejb-query";
  private static final String SECURITY_IDENTITY_KEY = "ejb-security-identity";

  //-------------------------------------------------------------------------//
  // Constructors                                                            //
  //-------------------------------------------------------------------------//

  public EjbJarEditor(EjbJar      ejbJar,
                      EjbJarNode  node,
                      String      descriptorVersion)
  {
    // The EjbJar becomes the editor's data, which scatterData reads back through getData.
    super(ejbJar);
    
    _node = node;
    _descriptorVersion = descriptorVersion;
  }

  //-------------------------------------------------------------------------//
  // Helper Methods                                                          //
  //-------------------------------------------------------------------------//
  protected String getTitle()
  {
    return EjbArb.getString(15);
  }
  
  protected Navigable[] getNavigables()
  {    
    // Panels in the order added: the ejb-jar root, an EjbJarNavigable built for the descriptor
    // version, security roles and the XML preview.
    ArrayList navs = new ArrayList();

    navs.add(new Navigable(EjbArb.getString(13), EjbJarPanel.class));
    navs.add(new EjbJarNavigable(_descriptorVersion));
    navs.add(new Navigable(EJBArb.getString(318), SecurityRolePanel.class));
    navs.add(PreviewPanel.createNavigable(EjbArb.getString(35),
                                          "ejb_f1ddpreviewxml_html"));
      
    return (Navigable[])navs.toArray(new Navigable[navs.size()]);
  }

  protected String getDataKey()
  {
    // getDataKey and putEjbJar name the same namespace entry.
    return EJB_JAR_KEY;
  }

  protected void scatterData(Namespace ns)
  {
    // The node is stored through J2eeProfileEditor's descriptor entry, so getEjbJarNode reads it
    // back from there; the version goes under this class's own key.
    setEjbJarNode(_node, ns);
    putDescriptorVersion(_descriptorVersion, ns);
    scatter((EjbJar)getData(), ns);
  }

  protected void initMDDPanel(MDDPanel mddPanel)
  {
    super.initMDDPanel(mddPanel);

    // Gives the detail side 0.75 and the main split 0.3 of the resize weight, and opens the tree
    // three levels deep.
    mddPanel.setDetailResizeWeight(0.75);
    mddPanel.setMainResizeWeight(0.3);
    mddPanel.expandTree1ToDepth(3);
  }

  protected void initLauncher(TDialogLauncher launcher)
  {
    launcher.setInitialSize(800, 600);
  }

  //-------------------------------------------------------------------------//
  // Scatter                                                                 //
  //-------------------------------------------------------------------------//

  public static void scatterEJB(Ejb ejb, Namespace eBeansScope)
  {
    // An existing scope for this ejb name is reused and a new one is created only when none is
    // found; the final put stores it back under the name. Two beans with the same ejb name
    // therefore fill one scope in turn.
    Namespace ejbScope = (Namespace)eBeansScope.get(ejb.getEjbName());

    if(ejbScope == null)
      ejbScope = new Namespace();

    // Entries common to every bean type, filled before the type-specific ones.
    putEjb(ejb, ejbScope);
    J2EEEditor.setDescriptionGroup(ejb, ejbScope);
    J2EEEditor.setEnvEntries(ejb.getEnvEntries(), ejbScope);
    J2EEEditor.setEjbRefs(ejb.getEjbRefs(), ejbScope);
    J2EEEditor.setEjbLocalRefs(ejb.getEjbLocalRefs(), ejbScope);
    J2EEEditor.setServiceRefs(ejb.getServiceRefs(), ejbScope);
    J2EEEditor.setResourceRefs(ejb.getResourceRefs(), ejbScope);
    J2EEEditor.setResourceEnvRefs(ejb.getResourceEnvRefs(), ejbScope);
    J2EEEditor.setMessageDestinationRefs(ejb.getMessageDestinationRefs(), ejbScope);
    putSecurityIdentity(ejb.getSecurityIdentity(), ejbScope);

    // 1: session bean, 2: entity bean
    switch(ejb.type())
    {
      // Entities also get CMP fields, security role refs and queries, sessions only security role
      // refs; any other type value adds nothing here.
      case 2:
      {
        Entity entity = (Entity)ejb;
        putCmpFields(entity.getCmpFields(), ejbScope);
        J2EEEditor.setSecurityRoleRefs(entity.getSecurityRoleRefs(), ejbScope);
        putQueries(entity.getQueries(), ejbScope);
        break;
      }
      case 1:
      {
        Session session = (Session)ejb;
        J2EEEditor.setSecurityRoleRefs(session.getSecurityRoleRefs(), ejbScope);
        break;
      }
    }

    // Stored under the ejb name even when the scope was already found there.
    eBeansScope.put(ejb.getEjbName(), ejbScope);
  }

  public static void scatter(EjbJar ejbJar, Namespace data)
  {
    // The root is stored before the null check, so a null EjbJar still reaches putEjbJar while
    // every later step is skipped.
    putEjbJar(ejbJar, data);
    J2EEEditor.setDescriptionGroup(ejbJar, data);

    if(ejbJar != null)
    {
      EnterpriseBeans eBeans = null;
      try
      {
        // When this call throws, eBeans stays null, so the bean scope is still stored but gets no
        // beans.
        eBeans = ejbJar.getOrCreateEnterpriseBeans();
        putEnterpriseBeans(eBeans, data);
      }
      catch(Exception e)
      {
      }
      
      // An existing "enterprise-beans" scope is reused and put back, so scatterEJB finds the
      // per-bean scopes from an earlier scatter again.
      Namespace eBeansScope = 
      (Namespace)data.get("enterprise-beans");
    
      if(eBeansScope == null)
        eBeansScope = new Namespace();
    
      data.put("enterprise-beans", eBeansScope);
      
      if(eBeans != null)
      {
        ElementList ejbs = eBeans.getEjbs();

        for(Iterator iter = ejbs.iterator(); iter.hasNext(); )
          scatterEJB((Ejb)iter.next(), eBeansScope);
      }
   
      Relationships rels = ejbJar.getRelationships();
      putRelationships(rels, data);
      // Without relationships the relations key is given null instead of being left out.
      putEjbRelations(rels != null ? rels.getEjbRelations() : null, data);
    
      AssemblyDescriptor ad = null;

      try
      {
        // A failure here leaves ad null, and each entry below is then given null rather than
        // skipped.
        ad = ejbJar.getOrCreateAssemblyDescriptor();
      }
      catch(Exception e)
      {
      }
      J2EEEditor.setSecurityRoles(ad != null ? ad.getSecurityRoles() : null, data);
      putMethodPermissions(ad != null ? ad.getMethodPermissions() : null, data);
      putContainerTransactions(ad != null ? ad.getContainerTransactions() : null, data);
      J2EEEditor.setMessageDestinations(ad != null ? ad.getMessageDestinations() : null, data);
      putExcludeList(ad != null ? ad.getExcludeList() : null, data);
    }
  }

  //-------------------------------------------------------------------------//
  // Property accessors
  //-------------------------------------------------------------------------//

  static DefaultURLFilter getArchiveURLFilter()
  {
    // Accepts .jar and .zip archives.
    return new DefaultURLFilter(EjbArb.getString(30),
                                new String[] { ".jar", ".zip" });
  }

  static DefaultURLFilter getIconURLFilter()
  {
    // Accepts the image extensions GraphicsUtils reports.
    return new DefaultURLFilter(EjbArb.getString(32),
                                GraphicsUtils.getImageExtensions());
  }

  public static EjbJarNode getEjbJarNode(Namespace data)
  {
    // The node lives in J2eeProfileEditor's descriptor entry, not under a key of this class; the
    // cast needs an EjbJarNode to have been stored there.
    return (EjbJarNode)J2eeProfileEditor.getDescriptorNode(data);
  }

  public static void setEjbJarNode(EjbJarNode node, Namespace data)
  {
    J2eeProfileEditor.setDescriptorNode(node, data);
  }
      
  /**
   * Each accessor pair reads with find and writes with findAndReplace on one key; the getters
   * cast, so a value of another type under the key throws ClassCastException.
   */
  public static String getDescriptorVersion(Namespace data)
  {
    return (String)data.find(DESCRIPTOR_VERSION_KEY);
  }
      
  public static void putDescriptorVersion(String descriptorVersion, Namespace data)
  {
    data.findAndReplace(DESCRIPTOR_VERSION_KEY, descriptorVersion);
  }
      
  public static EjbJar getEjbJar(Namespace data)
  {
    return (EjbJar)data.find(EjbJarEditor.EJB_JAR_KEY);
  }

  public static void putEjbJar(EjbJar ejbJar, Namespace data)
  {
    data.findAndReplace(EjbJarEditor.EJB_JAR_KEY, ejbJar);
  }

  public static EnterpriseBeans getEnterpriseBeans(Namespace data)
  {
    return (EnterpriseBeans)data.find(EjbJarEditor.ENTERPRISE_BEANS_KEY);
  }

  public static void putEnterpriseBeans(EnterpriseBeans enterpriseBeans,
                                        Namespace data)
  {
    data.findAndReplace(EjbJarEditor.ENTERPRISE_BEANS_KEY, enterpriseBeans);
  }
  
  public static Relationships getRelationships(Namespace data)
  {
    return (Relationships)data.find(EjbJarEditor.RELATIONSHIPS_KEY);
  }

  public static void putRelationships(Relationships relationships, Namespace data)
  {
    data.findAndReplace(EjbJarEditor.RELATIONSHIPS_KEY, relationships);
  }

  public static ElementList getEjbRelations(Namespace data)
  {
    return (ElementList)data.find(EjbJarEditor.EJB_RELATIONS_KEY);
  }

  public static void putEjbRelations(ElementList ejbRelations, Namespace data)
  {
    data.findAndReplace(EjbJarEditor.EJB_RELATIONS_KEY, ejbRelations);
  }
  
  public static ElementList getMethodPermissions(Namespace data)
  {
    return (ElementList)data.find(EjbJarEditor.METHOD_PERMISSIONS_KEY);
  }

  public static void putMethodPermissions(ElementList methodPermissions,
                                          Namespace data)
  {
    data.findAndReplace(EjbJarEditor.METHOD_PERMISSIONS_KEY, methodPermissions);
  }

  public static ElementList getContainerTransactions(Namespace data)
  {
    return (ElementList)data.find(EjbJarEditor.CONTAINER_TRANSACTIONS_KEY);
  }

  public static void putContainerTransactions(ElementList containerTransactions,
                                              Namespace data)
  {
    data.findAndReplace(EjbJarEditor.CONTAINER_TRANSACTIONS_KEY,
                        containerTransactions);
  }

  public static ExcludeList getExcludeList(Namespace data)
  {
    return (ExcludeList)data.find(EjbJarEditor.EXCLUDE_LIST_KEY);
  }

  public static void putExcludeList(ExcludeList excludeList, Namespace data)
  {
    data.findAndReplace(EjbJarEditor.EXCLUDE_LIST_KEY, excludeList);
  }

  public static Ejb getEjb(Namespace data)
  {
    return (Ejb)data.find(EjbJarEditor.EJB_KEY);
  }

  public static void putEjb(Ejb ejb, Namespace data)
  {
    data.findAndReplace(EjbJarEditor.EJB_KEY, ejb);
  }

  public static ElementList getCmpFields(Namespace data)
  {
    return (ElementList)data.find(EjbJarEditor.CMP_FIELDS_KEY);
  }

  public static void putCmpFields(ElementList cmpFields, Namespace data)
  {
    data.findAndReplace(EjbJarEditor.CMP_FIELDS_KEY, cmpFields);
  }

  public static ElementList getQueries(Namespace data)
  {
    return (ElementList)data.find(EjbJarEditor.QUERIES_KEY);
  }

  public static void putQueries(ElementList cmpFields, Namespace data)
  {
    data.findAndReplace(EjbJarEditor.QUERIES_KEY, cmpFields);
  }

  public static SecurityIdentity getSecurityIdentity(Namespace data)
  {
    return (SecurityIdentity)data.find(EjbJarEditor.SECURITY_IDENTITY_KEY);
  }

  public static void putSecurityIdentity(SecurityIdentity securityIdentity, Namespace data)
  {
    data.findAndReplace(EjbJarEditor.SECURITY_IDENTITY_KEY, securityIdentity);
  }

  public static ElementList getMethods(Namespace data)
  {
    return (ElementList)data.find(EjbJarEditor.METHODS_KEY);
  }

  public static void putMethods(ElementList methods, Namespace data)
  {
    data.findAndReplace(EjbJarEditor.METHODS_KEY, methods);
  }
  
  //-------------------------------------------------------------------------//
  // Instance variables
  //-------------------------------------------------------------------------//

  
  private final EjbJarNode     _node;
  /**
   * Both fields are fixed at construction and put into the namespace again on every scatterData
   * call.
   */
  private final String         _descriptorVersion;
}
