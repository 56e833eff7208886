/*
 * Engine for one session bean that keeps the bean's session entry of ejb-jar.xml (session type,
 * transaction type, remote and local interfaces) in step with the bean class source. Each change
 * to the source goes through the bean engine in the same order: openTransaction, then edit the
 * SourceClass, then apply. Facade and web service generation take their methods from the module's
 * entity engines or from the bean class and hand them to the generators or to the endpoint engine.
 * Many methods catch EngineException or Exception and print it rather than throwing, so callers
 * return normally on failure.
 */
package oracle.jdeveloper.ejb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdevimpl.ejb.engine.SessionFacade21;
import oracle.jdevimpl.ejb.engine.SessionFacade30;
import oracle.jdevimpl.ejb.facade.EntityBuilder;

/**
 * The engine of a session bean: its session and transaction types, the interfaces the bean class
 * implements (SessionSynchronization, TimedObject), and its facade methods.
 */
class BaseSessionEngine extends BaseEjbEngine implements SessionEngine
{
  BaseSessionEngine(BaseEjbModuleEngine moduleEngine, String ejbName)
  {
    super(moduleEngine, ejbName);
  }

  public int getEjbType()
  {
    return 1;
  }

  /** Writes the facade methods of the module's entities into the bean (SessionFacade30 for EJB 3.0, else SessionFacade21). */
  public void generateSessionFacadeMethods(Namespace namespace)
  {
    try
    {
      // An EJB 3.0 bean gets its facade through SessionFacade30 and the bean engine's apply. Any
      // other version uses SessionFacade21 and commits the module engine's transaction instead.
      if (getEjbVersionId() == EJB30)
      {
        new SessionFacade30(this, namespace).generateSessionFacadeMethods();
        getBeanEngine().apply();
      }
      else
      {
        new SessionFacade21(this, namespace).generateSessionFacadeMethods();
        getEjbModuleEngine().commitTrans();
      }
    }
    catch (Exception e)
    {
      // Any failure, from the generator or from apply or commitTrans, is printed and swallowed, so
      // the method always returns normally.
      e.printStackTrace();
    }
  }

  /** Adds each public method of the bean class to the service endpoint interface. */
  public void generateWebService()
  {
    EjbComponentEngine endpoint = getWebServiceEngine();
    EjbBeanEngine beanEngine = getBeanEngine();
    if (endpoint == null || beanEngine == null)
    {
      return;
    }
    EjbMethodInfo[] methods = getMethods(1);
    for (int i = 0; i < methods.length; i++)
    {
      // Copies only the public business methods. Names starting with "ejb" and the reserved names
      // are skipped, so a public ejbRemove stays off the endpoint while a public getName is added.
      if (java.lang.reflect.Modifier.isPublic(methods[i].modifiers) && !methods[i].name.startsWith("ejb")
          && !getEjbReservedMethods().contains(methods[i].name))
      {
        try
        {
          // Each method is added as a new EjbMethodInfo copied from the bean's. A failure to add
          // one is printed and the loop goes on with the rest.
          EjbMethodEngine.addEjbMethod(endpoint, new EjbMethodInfo(methods[i]));
        }
        catch (EngineException e)
        {
          e.printStackTrace();
        }
      }
    }
    // Applied once, after every method has been added, so all endpoint changes are written
    // together.
    endpoint.apply();
  }

  public String getSessionType()
  {
    Session session = getSession();
    return session == null ? null : session.getSessionType();
  }

  public void setSessionType(String type) throws EngineException
  {
    setSessionType(getSession(), type);
  }

  /**
   * Sets the session type in ejb-jar.xml and, for an EJB 3.0 bean class, its Stateless or
   * Stateful annotation.
   */
  public void setSessionType(Session session, String type) throws EngineException
  {
    // Without a session entry there is nothing to update, so this fails before either the
    // descriptor or the source is touched.
    if (session == null)
    {
      throw new EngineException("The EJB " + getEjbName() + " is no session bean");
    }
    // The old type is read before it is overwritten, because it names the annotation that has to
    // be removed.
    String oldType = session.getSessionType();
    session.setSessionType(type);
    SourceClass srcClass = getBeanEngine() == null ? null : getBeanEngine().getSourceClass();
    // The annotation is swapped only when a bean source class exists, an old type was set, the
    // type really changes, and the class already carries an EJB class annotation. For example,
    // Stateless to Stateful removes javax.ejb.Stateless and adds javax.ejb.Stateful.
    if (srcClass != null && ModelUtil.hasLength(oldType) && !oldType.equals(type)
        && EjbUtils.getAnnotatedEjbClassType(srcClass) != null)
    {
      getBeanEngine().openTransaction();
      List annotations = srcClass.getSourceAnnotations();
      // The loop walks a copy, so removing from the live annotation list does not disturb the
      // iteration. Every annotation whose type matches the old one is dropped.
      for (Object annotation : new ArrayList(annotations))
      {
        if (("javax.ejb." + oldType).equals(((oracle.javatools.parser.java.v2.model.SourceAnnotation) annotation)
              .getAnnotationType().getQualifiedName()))
        {
          annotations.remove(annotation);
        }
      }
      // The new annotation is added with no attributes.
      AnnotationUtils.addAnnotation(srcClass, "javax.ejb." + type, null);
    }
  }

  public String getTransactionType()
  {
    Session session = getSession();
    return session == null ? null : session.getTransactionType();
  }

  public void setTransactionType(String type)
  {
    Session session = getSession();
    if (session != null)
    {
      session.setTransactionType(type);
    }
  }

  public void addRemote(String remoteClass)
  {
    addInterfaces(REMOTE, null, remoteClass);
  }

  public void addLocal(String className)
  {
    addInterfaces(LOCAL, className, null);
  }

  /**
   * type selects which of local or remote is used. Each caller passes its class name in the
   * matching slot and null in the other.
   */
  private void addInterfaces(int type, String local, String remote)
  {
    try
    {
      addComponentInterfaces(type, local, remote);
    }
    catch (EngineException e)
    {
      e.printStackTrace();
    }
  }

  /** Takes the remote and home interfaces out of ejb-jar.xml; their classes are kept. */
  public void removeRemote()
  {
    Session session = getSession();
    if (session != null)
    {
      // The home goes with the remote, so no half of the pair is left in the descriptor.
      session.setRemote(null);
      session.setHome(null);
    }
  }

  public void removeLocal()
  {
    Session session = getSession();
    if (session != null)
    {
      session.setLocal(null);
      session.setLocalHome(null);
    }
  }

  public boolean isSessionSyncImplemented()
  {
    return implementsInterface("SessionSynchronization");
  }

  public void addSessionSyncImpl()
  {
    implementInterface("javax.ejb.SessionSynchronization");
  }

  public void removeSessionSyncImpl()
  {
    removeInterface("SessionSynchronization", new String[] { "afterBegin", "beforeCompletion", "afterCompletion" });
  }

  public boolean isTimerServiceImplemented()
  {
    return implementsInterface("TimedObject");
  }

  /** Makes the bean class a TimedObject when addFlag is set. */
  public void addTimerService(boolean addFlag)
  {
    // A false flag does nothing here; removal goes only through removeTimerService.
    if (addFlag)
    {
      implementInterface("javax.ejb.TimedObject");
    }
  }

  public void removeTimerService()
  {
    removeInterface("TimedObject", new String[] { "ejbTimeout" });
  }

  /**
   * Only the short name of each implemented interface is compared. A class implementing
   * javax.ejb.TimedObject, or any other interface with the simple name TimedObject, counts as
   * implementing it.
   */
  private boolean implementsInterface(String simpleName)
  {
    SourceClass srcClass = getBeanEngine() == null ? null : getBeanEngine().getSourceClass();
    if (srcClass != null)
    {
      for (Object type : srcClass.getSourceInterfaces())
      {
        if (EngineUtils.getShortName(type.toString()).equals(simpleName))
        {
          return true;
        }
      }
    }
    return false;
  }

  private void implementInterface(String iface)
  {
    EjbBeanEngine beanEngine = getBeanEngine();
    if (beanEngine != null && beanEngine.getSourceClass() != null)
    {
      try
      {
        beanEngine.openTransaction();
        EngineUtils.implementInterface(getJavaManager(), beanEngine.getSourceClass(), iface);
        beanEngine.apply();
      }
      catch (EngineException e)
      {
        e.printStackTrace();
      }
    }
  }

  private void removeInterface(String simpleName, String[] methods)
  {
    EjbBeanEngine beanEngine = getBeanEngine();
    SourceClass srcClass = beanEngine == null ? null : beanEngine.getSourceClass();
    if (srcClass == null)
    {
      return;
    }
    beanEngine.openTransaction();
    // Iterator.remove drops every matching interface from the live list while walking it.
    for (Iterator iter = srcClass.getSourceInterfaces().iterator(); iter.hasNext();)
    {
      if (EngineUtils.getShortName(iter.next().toString()).equals(simpleName))
      {
        iter.remove();
      }
    }
    // The interface's callback methods are then removed by name, e.g. ejbTimeout for TimedObject.
    for (int i = 0; i < methods.length; i++)
    {
      oracle.jdeveloper.engine.MethodEngine.removeMethod(beanEngine, methods[i]);
    }
    beanEngine.apply();
  }

  /**
   * Makes interceptor the interceptor class of the bean's methods: each method named gets an
   * Interceptors annotation naming it.
   */
  public void addInterceptor(List<JavaMethod> methods, SourceClass interceptor)
  {
    EjbBeanEngine beanEngine = getBeanEngine();
    if (beanEngine == null || beanEngine.getSourceClass() == null)
    {
      return;
    }
    beanEngine.openTransaction();
    // One expression list is built and shared by every annotated method. For an interceptor
    // p.LogInterceptor, the single value is "p.LogInterceptor.class".
    List exprs = new ArrayList();
    exprs.add(interceptor.getQualifiedName() + ".class");
    for (JavaMethod method : methods)
    {
      // The source method is matched by name and parameter types, so each overload is picked out
      // exactly.
      oracle.javatools.parser.java.v2.model.SourceMethod srcMethod =
        beanEngine.getSourceClass().getSourceMethod(method.getName(), method.getParameterTypes());
      AnnotationUtils.addAnnotation(srcMethod, "javax.interceptor.Interceptors", exprs);
    }
    beanEngine.apply();
  }

  /** The engines of the module's entities. */
  public List<EntityEngine> getAssociatedEntityEngines()
  {
    List<EntityEngine> entities = new ArrayList<EntityEngine>();
    // Only engines that yield an entity engine are kept, in the order the module engine returns
    // them.
    for (EjbEngine engine : getEjbModuleEngine().getEjbEngines())
    {
      if (engine.getEntityEngine() != null)
      {
        entities.add(engine.getEntityEngine());
      }
    }
    return entities;
  }

  /** A builder for each of the module's entities, naming its class. */
  public List<EntityBuilder> getAssociatedEntityBuilders()
  {
    List<EntityBuilder> builders = new ArrayList<EntityBuilder>();
    for (final EntityEngine entity : getAssociatedEntityEngines())
    {
      // The anonymous builder reads the captured entity engine on every call, so later renames
      // show up. getMethodBuilders always returns a new empty list.
      builders.add(new EntityBuilder()
      {
        public String getEntityClass()
        {
          return entity.getEjbClass();
        }

        public List getMethodBuilders()
        {
          return new ArrayList();
        }

        public Project getProject()
        {
          return entity.getProject();
        }

        public String getLabel()
        {
          return entity.getEjbName();
        }
      });
    }
    return builders;
  }
}
