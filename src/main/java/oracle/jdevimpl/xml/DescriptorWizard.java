package oracle.jdevimpl.xml;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.wizard.Wizard;
import oracle.javatools.dialogs.ExceptionDialog;

/**
 * Gallery wizard that creates one deployment descriptor in the context's project, through the
 * descriptor node's findOrCreateIn in invokeImpl, given the wizard's parameters if it has any.
 */
public abstract class DescriptorWizard extends Wizard
{
  /**
   * The descriptor's path relative to its root directory in the project.
   */
  protected abstract String getRelativePath();

  /**
   * Finds or creates the descriptor in the project.
   */
  protected abstract void invokeImpl(Project project) throws Exception;

  /**
   * Finds or creates the descriptor in the project, with the parameters the wizard was given
   * (Wizard.getLegacyParams, null when none).
   */
  protected void invokeImpl(Project project, String[] params) throws Exception
  {
    invokeImpl(project);
  }

  public String getLongLabel()
  {
    return getShortLabel();
  }

  public boolean isAvailable(Context context)
  {
    return context != null && context.getProject() != null;
  }

  public boolean invoke(Context context)
  {
    if (!isAvailable(context))
      return false;
    try
    {
      invokeImpl(context.getProject(), getLegacyParams(context));
      return true;
    }
    catch (Exception e)
    {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
      return false;
    }
  }
}
