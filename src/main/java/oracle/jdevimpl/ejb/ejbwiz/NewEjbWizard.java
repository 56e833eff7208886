package oracle.jdevimpl.ejb.ejbwiz;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.ide.wizard.Step;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.ejb.SessionFacadeFactory;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.ejb.codegen.SessionCodegenOptions;
import oracle.jdevimpl.ejb.facade.SessionFacadeBuilder;
import oracle.jdevimpl.ejb.facade.SessionFacadeHelper;

/**
 * The New gallery's EJB wizards, one a kind of bean (Session, Entity, MessageDriven): the EJB's
 * name, for an EJB 3.0 entity its Id and version fields, for an EJB 3.0 session bean the pages of
 * its session facade, and the summary; Finish generates the bean with EjbGenerator. The EJB
 * version is the project's, else the default, or the "2.1" or "3.0" the wizard is given.
 */
public abstract class NewEjbWizard extends EjbWizard
{
  private final int _ejbType;
  private final String _ejbSubType;
  private final int _label;

  NewEjbWizard(int ejbType, String ejbSubType, int label)
  {
    _ejbType = ejbType;
    _ejbSubType = ejbSubType;
    _label = label;
  }

  public String getShortLabel()
  {
    return EJBArb.getString(_label);
  }

  protected void addSteps(List<Step> steps, Namespace namespace)
  {
    Context context = EjbWizUtils.getContext(namespace);
    NewEjbState state = EjbAppManager.createNewEjbState(context);
    state.setEjbType(_ejbType);
    if (_ejbSubType != null)
    {
      state.setEjbSubType(_ejbSubType);
    }
    state.setEjbVersion(EjbWizUtils.getEjbVersion(namespace));
    state.setNamespace(namespace);
    EjbWizUtils.setNewEjbState(namespace, state);
    steps.add(new Step(NamePanel.class));
    if (_ejbType == 2 && EjbUtils.isEjb30(state.getEjbVersion()))
    {
      steps.add(new Step(EntityPanel.class));
    }
    if (_ejbType == 1 && EjbUtils.isEjb30(state.getEjbVersion()))
    {
      Project project = context.getProject();
      String type = EjbAppManager.getDefaultSessionFacadeType(project);
      SessionFacadeFactory factory = EjbAppManager.getSessionFacadeFactory(type);
      SessionFacadeBuilder builder = factory.newSessionFacadeBuilder(project);
      SessionCodegenOptions.setGenSessionFacade(namespace, true);
      SessionFacadeHelper.setSessionFacadeType(namespace, type);
      SessionFacadeHelper.setSessionFacadeBuilder(namespace, builder);
      SessionFacadeHelper.setEjb30SessionFacadeBuilder(namespace, builder);
      for (WizardPageWrapper page : factory.getWizardPages(namespace))
      {
        steps.add(new Step(page._title, page._panel, page._argTypes, page._args, page._f1Help));
      }
    }
  }

  /**
   * An EJB 3.0 session bean is mapped under its name, as the EJB 3.0 migration maps one; an EJB
   * 3.0 entity gets its offline schema objects.
   */
  protected void finish(Namespace namespace)
  {
    Context context = EjbWizUtils.getContext(namespace);
    NewEjbState state = EjbWizUtils.getNewEjbState(namespace);
    if (_ejbType == 1 && EjbUtils.isEjb30(state.getEjbVersion()))
    {
      state.setMappedName(state.getEjbName());
    }
    if (_ejbType == 2 && EjbUtils.isEjb30(state.getEjbVersion()))
    {
      // The Id and version fields come with the entity's offline schema objects, in an offline
      // database of the project (its folder "offline"), as for JPA entities from tables.
      state.setCreateOfflineSchemaObjects(true);
      EjbWizUtils.setOfflineDBObjectProvider(new OfflineDBObjectProvider(
        URLFactory.newURL(context.getProject().getURL(), "offline/")), namespace);
    }
    new EjbGenerator(context, state).saveToParent(EjbAppManager.getEjbModuleContainer(context.getProject()));
  }

  /** A new session bean, stateless until its page says otherwise. */
  public static final class Session extends NewEjbWizard
  {
    public Session()
    {
      super(1, null, 10);
    }
  }

  /** A new entity bean: with container-managed persistence under EJB 2.x. */
  public static final class Entity extends NewEjbWizard
  {
    public Entity()
    {
      super(2, "Container", 642);
    }
  }

  public static final class MessageDriven extends NewEjbWizard
  {
    public MessageDriven()
    {
      super(4, null, 643);
    }
  }

  /** The page that names the new EJB; its classes are named after it. */
  public static final class NamePanel extends DefaultTraversablePanel
  {
    private final JTextField _ejbName = new JTextField(30);

    public NamePanel()
    {
      setLayout(new GridBagLayout());
      JLabel label = new JLabel();
      ResourceUtils.resLabel(label, _ejbName, EJBArb.getString(1026));
      Insets insets = new Insets(5, 5, 5, 5);
      add(label, gbc(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
      add(_ejbName, gbc(1, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));
      add(new JLabel(), gbc(0, 1, 2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, insets));
    }

    public void onEntry(TraversableContext tc)
    {
      _ejbName.setText(EjbWizUtils.getNewEjbState(tc).getEjbName());
    }

    public void onExit(TraversableContext tc)
    {
      EjbWizUtils.getNewEjbState(tc).setEjbName(_ejbName.getText().trim());
    }
  }

  /**
   * The page of a new EJB 3.0 entity: the names and types of its Id field and its version field,
   * each left out when its name is empty (a type, when empty, is java.lang.Integer).
   */
  public static final class EntityPanel extends DefaultTraversablePanel
  {
    private final JTextField[] _fields = new JTextField[4];

    public EntityPanel()
    {
      setLayout(new GridBagLayout());
      Insets insets = new Insets(5, 5, 5, 5);
      for (int i = 0; i < _fields.length; i++)
      {
        _fields[i] = new JTextField(30);
        JLabel label = new JLabel();
        ResourceUtils.resLabel(label, _fields[i], EJBArb.getString(647 + i));
        add(label, gbc(0, i, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets));
        add(_fields[i], gbc(1, i, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));
      }
      add(new JLabel(), gbc(0, _fields.length, 2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, insets));
    }

    public void onEntry(TraversableContext tc)
    {
      NewEjbState state = EjbWizUtils.getNewEjbState(tc);
      _fields[0].setText(state.getIdField());
      _fields[1].setText(state.getIdFieldType());
      _fields[2].setText(state.getVersionField());
      _fields[3].setText(state.getVersionFieldType());
    }

    public void onExit(TraversableContext tc)
    {
      NewEjbState state = EjbWizUtils.getNewEjbState(tc);
      state.setIdField(_fields[0].getText().trim());
      state.setIdFieldType(_fields[1].getText().trim());
      state.setVersionField(_fields[2].getText().trim());
      state.setVersionFieldType(_fields[3].getText().trim());
    }
  }
}
