package oracle.jdeveloper.deploy;

import java.util.Collection;
import java.util.Iterator;

/**
 * The entries of an archive being built, by name. Adding an entry under a
 * name already present replaces it; an entry whose URL is a directory adds the
 * files under it.
 */
public interface Archive
{
  void addContents(ArchiveEntry entry);

  void addContents(ArchiveEntry[] entries);

  /** Adds the entries (ArchiveEntry) and files (URL, by file name) of the collection. */
  void addContents(Collection<?> contents);

  /** Adds the entries and files of the collection with their names under prefix. */
  void addContents(Collection<?> contents, String prefix);

  boolean containsEntry(String name);

  ArchiveEntry getEntryByName(String name);

  void removeEntry(String name);

  Iterator<ArchiveEntry> getArchiveEntries();

  boolean hasContents();
}
