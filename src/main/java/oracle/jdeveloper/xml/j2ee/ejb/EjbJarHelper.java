package oracle.jdeveloper.xml.j2ee.ejb;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Project;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.xml.j2ee.BaseEjbRef;
import oracle.jdeveloper.xml.j2ee.EjbRef;
import oracle.jdevimpl.xml.DescriptorNode;

/**
 * Finds and updates the parts of an ejb-jar.xml for the EJB tools: beans, relations, queries
 * and the method entries of the assembly descriptor (container transactions, method
 * permissions, exclude list). A method entry names a bean, a method interface (Home, Remote,
 * LocalHome, Local) and a method with its parameter types; EjbMethodInfo gives the name and the
 * parameters as [type, name] lists.
 */
public final class EjbJarHelper
{
  private EjbJarHelper()
  {
  }

  //-------------------------------------------------------------------------//
  // Descriptors and beans                                                   //
  //-------------------------------------------------------------------------//

  /**
   * The ejb-jar.xml of the project, or null when it has none.
   */
  public static EjbJar findEjbJar(Project project)
  {
    return findEjbJar((EjbJarNode)DescriptorNode.findInElement(project, EjbJarNode.class,
                                                               "ejb-jar", ".xml"));
  }

  public static EjbJar findEjbJar(EjbJarNode ejbJarNode)
  {
    try
    {
      return ejbJarNode != null ? ejbJarNode.getEjbJar() : null;
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /**
   * The ejb-jar.xml read from the URL, or null when it cannot be read.
   */
  public static EjbJar getEjbJar(URL url)
  {
    EjbJarIO io = new EjbJarIO();
    try
    {
      io.load(url);
    }
    catch (IOException e)
    {
      return null;
    }
    return io.getEjbJar();
  }

  public static EnterpriseBeans findEnterpriseBeans(EjbJar ejbJar)
  {
    return ejbJar != null ? ejbJar.getEnterpriseBeans() : null;
  }

  public static EnterpriseBeans findOrCreateEnterpriseBeans(EjbJar ejbJar)
  {
    return ejbJar.getOrCreateEnterpriseBeans();
  }

  public static AssemblyDescriptor findOrCreateAssemblyDescriptor(EjbJar ejbJar)
  {
    return ejbJar.getOrCreateAssemblyDescriptor();
  }

  public static Ejb[] findEjbs(EjbJar ejbJar)
  {
    return findEjbs(findEnterpriseBeans(ejbJar));
  }

  public static Ejb[] findEjbs(EnterpriseBeans beans)
  {
    if (beans == null)
      return new Ejb[0];
    ElementList ejbs = beans.getEjbs();
    return (Ejb[])ejbs.toArray(new Ejb[ejbs.size()]);
  }

  /**
   * The beans whose type (EjbJarUtil.getEjbType) is in typeMask and that have a view in viewMask
   * (EjbJarUtil.REMOTE, EjbJarUtil.LOCAL).
   */
  public static Ejb[] findEjbs(EnterpriseBeans beans, int typeMask, int viewMask)
  {
    ArrayList found = new ArrayList();
    Ejb[] ejbs = findEjbs(beans);
    for (int i = 0; i < ejbs.length; i++)
    {
      if ((ejbs[i].type() & typeMask) == 0 || !(ejbs[i] instanceof RemotableEjb))
        continue;
      RemotableEjb ejb = (RemotableEjb)ejbs[i];
      boolean remote = ejb.getHome() != null && ejb.getRemote() != null;
      boolean local = ejb.getLocalHome() != null && ejb.getLocal() != null;
      if ((remote && (viewMask & EjbJarUtil.REMOTE) != 0) || (local && (viewMask & EjbJarUtil.LOCAL) != 0))
        found.add(ejb);
    }
    return (Ejb[])found.toArray(new Ejb[found.size()]);
  }

  /**
   * The names of the beans.
   */
  public static String[] getEjbNames(EnterpriseBeans beans)
  {
    Ejb[] ejbs = findEjbs(beans);
    String[] names = new String[ejbs.length];
    for (int i = 0; i < ejbs.length; i++)
      names[i] = ejbs[i].getEjbName();
    return names;
  }

  public static Ejb findEjb(EjbJar ejbJar, String ejbName)
  {
    return findEjb(findEnterpriseBeans(ejbJar), ejbName);
  }

  public static Ejb findEjb(EnterpriseBeans beans, String ejbName)
  {
    Ejb[] ejbs = findEjbs(beans);
    for (int i = 0; i < ejbs.length; i++)
    {
      if (ejbs[i].getEjbName() != null && ejbs[i].getEjbName().equals(ejbName))
        return ejbs[i];
    }
    return null;
  }

  public static Ejb findEjbByBeanClass(EjbJar ejbJar, String beanClass)
  {
    Ejb[] ejbs = findEjbs(ejbJar);
    for (int i = 0; i < ejbs.length; i++)
    {
      if (ejbs[i].getEjbClass() != null && ejbs[i].getEjbClass().equals(beanClass))
        return ejbs[i];
    }
    return null;
  }

  /**
   * The bean of the name, or a new one of the type (1 session, 2 entity, 4 message-driven)
   * added to the enterprise beans.
   *
   * @param withHome whether the bean is a 2.x bean with home interfaces; the new element is
   *   the same either way, its home is set by the caller
   */
  public static Ejb findOrCreateEjb(EjbJar ejbJar, String ejbName, int type, boolean withHome)
  {
    EnterpriseBeans beans = ejbJar.getOrCreateEnterpriseBeans();
    Ejb ejb = findEjb(beans, ejbName);
    if (ejb == null)
    {
      ejb = type == 1 ? (Ejb)beans.createSession()
          : type == 2 ? (Ejb)beans.createEntity() : (Ejb)beans.createMessageDriven();
      ejb.setEjbName(ejbName);
      beans.getEjbs().add(ejb);
    }
    return ejb;
  }

  /**
   * Adds a bean of another ejb-jar.xml, with all its children, to the enterprise beans.
   */
  public static void addEjbClone(EnterpriseBeans beans, Ejb ejb)
  {
    beans.getEjbs().add(ejb);
  }

  /**
   * Adds an ejb-ref or ejb-local-ref to the bean.
   */
  public static void addBaseEjbRef(Ejb ejb, BaseEjbRef ejbRef)
  {
    if (ejbRef instanceof EjbRef)
      ejb.getEjbRefs().add(ejbRef);
    else
      ejb.getEjbLocalRefs().add(ejbRef);
  }

  public static String getHome(Ejb ejb)
  {
    return ejb instanceof RemotableEjb ? ((RemotableEjb)ejb).getHome() : null;
  }

  public static String getRemote(Ejb ejb)
  {
    return ejb instanceof RemotableEjb ? ((RemotableEjb)ejb).getRemote() : null;
  }

  public static String getLocalHome(Ejb ejb)
  {
    return ejb instanceof RemotableEjb ? ((RemotableEjb)ejb).getLocalHome() : null;
  }

  public static String getLocal(Ejb ejb)
  {
    return ejb instanceof RemotableEjb ? ((RemotableEjb)ejb).getLocal() : null;
  }

  /**
   * The web service endpoint interface of a session bean, else null.
   */
  public static String getWebService(Ejb ejb)
  {
    return ejb instanceof Session ? ((Session)ejb).getServiceEndpoint() : null;
  }

  public static void removeCmpField(Entity entity, String fieldName)
  {
    for (Iterator iter = entity.getCmpFields().iterator(); iter.hasNext(); )
    {
      if (((CmpField)iter.next()).getFieldName().equals(fieldName))
        iter.remove();
    }
  }

  /**
   * The query of the entity whose query method has the name and parameter types, or null.
   *
   * @param parameters [type, name] lists
   * @param create whether a missing query is created and added
   */
  public static Query findQuery(Entity entity, String methodName, List parameters,
                                boolean create)
  {
    for (Iterator iter = entity.getQueries().iterator(); iter.hasNext(); )
    {
      Query query = (Query)iter.next();
      QueryMethod method = query.getQueryMethod();
      if (method != null && equal(method.getMethodName(), methodName) &&
          paramsMatch(method.getMethodParams(), parameters))
        return query;
    }
    if (!create)
      return null;
    Query query = entity.createQuery();
    QueryMethod method = query.getOrCreateQueryMethod();
    method.setMethodName(methodName);
    addParams(method.getOrCreateMethodParams(), parameters);
    entity.getQueries().add(query);
    return query;
  }

  //-------------------------------------------------------------------------//
  // Relations                                                               //
  //-------------------------------------------------------------------------//

  /**
   * The relations in which the bean takes a role.
   */
  public static EjbRelation[] findEjbRelations(EjbJar ejbJar, String ejbName)
  {
    ArrayList found = new ArrayList();
    Relationships relationships = ejbJar.getRelationships();
    if (relationships != null)
    {
      for (Iterator iter = relationships.getEjbRelations().iterator(); iter.hasNext(); )
      {
        EjbRelation relation = (EjbRelation)iter.next();
        if (findRole(relation, ejbName, null) != null)
          found.add(relation);
      }
    }
    return (EjbRelation[])found.toArray(new EjbRelation[found.size()]);
  }

  public static EjbRelation findEjbRelationByName(EjbJar ejbJar, String name)
  {
    Relationships relationships = ejbJar.getRelationships();
    if (relationships == null || name == null)
      return null;
    for (Iterator iter = relationships.getEjbRelations().iterator(); iter.hasNext(); )
    {
      EjbRelation relation = (EjbRelation)iter.next();
      if (name.equals(relation.getEjbRelationName()))
        return relation;
    }
    return null;
  }

  /**
   * A name for the relation from the beans of its roles, for example "Dept - Emp".
   */
  public static String deriveEjbRelationName(EjbRelation relation)
  {
    StringBuffer name = new StringBuffer();
    for (Iterator iter = relation.getEjbRelationshipRoles().iterator(); iter.hasNext(); )
    {
      RelationshipRoleSource source =
        ((EjbRelationshipRole)iter.next()).getRelationshipRoleSource();
      if (name.length() > 0)
        name.append(" - ");
      name.append(source != null ? source.getEjbName() : "");
    }
    return name.toString();
  }

  /**
   * The relation's name, or one derived from its beans when it has none.
   */
  public static String renderEjbRelation(EjbRelation relation)
  {
    String name = relation.getEjbRelationName();
    return name != null && name.length() > 0 ? name : deriveEjbRelationName(relation);
  }

  /**
   * The type of the bean at the other end of the bean's cmr-field: its local interface.
   */
  public static String getOtherEndCmrFieldType(EjbJar ejbJar, String ejbName,
                                               String cmrFieldName)
  {
    EjbRelationshipRole other = findOtherEnd(ejbJar, ejbName, cmrFieldName);
    RelationshipRoleSource source = other != null ? other.getRelationshipRoleSource() : null;
    return source != null ? getLocal(findEjb(ejbJar, source.getEjbName())) : null;
  }

  /**
   * The cmr-field of the other end of the bean's cmr-field, or null.
   */
  public static String getOtherEndCmrFieldName(EjbJar ejbJar, String ejbName,
                                               String cmrFieldName)
  {
    EjbRelationshipRole other = findOtherEnd(ejbJar, ejbName, cmrFieldName);
    CmrField field = other != null ? other.getCmrField() : null;
    return field != null ? field.getCmrFieldName() : null;
  }

  private static EjbRelationshipRole findOtherEnd(EjbJar ejbJar, String ejbName,
                                                  String cmrFieldName)
  {
    EjbRelation[] relations = findEjbRelations(ejbJar, ejbName);
    for (int i = 0; i < relations.length; i++)
    {
      EjbRelationshipRole role = findRole(relations[i], ejbName, cmrFieldName);
      if (role == null)
        continue;
      for (Iterator iter = relations[i].getEjbRelationshipRoles().iterator(); iter.hasNext(); )
      {
        EjbRelationshipRole other = (EjbRelationshipRole)iter.next();
        if (!other.equals(role))
          return other;
      }
    }
    return null;
  }

  /**
   * The role of the bean in the relation, with the cmr-field when one is given.
   */
  private static EjbRelationshipRole findRole(EjbRelation relation, String ejbName,
                                              String cmrFieldName)
  {
    for (Iterator iter = relation.getEjbRelationshipRoles().iterator(); iter.hasNext(); )
    {
      EjbRelationshipRole role = (EjbRelationshipRole)iter.next();
      RelationshipRoleSource source = role.getRelationshipRoleSource();
      CmrField field = role.getCmrField();
      if (source != null && equal(source.getEjbName(), ejbName) &&
          (cmrFieldName == null || (field != null &&
                                    equal(field.getCmrFieldName(), cmrFieldName))))
        return role;
    }
    return null;
  }

  //-------------------------------------------------------------------------//
  // Method entries of the assembly descriptor                              //
  //-------------------------------------------------------------------------//

  public static ElementList findContainerTransactions(EjbJar ejbJar)
  {
    AssemblyDescriptor ad = ejbJar.getAssemblyDescriptor();
    return ad != null ? ad.getContainerTransactions() : null;
  }

  public static ElementList findMethodPermissions(EjbJar ejbJar)
  {
    AssemblyDescriptor ad = ejbJar.getAssemblyDescriptor();
    return ad != null ? ad.getMethodPermissions() : null;
  }

  public static ExcludeList findExcludeList(EjbJar ejbJar)
  {
    AssemblyDescriptor ad = ejbJar.getAssemblyDescriptor();
    return ad != null ? ad.getExcludeList() : null;
  }

  /**
   * The trans-attribute of the container transaction that names the method, or null.
   */
  public static String getTransAttribute(ElementList containerTransactions, String ejbName,
                                         String methodIntf, EjbMethodInfo info)
  {
    for (Iterator iter = iterate(containerTransactions); iter.hasNext(); )
    {
      ContainerTransaction ct = (ContainerTransaction)iter.next();
      if (findMethod(ct.getMethods(), ejbName, methodIntf, info) != null)
        return ct.getTransAttribute();
    }
    return null;
  }

  /**
   * The role names of the method permission that names the method, or null.
   */
  public static ElementList getMethodPermissionRoles(ElementList methodPermissions,
                                                     String ejbName, String methodIntf,
                                                     EjbMethodInfo info)
  {
    for (Iterator iter = iterate(methodPermissions); iter.hasNext(); )
    {
      MethodPermission mp = (MethodPermission)iter.next();
      if (findMethod(mp.getMethods(), ejbName, methodIntf, info) != null)
        return mp.getRoleNames();
    }
    return null;
  }

  /**
   * Whether the exclude list names the method.
   */
  public static boolean getExcludeSetting(ExcludeList excludeList, String ejbName,
                                          String methodIntf, EjbMethodInfo info)
  {
    return excludeList != null &&
           findMethod(excludeList.getMethods(), ejbName, methodIntf, info) != null;
  }

  /**
   * Moves the method, once named by prevInfo, to the container transaction of the attribute;
   * a null attribute leaves it in none. Transactions left without methods are removed.
   */
  public static void addOrUpdateContainerTransaction(EjbJar ejbJar, String ejbName,
                                                     String methodIntf, EjbMethodInfo prevInfo,
                                                     EjbMethodInfo info, String transAttribute)
  {
    AssemblyDescriptor ad = ejbJar.getOrCreateAssemblyDescriptor();
    ElementList cts = ad.getContainerTransactions();
    for (Iterator iter = cts.iterator(); iter.hasNext(); )
    {
      ContainerTransaction ct = (ContainerTransaction)iter.next();
      if (removeMethod(ct.getMethods(), ejbName, methodIntf, prevInfo != null ? prevInfo : info)
          && ct.getMethods().isEmpty())
        iter.remove();
    }
    if (transAttribute == null)
      return;
    ContainerTransaction target = null;
    for (Iterator iter = cts.iterator(); iter.hasNext() && target == null; )
    {
      ContainerTransaction ct = (ContainerTransaction)iter.next();
      if (transAttribute.equals(ct.getTransAttribute()))
        target = ct;
    }
    if (target == null)
    {
      target = ad.createContainerTransaction();
      target.setTransAttribute(transAttribute);
      cts.add(target);
    }
    target.getMethods().add(newMethod(target.createMethod(), ejbName, methodIntf, info));
  }

  /**
   * Puts the method, once named by prevInfo, on the exclude list or takes it off.
   */
  public static void addOrUpdateExcludeList(EjbJar ejbJar, String ejbName, String methodIntf,
                                            EjbMethodInfo prevInfo, EjbMethodInfo info,
                                            boolean exclude)
  {
    ExcludeList excludeList = findExcludeList(ejbJar);
    if (excludeList != null)
      removeMethod(excludeList.getMethods(), ejbName, methodIntf,
                   prevInfo != null ? prevInfo : info);
    if (exclude)
    {
      excludeList = ejbJar.getOrCreateAssemblyDescriptor().getOrCreateExcludeList();
      excludeList.getMethods().add(newMethod(excludeList.createMethod(), ejbName, methodIntf,
                                             info));
    }
  }

  /**
   * Gives the method, once named by prevInfo, the role names: it leaves every method
   * permission and, with roles, joins a new one of those roles. Permissions left without
   * methods are removed.
   */
  public static void updateMethodPermission(EjbJar ejbJar, String ejbName, String methodIntf,
                                            EjbMethodInfo prevInfo, EjbMethodInfo info,
                                            ElementList roleNames)
  {
    AssemblyDescriptor ad = ejbJar.getOrCreateAssemblyDescriptor();
    ElementList mps = ad.getMethodPermissions();
    for (Iterator iter = mps.iterator(); iter.hasNext(); )
    {
      MethodPermission mp = (MethodPermission)iter.next();
      if (removeMethod(mp.getMethods(), ejbName, methodIntf, prevInfo != null ? prevInfo : info)
          && mp.getMethods().isEmpty())
        iter.remove();
    }
    if (roleNames == null || roleNames.isEmpty())
      return;
    MethodPermission mp = ad.createMethodPermission();
    for (Iterator iter = roleNames.iterator(); iter.hasNext(); )
      mp.getRoleNames().add(iter.next());
    mp.getMethods().add(newMethod(mp.createMethod(), ejbName, methodIntf, info));
    mps.add(mp);
  }

  /**
   * The bean, interface and method of a method entry, for example "Emp.Remote.getName(int)".
   */
  public static String renderMethod(Method method)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(method.getEjbName());
    if (method.getMethodIntf() != null)
      sb.append('.').append(method.getMethodIntf());
    sb.append('.').append(method.getMethodName());
    MethodParams params = method.getMethodParams();
    if (params != null)
    {
      sb.append('(');
      for (Iterator iter = params.getMethodParams().iterator(); iter.hasNext(); )
      {
        sb.append(iter.next());
        if (iter.hasNext())
          sb.append(", ");
      }
      sb.append(')');
    }
    return sb.toString();
  }

  public static String renderMethods(ElementList methods)
  {
    StringBuffer sb = new StringBuffer();
    for (Iterator iter = iterate(methods); iter.hasNext(); )
    {
      sb.append(renderMethod((Method)iter.next()));
      if (iter.hasNext())
        sb.append(", ");
    }
    return sb.toString();
  }

  private static Method findMethod(ElementList methods, String ejbName, String methodIntf,
                                   EjbMethodInfo info)
  {
    for (Iterator iter = iterate(methods); iter.hasNext(); )
    {
      Method method = (Method)iter.next();
      if (matches(method, ejbName, methodIntf, info))
        return method;
    }
    return null;
  }

  private static boolean removeMethod(ElementList methods, String ejbName, String methodIntf,
                                      EjbMethodInfo info)
  {
    Method method = info != null ? findMethod(methods, ejbName, methodIntf, info) : null;
    return method != null && methods.remove(method);
  }

  /**
   * A method entry names the method when the bean is the same, its interface is absent or the
   * same, its name is the same or "*", and it has no parameters or the same parameter types.
   */
  private static boolean matches(Method method, String ejbName, String methodIntf,
                                 EjbMethodInfo info)
  {
    if (!equal(method.getEjbName(), ejbName))
      return false;
    if (method.getMethodIntf() != null && !method.getMethodIntf().equals(methodIntf))
      return false;
    if (!"*".equals(method.getMethodName()) && !equal(method.getMethodName(), info.name))
      return false;
    MethodParams params = method.getMethodParams();
    return params == null || paramsMatch(params, info.parameters);
  }

  private static boolean paramsMatch(MethodParams params, List parameters)
  {
    ElementList types = params != null ? params.getMethodParams() : null;
    int count = parameters != null ? parameters.size() : 0;
    if ((types != null ? types.size() : 0) != count)
      return false;
    for (int i = 0; i < count; i++)
    {
      if (!equal((String)types.get(i), (String)((List)parameters.get(i)).get(0)))
        return false;
    }
    return true;
  }

  private static Method newMethod(Method method, String ejbName, String methodIntf,
                                  EjbMethodInfo info)
  {
    method.setEjbName(ejbName);
    method.setMethodIntf(methodIntf);
    method.setMethodName(info.name);
    addParams(method.getOrCreateMethodParams(), info.parameters);
    return method;
  }

  private static void addParams(MethodParams params, List parameters)
  {
    for (int i = 0; parameters != null && i < parameters.size(); i++)
      params.getMethodParams().add(((List)parameters.get(i)).get(0));
  }

  private static Iterator iterate(ElementList list)
  {
    return list != null ? list.iterator() : new ArrayList().iterator();
  }

  private static boolean equal(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }
}
