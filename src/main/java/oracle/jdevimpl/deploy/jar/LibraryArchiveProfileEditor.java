/*
 * Edits a library archive deployment profile as a modal set of three pages: archive options, file
 * groups and profile dependencies. scatterData reads the profile from the namespace and puts the
 * IDE context, workspace and profile there for the pages. It then fills in archive data from the
 * profile and project. gatherData copies archive settings from the namespace back into the same
 * profile.
 */
package oracle.jdevimpl.deploy.jar;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.jar.LibraryArchiveProfile;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.common.FileGroupsNavigable;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.xml.ModalEditor;

/**
 * Editor for library archive deployment profiles.
 */
public class LibraryArchiveProfileEditor extends ModalEditor
{
  private static final String JEE_DEPLOYABLE_DATA_KEY =
    "jee-deployable-data-key";

  /**
   * Returned by getDataKey and used by getLibraryArchiveProfile, so the profile is read from the
   * namespace under the same key the editor reports.
   */
  static final String LIBRARY_ARCHIVE_PROFILE_DATA_KEY =
    "library-archive-profile";

  private final Context _context;

  public LibraryArchiveProfileEditor(LibraryArchiveProfile profile,
                              Context context)
  {
    super(profile, true, true);

    _context = context;
  }

  protected String getTitle()
  {
    return JarArb.getString(109);
  }

  protected Navigable[] getNavigables()
  {
    Navigable depsNav = new Navigable(
      JarArb.getString(78),
      ArchiveDepsPanel.class);
   
    depsNav.setHelpID("f1_clmodprofdepend_html");
      
    return new Navigable[]{new Navigable(
      JarArb.getString(108),
      ArchiveOptionsPanel.class),
      new FileGroupsNavigable(),
      depsNav
      };
  }

  protected String getDataKey()
  {
    return LIBRARY_ARCHIVE_PROFILE_DATA_KEY;
  }

  protected void scatterData(Namespace ns)
  {
    // Read once so the same instance goes to every put and archive call below;
    // scatterArchiveProfile runs last, after the archive profile has been set.
    LibraryArchiveProfile profile = getLibraryArchiveProfile(ns);
    CommonEditor.putContext(_context, ns);
    CommonEditor.putWorkspace(_context.getWorkspace(), ns);
    CommonEditor.putProfile(profile, ns);
    ArchiveEditor.setArchiveProfile(profile, ns);
    
    Node project = _context.getProject();
    ArchiveEditor.scatterArchiveProfile(profile, project, ns);
  }

  protected void gatherData(Namespace ns)
  {
    LibraryArchiveProfile profile = getLibraryArchiveProfile(ns);

    ArchiveEditor.gatherArchiveProfile(profile, ns);
  }

  public static LibraryArchiveProfile getLibraryArchiveProfile(
    Namespace data)
  {
    return (LibraryArchiveProfile)
      data.find(LibraryArchiveProfileEditor.LIBRARY_ARCHIVE_PROFILE_DATA_KEY);
  }
}
