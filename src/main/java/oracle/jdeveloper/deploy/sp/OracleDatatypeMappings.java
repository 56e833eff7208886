package oracle.jdeveloper.deploy.sp;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The PL/SQL datatypes a Java type can be published as in a call spec. Java
 * types are named as {@link JavaTypes#toDisplayName} shows them, e.g.
 * "int", "java.lang.String", "byte[]". An array of a mapped type (the form an
 * OUT or IN OUT parameter takes) maps as its component type.
 */
public final class OracleDatatypeMappings
{
  private static final Map<String, List<String>> s_mappings = new HashMap<String, List<String>>();

  static
  {
    List<String> number = Arrays.asList("NUMBER", "INTEGER", "FLOAT", "REAL"); // NOT LOCALIZABLE
    for (String t : new String[] { "boolean", "char", "byte", "short", "int", "long", "float", "double",
                                   "java.lang.Boolean", "java.lang.Character", "java.lang.Byte",
                                   "java.lang.Short", "java.lang.Integer", "java.lang.Long",
                                   "java.lang.Float", "java.lang.Double", "java.math.BigDecimal",
                                   "oracle.sql.NUMBER" })
    {
      s_mappings.put(t, number);
    }
    s_mappings.put("java.lang.String", Arrays.asList("VARCHAR2", "CHAR", "LONG", "NVARCHAR2", "DATE", "ROWID"));
    s_mappings.put("oracle.sql.CHAR", Arrays.asList("VARCHAR2", "CHAR", "LONG", "ROWID"));
    s_mappings.put("java.sql.Date", Arrays.asList("DATE"));
    s_mappings.put("java.sql.Time", Arrays.asList("DATE"));
    s_mappings.put("java.sql.Timestamp", Arrays.asList("DATE", "TIMESTAMP"));
    s_mappings.put("oracle.sql.DATE", Arrays.asList("DATE"));
    s_mappings.put("byte[]", Arrays.asList("RAW", "LONG RAW"));
    s_mappings.put("oracle.sql.RAW", Arrays.asList("RAW", "LONG RAW"));
    s_mappings.put("oracle.sql.ROWID", Arrays.asList("ROWID"));
    s_mappings.put("java.sql.Blob", Arrays.asList("BLOB"));
    s_mappings.put("oracle.sql.BLOB", Arrays.asList("BLOB"));
    s_mappings.put("java.sql.Clob", Arrays.asList("CLOB", "NCLOB"));
    s_mappings.put("oracle.sql.CLOB", Arrays.asList("CLOB", "NCLOB"));
    s_mappings.put("oracle.sql.BFILE", Arrays.asList("BFILE"));
  }

  private OracleDatatypeMappings()
  {
  }

  /** @return the PL/SQL datatypes javaType maps to, the default first; empty when none */
  public static List<String> getPlsqlMappings(String javaType)
  {
    List<String> found = s_mappings.get(javaType);
    if (found == null && javaType.endsWith("[]"))
    {
      found = s_mappings.get(javaType.substring(0, javaType.length() - 2));
    }
    return found == null ? Collections.<String>emptyList() : found;
  }

  /** @return the default PL/SQL datatype of javaType, or null when it has none */
  public static String getDefaultPlsqlMapping(String javaType)
  {
    List<String> found = getPlsqlMappings(javaType);
    return found.isEmpty() ? null : found.get(0);
  }

  public static boolean hasPlsqlMapping(String javaType)
  {
    return !getPlsqlMappings(javaType).isEmpty();
  }
}
