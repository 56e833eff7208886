// Stand-in for the host IDE class oracle.bali.xml.gui.jdev.JDevJavaXmlContext: the XML context of
// a node in a Java project, which resolves base URLs (a web root, for example) for relative
// references.
package oracle.bali.xml.gui.jdev;

import java.net.URL;

import oracle.ide.Context;

import org.w3c.dom.Node;

public class JDevJavaXmlContext extends JDevXmlContext {
  /** The base type of references relative to the web application's HTML root. */
  public static final String BASE_TYPE_WEBAPP_ROOT = "webapp-root";

  public JDevJavaXmlContext(Context delegate) {
    super(delegate);
  }

  @Override
  protected URL getBaseUrlImpl(Object baseType, Node contextNode) {
    return super.getBaseUrlImpl(baseType, contextNode);
  }
}
