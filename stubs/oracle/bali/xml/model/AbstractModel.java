// Stand-in for the host IDE class oracle.bali.xml.model.AbstractModel: what XML models and their
// views share; a view hands every call on to its model (getModel()).
package oracle.bali.xml.model;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public abstract class AbstractModel
{
  /** The source model: the model itself, or the model a view shows. */
  public abstract XmlModel getModel();

  public XmlContext getContext()
  {
    return getModel().getContext();
  }

  public Document getDocument()
  {
    return getModel().getDocument();
  }

  public void acquireReadLock()
  {
    getModel().acquireReadLock();
  }

  public void releaseReadLock()
  {
    getModel().releaseReadLock();
  }

  public Selection getSelection()
  {
    return getModel().getSelection();
  }

  public XmlMetadataResolver getXmlMetadataResolver()
  {
    return getModel().getXmlMetadataResolver();
  }

  public XmlKey getNodeXmlKey(Node node)
  {
    return getModel().getNodeXmlKey(node);
  }

  public void insertNode(Node node, DomPosition position) throws XmlCommitException
  {
    getModel().insertNode(node, position);
  }

  public void startTransaction(String name)
  {
    getModel().startTransaction(name);
  }

  public void commitTransaction() throws XmlCommitException
  {
    getModel().commitTransaction();
  }

  public void rollbackTransaction()
  {
    getModel().rollbackTransaction();
  }

  public boolean isInTransaction()
  {
    return getModel().isInTransaction();
  }

  /** Listener hears each change of the source model's document. */
  public void addModelListener(XmlModelListener listener)
  {
    getModel().addModelListener(listener);
  }

  public void removeModelListener(XmlModelListener listener)
  {
    getModel().removeModelListener(listener);
  }
}
