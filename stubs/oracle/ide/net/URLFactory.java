// Stand-in for the host IDE class oracle.ide.net.URLFactory: builds file:, jar: and other URLs
// (a directory URL always ends with '/').
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory
{
  private URLFactory()
  {
  }

  /** The URL of spec, or null when spec is not a well-formed URL. */
  public static URL newURL(String spec)
  {
    try
    {
      return spec == null ? null : new URL(spec);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  /** spec resolved against base (a spec starting with '/' is a path under base), or null. */
  public static URL newURL(URL base, String spec)
  {
    try
    {
      return spec.startsWith("/") ? new URL(toDir(base), spec.substring(1)) : new URL(base, spec);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public static URL newFileURL(File file)
  {
    return newFileURL(file.getAbsolutePath());
  }

  public static URL newFileURL(String path)
  {
    try
    {
      URL url = new File(path).getAbsoluteFile().toURI().toURL();
      String spec = url.toExternalForm();
      // A file path names a file even when a directory of that name exists.
      if (spec.endsWith("/") && !path.endsWith("/") && !path.endsWith(File.separator))
      {
        url = new URL(spec.substring(0, spec.length() - 1));
      }
      return url;
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public static URL newDirURL(String path)
  {
    return toDir(newFileURL(path));
  }

  public static URL newDirURL(URL base, String relativePath)
  {
    return toDir(newURL(base, relativePath));
  }

  /**
   * The URL of entry inside the archive at jarFile (or of the archive a jar: URL points into); when
   * jarFile is a folder (classes not packed in a jar), the URL of entry in that folder.
   */
  public static URL newJarURL(URL jarFile, String entry)
  {
    if (!JarUtil.isJarURL(jarFile) && URLFileSystem.isDirectory(jarFile))
    {
      return newURL(toDir(jarFile), entry == null ? "" : entry);
    }
    URL archive = JarUtil.isJarURL(jarFile) ? JarUtil.getJarFileURL(jarFile) : jarFile;
    return newURL("jar:" + archive.toExternalForm() + "!/" + (entry == null ? "" : entry));
  }

  /** A URL in dir whose file does not exist yet, named by nameGen. */
  public static URL newUniqueURL(URL dir, DefaultNameGenerator nameGen)
  {
    URL url;
    do
    {
      url = newURL(toDir(dir), nameGen.nextName());
    }
    while (URLFileSystem.exists(url));
    return url;
  }

  public static URL replaceHostPart(URL url, String host)
  {
    return rebuild(url, url.getProtocol(), host, url.getPort(), url.getPath(), url.getQuery());
  }

  public static URL replacePortPart(URL url, int port)
  {
    return rebuild(url, url.getProtocol(), url.getHost(), port, url.getPath(), url.getQuery());
  }

  public static URL replacePathPart(URL url, String path)
  {
    return rebuild(url, url.getProtocol(), url.getHost(), url.getPort(), path, url.getQuery());
  }

  public static URL replaceQueryPart(URL url, String query)
  {
    return rebuild(url, url.getProtocol(), url.getHost(), url.getPort(), url.getPath(), query);
  }

  private static URL rebuild(URL url, String protocol, String host, int port, String path,
                             String query)
  {
    try
    {
      String file = (path == null ? "" : path) + (query == null ? "" : "?" + query);
      return new URL(protocol, host, port, file);
    }
    catch (MalformedURLException e)
    {
      return url;
    }
  }

  private static URL toDir(URL url)
  {
    if (url == null || url.toExternalForm().endsWith("/"))
    {
      return url;
    }
    return newURL(url.toExternalForm() + "/");
  }
}
