// Stand-in for the host IDE class oracle.ide.util.VersionNumber: a dotted version ("10.1.3.0.0")
// compared part by part, missing parts counting as 0.
package oracle.ide.util;

public class VersionNumber
{
  private final String m_version;
  private final int[] m_parts;

  public VersionNumber(String version)
  {
    m_version = version.trim();
    String[] parts = m_version.split("\\.");
    m_parts = new int[parts.length];
    for (int i = 0; i < parts.length; i++)
    {
      String digits = parts[i].replaceAll("\\D.*", "");
      m_parts[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
  }

  public int compareTo(VersionNumber other)
  {
    for (int i = 0; i < Math.max(m_parts.length, other.m_parts.length); i++)
    {
      int a = i < m_parts.length ? m_parts[i] : 0;
      int b = i < other.m_parts.length ? other.m_parts[i] : 0;
      if (a != b)
      {
        return Integer.compare(a, b);
      }
    }
    return 0;
  }

  /** True when this version is later than other; any version is later than an unknown (null). */
  public boolean isAfter(VersionNumber other)
  {
    return isAfter(other, false);
  }

  /** Like isAfter(other), also true for the same version when orEqual. */
  public boolean isAfter(VersionNumber other, boolean orEqual)
  {
    if (other == null)
    {
      return true;
    }
    int c = compareTo(other);
    return c > 0 || orEqual && c == 0;
  }

  public boolean equals(Object o)
  {
    return o instanceof VersionNumber && compareTo((VersionNumber) o) == 0;
  }

  public int hashCode()
  {
    return m_version.hashCode();
  }

  public String toString()
  {
    return m_version;
  }
}
