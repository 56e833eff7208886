// Stand-in for the host IDE class oracle.bali.xml.grammar.GrammarComponent: a named part of a grammar
// (element, attribute, type, content group) with its annotation. The components of a schema are
// views of the xmlparserv2 schema nodes; one node gives one component.
package oracle.bali.xml.grammar;

import java.util.IdentityHashMap;
import java.util.Map;

import oracle.xml.parser.schema.XSDAttribute;
import oracle.xml.parser.schema.XSDComplexType;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDGroup;
import oracle.xml.parser.schema.XSDNode;

public abstract class GrammarComponent
{
  private static final Map<XSDNode, GrammarComponent> s_components = new IdentityHashMap<XSDNode, GrammarComponent>();

  public abstract String getName();

  public abstract Annotation getAnnotation();

  /** The component of a schema node (the same one each time), or null for null. */
  static synchronized GrammarComponent of(XSDNode node)
  {
    if (node == null)
    {
      return null;
    }
    GrammarComponent c = s_components.get(node);
    if (c == null)
    {
      if (node instanceof XSDElement)
      {
        c = new ElementDef((XSDElement) node);
      }
      else if (node instanceof XSDAttribute)
      {
        c = new AttributeDef((XSDAttribute) node);
      }
      else if (node instanceof XSDGroup)
      {
        c = new ContentGroup((XSDGroup) node);
      }
      else if (node instanceof XSDComplexType)
      {
        c = new ComplexType((XSDComplexType) node);
      }
      else
      {
        c = new Type(node);
      }
      s_components.put(node, c);
    }
    return c;
  }
}
