// Stand-in for the host IDE class oracle.ide.palette.PaletteManager, which is not in this repository.
package oracle.ide.palette;

public class PaletteManager {
}
