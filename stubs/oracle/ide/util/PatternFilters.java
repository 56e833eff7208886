// Stand-in for the host IDE class oracle.ide.util.PatternFilters: the include and exclude patterns
// of a content set, in order.
package oracle.ide.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatternFilters
{
  private final List<PatternFilter> m_filters = new ArrayList<PatternFilter>();

  public void addInclude(String pattern)
  {
    m_filters.add(new PatternFilter(pattern, true));
  }

  public void addExclude(String pattern)
  {
    m_filters.add(new PatternFilter(pattern, false));
  }

  public PatternFilter[] getFilters()
  {
    return m_filters.toArray(new PatternFilter[m_filters.size()]);
  }

  /** Replaces the filters; null clears them. */
  public void setFilters(PatternFilter[] filters)
  {
    m_filters.clear();
    if (filters != null)
    {
      m_filters.addAll(Arrays.asList(filters));
    }
  }
}
