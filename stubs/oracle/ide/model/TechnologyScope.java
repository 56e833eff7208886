// Stand-in for the host IDE class oracle.ide.model.TechnologyScope: the technologies a project uses;
// nothing adds any here, so it holds none.
package oracle.ide.model;

public class TechnologyScope
{
  public boolean contains(TechId id)
  {
    return false;
  }
}
