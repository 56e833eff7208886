package oracle.jdeveloper.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.launcher.Launcher;
import oracle.ide.model.Project;
import oracle.jdeveloper.db.AppDatabaseConnections;

/**
 * The EJB tests' project: the program started once from its manifest, and a folder (a copy of a
 * sample under the test resources oracle/jdeveloper/ejb/, or empty) opened as the active workspace
 * and project, as the launcher opens one.
 */
public final class EjbTestProject
{
  private static final ByteArrayOutputStream s_out = new ByteArrayOutputStream();
  private static Launcher s_launcher;

  private EjbTestProject()
  {
  }

  /** The launcher that started the program; its output goes to output(). */
  public static synchronized Launcher launcher() throws Exception
  {
    if (s_launcher == null)
    {
      s_launcher = new Launcher(new PrintStream(s_out, true, StandardCharsets.UTF_8));
      s_launcher.start();
    }
    return s_launcher;
  }

  /** What the launcher printed since the last call. */
  public static synchronized String output()
  {
    String text = s_out.toString(StandardCharsets.UTF_8);
    s_out.reset();
    return text;
  }

  /** Runs one launcher command, as its command line gives it, and returns what it printed. */
  public static String execute(String... args) throws Exception
  {
    launcher().execute(args);
    return output();
  }

  /** What the command printed on standard error (where messages go without a screen). */
  public static String errors(String... args) throws Exception
  {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream old = System.err;
    System.setErr(new PrintStream(err, true, StandardCharsets.UTF_8));
    try
    {
      execute(args);
    }
    finally
    {
      System.setErr(old);
    }
    return err.toString(StandardCharsets.UTF_8);
  }

  /**
   * An in-memory database of that name (its metadata read the way the EJB tools expect), made by
   * the statements, and a database connection of that name in the project's application; the
   * caller closes the returned connection, which keeps the database.
   */
  public static Connection database(Project project, String name, String sql) throws SQLException
  {
    Properties connection = new Properties();
    connection.setProperty("url", "jdbc:h2:mem:" + name + ";OLD_INFORMATION_SCHEMA=TRUE");
    connection.setProperty("user", "sa");
    connection.setProperty("password", "");
    AppDatabaseConnections.getAppDatabaseConnections(context(project)).addConnection(name, connection);
    Connection open = DriverManager.getConnection(connection.getProperty("url"), connection);
    open.createStatement().execute(sql);
    return open;
  }

  /**
   * Opens the empty folder as a project whose database of that name is made by sql, and makes CMP
   * entity beans of the tables (comma-separated) with the gallery's wizard.
   */
  public static Project cmpEntitiesFromTables(Path folder, String name, String sql, String tables) throws Exception
  {
    Project project = open(folder, null);
    try (Connection connection = database(project, name, sql))
    {
      execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.EntitiesFromTablesWizard$Cmp", folder.toString(), name,
              "Query," + tables + ",>");
    }
    return project;
  }

  /** Opens folder (filled first with a copy of the named sample, unless sample is null). */
  public static Project open(Path folder, String sample) throws Exception
  {
    launcher();
    copy(folder, sample);
    return Launcher.openFolder(folder.toFile());
  }

  /** Fills folder with a copy of the named sample (nothing for null). */
  public static void copy(Path folder, String sample) throws Exception
  {
    Files.createDirectories(folder);
    if (sample != null)
    {
      Path from = Paths.get(EjbTestProject.class.getResource(sample).toURI());
      try (Stream<Path> files = Files.walk(from))
      {
        files.forEach(f -> copyFile(f, folder.resolve(from.relativize(f).toString())));
      }
    }
  }

  private static void copyFile(Path from, Path to)
  {
    try
    {
      if (Files.isDirectory(from))
      {
        Files.createDirectories(to);
      }
      else
      {
        Files.copy(from, to);
      }
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  /** The context of the project, with the project as its element. */
  public static Context context(Project project)
  {
    return new Context(null, Ide.getActiveWorkspace(), project, project);
  }

  public static String read(Path file) throws IOException
  {
    return Files.readString(file);
  }

  /** Compiles the .java files under root against the test class path; fails on any error. */
  public static void compile(Path root, Path out) throws IOException
  {
    List<String> args = new ArrayList<String>(List.of("-proc:none", "-d", out.toString(), "-cp",
                                                       System.getProperty("java.class.path")));
    try (Stream<Path> files = Files.walk(root))
    {
      files.filter(f -> f.toString().endsWith(".java")).forEach(f -> args.add(f.toString()));
    }
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])),
                 "the generated sources compile");
  }
}
