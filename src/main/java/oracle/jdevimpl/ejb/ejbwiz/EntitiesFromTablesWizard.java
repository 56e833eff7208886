package oracle.jdevimpl.ejb.ejbwiz;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.Step;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.cmp.CmpGenerator;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.ejb.engine.Entity30RevEngine;
import oracle.jdevimpl.ejb.mapper.MappingConnectionPanel;
import oracle.jdevimpl.ejb.panels.EntityOptions30Panel;
import oracle.jdevimpl.ejb.panels.EntityOptionsPanel;

/**
 * The New gallery's wizards that make entities of database tables, with relations from their
 * foreign keys: the connection, the tables, the entity options and the summary. Cmp makes EJB 2.x
 * CMP entity beans (through the project's CMP generator), Jpa EJB 3.0 entities (Entity30RevEngine).
 */
public abstract class EntitiesFromTablesWizard extends EjbWizard
{
  protected void addSteps(List<Step> steps, Namespace namespace)
  {
    steps.add(new Step(MappingConnectionPanel.class));
    steps.add(new Step(SelectTablesPanel.class));
  }

  public static final class Cmp extends EntitiesFromTablesWizard
  {
    public String getShortLabel()
    {
      return EJBArb.getString(644);
    }

    /** CMP entity beans are EJB 2.1 ones unless the project's module has its own version. */
    protected void addSteps(List<Step> steps, Namespace namespace)
    {
      if (!EjbWizUtils.isEjbVersionFrozen(namespace))
      {
        EjbWizUtils.setEjbVersion(namespace, EjbUtils.getEjbVersion(EjbConstants.EJB21));
      }
      super.addSteps(steps, namespace);
      steps.add(new Step(EntityOptionsPanel.class));
    }

    protected void finish(Namespace namespace) throws Exception
    {
      CmpGenerator generator = EjbAppManager.newCmpGenerator(namespace);
      generator.generateEjbStates();
      generator.generateEjbs();
    }
  }

  public static final class Jpa extends EntitiesFromTablesWizard
  {
    public String getShortLabel()
    {
      return EJBArb.getString(645);
    }

    protected void addSteps(List<Step> steps, Namespace namespace)
    {
      super.addSteps(steps, namespace);
      steps.add(new Step(EntityOptions30Panel.class));
    }

    /** The chosen tables go through an offline database of the project (in its folder "offline"). */
    protected void finish(Namespace namespace) throws Exception
    {
      Context context = EjbWizUtils.getContext(namespace);
      CmpProperties.setDBObjectProvider(namespace, AppDatabaseConnections.getAppDatabaseConnections(context)
                                        .getDatabase(CmpProperties.getCurrConnName(namespace)));
      CmpProperties.setOfflineDBObjectProvider(namespace, new OfflineDBObjectProvider(
        URLFactory.newURL(context.getProject().getURL(), "offline/")));
      new Entity30RevEngine().generateComponents(namespace);
    }
  }
}
