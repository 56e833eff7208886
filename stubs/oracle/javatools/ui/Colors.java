// Stand-in for the host IDE class oracle.javatools.ui.Colors, which is not in this repository.
package oracle.javatools.ui;

public class Colors {
}
