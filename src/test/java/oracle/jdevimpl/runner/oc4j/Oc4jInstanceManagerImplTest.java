/*
 * Walks one instance manager through three refusals in order, and after each one the existing
 * instance/config directory must still be there. With nothing under the Oracle home, even a forced
 * create throws SourceNotFoundException. Once j2ee/home/config/server.xml exists, an unforced
 * create over the existing target throws DuplicateInstanceException, and a forced one throws
 * IOException.
 */
package oracle.jdevimpl.runner.oc4j;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ide.net.URLFactory;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The refusals of creating an embedded-server instance (job G3). */
class Oc4jInstanceManagerImplTest
{
  @TempDir
  Path m_tmp;

  @Test
  void creationIsRefusedWithoutTheStandaloneServerOrOverAnInstanceUnlessForced() throws Exception
  {
    // The home directory is not created yet, so the first create finds no standalone server.
    Path home = m_tmp.resolve("oh");
    Path target = Files.createDirectories(m_tmp.resolve("instance/config"));
    URL targetURL = URLFactory.newDirURL(m_tmp.resolve("instance").toString());
    Oc4jInstanceManagerImpl manager = new Oc4jInstanceManagerImpl();
    // Cleared in finally so that other tests do not resolve this temporary home.
    System.setProperty("ide.oracle.home", home.toString());
    try
    {
      assertThrows(Oc4jInstanceManager.SourceNotFoundException.class, () -> manager.create(targetURL, true));
      assertTrue(Files.isDirectory(target));

      Files.createDirectories(home.resolve("j2ee/home/config"));
      Files.writeString(home.resolve("j2ee/home/config/server.xml"), "<application-server/>");
      assertThrows(Oc4jInstanceManager.DuplicateInstanceException.class, () -> manager.create(targetURL, false));
      assertTrue(Files.isDirectory(target));

      // Forced, the missing template jar is found missing before the old instance goes.
      assertThrows(IOException.class, () -> manager.create(targetURL, true));
      assertTrue(Files.isDirectory(target));
    }
    finally
    {
      System.clearProperty("ide.oracle.home");
    }
  }
}
