// Stand-in for the host IDE class oracle.ide.ExtensionRegistry: the loaded extensions; each has a
// directory of its own under the IDE's system directory.
package oracle.ide;

import java.io.File;
import java.net.URL;

import oracle.ide.net.URLFactory;

public class ExtensionRegistry
{
  private static final ExtensionRegistry s_registry = new ExtensionRegistry();

  public static ExtensionRegistry getExtensionRegistry()
  {
    return s_registry;
  }

  public URL getSystemDirectory(String extensionId)
  {
    return URLFactory.newDirURL(new File(Ide.getSystemDirectory(), extensionId).getPath());
  }
}
