// Stand-in for the host IDE interface oracle.ideri.importexport.ImportWizard: a wizard offered in
// the IDE's import menu.
package oracle.ideri.importexport;

import javax.swing.Icon;

import oracle.ide.Context;

public interface ImportWizard
{
  String getImportWizardName(Context context);

  Icon getImportWizardIcon(Context context);

  String getImportWizardTooltipText(Context context);

  boolean isAvailableAsImportWizard(Context context);

  boolean invokeImportWizard(Context context, String[] params);
}
