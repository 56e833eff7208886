package oracle.jdeveloper.engine;

/**
 * The database column types that Java types are stored in.
 */
public class MWDatabasePlatform
{
  private MWDatabasePlatform()
  {
  }

  /** The column type name for a Java type (a class name or a primitive), or null when it has none. */
  public static String jdbcTypeNameForJavaTypeNamed(String javaType)
  {
    if (javaType == null)
    {
      return null;
    }
    switch (javaType.trim())
    {
      case "java.lang.String": case "char": case "java.lang.Character":
        return "VARCHAR2";
      case "int": case "java.lang.Integer": case "short": case "java.lang.Short": case "byte":
      case "java.lang.Byte": case "long": case "java.lang.Long": case "java.math.BigInteger":
      case "java.math.BigDecimal": case "float": case "java.lang.Float": case "double":
      case "java.lang.Double": case "boolean": case "java.lang.Boolean":
        return "NUMBER";
      case "java.util.Date": case "java.sql.Date": case "java.util.Calendar":
        return "DATE";
      case "java.sql.Timestamp":
        return "TIMESTAMP";
      case "java.sql.Time":
        return "DATE";
      case "byte[]": case "java.lang.Byte[]": case "java.sql.Blob":
        return "BLOB";
      case "char[]": case "java.lang.Character[]": case "java.sql.Clob":
        return "CLOB";
      default:
        return null;
    }
  }
}
