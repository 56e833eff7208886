// Stand-in for the host IDE class oracle.bali.xml.grammar.Grammar: the grammar of one target
// namespace: its global element definitions.
package oracle.bali.xml.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class Grammar
{
  private final String m_targetNamespace;
  private final Collection<ElementDef> m_elementDefs;

  public Grammar(String targetNamespace, Collection<? extends ElementDef> elementDefs)
  {
    m_targetNamespace = targetNamespace;
    m_elementDefs = Collections.unmodifiableCollection(new ArrayList<ElementDef>(elementDefs));
  }

  public String getTargetNamespace()
  {
    return m_targetNamespace;
  }

  public Collection<ElementDef> getElementDefs()
  {
    return m_elementDefs;
  }

  /** The global element of that local name, or null. */
  public ElementDef getElementDefByName(String name)
  {
    for (ElementDef def : m_elementDefs)
    {
      if (name.equals(def.getName()))
      {
        return def;
      }
    }
    return null;
  }
}
