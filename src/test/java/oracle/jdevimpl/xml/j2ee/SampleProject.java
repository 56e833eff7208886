package oracle.jdevimpl.xml.j2ee;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import oracle.ide.launcher.Launcher;
import oracle.ide.model.Project;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

/**
 * The sample web project of the J2EE descriptor tests (index.html, a page, a servlet source),
 * opened as the launcher opens a project folder, after the extension was started from its
 * manifest.
 */
public final class SampleProject
{
  private static final ByteArrayOutputStream s_out = new ByteArrayOutputStream();
  private static Launcher s_launcher;

  private SampleProject()
  {
  }

  /** Copies the sample into dir and opens dir as the active workspace and project. */
  public static Project open(Path dir) throws Exception
  {
    copy(dir);
    return Launcher.openFolder(dir.toFile());
  }

  /** Copies the sample into dir. */
  public static void copy(Path dir) throws Exception
  {
    start();
    PanelDriver.copy(SampleProject.class.getResource("webapp"), dir);
  }

  /** Runs a command of the launcher, as from the command line; what it printed. */
  public static synchronized String execute(String... args) throws Exception
  {
    start();
    s_out.reset();
    s_launcher.execute(args);
    return s_out.toString(StandardCharsets.UTF_8);
  }

  /** Starts the extension from its manifest, once for all tests. */
  public static synchronized void start() throws Exception
  {
    if (s_launcher == null)
    {
      s_launcher = new Launcher(new PrintStream(s_out, true, StandardCharsets.UTF_8));
      s_launcher.start();
    }
  }
}
