// Stand-in for the host IDE class oracle.ide.util.PatternFilter: one include or exclude pattern of a
// content set ("**" for all, a trailing "/" for a folder's contents).
package oracle.ide.util;

public class PatternFilter
{
  private final String m_pattern;
  private final boolean m_include;

  public PatternFilter(String pattern, boolean include)
  {
    m_pattern = pattern;
    m_include = include;
  }

  public boolean isInclude()
  {
    return m_include;
  }

  public boolean isExclude()
  {
    return !m_include;
  }

  public boolean equals(Object o)
  {
    return o instanceof PatternFilter && ((PatternFilter) o).m_include == m_include
      && ((PatternFilter) o).m_pattern.equals(m_pattern);
  }

  public int hashCode()
  {
    return m_pattern.hashCode();
  }

  public String toString()
  {
    return (m_include ? "include " : "exclude ") + m_pattern;
  }
}
