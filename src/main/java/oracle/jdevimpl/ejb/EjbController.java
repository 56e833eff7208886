package oracle.jdevimpl.ejb;

import java.io.IOException;
import java.util.Properties;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.util.Namespace;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.EntityContainer;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdeveloper.ejb.cmp.Oc4jToWeblogicEjbExporter;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdevimpl.ejb.editor.EjbModuleEditor;
import oracle.jdevimpl.ejb.facade.SessionFacadeHelper;
import oracle.jdevimpl.ejb.mapper.CmpMappingWizard;
import oracle.jdevimpl.ejb.panels.MigrateTo30Panel;

/**
 * The menu actions of the EJB tools, by command id: on the selected EJB module (its ejb-jar.xml)
 * migrate it to EJB 3.0, edit it and export its CMP mappings to the WebLogic descriptors; on the
 * selected bean (a bean of the module, or the class of an EJB 3.0 bean) map its CMP fields, edit
 * its session facade (an EJB 3.0 session bean's), rename it, and generate its data transfer object
 * (an entity bean's with a local or remote interface) or a sample client that calls it on the
 * target server connection.
 */
public final class EjbController implements Controller
{
  static final int MAP_CMP_FIELDS_CMD_ID = Ide.findOrCreateCmdID("ejb.MapCmpFields");
  static final int EDIT_SESSION_FACADE_CMD_ID = Ide.findOrCreateCmdID("ejb.EditSessionFacade");
  static final int MIGRATE_TO_30_CMD_ID = Ide.findOrCreateCmdID("ejb.MigrateTo30");
  static final int EDIT_MODULE_CMD_ID = Ide.findOrCreateCmdID("ejb.EditModule");
  static final int RENAME_CMD_ID = Ide.findOrCreateCmdID("ejb.Rename");
  static final int GENERATE_DTO_CMD_ID = Ide.findOrCreateCmdID("ejb.GenerateDto");
  static final int GENERATE_CLIENT_CMD_ID = Ide.findOrCreateCmdID("ejb.GenerateClient");
  static final int EXPORT_TO_WEBLOGIC_CMD_ID = Ide.findOrCreateCmdID("ejb.ExportToWeblogic");

  public boolean handleEvent(IdeAction action, Context context)
  {
    int commandId = action.getCommandId();
    Project project = context.getProject();
    EjbEngine bean = getBean(context);
    if (commandId == MAP_CMP_FIELDS_CMD_ID)
      mapCmpFields(context, bean);
    else if (commandId == EDIT_SESSION_FACADE_CMD_ID)
      editSessionFacade(project, bean);
    else if (commandId == MIGRATE_TO_30_CMD_ID)
      new MigrateTo30Panel(context).invoke();
    else if (commandId == EDIT_MODULE_CMD_ID)
      EjbModuleEditor.showDialog(Ide.getMainWindow(), EjbAppManager.getEjbModuleEngine(project),
                                 bean == null ? null : bean.getEjbName(), null);
    else if (commandId == RENAME_CMD_ID)
      EjbAppManager.refactorEjb(context);
    else if (commandId == GENERATE_DTO_CMD_ID)
      bean.generateDataTransferObject(false);
    else if (commandId == GENERATE_CLIENT_CMD_ID)
    {
      Properties connection = JeeDeployUtil.getDeployTarget(context).getConnection().getProperties();
      // Sample clients look the bean up through the WebLogic naming service.
      bean.generateSampleJavaClient(context, project, connection, EjbConstants.WLINITIALCONTEXTFACTORY);
    }
    else if (commandId == EXPORT_TO_WEBLOGIC_CMD_ID)
      new Oc4jToWeblogicEjbExporter(false).exportToWeblogic(project);
    else
      return false;
    return true;
  }

  /** Enabled on the selection each action works on. */
  public boolean update(IdeAction action, Context context)
  {
    int commandId = action.getCommandId();
    Element element = context.getElement();
    EjbEngine bean = getBean(context);
    boolean enabled;
    if (commandId == MAP_CMP_FIELDS_CMD_ID)
      enabled = element instanceof EntityContainer;
    else if (commandId == MIGRATE_TO_30_CMD_ID || commandId == EXPORT_TO_WEBLOGIC_CMD_ID)
      enabled = element instanceof EjbJarNode;
    else if (commandId == EDIT_MODULE_CMD_ID)
      enabled = element instanceof EjbJarNode || element instanceof EjbContainer;
    else if (commandId == RENAME_CMD_ID)
      enabled = element instanceof EjbContainer;
    else if (commandId == GENERATE_CLIENT_CMD_ID)
      enabled = bean != null && JeeDeployUtil.getDeployTarget(context) != null;
    else if (commandId == EDIT_SESSION_FACADE_CMD_ID)
      enabled = bean != null && bean.getSessionEngine() != null && EjbUtils.isEjb30(bean.getEjbVersion());
    else if (commandId == GENERATE_DTO_CMD_ID)
      enabled = bean != null && bean.getEntityEngine() != null && (bean.isLocal() || bean.isRemote());
    else
      return false;
    action.setEnabled(enabled);
    return true;
  }

  /** The bean selected: a bean of the EJB module, or the class of an EJB 3.0 bean; else null. */
  private static EjbEngine getBean(Context context)
  {
    Element element = context.getElement();
    if (element instanceof EjbContainer)
      return ((EjbContainer) element).getEjbEngine();
    return element instanceof JavaSourceNode ? EjbAppManager.findEjbEngine(context) : null;
  }

  /** Runs the CMP mapping wizard on the entity's OC4J deployment; its finish commits the mapping. */
  private static void mapCmpFields(Context context, EjbEngine bean)
  {
    Project project = context.getProject();
    OrionEjbJarNode node = EjbAppManager.findOrCreateOrionEjbJarNode(project);
    try
    {
      OrionEjbJar orionEjbJar = node.getOrionEjbJar();
      EntityDeployment deployment = (EntityDeployment) OrionEjbJarHelper.findOrCreateEjbDeployment(
        orionEjbJar.getOrCreateEnterpriseBeans(), bean.getEjbName(), bean.getEjbType());
      Namespace namespace = new Namespace();
      namespace.put("Context", context);
      if (new CmpMappingWizard().invoke(project, orionEjbJar, EjbAppManager.getEjbModuleContainer(project).getEjbJar(),
                                        deployment, namespace))
        node.commit();
      else
        node.rollback();
    }
    catch (IOException e)
    {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
    }
  }

  /** Opens the facade editor of the session bean, whose bean class gets the facade methods. */
  private static void editSessionFacade(Project project, EjbEngine bean)
  {
    Namespace namespace = new Namespace();
    CmpProperties.setProject(namespace, project);
    SessionFacadeHelper.setSessionEngine(namespace, bean.getSessionEngine());
    SessionFacadeHelper.setClassEngine(namespace, bean.getBeanEngine());
    EjbAppManager.getSessionFacadeFactory(EjbAppManager.getDefaultSessionFacadeType(project))
      .openEditor(namespace);
  }
}
