// Stand-in for the host IDE class oracle.javatools.ui.plaf.FlatTabbedPaneUI: the flat look of the
// overview editors' tabs.
package oracle.javatools.ui.plaf;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

public class FlatTabbedPaneUI extends BasicTabbedPaneUI {
}
