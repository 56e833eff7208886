package oracle.jdevimpl.deploy.jar;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLChooserInit;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.jar.ArchiveOptions;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.common.FileGroupsEditor;
import oracle.jdevimpl.deploy.common.FileGroupsNavigable;
import oracle.jdevimpl.deploy.common.LibraryDependenciesPanel;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.xml.ModalEditor;

/**
 * The settings dialog of an archive profile (jar options, file groups,
 * library and profile dependencies), and the keys under which the dialogs
 * of archive profiles give their pages the profile and its options.
 */
public class ArchiveEditor extends ModalEditor
{
  private static final String ARCHIVE_PROFILE_KEY = "archive-profile";
  private static final String ARCHIVE_OPTIONS_KEY = "archive-options";
  private static final String URL_CHOOSER_INIT_KEY = "archive-url-chooser-init";

  private final String _title;
  private final Context _context;

  public ArchiveEditor(String title, ArchiveProfile profile, Context context)
  {
    super(profile, true, true);
    _title = title;
    _context = context;
  }

  protected String getTitle()
  {
    return _title;
  }

  protected Navigable[] getNavigables()
  {
    return new Navigable[]
    {
      new Navigable(JarArb.getString(77), ArchiveOptionsPanel.class),
      new FileGroupsNavigable(),
      new Navigable(CommonArb.getString(136), LibraryDependenciesPanel.class),
      new Navigable(JarArb.getString(78), ArchiveDepsPanel.class)
    };
  }

  protected String getDataKey()
  {
    return ARCHIVE_PROFILE_KEY;
  }

  protected void scatterData(Namespace ns)
  {
    ArchiveProfile profile = getArchiveProfile(ns);
    CommonEditor.putContext(_context, ns);
    CommonEditor.putWorkspace(_context.getWorkspace(), ns);
    CommonEditor.putProject(_context.getProject(), ns);
    CommonEditor.putProfile(profile, ns);
    scatterArchiveProfile(profile, _context.getProject(), ns);
  }

  protected void gatherData(Namespace ns)
  {
    gatherArchiveProfile(getArchiveProfile(ns), ns);
  }

  public static ArchiveProfile getArchiveProfile(Namespace data)
  {
    return (ArchiveProfile) data.find(ARCHIVE_PROFILE_KEY);
  }

  public static void setArchiveProfile(ArchiveProfile profile, Namespace data)
  {
    data.findAndReplace(ARCHIVE_PROFILE_KEY, profile);
  }

  public static ArchiveOptions getArchiveOptions(Namespace data)
  {
    return (ArchiveOptions) data.find(ARCHIVE_OPTIONS_KEY);
  }

  public static void setArchiveOptions(ArchiveOptions options, Namespace data)
  {
    data.findAndReplace(ARCHIVE_OPTIONS_KEY, options);
  }

  /** The chooser initializer of the URL fields of the pages (the project's folders first). */
  public static URLChooserInit getURLChooserInit(Namespace data)
  {
    return (URLChooserInit) data.find(URL_CHOOSER_INIT_KEY);
  }

  /**
   * Gives the pages what they edit of profile: a copy of its archive options (written back by
   * {@link #gatherArchiveProfile}), its file groups and the chooser initializer of project.
   */
  public static void scatterArchiveProfile(ArchiveProfile profile, final Node project, Namespace data)
  {
    setArchiveOptions((ArchiveOptions) profile.getArchiveOptions().copyTo(new ArchiveOptions()), data);
    FileGroupsEditor.setFileGroups(profile.getFileGroups(), data);
    data.findAndReplace(URL_CHOOSER_INIT_KEY, new URLChooserInit()
    {
      public void initURLChooser(URLChooser chooser)
      {
        if (project != null && project.getURL() != null)
        {
          chooser.setSelectedURL(project.getURL());
        }
      }
    });
  }

  /** Writes the options edited by the pages back into profile. */
  public static void gatherArchiveProfile(ArchiveProfile profile, Namespace data)
  {
    ArchiveOptions options = getArchiveOptions(data);
    if (options != null)
    {
      profile.setArchiveOptions(options);
    }
  }
}
