// Stand-in for the host IDE class oracle.ide.controls.JMultiLineLabel, which is not in this repository.
package oracle.ide.controls;

public class JMultiLineLabel {
}
