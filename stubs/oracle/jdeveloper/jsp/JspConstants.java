// Stand-in for the host IDE class oracle.jdeveloper.jsp.JspConstants: facts about JSP nodes; a node
// is a JSP when its file ends in .jsp or .jspx.
package oracle.jdeveloper.jsp;

import java.net.URL;

import oracle.ide.model.Element;
import oracle.ide.model.Node;

public final class JspConstants
{
  private JspConstants()
  {
  }

  /** The node types a page may include; there are no JSP node types here. */
  public static Class[] getIncludeNodes()
  {
    return new Class[0];
  }

  public static boolean isJspNode(Element element)
  {
    URL url = element instanceof Node ? ((Node) element).getURL() : null;
    String path = url == null ? "" : url.getPath();
    return path.endsWith(".jsp") || path.endsWith(".jspx");
  }
}
