/*
 * Stores a library group's selected library ids as strings in a list in its settings;
 * FileGroupPackager compares them with String.valueOf of each project library's id.
 */
package oracle.jdeveloper.deploy.common;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

/**
 * A file group of the jars of libraries of the profile's project, selected
 * by library id.
 */
public class LibraryFileGroup extends FileGroup
{
  static final String TYPE_LIBRARY = "library";
  private static final String SELECTED_LIBRARIES = "selectedLibraries";

  LibraryFileGroup(HashStructure hash)
  {
    super(hash);
  }

  private LibraryFileGroup(String name)
  {
    // Every group made this way gets the internal name "libraries", whatever its shown name.
    super(TYPE_LIBRARY, name, "libraries");
  }

  /** A group named name selecting no library yet. */
  public static LibraryFileGroup newDefaultGroup(String name)
  {
    return new LibraryFileGroup(name);
  }

  public void addSelectedLibrary(Object libraryId)
  {
    ListStructure list = _hash.getOrCreateListStructure(SELECTED_LIBRARIES);
    // Ids are stored as String.valueOf, so an Integer 5 and the string "5" are the same id and are
    // added once.
    if (!list.contains(String.valueOf(libraryId)))
    {
      list.add(String.valueOf(libraryId));
    }
  }

  public void removeSelectedLibrary(Object libraryId)
  {
    // Reading without creating keeps a removal from adding an empty list when nothing was
    // selected.
    ListStructure list = _hash.getListStructure(SELECTED_LIBRARIES);
    if (list != null)
    {
      list.remove(String.valueOf(libraryId));
    }
  }

  public String[] getSelectedLibraries()
  {
    ListStructure list = _hash.getListStructure(SELECTED_LIBRARIES);
    // No list yields an empty array, not null.
    String[] ids = new String[list == null ? 0 : list.size()];
    for (int i = 0; i < ids.length; i++)
    {
      ids[i] = String.valueOf(list.get(i));
    }
    return ids;
  }
}
