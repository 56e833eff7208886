package oracle.jdeveloper.deploy.common;

import java.net.URL;

import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.jar.ArchiveOptions;

/**
 * What a deployment module is made for: the URL the module is written to
 * (null until it is known). The deployers apply the archive options to the
 * module themselves.
 */
public class ModuleContext
{
  private final URL _url;

  private ModuleContext(URL url)
  {
    _url = url;
  }

  /** A context of a module of the deployment in shell, written to url, with the archive options. */
  public static ModuleContext newInstance(DeployShell shell, URL url, ArchiveOptions options)
  {
    return new ModuleContext(url);
  }

  public URL getURL()
  {
    return _url;
  }
}
