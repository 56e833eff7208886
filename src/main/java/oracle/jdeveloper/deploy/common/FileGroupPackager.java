package oracle.jdeveloper.deploy.common;

import java.net.URL;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Adds the files of file groups to an archive: the files under the folders
 * of each packaging group's contributors, the jars of each library group's
 * libraries and the archives selected in each group's filters, each under the
 * group's target within the jar (the application's META-INF folder under META-INF/), less what
 * the group's filters exclude.
 */
public class FileGroupPackager
{
  private final FileGroups _groups;
  private final DataContainer _container;
  private final Archive _archive;
  private ContribPathFilter _contribPathFilter;

  private FileGroupPackager(FileGroups groups, DataContainer container, Archive archive)
  {
    _groups = groups;
    _container = container;
    _archive = archive;
  }

  /** A packager of the file groups of owner (a profile), whose files are those of container. */
  public static FileGroupPackager newInstance(FileGroups groups, DataContainer container, Element owner,
                                              Archive archive)
  {
    return new FileGroupPackager(groups, container, archive);
  }

  /** A packager of file groups deployed in shell (or outside a deployment, when it is null). */
  public static FileGroupPackager newInstance(FileGroups groups, DataContainer container, DeployShell shell,
                                              Archive archive)
  {
    return new FileGroupPackager(groups, container, archive);
  }

  /** Narrows the folders of the contributors. */
  public void setContribPathFilter(ContribPathFilter filter)
  {
    _contribPathFilter = filter;
  }

  public void process()
    throws FilterException
  {
    for (FileGroup group : _groups.getGroups())
    {
      String target = group.getTargetWithinJar();
      if (target.length() > 0 && !target.endsWith("/"))
      {
        target += "/";
      }
      CdaSettings filters = group.getFilters();
      if (group instanceof PackagingFileGroup)
      {
        for (Contributor contributor : ((PackagingFileGroup) group).getContributors())
        {
          URLPath path = contributor.getPath(_container);
          if (_contribPathFilter != null)
          {
            path = _contribPathFilter.filter(path);
          }
          String prefix = contributor.getType() == Contributor.APPLICATION_META_INF ? target + "META-INF/" : target;
          for (URL url : path.getEntries())
          {
            addTree(url, prefix, filters);
          }
        }
      }
      else if (group instanceof LibraryFileGroup)
      {
        addLibraries((LibraryFileGroup) group, target, filters);
      }
      SelectedArchives archives = filters.getSelectedArchives();
      if (archives != null)
      {
        for (URL url : archives.getArchives())
        {
          add(target + URLFileSystem.getFileName(url), url, filters);
        }
      }
    }
  }

  private void addLibraries(LibraryFileGroup group, String target, CdaSettings filters)
  {
    if (!(_container instanceof Project))
    {
      return;
    }
    JLibrary[] libraries = JProjectLibraries.getInstance((Project) _container).getLibraries();
    for (String id : group.getSelectedLibraries())
    {
      for (JLibrary library : libraries)
      {
        if (library != null && id.equals(String.valueOf(library.getID())) && library.getClassPath() != null)
        {
          for (URL url : library.getClassPath().getEntries())
          {
            add(target + URLFileSystem.getFileName(url), url, filters);
          }
        }
      }
    }
  }

  /** Adds a file, or the files under a folder with their relative paths, under prefix. */
  private void addTree(URL url, String prefix, CdaSettings filters)
  {
    if (!URLFileSystem.exists(url))
    {
      return;
    }
    if (!URLFileSystem.isDirectory(url))
    {
      add(prefix + URLFileSystem.getFileName(url), url, filters);
      return;
    }
    URL[] children = URLFileSystem.list(url);
    for (int i = 0; children != null && i < children.length; i++)
    {
      if (URLFileSystem.isDirectory(children[i]))
      {
        addTree(children[i], prefix + URLFileSystem.getFileName(children[i]) + "/", filters);
      }
      else
      {
        add(prefix + URLFileSystem.getFileName(children[i]), children[i], filters);
      }
    }
  }

  private void add(String name, URL url, CdaSettings filters)
  {
    if (!filters.isExcluded(name))
    {
      _archive.addContents(new ArchiveEntry(name, url));
    }
  }
}
