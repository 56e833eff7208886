// Stand-in for the host IDE class oracle.javatools.ui.layout.VerticalFlowLayout, which is not in this repository.
package oracle.javatools.ui.layout;

public class VerticalFlowLayout {
}
