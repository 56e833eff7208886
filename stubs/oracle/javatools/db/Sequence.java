// Stand-in for the host IDE's database model class oracle.javatools.db.Sequence: a sequence with
// its start, increment and minimum.
package oracle.javatools.db;

import java.math.BigInteger;

public class Sequence extends SchemaObject
{
  private BigInteger m_startWith;
  private BigInteger m_incrementBy;
  private BigInteger m_minValue;

  public Sequence(String name, Schema schema)
  {
    super(name, schema);
  }

  public String getType()
  {
    return "SEQUENCE";
  }

  public void setStartWith(BigInteger startWith)
  {
    m_startWith = startWith;
  }

  public void setIncrementBy(BigInteger incrementBy)
  {
    m_incrementBy = incrementBy;
  }

  public void setMinValue(BigInteger minValue)
  {
    m_minValue = minValue;
  }
}
