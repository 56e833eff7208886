// Stand-in for the host IDE class oracle.bali.xml.grammar.Type: a schema type; its variety is 0 for a
// simple type, 3 for empty, 4 for element-only, 5 for simple and 6 for mixed content.
package oracle.bali.xml.grammar;

import oracle.xml.parser.schema.XSDNode;
import oracle.xml.parser.schema.XSDSimpleType;

public class Type extends GrammarComponent
{
  public static final int SIMPLE = 0;
  public static final int EMPTY = 3;
  public static final int ELEMENT_ONLY = 4;
  public static final int SIMPLE_CONTENT = 5;
  public static final int MIXED = 6;

  protected final XSDNode m_node;

  Type(XSDNode node)
  {
    m_node = node;
  }

  public String getName()
  {
    return m_node.getName();
  }

  public String getTargetNamespace()
  {
    return m_node.getTargetNS();
  }

  public Annotation getAnnotation()
  {
    return new Annotation(m_node.getAnnotation());
  }

  public int getVariety()
  {
    return m_node instanceof XSDSimpleType ? SIMPLE : MIXED;
  }
}
