package oracle.jdevimpl.ejb.ejbwiz;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.FSMBuilder;
import oracle.ide.wizard.FSMWizard;
import oracle.ide.wizard.Step;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.resource.EJBArb;

/**
 * A gallery wizard of the EJB tools: its pages, ending on EjbFinishPanel, run as an FSM wizard
 * over a namespace that holds the context (under "Context", as the IDE's wizards keep it) and
 * what EjbWizUtils.populateNamespace takes from it; once the dialog completes, finish does the
 * work, and a refusal of it is shown to the user.
 */
public abstract class EjbWizard extends Wizard
{
  public boolean isAvailable(Context context)
  {
    return context != null && context.getProject() != null;
  }

  public boolean invoke(Context context)
  {
    Namespace namespace = new Namespace();
    namespace.put("Context", context);
    EjbWizUtils.populateNamespace(namespace, context);
    List<Step> steps = new ArrayList<Step>();
    addSteps(steps, namespace);
    steps.add(new Step(EjbFinishPanel.class, new Class[] { String.class },
                       new Object[] { EJBArb.getString(646) }));
    FSMWizard fsmWizard = new FSMWizard(FSMBuilder.newFSM(steps.toArray(new Step[steps.size()])), namespace);
    fsmWizard.setWizardTitle(getShortLabel());
    fsmWizard.setShowStepNumber(true);
    fsmWizard.setFinishPageAdded(true);
    if (!fsmWizard.getDialog(Ide.getMainWindow()).runDialog())
    {
      return false;
    }
    try
    {
      finish(namespace);
      return true;
    }
    catch (Exception e)
    {
      MessageDialog.error(Ide.getMainWindow(), e.getLocalizedMessage(), getShortLabel(), null);
      return false;
    }
  }

  /** Adds the pages before the summary, and what they need to the namespace. */
  protected abstract void addSteps(List<Step> steps, Namespace namespace);

  /** Does what the completed pages ask. */
  protected abstract void finish(Namespace namespace) throws Exception;
}
