/*
 * Checks that starting the launcher initializes the addins named in its manifest, and that the
 * list command then reports them along with a mapping to an implementation class. All output is
 * captured in memory.
 */
package oracle.ide.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** Job A1: the launcher starts the extension from its manifest and lists what it registered. */
class LauncherTest
{
  @Test
  void startInitializesTheManifestAddinsAndListShowsWhatTheyRegistered() throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The print stream flushes automatically and uses UTF-8, the same charset the output is
    // decoded with below.
    Launcher launcher = new Launcher(new PrintStream(bytes, true, StandardCharsets.UTF_8));

    launcher.start();
    int status = launcher.execute(new String[] { "list" });

    String out = bytes.toString(StandardCharsets.UTF_8);
    // Status 0 is the success result expected from list.
    assertEquals(0, status);
    assertTrue(out.contains("initialized addin oracle.jdevimpl.deploy.jps.JpsSystemPropertyAddin"), out);
    assertTrue(out.contains("initialized addin oracle.jdeveloper.deploy.dmf.DescriptorManagerAddin"), out);
    assertTrue(out.contains("jdeveloper/dmf-descriptor-manager -> "
                            + "oracle.jdevimpl.deploy.dmf.DescriptorManagerImpl"), out);
  }
}
