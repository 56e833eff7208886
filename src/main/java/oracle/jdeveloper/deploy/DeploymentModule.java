package oracle.jdeveloper.deploy;

import java.io.IOException;
import java.net.URL;

import oracle.jdeveloper.deploy.dt.Deployment;

/**
 * The archive a deployer builds for a profile: the entries collected while
 * the deployer prepares, written to the module's URL by {@link #commit}.
 */
public class DeploymentModule extends DefaultArchive
{
  private URL _url;

  public DeploymentModule(boolean hasManifest, boolean compressed)
  {
    super(hasManifest, compressed);
  }

  public URL getURL()
  {
    return _url;
  }

  public void setURL(URL url)
  {
    _url = url;
  }

  /** Writes the module to its URL. */
  public void commit()
    throws DeployException
  {
    if (_url == null)
    {
      throw new DeployException("The archive has no location");
    }
    try
    {
      writeJarFile(_url, Deployment.getLogPrintWriter());
    }
    catch (IOException e)
    {
      throw new DeployException(e);
    }
  }
}
