// Stand-in for the host IDE class oracle.ide.net.URLFileSystem: file operations on URLs. file: URLs
// are worked on through java.io.File; jar: URLs can be read, tested and listed; other URLs are
// read through their connection.
package oracle.ide.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class URLFileSystem
{
  private URLFileSystem()
  {
  }

  /** The file of a file: URL, or null for any other URL. */
  private static File toFile(URL url)
  {
    if (url == null || !"file".equals(url.getProtocol()))
    {
      return null;
    }
    try
    {
      return new File(url.toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      return new File(url.getPath());
    }
  }

  public static boolean exists(URL url)
  {
    File file = toFile(url);
    if (file != null)
    {
      return file.exists();
    }
    if (url != null && JarUtil.isJarURL(url))
    {
      String entry = JarUtil.getJarEntry(url);
      File jar = toFile(JarUtil.getJarFileURL(url));
      if (jar == null || !jar.isFile())
      {
        return false;
      }
      return entry.isEmpty() || jarEntries(jar, entry).size() > 0;
    }
    return false;
  }

  public static boolean isDirectory(URL url)
  {
    File file = toFile(url);
    if (file != null)
    {
      return file.isDirectory();
    }
    if (url != null && JarUtil.isJarURL(url))
    {
      String entry = JarUtil.getJarEntry(url);
      return entry.isEmpty() || entry.endsWith("/") && exists(url);
    }
    return false;
  }

  /** True when the URL's path ends with '/'. */
  public static boolean isDirectoryPath(URL url)
  {
    return url != null && url.getPath().endsWith("/");
  }

  /** True when url names a place this file system can work on. */
  public static boolean isValid(URL url)
  {
    return url != null && (toFile(url) != null || JarUtil.isJarURL(url));
  }

  public static boolean canWrite(URL url)
  {
    File file = toFile(url);
    return file != null && (file.exists() ? file.canWrite() : true);
  }

  public static boolean setReadOnly(URL url, boolean readOnly)
  {
    File file = toFile(url);
    return file != null && file.setWritable(!readOnly);
  }

  /** The entries of a directory; subdirectories end with '/'. */
  public static URL[] list(URL dir)
  {
    File file = toFile(dir);
    List<URL> urls = new ArrayList<URL>();
    if (file != null)
    {
      File[] children = file.listFiles();
      for (int i = 0; children != null && i < children.length; i++)
      {
        urls.add(children[i].isDirectory() ? URLFactory.newDirURL(children[i].getPath())
                                           : URLFactory.newFileURL(children[i]));
      }
    }
    else if (JarUtil.isJarURL(dir))
    {
      String prefix = JarUtil.getJarEntry(dir);
      URL jarURL = JarUtil.getJarFileURL(dir);
      Set<String> names = new LinkedHashSet<String>();
      for (String name : jarEntries(toFile(jarURL), prefix))
      {
        String rest = name.substring(prefix.length());
        int slash = rest.indexOf('/');
        if (!rest.isEmpty())
        {
          names.add(prefix + (slash < 0 ? rest : rest.substring(0, slash + 1)));
        }
      }
      for (String name : names)
      {
        urls.add(URLFactory.newJarURL(jarURL, name));
      }
    }
    return urls.toArray(new URL[urls.size()]);
  }

  private static List<String> jarEntries(File jar, String prefix)
  {
    List<String> names = new ArrayList<String>();
    if (jar == null || !jar.isFile())
    {
      return names;
    }
    try (JarFile jarFile = new JarFile(jar))
    {
      for (Enumeration<JarEntry> e = jarFile.entries(); e.hasMoreElements(); )
      {
        String name = e.nextElement().getName();
        if (name.startsWith(prefix))
        {
          names.add(name);
        }
      }
    }
    catch (IOException e)
    {
      // An unreadable archive has no entries.
    }
    return names;
  }

  public static boolean mkdirs(URL dir)
  {
    File file = toFile(dir);
    return file != null && (file.isDirectory() || file.mkdirs());
  }

  public static InputStream openInputStream(URL url) throws IOException
  {
    File file = toFile(url);
    if (file != null)
    {
      return new FileInputStream(file);
    }
    URLConnection connection = url.openConnection();
    connection.setUseCaches(false);
    return connection.getInputStream();
  }

  /** Opens the file for writing, creating its directory first. */
  public static OutputStream openOutputStream(URL url) throws IOException
  {
    File file = toFile(url);
    if (file == null)
    {
      throw new IOException("Cannot write to " + url);
    }
    File parent = file.getParentFile();
    if (parent != null)
    {
      parent.mkdirs();
    }
    return new FileOutputStream(file);
  }

  public static void copy(InputStream in, URL destination) throws IOException
  {
    try (OutputStream out = openOutputStream(destination))
    {
      in.transferTo(out);
    }
  }

  /** Copies a file, or a directory with its contents. */
  public static void copy(URL source, URL destination) throws IOException
  {
    if (isDirectory(source))
    {
      URL dir = URLFactory.newDirURL(getParent(destination), getFileName(destination));
      mkdirs(dir);
      for (URL child : list(source))
      {
        copy(child, URLFactory.newURL(dir, getFileName(child)));
      }
      return;
    }
    try (InputStream in = openInputStream(source))
    {
      copy(in, destination);
    }
  }

  public static void copy(URL source, File destination) throws IOException
  {
    copy(source, URLFactory.newFileURL(destination));
  }

  /** A new empty file in the temp directory (or in dir, when given). */
  public static URL createTempFile(String prefix, String suffix, URL dir) throws IOException
  {
    File file = File.createTempFile(prefix.length() < 3 ? prefix + "___" : prefix, suffix,
                                    toFile(dir));
    return URLFactory.newFileURL(file);
  }

  /** Deletes a file, or a directory with its contents; false when it could not. */
  public static boolean delete(URL url)
  {
    try
    {
      deleteEx(url);
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  public static void deleteEx(URL url) throws IOException
  {
    File file = toFile(url);
    if (file == null)
    {
      throw new IOException("Cannot delete " + url);
    }
    if (file.isDirectory())
    {
      for (URL child : list(url))
      {
        deleteEx(child);
      }
    }
    Files.deleteIfExists(file.toPath());
  }

  public static boolean renameTo(URL from, URL to)
  {
    File source = toFile(from);
    File target = toFile(to);
    return source != null && target != null && source.renameTo(target);
  }

  public static void renameEx(URL from, URL to) throws IOException
  {
    if (!renameTo(from, to))
    {
      throw new IOException("Cannot rename " + from + " to " + to);
    }
  }

  /** The last name of the URL's path, with its extension. */
  public static String getFileName(URL url)
  {
    String path = url.getPath();
    if (path.endsWith("/"))
    {
      path = path.substring(0, path.length() - 1);
    }
    return path.substring(path.lastIndexOf('/') + 1);
  }

  /** The file name without its extension. */
  public static String getName(URL url)
  {
    String name = getFileName(url);
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }

  /** The extension of the file name with its dot, or "". */
  public static String getSuffix(URL url)
  {
    String name = getFileName(url);
    int dot = name.lastIndexOf('.');
    return dot >= 0 ? name.substring(dot) : "";
  }

  public static boolean hasSuffix(URL url, String suffix)
  {
    return getFileName(url).toLowerCase().endsWith(suffix.toLowerCase());
  }

  public static boolean hasSuffix(URL url, String[] suffixes)
  {
    for (String suffix : suffixes)
    {
      if (hasSuffix(url, suffix))
      {
        return true;
      }
    }
    return false;
  }

  public static URL ensureSuffix(URL url, String suffix)
  {
    return hasSuffix(url, suffix) ? url : URLFactory.newURL(url.toExternalForm() + suffix);
  }

  public static String getPath(URL url)
  {
    return url.getPath();
  }

  public static String getPathNoExt(URL url)
  {
    String path = url.getPath();
    String suffix = getSuffix(url);
    return path.substring(0, path.length() - suffix.length());
  }

  /** The directory that holds the URL's file or directory. */
  public static URL getParent(URL url)
  {
    String spec = url.toExternalForm();
    if (spec.endsWith("/"))
    {
      spec = spec.substring(0, spec.length() - 1);
    }
    int slash = spec.lastIndexOf('/');
    return slash < 0 ? null : URLFactory.newURL(spec.substring(0, slash + 1));
  }

  /** The base that url lies under as relativePath, or null when url does not end with it. */
  public static URL getBaseParent(URL url, String relativePath)
  {
    String spec = url.toExternalForm();
    return spec.endsWith(relativePath)
      ? URLFactory.newURL(spec.substring(0, spec.length() - relativePath.length())) : null;
  }

  public static boolean isBaseURLFor(URL base, URL url)
  {
    if (base == null || url == null)
    {
      return false;
    }
    String baseSpec = base.toExternalForm();
    if (!baseSpec.endsWith("/"))
    {
      baseSpec += "/";
    }
    return url.toExternalForm().startsWith(baseSpec);
  }

  public static boolean equals(URL a, URL b)
  {
    return a == null ? b == null : b != null && a.toExternalForm().equals(b.toExternalForm());
  }

  /** The path of a file: URL on this platform; the URL itself for others. */
  public static String getPlatformPathName(URL url)
  {
    File file = toFile(url);
    return file != null ? file.getPath() : url.toExternalForm();
  }

  public static String toEncodedString(URL url)
  {
    return url.toExternalForm();
  }

  public static String toRelativeSpec(URL url, URL base)
  {
    return toRelativeSpec(url, base, false);
  }

  /**
   * The spec that resolves against base to url; it climbs with "../" unless mustBeUnderneath,
   * in which case a url outside base gives null.
   */
  public static String toRelativeSpec(URL url, URL base, boolean mustBeUnderneath)
  {
    URL baseDir = isDirectoryPath(base) ? base : getParent(base);
    if (isBaseURLFor(baseDir, url))
    {
      return url.toExternalForm().substring(baseDir.toExternalForm().length());
    }
    File file = toFile(url);
    File dir = toFile(baseDir);
    if (mustBeUnderneath || file == null || dir == null)
    {
      return null;
    }
    Path relative = dir.toPath().relativize(file.toPath());
    return relative.toString().replace(File.separatorChar, '/') + (isDirectoryPath(url) ? "/" : "");
  }

  /** Listens for changes under url; this file system watches nothing, so none are reported. */
  public static void addURLFileSystemListener(URL url, URLFileSystemListener listener)
  {
  }

  public static void removeURLFileSystemListener(URL url, URLFileSystemListener listener)
  {
  }
}
