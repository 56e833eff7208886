// Stand-in for the host IDE class oracle.bali.xml.util.XmlModelUtils: fills a new element of a
// model with what its metadata's creator gives it.
package oracle.bali.xml.util;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Element;

public final class XmlModelUtils {
  private XmlModelUtils() {
  }

  /**
   * Inserts the element at the position when it is not in the document yet; the element is
   * left as it is, no metadata creator being known here.
   */
  public static void initializeAndInvokeCreatorIfNeededOrSpecified(XmlModel model, XmlKey key,
                                                                   DomPosition position,
                                                                   Element element) {
    if (element.getParentNode() == null) {
      position.getNode().appendChild(element);
    }
  }
}
