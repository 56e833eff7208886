// Stand-in for the host IDE class oracle.bali.xml.model.XmlView: a view of an XML model for one
// usage (an editor, the code explorer); the view factory attaches it to its model.
package oracle.bali.xml.model;

public class XmlView extends AbstractModel {
  private XmlModel m_model;

  public void setModel(XmlModel model) {
    m_model = model;
  }

  public XmlModel getModel() {
    return m_model;
  }

  public XmlContext getContext() {
    return m_model != null ? m_model.getContext() : null;
  }
}
