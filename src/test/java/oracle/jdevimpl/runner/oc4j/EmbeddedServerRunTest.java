package oracle.jdevimpl.runner.oc4j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.evermind.server.ApplicationServer;

import oracle.ide.launcher.Launcher;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs G3 and G2: the start creates the default embedded-server instance from the Oracle home
 * (ide.oracle.home, made here from the sample under src/test/resources with the stand-in server
 * as oc4j.jar and admin.jar), then the Run action runs the sample web project's welcome page
 * (index.html, through web.xml) on it, further runs (a servlet's source, a JSP page) redeploy into
 * the running server, and the Terminate action stops it, also while it is still starting; the
 * browser shows each page run. A servlet class that no servlet mapping names is refused.
 */
class EmbeddedServerRunTest
{
  @TempDir
  static Path s_tmp;

  private static Launcher s_launcher;
  private static File s_config;
  private static String s_rmiAtStart;

  @BeforeAll
  static void start() throws Exception
  {
    Path home = copy("oracle-home", s_tmp.resolve("oh"));
    jar(home.resolve("jdev/lib/jdev-embedded-oc4j.jar"), home.resolve("jdev/lib/jdev-embedded-oc4j"), null);
    Path server = Paths.get(ApplicationServer.class.getResource("ApplicationServer.class").toURI());
    jar(home.resolve("j2ee/home/oc4j.jar"), server.getParent().getParent().getParent().getParent(),
        ApplicationServer.class.getName());
    Files.copy(home.resolve("j2ee/home/oc4j.jar"), home.resolve("j2ee/home/admin.jar"));
    System.setProperty("ide.oracle.home", home.toString());
    System.setProperty("ide.system.dir", s_tmp.resolve("system").toString());
    s_config = s_tmp.resolve("system/oracle.j2ee/embedded-oc4j/config").toFile();

    s_launcher = new Launcher(new PrintStream(new ByteArrayOutputStream(), true));
    s_launcher.start();
    // What a run as the first command would find.
    s_rmiAtStart = new File(s_config, "rmi.xml").isFile() ? read(new File(s_config, "rmi.xml")) : "";
  }

  @AfterAll
  static void stop() throws Exception
  {
    s_launcher.execute(new String[] { "run", "RunManager.Terminate", s_tmp.toString() });
    System.clearProperty("ide.oracle.home");
    System.clearProperty("ide.system.dir");
  }

  @Test
  void theStartCreatesTheDefaultInstanceWithTheEmbeddedPorts() throws Exception
  {
    assertTrue(new File(s_config, "server.xml").isFile());
    assertTrue(s_rmiAtStart.contains("port=\"23891\""), s_rmiAtStart);
    assertTrue(read(new File(s_config, "default-web-site.xml")).contains("port=\"8988\""));
    // The template's jps-config.xml was configured before: configured again, it keeps one admin user.
    assertEquals(1, read(new File(s_config, "jps-config.xml")).split("\"admin.user.name\"", -1).length - 1);
    // While the default instance exists, its create command is disabled.
    assertEquals(1, s_launcher.execute(new String[] { "run", "Embedded-oc4j-create-default-instance", s_tmp.toString() }));
  }

  @Test
  void runServesTheWelcomePageAServletAndAJspAtTheReportedUrlsUntilTerminated() throws Exception
  {
    Path project = copy("webapp", s_tmp.resolve("webapp"));
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    System.setOut(new PrintStream(new TeeStream(stdout, log), true));
    try
    {
      assertEquals(0, s_launcher.execute(new String[] { "run", "RunManager.Run", project.toString(),
                                                        project.resolve("public_html/WEB-INF/web.xml").toString() }));
      URL url = null;
      String page = null;
      for (int i = 0; i < 300 && page == null; i++)
      {
        Matcher reported = Pattern.compile("http://\\S+/webapp/index\\.html").matcher(log.toString(StandardCharsets.UTF_8));
        url = reported.find() ? new URL(reported.group()) : null;
        page = url != null ? get(url) : null;
        Thread.sleep(page == null ? 100 : 0);
      }
      assertTrue(page != null && page.contains("Hello from the embedded server"), log.toString(StandardCharsets.UTF_8));
      waitFor(log, "Browser: " + url + ": 200 OK, title \"Sample\"");
      assertTrue(read(new File(s_config, "server.xml")).contains("current-workspace-app"));
      // The workspace sets no policy store, so the IDE's default one under the system folder.
      assertTrue(read(new File(s_config, "policy-accessor-config.xml")).contains("DefaultDomain/oracle/store/gmds"));

      // A second run while the server runs redeploys into it: a servlet's source, compiled first,
      // answers at its mapping.
      assertEquals(0, s_launcher.execute(new String[] { "run", "RunManager.Run", project.toString(),
                                                        project.resolve("src/sample/HelloServlet.java").toString() }));
      assertTrue(log.toString(StandardCharsets.UTF_8).contains("-updateConfig"));
      waitFor(log, "Browser: " + new URL(url, "hello") + ": 200 OK, title \"Hello\"");
      // A page under the HTML root runs, a JSP with its expressions evaluated; the context root
      // shows the welcome file.
      assertEquals(0, s_launcher.execute(new String[] { "run", "RunManager.Run", project.toString(),
                                                        project.resolve("public_html/price.jsp").toString() }));
      waitFor(log, "Browser: " + new URL(url, "price.jsp") + ": 200 OK, title \"Price 42\"");
      assertTrue(get(new URL(url, "/webapp/")).contains("Hello from the embedded server"));

      assertEquals(0, s_launcher.execute(new String[] { "run", "RunManager.Terminate", project.toString() }));
      URL stopped = url;
      assertThrows(ConnectException.class, () -> get(stopped));
      assertFalse(read(new File(s_config, "server.xml")).contains("current-workspace-app"));
      assertTrue(log.toString(StandardCharsets.UTF_8).contains("-shutdown"));
    }
    finally
    {
      System.setOut(stdout);
    }
  }

  @Test
  void eachRunOfAChangedServletRedeploysItsNewClass() throws Exception
  {
    Path project = copy("webapp", Files.createDirectories(s_tmp.resolve("redeploy")).resolve("webapp"));
    Path source = project.resolve("src/sample/HelloServlet.java");
    String original = read(source.toFile());
    URL url = new URL("http://localhost:8988/webapp/hello?name=Ann");
    try
    {
      for (int i = 0; i < 6; i++)
      {
        Files.writeString(source, original.replace("Hello, ", "Hello " + i + ", "));
        assertEquals(0, s_launcher.execute(new String[] { "run", "RunManager.Run", project.toString(), source.toString() }));
        // The listeners of the servers that ran before are finalized while this one starts.
        System.gc();
        System.runFinalization();
        String page = null;
        for (int wait = 0; wait < 100 && (page == null || !page.contains("Hello " + i + ", Ann")); wait++)
        {
          Thread.sleep(100);
          try
          {
            page = get(url);
          }
          catch (ConnectException e)
          {
            // The server is binding its sites again.
          }
        }
        assertTrue(page != null && page.contains("Hello " + i + ", Ann"), i + ": " + page);
      }
    }
    finally
    {
      s_launcher.execute(new String[] { "run", "RunManager.Terminate", project.toString() });
    }
  }

  @Test
  void terminateWhileTheServerIsStillStartingEndsIt() throws Exception
  {
    Path project = copy("webapp", Files.createDirectories(s_tmp.resolve("starting")).resolve("webapp"));
    // The server's VM waits for a debugger before its main: it is still starting when terminated.
    Path jpr = project.resolve("webapp.jpr");
    Files.writeString(jpr, read(jpr.toFile()).replace("VMOptions<",
                                                      "VMOptions -agentlib:jdwp=transport=dt_socket,server=y,suspend=y,address=localhost:0<"));
    assertEquals(0, s_launcher.execute(new String[] { "run", "RunManager.Run", project.toString(),
                                                      project.resolve("public_html/WEB-INF/web.xml").toString() }));
    try
    {
      assertEquals(0, assertTimeoutPreemptively(Duration.ofSeconds(30), () ->
        s_launcher.execute(new String[] { "run", "RunManager.Terminate", project.toString() })));
    }
    finally
    {
      ProcessHandle.current().descendants().forEach(ProcessHandle::destroyForcibly);
    }
  }

  @Test
  void aServletClassThatNoServletMappingNamesIsRefusedWithAMessage() throws Exception
  {
    Path project = copy("webapp", Files.createDirectories(s_tmp.resolve("other")).resolve("webapp"));
    Files.createDirectories(project.resolve("src"));
    Files.writeString(project.resolve("src/NotMapped.java"), "public class NotMapped extends javax.servlet.http.HttpServlet {}");
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    System.setOut(new PrintStream(log, true));
    try
    {
      assertEquals(1, s_launcher.execute(new String[] { "run", "RunManager.Run", project.toString(),
                                                        project.resolve("src/NotMapped.java").toString() }));
    }
    finally
    {
      System.setOut(stdout);
    }
    assertTrue(log.toString(StandardCharsets.UTF_8).contains("No servlet mapping of web.xml names NotMapped"));
  }

  /** Waits up to ten seconds for text in log. */
  private static void waitFor(ByteArrayOutputStream log, String text) throws InterruptedException
  {
    for (int i = 0; i < 100 && !log.toString(StandardCharsets.UTF_8).contains(text); i++)
    {
      Thread.sleep(100);
    }
    assertTrue(log.toString(StandardCharsets.UTF_8).contains(text), log.toString(StandardCharsets.UTF_8));
  }

  /** The page at url, or null while the server does not answer it with 200. */
  private static String get(URL url) throws IOException
  {
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try
    {
      return connection.getResponseCode() == 200
        ? new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : null;
    }
    finally
    {
      connection.disconnect();
    }
  }

  private static String read(File file) throws IOException
  {
    return Files.readString(file.toPath());
  }

  /** Copies the sample folder of this package named name to target. */
  static Path copy(String name, Path target) throws Exception
  {
    Path source = Paths.get(EmbeddedServerRunTest.class.getResource(name).toURI());
    try (Stream<Path> paths = Files.walk(source))
    {
      for (Path path : paths.collect(Collectors.toList()))
      {
        Files.copy(path, target.resolve(source.relativize(path).toString()));
      }
    }
    return target;
  }

  /** Writes the files under dir (or, with a main class, its classes named after it) to jar. */
  static void jar(Path jar, Path dir, String mainClass) throws Exception
  {
    Manifest manifest = new Manifest();
    manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
    if (mainClass != null)
    {
      manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, mainClass);
      // The server's servlet container: the jars of this class path.
      List<String> classPath = new ArrayList<>();
      for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
      {
        classPath.add(new File(entry).toURI().toString());
      }
      manifest.getMainAttributes().put(Attributes.Name.CLASS_PATH, String.join(" ", classPath));
    }
    String prefix = mainClass == null ? "" : mainClass.replace('.', '/');
    try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar), manifest);
         Stream<Path> paths = Files.walk(mainClass == null ? dir : dir.resolve(prefix).getParent()))
    {
      List<Path> files = paths.filter(Files::isRegularFile).collect(Collectors.toList());
      for (Path file : files)
      {
        String entry = dir.relativize(file).toString().replace(File.separatorChar, '/');
        if (entry.startsWith(prefix))
        {
          out.putNextEntry(new JarEntry(entry));
          out.write(Files.readAllBytes(file));
          out.closeEntry();
        }
      }
    }
  }

  private static final class TeeStream extends OutputStream
  {
    private final OutputStream m_first;
    private final OutputStream m_second;

    TeeStream(OutputStream first, OutputStream second)
    {
      m_first = first;
      m_second = second;
    }

    @Override
    public synchronized void write(int b) throws IOException
    {
      m_first.write(b);
      m_second.write(b);
    }
  }
}
