// Stand-in for the host IDE class oracle.ide.wizard.GenericWizardLauncher, which is not in this repository.
package oracle.ide.wizard;

public class GenericWizardLauncher {
}
