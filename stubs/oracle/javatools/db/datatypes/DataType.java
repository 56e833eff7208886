// Stand-in for the host IDE's database model class oracle.javatools.db.datatypes.DataType: a column
// data type by its name.
package oracle.javatools.db.datatypes;

import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;

public class DataType implements DBObject
{
  private final String m_name;

  public DataType(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public DBObjectID getID()
  {
    return new DBObjectID(this);
  }

  /** A use of the type without size, precision or scale. */
  public DataTypeUsage createDefaultUsage()
  {
    return new DataTypeUsage(this);
  }
}
