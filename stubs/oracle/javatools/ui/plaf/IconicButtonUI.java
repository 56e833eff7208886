// Stand-in for the host IDE class oracle.javatools.ui.plaf.IconicButtonUI, which is not in this repository.
package oracle.javatools.ui.plaf;

public class IconicButtonUI {
}
