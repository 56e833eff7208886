// Stand-in for the host IDE class oracle.bali.xml.metadata.XmlKey: the metadata key of an element
// (its path of qualified names from the root) or of an attribute of the last element on the path.
// Its node type is the DOM one (Node.ELEMENT_NODE or Node.ATTRIBUTE_NODE).
package oracle.bali.xml.metadata;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

public abstract class XmlKey
{
  /** The element path, the root first. */
  public abstract List<QualifiedName> getElementQNamePath();

  /** The attribute's name; null for an element key. */
  public abstract QualifiedName getAttributeQName();

  public short getNodeType()
  {
    return getAttributeQName() != null ? Node.ATTRIBUTE_NODE : Node.ELEMENT_NODE;
  }

  /** The name of the attribute, or of the last element on the path. */
  public String getLocalName()
  {
    QualifiedName name = getName();
    return name == null ? null : name.getName();
  }

  public String getNamespace()
  {
    QualifiedName name = getName();
    return name == null ? null : name.getNamespace();
  }

  private QualifiedName getName()
  {
    if (getAttributeQName() != null)
    {
      return getAttributeQName();
    }
    List<QualifiedName> path = getElementQNamePath();
    return path.isEmpty() ? null : path.get(path.size() - 1);
  }

  public String toString()
  {
    return getElementQNamePath() + (getAttributeQName() == null ? "" : "@" + getAttributeQName());
  }
}
