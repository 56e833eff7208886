// Stand-in for the host IDE class oracle.ide.palette.PaletteManager: the component palette, which
// shows one page at a time and tells its listeners when it is shown.
package oracle.ide.palette;

import java.util.ArrayList;
import java.util.List;

public final class PaletteManager {
  private static final PaletteManager INSTANCE = new PaletteManager();

  private final List<PaletteDisplayableListener> m_listeners = new ArrayList<PaletteDisplayableListener>();
  private String m_page;

  private PaletteManager() {
  }

  public static PaletteManager getPaletteManager() {
    return INSTANCE;
  }

  public void addPaletteDisplayableListener(PaletteDisplayableListener listener) {
    m_listeners.add(listener);
  }

  public void showPalettePage(String page) {
    m_page = page;
  }
}
