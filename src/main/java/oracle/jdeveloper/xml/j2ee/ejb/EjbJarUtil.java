package oracle.jdeveloper.xml.j2ee.ejb;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.EjbLocalRef;
import oracle.jdeveloper.xml.j2ee.EjbRef;
import oracle.jdevimpl.deploy.ejb.dd.EjbJarEditor;
import oracle.jdevimpl.xml.DescriptorNode;

/**
 * The methods of the ejb-jar interfaces that EjbJarBinding does not bind to one element: each
 * takes the proxy it is called on first. getEjbMap lists the beans that references may name.
 */
public final class EjbJarUtil
{
  /**
   * getEjbMap masks: beans with a remote view keyed by name; keyed "name (Remote)"; beans with
   * a local view keyed "name (Local)"; keyed by name; and the beans of the active project's
   * ejb-jar.xml when the context holds none.
   */
  public static final int REMOTE = 1;
  public static final int REMOTE_LABELLED = 2;
  public static final int LOCAL_LABELLED = 4;
  public static final int LOCAL = 8;
  public static final int FROM_PROJECT = 16;

  private EjbJarUtil()
  {
  }

  /**
   * 1 for a session, 2 for an entity and 4 for a message-driven bean.
   */
  public static int getEjbType(Ejb ejb)
  {
    return ejb.type();
  }

  /**
   * The ejb-ref-type of the bean: Session or Entity; MessageDriven otherwise.
   */
  public static String getEjbTypeAsString(Ejb ejb)
  {
    switch (ejb.type())
    {
      case 1:
        return "Session";
      case 2:
        return "Entity";
      default:
        return "MessageDriven";
    }
  }

  public static EjbLocalRef createEjbLocalRef(Session session, String ejbRefName,
                                              String ejbRefType, String localHome,
                                              String local, String ejbLink)
  {
    EjbLocalRef ref = (EjbLocalRef)session.getEjbLocalRefs().createElement();
    ref.setEjbRefName(ejbRefName);
    ref.setEjbRefType(ejbRefType);
    ref.setLocalHome(localHome);
    ref.setLocal(local);
    ref.setEjbLink(ejbLink);
    return ref;
  }

  public static EjbRef createEjbRef(Session session, String ejbRefName, String ejbRefType,
                                    String home, String remote, String ejbLink)
  {
    EjbRef ref = (EjbRef)session.getEjbRefs().createElement();
    ref.setEjbRefName(ejbRefName);
    ref.setEjbRefType(ejbRefType);
    ref.setHome(home);
    ref.setRemote(remote);
    ref.setEjbLink(ejbLink);
    return ref;
  }

  /**
   * The bean of the name, or null.
   */
  public static Ejb findEjb(EjbJar ejbJar, String ejbName)
  {
    EnterpriseBeans beans = ejbJar.getEnterpriseBeans();
    if (beans == null || ejbName == null)
      return null;
    for (Iterator iter = beans.getEjbs().iterator(); iter.hasNext(); )
    {
      Ejb ejb = (Ejb)iter.next();
      if (ejbName.equals(ejb.getEjbName()))
        return ejb;
    }
    return null;
  }

  /**
   * The entity bean of the name, or null.
   */
  public static Entity findEntity(EjbJar ejbJar, String ejbName)
  {
    Ejb ejb = findEjb(ejbJar, ejbName);
    return ejb instanceof Entity ? (Entity)ejb : null;
  }

  /**
   * Copies the relation's name and roles into another relation, replacing its roles.
   */
  public static void copyTo(EjbRelation from, EjbRelation to)
  {
    to.setEjbRelationName(from.getEjbRelationName());
    ElementList toRoles = to.getEjbRelationshipRoles();
    toRoles.clear();
    for (Iterator iter = from.getEjbRelationshipRoles().iterator(); iter.hasNext(); )
    {
      EjbRelationshipRole role = (EjbRelationshipRole)iter.next();
      EjbRelationshipRole copy = to.createEjbRelationshipRole();
      copy.setEjbRelationshipRoleName(role.getEjbRelationshipRoleName());
      copy.setMultiplicity(role.getMultiplicity());
      copy.markCascadeDelete(role.isCascadeDelete());
      RelationshipRoleSource source = role.getRelationshipRoleSource();
      if (source != null)
      {
        RelationshipRoleSource sourceCopy = copy.createRelationshipRoleSource();
        sourceCopy.setEjbName(source.getEjbName());
        copy.setRelationshipRoleSource(sourceCopy);
      }
      CmrField field = role.getCmrField();
      if (field != null)
      {
        CmrField fieldCopy = copy.createCmrField();
        fieldCopy.setCmrFieldName(field.getCmrFieldName());
        fieldCopy.setCmrFieldType(field.getCmrFieldType());
        copy.setCmrField(fieldCopy);
      }
      toRoles.add(copy);
    }
  }

  public static boolean isCascadeDelete(EjbRelationshipRole role)
  {
    return role.getCascadeDelete() != null;
  }

  public static void markCascadeDelete(EjbRelationshipRole role, boolean cascadeDelete)
  {
    if (cascadeDelete != isCascadeDelete(role))
      role.setCascadeDelete(cascadeDelete ? role.createCascadeDelete() : null);
  }

  public static boolean isUnchecked(MethodPermission permission)
  {
    return permission.getUnchecked() != null;
  }

  public static void markUnchecked(MethodPermission permission, boolean unchecked)
  {
    if (unchecked != isUnchecked(permission))
      permission.setUnchecked(unchecked ? permission.createUnchecked() : null);
  }

  public static boolean isUseCallerIdentity(SecurityIdentity identity)
  {
    return identity.getUseCallerIdentity() != null;
  }

  public static void setUseCallerIdentityAsBoolean(SecurityIdentity identity, boolean use)
  {
    if (use != isUseCallerIdentity(identity))
      identity.setUseCallerIdentity(use ? identity.createUseCallerIdentity() : null);
  }

  /**
   * The beans that a reference may name, sorted by key, without the bean of contextEjbName:
   * those of the context's ejb-jar.xml, or, with FROM_PROJECT, of the active project's when
   * the context holds none.
   */
  public static Map getEjbMap(TraversableContext tc, String contextEjbName, int mask)
  {
    Map map = new TreeMap();
    EnterpriseBeans beans = tc != null ? EjbJarEditor.getEnterpriseBeans(tc) : null;
    if (beans == null && (mask & FROM_PROJECT) != 0)
      beans = findProjectBeans();
    if (beans == null)
      return map;
    for (Iterator iter = beans.getEjbs().iterator(); iter.hasNext(); )
    {
      Ejb ejb = (Ejb)iter.next();
      String name = ejb.getEjbName();
      if (!(ejb instanceof RemotableEjb) || name == null || name.equals(contextEjbName))
        continue;
      RemotableEjb remotable = (RemotableEjb)ejb;
      boolean remote = remotable.getHome() != null && remotable.getRemote() != null;
      boolean local = remotable.getLocalHome() != null && remotable.getLocal() != null;
      if (remote && (mask & REMOTE) != 0)
        map.put(name, ejb);
      if (remote && (mask & REMOTE_LABELLED) != 0)
        map.put(name + " (Remote)", ejb);
      if (local && (mask & LOCAL_LABELLED) != 0)
        map.put(name + " (Local)", ejb);
      if (local && (mask & LOCAL) != 0)
        map.put(name, ejb);
    }
    return map;
  }

  private static EnterpriseBeans findProjectBeans()
  {
    Project project = Ide.getActiveProject();
    EjbJarNode node = project == null ? null
      : (EjbJarNode)DescriptorNode.findInElement(project, EjbJarNode.class, "ejb-jar", ".xml");
    try
    {
      return node != null ? node.getEjbJar().getEnterpriseBeans() : null;
    }
    catch (java.io.IOException e)
    {
      return null;
    }
  }
}
