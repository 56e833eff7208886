// Stand-in for the host IDE class oracle.javatools.xml.bind.BindingUtil: DOM tests used by bindings.
package oracle.javatools.xml.bind;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BindingUtil {
  /** True when elem has a child element named localName whose trimmed text equals value. */
  public static boolean hasChildElementValue(Element elem, String localName, String value) {
    for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && localName.equals(XMLBinding.localName((Element) n)) &&
          n.getTextContent().trim().equals(value)) {
        return true;
      }
    }
    return false;
  }
}
