package oracle.jdevimpl.ejb.facade;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.ejb.SessionEngine;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.java.JavaManager;

/**
 * Builds the EJB 3.0 session facade of a project: the JPA entities of the project (its classes
 * annotated Entity) are the facade's entities. The facade methods go into the class of the class
 * engine in the data, inside its transaction.
 */
class Ejb30SessionFacadeBuilder extends SessionFacadeBuilder
{
  private final Project _project;

  Ejb30SessionFacadeBuilder(Project project)
  {
    _project = project;
  }

  protected boolean isEnabledImpl()
  {
    return _project != null;
  }

  /** Writes the facade class and, for a session bean, its business interfaces. */
  protected void commitTransaction(Namespace n)
  {
    SessionFacadeHelper.getClassEngine(n).apply();
    SessionEngine sessionEngine = SessionFacadeHelper.getSessionEngine(n);
    if (sessionEngine != null)
    {
      sessionEngine.getEjbModuleEngine().commitTrans();
    }
  }

  protected void rollbackTransaction(Namespace n)
  {
    ClassEngine classEngine = SessionFacadeHelper.getClassEngine(n);
    if (classEngine != null)
    {
      classEngine.revert();
    }
    SessionEngine sessionEngine = SessionFacadeHelper.getSessionEngine(n);
    if (sessionEngine != null)
    {
      sessionEngine.getEjbModuleEngine().rollbackTrans();
    }
  }

  protected List<EntityBuilder> getEntities(Namespace n)
  {
    List<EntityBuilder> entities = new ArrayList<EntityBuilder>();
    JavaManager javaManager = JavaManager.getJavaManager(_project);
    for (URL url : EjbAppManager.getEjbModuleContainer(_project).getEjb30BeanClassUrls())
    {
      SourceFile file = javaManager.getSourceFile(url);
      if (file != null && file.getPrimaryClass() instanceof SourceClass)
      {
        SourceClass srcClass = (SourceClass) file.getPrimaryClass();
        if ("javax.persistence.Entity".equals(EjbUtils.getAnnotatedEjbClassType(srcClass)))
        {
          entities.add(new Ejb30EntityBuilder(_project, srcClass.getQualifiedName(),
                                              SessionFacadeHelper.getClassEngine(n)));
        }
      }
    }
    return entities;
  }

  protected EntityBuilder getEntityBuilder(Namespace n, EntityEngine entityEngine)
  {
    return new Ejb30EntityBuilder(_project, entityEngine.getEjbClass(), SessionFacadeHelper.getClassEngine(n));
  }
}
