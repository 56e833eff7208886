// Stand-in for the host IDE class oracle.bali.xml.model.XmlViewFactory: makes the view of an XML
// model for a usage; this base makes none (null), so the context asks the next factory.
package oracle.bali.xml.model;

public class XmlViewFactory
{
  public XmlView createView(XmlModel model, XmlUsage usage)
  {
    return null;
  }
}
