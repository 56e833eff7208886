// Stand-in for the host IDE class oracle.ide.model.TechnologyScope: the technologies a project uses.
package oracle.ide.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class TechnologyScope
{
  private final Set<TechId> m_ids = new LinkedHashSet<TechId>();

  public void add(TechId id)
  {
    m_ids.add(id);
  }

  public boolean contains(TechId id)
  {
    return m_ids.contains(id);
  }
}
