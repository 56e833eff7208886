// Stand-in for the host IDE class oracle.bali.xml.grammar.ElementDef: an element declaration, of a
// schema (a view of its xmlparserv2 XSDElement) or of a DTD (a name only).
package oracle.bali.xml.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.xml.parser.schema.XSDAttribute;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDNode;

public class ElementDef extends GrammarComponent
{
  private final XSDElement m_element;
  private final String m_name;

  public ElementDef(XSDElement element)
  {
    m_element = element;
    m_name = element.getName();
  }

  /** The declaration of an element of a DTD. */
  public ElementDef(String name)
  {
    m_element = null;
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public Annotation getAnnotation()
  {
    return new Annotation(m_element == null ? null : m_element.getAnnotation());
  }

  /** The type of the element, or null for an element of a DTD. */
  public Type getType()
  {
    return m_element == null ? null : (Type) of(m_element.getType());
  }

  public int getMinOccurs()
  {
    return m_element == null ? 1 : m_element.getMinOccurs();
  }

  /** The elements its content may hold. */
  public Collection getElementDefs()
  {
    if (m_element == null || m_element.getChildElements() == null)
    {
      return Collections.emptyList();
    }
    List<GrammarComponent> children = new ArrayList<GrammarComponent>();
    for (XSDNode child : m_element.getChildElements())
    {
      if (child instanceof XSDElement)
      {
        children.add(of(child));
      }
    }
    return children;
  }

  public Collection getAttributeDefs()
  {
    if (m_element == null || m_element.getAttributeDeclarations() == null)
    {
      return Collections.emptyList();
    }
    List<GrammarComponent> attributes = new ArrayList<GrammarComponent>();
    for (XSDAttribute attribute : m_element.getAttributeDeclarations())
    {
      attributes.add(of(attribute));
    }
    return attributes;
  }

  public AttributeDef getAttributeDefByName(String name)
  {
    for (Object a : getAttributeDefs())
    {
      if (name.equals(((AttributeDef) a).getName()))
      {
        return (AttributeDef) a;
      }
    }
    return null;
  }
}
