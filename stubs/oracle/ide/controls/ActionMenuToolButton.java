// Stand-in for the host IDE class oracle.ide.controls.ActionMenuToolButton, which is not in this repository.
package oracle.ide.controls;

public class ActionMenuToolButton {
}
