package oracle.jdeveloper.deploy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.ide.net.URLFileSystem;

/**
 * An archive kept in memory until it is written as a jar (or zip) file.
 * Entries copied from files are read when the archive is written; entries
 * written through {@link #openOutputStream} keep their content here.
 */
public class DefaultArchive implements Archive
{
  private final Map<String, ArchiveEntry> _entries = new LinkedHashMap<String, ArchiveEntry>();
  private final Map<String, ByteArrayOutputStream> _contents = new HashMap<String, ByteArrayOutputStream>();
  private final List<String> _missing = new ArrayList<String>();
  private final Manifest _manifest = new Manifest();
  private boolean _hasManifest;
  private boolean _compressed;

  protected DefaultArchive(boolean hasManifest, boolean compressed)
  {
    _hasManifest = hasManifest;
    _compressed = compressed;
    _manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
  }

  /**
   * A new empty archive.
   *
   * @param hasManifest whether the written archive gets a META-INF/MANIFEST.MF
   * @param compressed whether entries are deflated (otherwise stored)
   */
  public static DefaultArchive create(boolean hasManifest, boolean compressed)
  {
    return new DefaultArchive(hasManifest, compressed);
  }

  public void addContents(ArchiveEntry entry)
  {
    URL url = entry.getURL();
    if (url != null && URLFileSystem.isDirectory(url))
    {
      addDirectoryTree(url, entry.getName());
      return;
    }
    _entries.put(entry.getName(), entry);
    _contents.remove(entry.getName());
  }

  /** Adds the entries; the null slots of the array are skipped. */
  public void addContents(ArchiveEntry[] entries)
  {
    for (ArchiveEntry entry : entries)
    {
      if (entry != null)
      {
        addContents(entry);
      }
    }
  }

  public void addContents(Collection<?> contents)
  {
    addContents(contents, "");
  }

  public void addContents(Collection<?> contents, String prefix)
  {
    for (Object o : contents)
    {
      if (o instanceof ArchiveEntry)
      {
        ArchiveEntry entry = (ArchiveEntry) o;
        addContents(new ArchiveEntry(prefix + entry.getName(), entry.getURL()));
      }
      else if (o instanceof URL)
      {
        addContents(new ArchiveEntry(prefix + URLFileSystem.getFileName((URL) o), (URL) o));
      }
    }
  }

  /** Adds the files under each directory with their relative paths under prefix. */
  public void addDirectoryTrees(URL[] dirs, String prefix)
  {
    for (URL dir : dirs)
    {
      if (dir != null && URLFileSystem.isDirectory(dir))
      {
        addDirectoryTree(dir, prefix);
      }
    }
  }

  private void addDirectoryTree(URL dir, String prefix)
  {
    if (prefix.length() > 0 && !prefix.endsWith("/"))
    {
      prefix += "/";
    }
    URL[] children = URLFileSystem.list(dir);
    for (int i = 0; children != null && i < children.length; i++)
    {
      String name = prefix + URLFileSystem.getFileName(children[i]);
      if (URLFileSystem.isDirectory(children[i]))
      {
        addDirectoryTree(children[i], name);
      }
      else
      {
        addContents(new ArchiveEntry(name, children[i]));
      }
    }
  }

  public boolean containsEntry(String name)
  {
    return _entries.containsKey(name);
  }

  public ArchiveEntry getEntryByName(String name)
  {
    return _entries.get(name);
  }

  public void removeEntry(String name)
  {
    _entries.remove(name);
    _contents.remove(name);
  }

  public Iterator<ArchiveEntry> getArchiveEntries()
  {
    return new ArrayList<ArchiveEntry>(_entries.values()).iterator();
  }

  public boolean hasContents()
  {
    return !_entries.isEmpty();
  }

  /** The content of the entry: what was written to it, else its file. */
  public InputStream openInputStream(ArchiveEntry entry)
    throws IOException
  {
    if (_contents.containsKey(entry.getName()))
    {
      return new ByteArrayInputStream(_contents.get(entry.getName()).toByteArray());
    }
    if (entry.getURL() == null)
    {
      return new ByteArrayInputStream(new byte[0]);
    }
    return URLFileSystem.openInputStream(entry.getURL());
  }

  /**
   * A stream whose bytes become the content of the entry in this archive (the file the entry was
   * copied from is left alone).
   */
  public OutputStream openOutputStream(ArchiveEntry entry)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    _contents.put(entry.getName(), out);
    return out;
  }

  /** Drops the entries and their content (once the archive is written). */
  public void releaseContents()
  {
    _entries.clear();
    _contents.clear();
  }

  public Manifest getManifest()
  {
    return _manifest;
  }

  public void setHasManifest(boolean hasManifest)
  {
    _hasManifest = hasManifest;
  }

  public void setCompressed(boolean compressed)
  {
    _compressed = compressed;
  }

  /** The names of the entries whose files did not exist when the archive was last written. */
  public List<String> getMissingEntryNames()
  {
    return _missing;
  }

  /**
   * Writes the archive to the file of url (its folder is made when missing); an entry whose file
   * does not exist is left out and reported to log.
   */
  public void writeJarFile(URL url, PrintWriter log)
    throws IOException
  {
    _missing.clear();
    File file = new File(URLFileSystem.getPlatformPathName(url));
    if (file.getParentFile() != null)
    {
      file.getParentFile().mkdirs();
    }
    try (OutputStream fileOut = new FileOutputStream(file);
         ZipOutputStream out = _hasManifest ? new JarOutputStream(fileOut, _manifest) : new ZipOutputStream(fileOut))
    {
      for (ArchiveEntry entry : _entries.values())
      {
        if (_hasManifest && entry.getName().equalsIgnoreCase("META-INF/MANIFEST.MF"))
        {
          continue;
        }
        if (!_contents.containsKey(entry.getName()) && entry.getURL() != null && !URLFileSystem.exists(entry.getURL()))
        {
          _missing.add(entry.getName());
          if (log != null)
          {
            log.println("Missing file " + entry.getURL() + " for " + entry.getName());
          }
          continue;
        }
        byte[] content;
        try (InputStream in = openInputStream(entry))
        {
          content = in.readAllBytes();
        }
        ZipEntry zipEntry = new ZipEntry(entry.getName());
        if (!_compressed)
        {
          CRC32 crc = new CRC32();
          crc.update(content);
          zipEntry.setMethod(ZipEntry.STORED);
          zipEntry.setSize(content.length);
          zipEntry.setCompressedSize(content.length);
          zipEntry.setCrc(crc.getValue());
        }
        out.putNextEntry(zipEntry);
        out.write(content);
        out.closeEntry();
      }
    }
  }
}
