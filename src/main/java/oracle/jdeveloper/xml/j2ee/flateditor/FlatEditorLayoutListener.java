/*
 * When the IDE first initializes the preferred layout, sets the palette and inspector properties
 * to the string "true"; activating the layout later changes nothing.
 */
package oracle.jdeveloper.xml.j2ee.flateditor;

import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;

public class FlatEditorLayoutListener
    implements PreferredLayoutListener {

    public void onInitializeLayout(PreferredLayoutEvent e) {
        Layout layout = e.getLayout();
        layout.setProperty("Layout.ShowPalette", Boolean.TRUE.toString());
        layout.setProperty("Layout.ShowInspector",
                           Boolean.TRUE.toString());
    }

    public void onPreferredLayoutActivate(PreferredLayoutEvent e) {
    }
}
