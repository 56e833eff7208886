// Stand-in for the host IDE class oracle.ide.palette.PaletteManager: the component palette and the
// listeners told when it is shown; no palette is shown here.
package oracle.ide.palette;

import java.util.ArrayList;
import java.util.List;

public final class PaletteManager {
  private static final PaletteManager INSTANCE = new PaletteManager();

  private final List<PaletteDisplayableListener> m_listeners = new ArrayList<PaletteDisplayableListener>();

  private PaletteManager() {
  }

  public static PaletteManager getPaletteManager() {
    return INSTANCE;
  }

  public void addPaletteDisplayableListener(PaletteDisplayableListener listener) {
    m_listeners.add(listener);
  }

  public void showPalettePage(String page) {
  }
}
