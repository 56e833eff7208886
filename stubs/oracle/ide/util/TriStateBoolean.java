// Stand-in for the host IDE class oracle.ide.util.TriStateBoolean: true, false or mixed (the state
// of a check box whose children are partly checked).
package oracle.ide.util;

public final class TriStateBoolean
{
  public static final TriStateBoolean TRUE = new TriStateBoolean("TRUE");
  public static final TriStateBoolean FALSE = new TriStateBoolean("FALSE");
  public static final TriStateBoolean MIXED = new TriStateBoolean("MIXED");

  private final String m_name;

  private TriStateBoolean(String name)
  {
    m_name = name;
  }

  public String toString()
  {
    return m_name;
  }
}
