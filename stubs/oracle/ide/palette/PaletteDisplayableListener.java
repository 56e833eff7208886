// Stand-in for the host IDE interface oracle.ide.palette.PaletteDisplayableListener: hears when the
// component palette is shown for an editor.
package oracle.ide.palette;

import oracle.ide.Context;
import oracle.ide.editor.Editor;

public interface PaletteDisplayableListener {
  void paletteDisplayed(Context context, Editor editor);
}
