// Stand-in for the host IDE class oracle.ide.controls.JWrappedLabel, which is not in this repository.
package oracle.ide.controls;

public class JWrappedLabel {
}
