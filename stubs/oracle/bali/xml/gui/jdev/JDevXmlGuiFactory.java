// Stand-in for the host IDE class oracle.bali.xml.gui.jdev.JDevXmlGuiFactory: makes the GUI of an
// XML view for a usage; this base makes none (null), so the context asks the next factory.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

public class JDevXmlGuiFactory
{
  public XmlGui createGui(XmlView view, XmlUsage usage)
  {
    return null;
  }
}
