/*
 * Opens the sample WebLogic project with WlSample.open and runs the deploy-to-EAR command on its
 * EAR profile. It then opens deploy/application.ear as a zip and checks it. text decodes one entry
 * as UTF-8. entries reads a nested JAR from that entry's bytes and lists its entry names one per
 * line. The second test first adds a database connection that has no password.
 */
package oracle.jdevimpl.deploy.weblogic.ear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Properties;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdevimpl.deploy.weblogic.WlSample;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job E3: the EAR packaged for WebLogic holds the EJB JAR with its weblogic-ejb-jar.xml, and
 * weblogic-application.xml with a JDBC module for the application's database connection and,
 * for the policies of its jazn-data.xml, the JPS listeners and migration parameters.
 */
class WeblogicAssemblerTest
{
  @TempDir
  Path tmp;

  /**
   * The sample folder is a child of the temp folder named wlapp, since the sample's project and
   * workspace files carry that name. It is set again before each test.
   */
  private Path dir;

  @BeforeEach
  void sampleFolderIsNamedLikeTheSample()
  {
    dir = tmp.resolve("wlapp");
  }

  @Test
  void packagesTheEjbJarWithItsWeblogicDescriptorAndTheEarWithAJdbcModule() throws Exception
  {
    // open sets deploy-async to false on the context, and the test relies on that to open the EAR
    // file as soon as the action returns.
    Context context = WlSample.open(dir);
    deployToEarFile(context);

    try (ZipFile ear = new ZipFile(dir.resolve("deploy/application.ear").toFile()))
    {
      // entries joins the names with newlines, so contains finds the descriptor's full path inside
      // the module JAR.
      assertTrue(entries(ear, "ejb.jar").contains("META-INF/weblogic-ejb-jar.xml"));
      String application = text(ear, "META-INF/weblogic-application.xml");
      // The match includes the generated indentation and line breaks, so any change in the XML's
      // formatting fails this check even when the content is the same.
      assertTrue(application.contains("<module>\n        <name>hrconn</name>\n        <type>JDBC</type>\n"
                                      + "        <path>META-INF/hrconn-jdbc.xml</path>\n    </module>"),
                 application);
      assertTrue(application.contains("<param-name>jps.policystore.migration</param-name>\n"
                                      + "        <param-value>MERGE</param-value>")
                 && application.contains("<listener-class>oracle.security.jps.wls.listeners."
                                         + "JpsApplicationLifecycleListener</listener-class>"),
                 application);
      // The JDBC file is read from the same path that the module entry above names.
      String jdbc = text(ear, "META-INF/hrconn-jdbc.xml");
      assertTrue(jdbc.contains("<url>jdbc:h2:mem:hr</url>") && jdbc.contains("<jndi-name>jdbc/hrconnDS</jndi-name>"),
                 jdbc);
    }
  }

  @Test
  void aConnectionWithNoPasswordGetsNoJdbcModule() throws Exception
  {
    Context context = WlSample.open(dir);
    // scott has a URL and a user but no password property. That is the case under test.
    Properties scott = new Properties();
    scott.setProperty("url", "jdbc:h2:mem:scott");
    scott.setProperty("user", "scott");
    AppDatabaseConnections.getAppDatabaseConnections(context).addConnection("scott", scott);
    deployToEarFile(context);

    try (ZipFile ear = new ZipFile(dir.resolve("deploy/application.ear").toFile()))
    {
      // getEntry returns null for an absent entry. The hrconn entry still being present shows that
      // module generation did run.
      assertNull(ear.getEntry("META-INF/scott-jdbc.xml"));
      assertNotNull(ear.getEntry("META-INF/hrconn-jdbc.xml"));
      // An indexOf of -1 means the name appears nowhere in the application descriptor.
      assertEquals(-1, text(ear, "META-INF/weblogic-application.xml").indexOf("scott"));
    }
  }

  private static void deployToEarFile(Context context)
  {
    // The command is looked up by its id string and performed on the given context.
    IdeAction.find(Ide.findCmdID("J2eeProfile.deployToEarFile")).performAction(context);
  }

  private static String text(ZipFile zip, String name) throws Exception
  {
    return new String(zip.getInputStream(zip.getEntry(name)).readAllBytes(), StandardCharsets.UTF_8);
  }

  private static String entries(ZipFile zip, String name) throws Exception
  {
    StringBuilder names = new StringBuilder();
    // A zip entry cannot be opened as a zip in place, so the nested JAR is read fully into memory
    // first. JarInputStream consumes a manifest stored at the start, and that manifest is not
    // listed.
    byte[] bytes = zip.getInputStream(zip.getEntry(name)).readAllBytes();
    try (JarInputStream jar = new JarInputStream(new ByteArrayInputStream(bytes)))
    {
      for (ZipEntry e = jar.getNextEntry(); e != null; e = jar.getNextEntry())
        names.append(e.getName()).append('\n');
    }
    return names.toString();
  }
}
