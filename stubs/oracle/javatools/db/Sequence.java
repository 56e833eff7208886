// Stand-in for the host IDE's database model class oracle.javatools.db.Sequence: a sequence (its
// start, increment and minimum are not kept).
package oracle.javatools.db;

import java.math.BigInteger;

public class Sequence extends SchemaObject
{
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
  }

  public void setIncrementBy(BigInteger incrementBy)
  {
  }

  public void setMinValue(BigInteger minValue)
  {
  }
}
