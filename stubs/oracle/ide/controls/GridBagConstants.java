// Stand-in for the host IDE class oracle.ide.controls.GridBagConstants, which is not in this repository.
package oracle.ide.controls;

public interface GridBagConstants {
}
