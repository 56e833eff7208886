package oracle.jdevimpl.deploy.common;

import java.net.URL;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.common.CdaSettings;
import oracle.jdeveloper.deploy.common.SelectedProjectFiles;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * The archive entries of the files selected in a project: each selected file,
 * or the files under a selected folder, named by its path under the folder of
 * the project that holds it (its output directory or a source root).
 */
public class SelectedProjectFilesDt
{
  private final Project _project;
  private final SelectedProjectFiles _files;

  public SelectedProjectFilesDt(Project project, SelectedProjectFiles files)
  {
    _project = project;
    _files = files;
  }

  /** Puts into map, by entry name, the ArchiveEntry of each selected file settings does not exclude. */
  public void getEntryURLMap(CdaSettings settings, Map map)
  {
    URLPath roots = new URLPath(JavaProject.getInstance(_project).getOutputDirectory());
    roots.add(PathsConfiguration.getInstance(_project).getProjectSourcePath());
    for (URL url : _files.getFiles())
    {
      String name = URLFileSystem.getFileName(url);
      for (URL root : roots.getEntries())
      {
        if (URLFileSystem.isBaseURLFor(root, url))
        {
          String base = root.toExternalForm();
          name = url.toExternalForm().substring(base.length() + (base.endsWith("/") ? 0 : 1));
          break;
        }
      }
      if (name.endsWith("/"))
      {
        name = name.substring(0, name.length() - 1);
      }
      add(name, url, settings, map);
    }
  }

  private static void add(String name, URL url, CdaSettings settings, Map map)
  {
    if (URLFileSystem.isDirectory(url))
    {
      URL[] children = URLFileSystem.list(url);
      for (int i = 0; children != null && i < children.length; i++)
      {
        add(name + "/" + URLFileSystem.getFileName(children[i]), children[i], settings, map);
      }
    }
    else if (!settings.isExcluded(name))
    {
      map.put(name, new ArchiveEntry(name, url));
    }
  }
}
