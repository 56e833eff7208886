// Stand-in for the host IDE class oracle.jdeveloper.jsp.libraries.JspLibraryUtils, which is not in this repository.
package oracle.jdeveloper.jsp.libraries;

public class JspLibraryUtils {
}
