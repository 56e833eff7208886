// Stand-in for the host IDE class oracle.bali.xml.grammar.AttributeDef: a schema attribute
// declaration.
package oracle.bali.xml.grammar;

import oracle.xml.parser.schema.XSDAttribute;

public class AttributeDef extends GrammarComponent
{
  private final XSDAttribute m_attribute;

  AttributeDef(XSDAttribute attribute)
  {
    m_attribute = attribute;
  }

  public String getName()
  {
    return m_attribute.getName();
  }

  public Annotation getAnnotation()
  {
    return new Annotation(m_attribute.getAnnotation());
  }

  public Type getType()
  {
    return (Type) of(m_attribute.getType());
  }

  public boolean isRequired()
  {
    return m_attribute.isRequired();
  }
}
