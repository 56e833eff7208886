// Stand-in for the host IDE class oracle.bali.xml.grammar.ComplexType: a schema complex type, its
// base type and its content group.
package oracle.bali.xml.grammar;

import oracle.xml.parser.schema.XSDComplexType;

public class ComplexType extends Type
{
  ComplexType(XSDComplexType node)
  {
    super(node);
  }

  private XSDComplexType getNode()
  {
    return (XSDComplexType) m_node;
  }

  public Type getBaseType()
  {
    return (Type) of(getNode().getBaseType());
  }

  public ContentGroup getContentGroup()
  {
    return (ContentGroup) of(getNode().getGroup());
  }

  public int getVariety()
  {
    if (getNode().isSimpleContent())
    {
      return SIMPLE_CONTENT;
    }
    return getContentGroup() == null || getContentGroup().getComponents().isEmpty() ? EMPTY : ELEMENT_ONLY;
  }
}
