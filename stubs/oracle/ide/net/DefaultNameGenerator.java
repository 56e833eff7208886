// Stand-in for the host IDE class oracle.ide.net.DefaultNameGenerator: the file names to try for a
// new file, base+ext first (when the start number is negative), then base1+ext, base2+ext, ...
package oracle.ide.net;

public class DefaultNameGenerator
{
  private final String m_base;
  private final String m_ext;
  private int m_next;

  public DefaultNameGenerator(String base, String ext, int start)
  {
    m_base = base;
    m_ext = ext;
    m_next = start;
  }

  public String nextName()
  {
    if (m_next < 0)
    {
      m_next = 1;
      return m_base + m_ext;
    }
    return m_base + (m_next++) + m_ext;
  }
}
