package oracle.jdevimpl.deploy.fwk;

import oracle.jdeveloper.deploy.DefaultArchive;

/**
 * Builds a jar outside a deployment module (such as the applet archive of a
 * WAR), with a manifest.
 */
public class JarUtil extends DefaultArchive
{
  public JarUtil(boolean compressed)
  {
    super(true, compressed);
  }
}
