/*
 * Reuses the archive editor for tag library profiles and changes only its page list.
 */
package oracle.jdevimpl.deploy.jar;

import oracle.ide.Context;
import oracle.ide.panels.Navigable;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdevimpl.deploy.common.FileGroupsNavigable;
import oracle.jdevimpl.deploy.common.LibraryDependenciesPanel;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.JarArb;

/**
 * Editor for TLD deployment profiles.
 */
public class TaglibProfileEditor extends ArchiveEditor 
{
  public TaglibProfileEditor(String title, ArchiveProfile profile, 
                             Context context)
  {
    super(title, profile, context);
  }
  
  /**
   * Returns four pages in this order: archive options, file groups, library dependencies, and
   * profile dependencies, which gets a help ID for tag library profiles. Each call builds new
   * Navigable objects.
   */
  protected Navigable[] getNavigables()
  {
    Navigable profileDepsNav = new Navigable(
        JarArb.getString(78),
        ArchiveDepsPanel.class);

    profileDepsNav.setHelpID("f1_dep_taglibprofdepend_html");

    return new Navigable[]{
      new Navigable(JarArb.getString(77),
                    ArchiveOptionsPanel.class),
      new FileGroupsNavigable(),
      new Navigable(
          CommonArb.getString(136),
          LibraryDependenciesPanel.class),
      profileDepsNav
    };
  }
}
