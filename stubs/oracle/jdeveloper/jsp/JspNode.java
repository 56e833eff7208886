// Stand-in for the host IDE's nodes of JSP pages (.jsp files) and JSP documents (.jspx files): web
// pages, as Recognizer maps them.
package oracle.jdeveloper.jsp;

import oracle.jdeveloper.model.WebPageNode;

public class JspNode extends WebPageNode
{
}
