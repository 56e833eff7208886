package oracle.jdevimpl.ejb.facade;

import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.context;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdevimpl.ejb.codegen.SessionCodegenOptions;
import oracle.jdevimpl.ejb.panels.SessionFacadePanel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job F5: an EJB 3.0 session facade over the project's entity, chosen on the facade page of the
 * new session bean and written with the bean.
 */
class Ejb30SessionFacadeTest
{
  @TempDir
  Path dir;

  @Test
  void buildsASessionFacadeOverTheEntity() throws Exception
  {
    Project project = open(dir.resolve("hr"), "hr30");
    Namespace ns = new Namespace();
    SessionCodegenOptions.setGenSessionFacade(ns, true);
    SessionFacadeHelper.setSessionFacadeType(ns, EjbAppManager.EJB30_SESSION_FACADE_TYPE);
    SessionFacadeBuilder builder = EjbAppManager.getSessionFacadeFactory(EjbAppManager.EJB30_SESSION_FACADE_TYPE)
      .newSessionFacadeBuilder(project);
    SessionFacadeHelper.setSessionFacadeBuilder(ns, builder);
    SessionFacadeHelper.setEjb30SessionFacadeBuilder(ns, builder);
    SessionFacadePanel page = new SessionFacadePanel();
    page.onEntry(new TraversableContext(ns, 1));
    page.onExit(new TraversableContext(ns, 1));

    NewEjbState state = new NewEjbState(context(project), 1);
    state.setEjbVersion(EjbUtils.getEjbVersion(4));
    state.setEjbName("HrFacade");
    state.setBasePackage("hr.model");
    state.setNamespace(ns);
    assertTrue(new EjbGenerator(context(project), state).saveToParent(EjbAppManager.getEjbModuleContainer(project)));

    String bean = read(dir.resolve("hr/src/hr/model/HrFacadeBean.java"));
    assertTrue(bean.contains("private EntityManager em;"), bean);
    assertTrue(bean.contains("em.persist(entity);") && bean.contains("em.remove(entity);"), bean);
    assertTrue(read(dir.resolve("hr/src/hr/model/HrFacadeLocal.java")).contains("Object mergeEntity(Object entity);"));
    compile(dir.resolve("hr/src"), dir.resolve("hr/classes"));
  }
}
