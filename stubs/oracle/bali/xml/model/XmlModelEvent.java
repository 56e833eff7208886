// Stand-in for the host IDE class oracle.bali.xml.model.XmlModelEvent: tells that the document of
// an XML model changed.
package oracle.bali.xml.model;

import java.util.EventObject;

public class XmlModelEvent extends EventObject {
  public XmlModelEvent(XmlModel model) {
    super(model);
  }
}
