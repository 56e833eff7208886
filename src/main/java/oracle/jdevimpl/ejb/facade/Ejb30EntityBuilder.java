/*
 * Holds one entity class and a fixed list of four method builders (persist, merge, refresh,
 * remove), all built on the same existing class engine. Each builder's generateImpl passes
 * writeMethod a few statement strings written against "em". writeMethod skips a class with no
 * source or a method that is already present, and works out the expression that reaches the
 * EntityManager. It rewrites each "em." prefix to that expression, adds the method to the class
 * inside a class-engine transaction, and registers it on the business interfaces through
 * SessionFacadeHelper.
 */
package oracle.jdevimpl.ejb.facade;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.SessionEngine;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdevimpl.ejb.engine.SessionFacade30;

/**
 * One JPA entity of an EJB 3.0 session facade, with the facade methods that persist, merge,
 * refresh and remove its instances through the session bean's EntityManager.
 */
class Ejb30EntityBuilder implements EntityBuilder
{
  private final Project _project;
  private final String _entityClass;
  /**
   * getMethodBuilders returns this list itself, so any change a caller makes to it shows here.
   */
  private final List _methodBuilders = new ArrayList();

  Ejb30EntityBuilder(Project project, String entityClass, ClassEngine existingClassEngine)
  {
    _project = project;
    _entityClass = entityClass;
    // Order of adding is the order callers see: persist, merge, refresh, remove.
    _methodBuilders.add(new PersistMethodBuilder(existingClassEngine));
    _methodBuilders.add(new MergeMethodBuilder(existingClassEngine));
    _methodBuilders.add(new RefreshMethodBuilder(existingClassEngine));
    _methodBuilders.add(new RemoveMethodBuilder(existingClassEngine));
  }

  public String getEntityClass()
  {
    return _entityClass;
  }

  public List getMethodBuilders()
  {
    return _methodBuilders;
  }

  public Project getProject()
  {
    return _project;
  }

  public String getLabel()
  {
    return EngineUtils.getShortName(_entityClass);
  }

  /**
   * Adds the method of emi to the session bean, with body as its statements (where "em" is the
   * session's EntityManager), and to the bean's business interfaces.
   */
  static void writeMethod(ClassEngine classEngine, Namespace n, EjbMethodInfo emi, String[] body)
  {
    // A method with the same name and parameters already in the class ends the call, so writing
    // the same facade twice adds nothing.
    if (classEngine.getSourceClass() == null || classEngine.findMethod(emi.name, emi.parameters) != null)
    {
      return;
    }
    SessionEngine sessionEngine = SessionFacadeHelper.getSessionEngine(n);
    // Kept as "em" when the class already has an em field and no getEntityManager method, or when
    // there is no session engine and no getEntityManager method.
    String em = "em";
    if (classEngine.getSourceClass().getSourceFieldVariable("em") == null && sessionEngine != null)
    {
      // With no em field but a session engine, the session facade methods are generated first and
      // their lookup statement stands in for em; if generation throws, the trace is printed and no
      // method is written.
      SessionFacade30 facade = new SessionFacade30(sessionEngine, n);
      try
      {
        facade.generateSessionFacadeMethods();
      }
      catch (IllegalAccessException | InstantiationException | EngineException e)
      {
        e.printStackTrace();
        return;
      }
      em = facade.getEntityManagerLookupStmt();
    }
    else if (classEngine.findMethod("getEntityManager", null) != null)
    {
      // Taken when an em field exists or there is no session engine; a getEntityManager() method
      // then wins over the field.
      em = "getEntityManager()";
    }
    // Opened before any change to the source class, so the edits below belong to this transaction.
    classEngine.openTransaction();
    oracle.javatools.parser.java.v2.SourceFactory factory = classEngine.getFactory();
    oracle.javatools.parser.java.v2.model.SourceBlock block = factory.createBlock();
    for (int i = 0; i < body.length; i++)
    {
      // Plain text replacement: with em as "getEntityManager()", "em.persist(entity);" becomes
      // "getEntityManager().persist(entity);".
      block.getCodeElements().add(factory.createStatement(body[i].replace("em.", em + ".")));
    }
    classEngine.getSourceClass().getSourceMethods().add(emi.createSourceMethod(classEngine.getSourceFile(), block));
    // The interface gets a copy of emi, not the instance used for the class method.
    SessionFacadeHelper.addInterfaceMethod(n, new EjbMethodInfo(emi), false);
  }

  static final class PersistMethodBuilder extends AbstractPersistMethodBuilder
  {
    PersistMethodBuilder(ClassEngine existingClassEngine)
    {
      super(existingClassEngine);
    }

    protected void generateImpl(SessionFacadeBuilder sb, ClassEngine classEngine, Namespace n)
    {
      // persist makes the passed instance managed, so that same instance is returned.
      Ejb30EntityBuilder.writeMethod(classEngine, n, getEjbMethodInfo(), new String[] { "em.persist(entity);", "return entity;" });
    }

    public void validate(Namespace n)
    {
    }
  }

  static final class MergeMethodBuilder extends AbstractMergeMethodBuilder
  {
    MergeMethodBuilder(ClassEngine existingClassEngine)
    {
      super(existingClassEngine);
    }

    protected void generateImpl(SessionFacadeBuilder sb, ClassEngine classEngine, Namespace n)
    {
      // merge returns the managed copy, which may be a different object from the argument.
      Ejb30EntityBuilder.writeMethod(classEngine, n, getEjbMethodInfo(), new String[] { "return em.merge(entity);" });
    }

    public void validate(Namespace n)
    {
    }
  }

  static final class RefreshMethodBuilder extends AbstractRefreshMethodBuilder
  {
    RefreshMethodBuilder(ClassEngine existingClassEngine)
    {
      super(existingClassEngine);
    }

    protected void generateImpl(SessionFacadeBuilder sb, ClassEngine classEngine, Namespace n)
    {
      // JPA refresh needs a managed instance, so the entity is merged first and the managed result
      // is refreshed and returned.
      Ejb30EntityBuilder.writeMethod(classEngine, n, getEjbMethodInfo(),
               new String[] { "entity = em.merge(entity);", "em.refresh(entity);", "return entity;" });
    }

    public void validate(Namespace n)
    {
    }
  }

  static final class RemoveMethodBuilder extends AbstractRemoveMethodBuilder
  {
    RemoveMethodBuilder(ClassEngine existingClassEngine)
    {
      super(existingClassEngine);
    }

    protected void generateImpl(SessionFacadeBuilder sb, ClassEngine classEngine, Namespace n)
    {
      // JPA remove also needs a managed instance, so a detached argument is merged before it is
      // removed.
      Ejb30EntityBuilder.writeMethod(classEngine, n, getEjbMethodInfo(), new String[] { "entity = em.merge(entity);", "em.remove(entity);" });
    }

    public void validate(Namespace n)
    {
    }
  }
}
