// Stand-in for the host IDE class oracle.ide.controls.NullableJTextField, which is not in this repository.
package oracle.ide.controls;

public class NullableJTextField {
}
