// Stand-in for the host IDE class oracle.jdeveloper.wizard.apptemplate.NewApplicationDialog, which is not in this repository.
package oracle.jdeveloper.wizard.apptemplate;

public class NewApplicationDialog {
}
