// Stand-in for the host IDE class oracle.ide.controls.ToggleAction, which is not in this repository.
package oracle.ide.controls;

public class ToggleAction {
}
