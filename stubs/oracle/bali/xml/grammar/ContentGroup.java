// Stand-in for the host IDE class oracle.bali.xml.grammar.ContentGroup: a schema model group
// (variety 7 sequence, 8 choice, 9 all) and its elements and nested groups.
package oracle.bali.xml.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.xml.parser.schema.XSDConstantValues;
import oracle.xml.parser.schema.XSDGroup;
import oracle.xml.parser.schema.XSDNode;

public class ContentGroup extends GrammarComponent
{
  public static final int SEQUENCE = 7;
  public static final int CHOICE = 8;
  public static final int ALL = 9;

  private final XSDGroup m_group;

  ContentGroup(XSDGroup group)
  {
    m_group = group;
  }

  public String getName()
  {
    return m_group.getName();
  }

  public Annotation getAnnotation()
  {
    return new Annotation(m_group.getAnnotation());
  }

  public int getVariety()
  {
    switch (m_group.getOrder())
    {
      case XSDConstantValues.CHOICE:
        return CHOICE;
      case XSDConstantValues.ALL:
        return ALL;
      default:
        return SEQUENCE;
    }
  }

  /** The element definitions and content groups of the group, in order. */
  public Collection getComponents()
  {
    List<GrammarComponent> components = new ArrayList<GrammarComponent>();
    if (m_group.getNodeVector() != null)
    {
      for (Object node : m_group.getNodeVector())
      {
        if (node instanceof XSDNode)
        {
          components.add(of((XSDNode) node));
        }
      }
    }
    return components;
  }
}
