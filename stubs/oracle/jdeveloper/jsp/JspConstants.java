// Stand-in for the host IDE class oracle.jdeveloper.jsp.JspConstants: facts about JSP nodes; a node
// is a JSP when it is a JspNode (the node of a .jsp or .jspx file).
package oracle.jdeveloper.jsp;

import oracle.ide.model.Element;

public final class JspConstants
{
  private JspConstants()
  {
  }

  /** The node types a page may include: the JSP nodes. */
  public static Class[] getIncludeNodes()
  {
    return new Class[] { JspNode.class };
  }

  public static boolean isJspNode(Element element)
  {
    return element instanceof JspNode;
  }
}
