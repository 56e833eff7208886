// Stand-in for the host IDE's database model class oracle.javatools.db.datatypes.DataTypeHelper:
// reads the attributes of a data type usage.
package oracle.javatools.db.datatypes;

public final class DataTypeHelper
{
  private DataTypeHelper()
  {
  }

  /** The attribute ("size", "precision", "scale") as text, or null when it is not set. */
  public static String getStringAttributeValue(DataTypeUsage usage, String name)
  {
    Object value = usage.getAttributeValue(name);
    return value == null ? null : value.toString();
  }
}
