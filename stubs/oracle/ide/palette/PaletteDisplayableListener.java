// Stand-in for the host IDE class oracle.ide.palette.PaletteDisplayableListener, which is not in this repository.
package oracle.ide.palette;

public interface PaletteDisplayableListener {
}
