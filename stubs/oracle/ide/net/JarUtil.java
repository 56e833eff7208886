// Stand-in for the host IDE class oracle.ide.net.JarUtil: jar: URLs (archive and entry) and the
// manifests of jar files.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public final class JarUtil
{
  private JarUtil()
  {
  }

  public static boolean isJarURL(URL url)
  {
    return url != null && "jar".equals(url.getProtocol());
  }

  /** The URL of the archive a jar: URL points into; another URL as it is. */
  public static URL getJarFileURL(URL jarURL)
  {
    if (!isJarURL(jarURL))
    {
      return jarURL;
    }
    String spec = jarURL.toExternalForm();
    int bang = spec.indexOf("!/");
    return URLFactory.newURL(spec.substring("jar:".length(), bang < 0 ? spec.length() : bang));
  }

  /** The entry path a jar: URL points at ("" for the archive's root). */
  public static String getJarEntry(URL jarURL)
  {
    String spec = jarURL.toExternalForm();
    int bang = spec.indexOf("!/");
    return bang < 0 ? "" : spec.substring(bang + 2);
  }

  public static JarIndex getJarIndex(URL jarFileURL) throws IOException
  {
    return JarIndex.getJarIndex(jarFileURL);
  }

  public static Manifest getManifest(File jarFile) throws IOException
  {
    try (JarFile jar = new JarFile(jarFile))
    {
      return jar.getManifest();
    }
  }

  public static String getMainClass(File jarFile) throws IOException
  {
    return mainAttribute(jarFile, Attributes.Name.MAIN_CLASS);
  }

  /** The Class-Path of the jar's manifest, or null when it has none or cannot be read. */
  public static String getClassPath(File jarFile)
  {
    try
    {
      return mainAttribute(jarFile, Attributes.Name.CLASS_PATH);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  private static String mainAttribute(File jarFile, Attributes.Name name) throws IOException
  {
    Manifest manifest = getManifest(jarFile);
    return manifest == null ? null : manifest.getMainAttributes().getValue(name);
  }
}
