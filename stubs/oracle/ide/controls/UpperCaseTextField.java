// Stand-in for the host IDE class oracle.ide.controls.UpperCaseTextField, which is not in this repository.
package oracle.ide.controls;

public class UpperCaseTextField {
}
