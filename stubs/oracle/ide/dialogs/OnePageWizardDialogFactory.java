// Stand-in for the host IDE class oracle.ide.dialogs.OnePageWizardDialogFactory, which is not in this repository.
package oracle.ide.dialogs;

public interface OnePageWizardDialogFactory {
}
