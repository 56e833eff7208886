// Stand-in for the host IDE class oracle.jdeveloper.jsp.JspConstants, which is not in this repository.
package oracle.jdeveloper.jsp;

public class JspConstants {
}
