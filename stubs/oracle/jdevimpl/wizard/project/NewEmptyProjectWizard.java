// Stand-in for the host IDE class oracle.jdevimpl.wizard.project.NewEmptyProjectWizard, which is not in this repository.
package oracle.jdevimpl.wizard.project;

public class NewEmptyProjectWizard {
}
