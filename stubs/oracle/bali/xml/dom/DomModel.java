// Stand-in for the host IDE class oracle.bali.xml.dom.DomModel: the DOM view of an XmlModel; it
// hands on to the model.
package oracle.bali.xml.dom;

import org.w3c.dom.Document;

import oracle.bali.xml.model.XmlModel;

public class DomModel
{
  private final XmlModel m_model;

  public DomModel(XmlModel model)
  {
    m_model = model;
  }

  public Document getDocument()
  {
    return m_model.getDocument();
  }

  public void acquireReadLock()
  {
    m_model.acquireReadLock();
  }

  public void releaseReadLock()
  {
    m_model.releaseReadLock();
  }

  public void setXmlDeclarationInfo(XmlDeclarationInfo declaration)
  {
    m_model.setXmlDeclarationInfo(declaration);
  }
}
