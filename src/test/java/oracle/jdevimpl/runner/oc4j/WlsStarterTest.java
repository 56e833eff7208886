package oracle.jdevimpl.runner.oc4j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.launcher.Launcher;
import oracle.ide.model.Project;
import oracle.jdeveloper.runner.JRunProcess;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The WebLogic starter: a hot redeploy onto the running server runs the admin command that
 * updates its configuration, as the server's admin account; the server's class path lies under
 * the bea.home setting.
 */
class WlsStarterTest
{
  @TempDir
  Path m_tmp;

  /** The admin.jar of the test's Oracle home: writes its arguments next to itself. */
  public static class Admin
  {
    public static void main(String[] args) throws Exception
    {
      Path jar = Paths.get(Admin.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      Files.writeString(jar.resolveSibling("admin-args.txt"), String.join(" ", args));
    }
  }

  @Test
  void hotRedeployUpdatesTheConfigAsTheAdminAndTheClassPathIsUnderTheBeaHome() throws Exception
  {
    Path home = EmbeddedServerRunTest.copy("oracle-home", m_tmp.resolve("oh"));
    EmbeddedServerRunTest.jar(home.resolve("jdev/lib/jdev-embedded-oc4j.jar"), home.resolve("jdev/lib/jdev-embedded-oc4j"), null);
    Path classes = Paths.get(Admin.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    EmbeddedServerRunTest.jar(home.resolve("j2ee/home/admin.jar"), classes, Admin.class.getName());
    Files.copy(home.resolve("j2ee/home/admin.jar"), home.resolve("j2ee/home/oc4j.jar"));
    System.setProperty("ide.oracle.home", home.toString());
    System.setProperty("ide.system.dir", m_tmp.resolve("system").toString());
    try
    {
      new Launcher(new PrintStream(new ByteArrayOutputStream(), true)).start();
      Project project = Launcher.openFolder(EmbeddedServerRunTest.copy("webapp", m_tmp.resolve("webapp")).toFile());
      Context context = new Context(null, Ide.getActiveWorkspace(), project, project);
      WlsStarter._curStarter = new WlsStarter(new Oc4jAdmin(new JRunProcess(context, project), project));
      WlsStarter starter = new WlsStarter(new Oc4jAdmin(new JRunProcess(context, project), project));
      starter.setPrepareMode(WlsStarter.PREPARE_HOT_REDEPLOY);

      // The running server is reused, so the new process is not started.
      assertFalse(starter.prepareToStart());
      assertEquals("fmwadmin welcome -updateConfig",
                   Files.readString(home.resolve("j2ee/home/admin-args.txt")).replaceFirst("^ormi://\\S+ ", ""));

      // The server's class path lies under the bea.home setting, in the platform's path form.
      System.setProperty("bea.home", home.toString());
      String[] classPath = starter.getClassPath().split(File.pathSeparator);
      assertEquals(16, classPath.length);
      assertEquals(home.resolve("wlserver_10.3/server/lib/weblogic.jar").toString(), classPath[7]);
    }
    finally
    {
      System.clearProperty("bea.home");
      WlsStarter._curStarter = null;
      System.clearProperty("ide.oracle.home");
      System.clearProperty("ide.system.dir");
    }
  }
}
