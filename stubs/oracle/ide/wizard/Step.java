// Stand-in for the host IDE class oracle.ide.wizard.Step, which is not in this repository.
package oracle.ide.wizard;

public class Step {
}
