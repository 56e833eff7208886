// Stand-in for the host IDE's database model class oracle.javatools.db.datatypes.DataTypeUsage: the
// data type of a column with its attributes (size, precision, scale).
package oracle.javatools.db.datatypes;

import java.util.HashMap;
import java.util.Map;

import oracle.javatools.db.DBObjectID;

public class DataTypeUsage
{
  private final DataType m_dataType;
  private final Map<String, Object> m_attributes = new HashMap<String, Object>();

  public DataTypeUsage(DataType dataType)
  {
    m_dataType = dataType;
  }

  public DBObjectID getDataTypeID()
  {
    return m_dataType.getID();
  }

  public Object getAttributeValue(String name)
  {
    return m_attributes.get(name);
  }

  public void setAttributeValue(String name, Object value)
  {
    m_attributes.put(name, value);
  }
}
