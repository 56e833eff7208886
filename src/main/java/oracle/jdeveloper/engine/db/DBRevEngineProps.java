/*
 * Typed static get/set pairs over a Namespace, each pair reading and writing one value under one
 * of the string key constants declared here. Getters only cast what is stored, so a value of
 * another type under a key raises ClassCastException when read.
 */
package oracle.jdeveloper.engine.db;

import java.sql.DatabaseMetaData;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.util.Namespace;

public class DBRevEngineProps   
{
  /**
   * Keys shared by the accessors below; code that writes the namespace directly must use the same
   * strings.
   */
  public final static String DATABASE_METADATA = "databaseMetadata";
  public final static String CHOSEN_TABLES = "chosenTables";
  public final static String CURR_CONN_NAME = "currConnName";
  public final static String CONTEXT = "CONTEXT";
  public final static String PROJECT = "PROJECT";
  public final static String BASE_PACKAGE = "BASE_PACKAGE";
  public final static String USE_SUB_PACKAGE = "USE_SUB_PACKAGE";
  public final static String LOG_TO_SYSTEM_OUT = "LOG_TO_SYSTEM_OUT";

  /**
   * The getter only casts the stored java.sql object and does not open or check a connection.
   */
  public static DatabaseMetaData getDatabaseMetaData(Namespace n)
  {
    return (DatabaseMetaData)n.get(DATABASE_METADATA);
  }

  public static void setDatabaseMetaData(Namespace n, DatabaseMetaData v)
  {
    n.put(DATABASE_METADATA, v);
  }

  public static Object[] getChosenTables(Namespace n)
  {
    return (Object[])n.get(CHOSEN_TABLES);
  }

  public static void setChosenTables(Namespace n, Object[] v)
  {
    n.put(CHOSEN_TABLES, v);
  }

  public static String getCurrConnName(Namespace n)
  {
    return (String)n.get(CURR_CONN_NAME);
  }

  public static void setCurrConnName(Namespace n, String v)
  {
    n.put(CURR_CONN_NAME, v);
  }

  public static Context getContext(Namespace n)
  {
    return (Context)n.get(CONTEXT);
  }

  public static void setContext(Namespace n, Context v)
  {
    n.put(CONTEXT, v);
  }

  /**
   * DBRevEngine reads the project through this getter when it initializes from a namespace.
   */
  public static Project getProject(Namespace n)
  {
    return (Project)n.get(PROJECT);
  }

  public static void setProject(Namespace n, Project v)
  {
    n.put(PROJECT, v);
  }

  public static String getBasePackage(Namespace n)
  {
    return (String)n.get(BASE_PACKAGE);
  }

  public static void setBasePackage(Namespace n, String v)
  {
    n.put(BASE_PACKAGE, v);
  }

  public static Boolean getUseSubPackage(Namespace n)
  {
    return (Boolean)n.get(USE_SUB_PACKAGE);
  }

  public static void setUseSubPackage(Namespace n, Boolean v)
  {
    n.put(USE_SUB_PACKAGE, v);
  }

  public static Boolean getLogToSystemOut(Namespace n)
  {
    return (Boolean)n.get(LOG_TO_SYSTEM_OUT);
  }

  public static void setLogToSystemOut(Namespace n, Boolean v)
  {
    n.put(LOG_TO_SYSTEM_OUT, v);
  }
}
