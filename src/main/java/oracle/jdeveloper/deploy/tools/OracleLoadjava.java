package oracle.jdeveloper.deploy.tools;

import java.io.File;
import java.io.PrintWriter;
import java.net.URISyntaxException;
import java.net.URL;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.aurora.server.tools.loadjava.DatabaseOptions;
import oracle.aurora.server.tools.loadjava.LoadJava;
import oracle.aurora.server.tools.loadjava.LoadJavaMain;
import oracle.aurora.server.tools.loadjava.ToolsException;
import oracle.ide.Context;
import oracle.ide.net.URLTempFile;
import oracle.ide.nulls.DefaultPrintWriter;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.adapter.DatabaseProvider;
import oracle.jdevimpl.deploy.res.ToolsArb;

/**
 * Runs loadjava in-process against a named IDE database connection.
 */
public final class OracleLoadjava
{
  
  public static void deploy(String connectionType,
                            String connection,
                            LoadjavaOptions options,
                            URL jarURL,
                            PrintWriter out)
    throws SQLException, UnsatisfiedLinkError, ToolsException, ConnectionException
  {
    // A file: URL is loaded straight from its path with no temporary copy.
    if (jarURL.getProtocol().equalsIgnoreCase("file"))
    {
      // If this is a local file, just call the file name version of this method.
      String tempJarFile;
      try
      {
        tempJarFile = new File(jarURL.toURI()).getPath();
      }
      catch (URISyntaxException e)
      {
        tempJarFile = jarURL.getPath();
      }
      catch (IllegalArgumentException e)
      {
        tempJarFile = jarURL.getPath();
      }
      OracleLoadjava.deploy(connectionType,
                            connection,
                            options,
                            tempJarFile,
                            out);
    }
    else
    {
      // We "cache" jars with non-'file:' urls locally.
      // Then, we call the file name version of this method.
      out = (out != null) ? out : new DefaultPrintWriter();
      // Non-file URLs are first copied to a local temporary file, because loadjava is given a file
      // path.
      URLTempFile utf = new URLTempFile(jarURL);
      File tempJarFile = utf.getFile();
      String tempJarFileName = tempJarFile.getAbsolutePath();
      out.println(ToolsArb.format(30, jarURL.toString()));
      OracleLoadjava.deploy(connectionType,
                            connection,
                            options,
                            tempJarFileName,
                            out);
    }
  }
  
  public static void deploy(String connectionType,
                            String connection,
                            LoadjavaOptions options,
                            File jarFile,
                            PrintWriter out)
    throws SQLException, UnsatisfiedLinkError, ConnectionException, ToolsException
  {
    deploy(connectionType, connection, options, jarFile.getAbsolutePath(), out);
  }

  /**
   * The jar name is appended last, after all options. The same argument array, including the
   * password, is parsed twice: once for what to load and once for the database login.
   */
  public static void deploy(String connectionType,
                            String connection,
                            LoadjavaOptions options,
                            String jarFileName,
                            PrintWriter out)
    throws SQLException, UnsatisfiedLinkError, ToolsException, ConnectionException
  {
    // Convert the connection name into a JDBC connect string
    String connect = toJdbcConnectString(connectionType, connection);
    // Determine whether or not this is a thin driver connection or not.
    boolean isJdbcThin = isJdbcThinDriver(connectionType, connection);
    List  listArgs = options.toList(connect, isJdbcThin);
    
    // Add in the jar file arg
    listArgs.add(jarFileName);
    
    String[] argsStr = (String[])listArgs.toArray(new String[0]);
    // Parse the args, collect info about what to load, where to load it,
    // etc.
    LoadJavaMain ljm = new LoadJavaMain();
    LoadJava     lj = ljm.parseArgs(argsStr);
    // Parse the JDBC URL and/or login info and pass this on to the
    // LoadJava instance
    DatabaseOptions dbOptions = new DatabaseOptions();
    dbOptions.parseArgs(argsStr);
    lj.setDatabase(dbOptions);
    
    // A null writer is replaced so output and progress messages never fail.
    out = (out != null) ? out : new DefaultPrintWriter();
    lj.setOutput(out);
    
    // Add a line telling us the user is loading the jar into the
    // connection.
    out.println(ToolsArb.format(28, connection));
    // Log the options that will be executed (with no password)
    List  listNoPassArgs = options.toList(null, isJdbcThin);
    for (Iterator i = listNoPassArgs.iterator(); i.hasNext(); )
    {
      out.print(i.next());
      out.print(" ");
    }
    out.println();
    
    // Now run the whole thing
    lj.process();
    
    // Add a line telling us that the loading operation is complete
    out.println(ToolsArb.getString(29));
  }
  
  public static String toJdbcConnectString(String connectionType, String connection)
    throws SQLException, ConnectionException
  {
    DatabaseConnections dbconns;
    if (connectionType.equals("App"))
    {
      dbconns = AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
    }
    else
    {
      dbconns = DatabaseConnections.getInstance();
    }
    DatabaseProvider dbpro = (DatabaseProvider)dbconns.getReferenceable(connection);
    String url = dbpro.getConnectionURL();
    String user = dbpro.getProperty("user");
    String pass = dbpro.getProperty("password");
    
    StringBuffer cs = new StringBuffer();
    cs.append(user).append("/");
    cs.append(pass).append("@");
    
    // Convert from something like:
    //  url: "jdbc:oracle:oci8:@oci8"
    // to...
    //  connect string: "user/password@oci8:203.0.113.10:1521:o901"
    int index = url.indexOf("@");
    // With no '@', or an '@' at position 0, the whole URL is appended unchanged.
    cs.append((index > 0) ? url.substring(index + 1) : url);
    
    return cs.toString();
  }
  
  /**
   * Any driver type other than exactly "oci8", including a missing property, counts as thin.
   */
  public static boolean isJdbcThinDriver(String connectionType, String connection)
   throws ConnectionException
  {
    DatabaseConnections dc;
    
    if (connectionType.equals("App"))
    {
      dc = AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
    }
    else
    {
      dc = DatabaseConnections.getInstance();
    }
    Properties props = dc.getProperties(connection);
    String  jdbcType = props.getProperty("oraDriverType");
    
    return !"oci8".equals(jdbcType);
  }
}
