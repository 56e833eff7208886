// Stand-in for the host IDE class oracle.javatools.ui.Header, which is not in this repository.
package oracle.javatools.ui;

public class Header {
}
