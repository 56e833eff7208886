/*
 * Modal editor for an EJB deployment profile, made of six navigable pages: general settings,
 * archive options, file groups, library dependencies, profile dependencies and platform. The
 * profile lives in the editor's namespace under a fixed key, and the pages reach it through the
 * static getEjbProfile. scatterData loads the context, workspace, project and profile into that
 * namespace. gatherData writes only the archive settings back; the pages store their own fields
 * themselves.
 */
package oracle.jdevimpl.deploy.ejb;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.common.FileGroupsNavigable;
import oracle.jdevimpl.deploy.common.LibraryDependenciesPanel;
import oracle.jdevimpl.deploy.common.PlatformPanel;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.jar.ArchiveEditor;
import oracle.jdevimpl.deploy.jar.ArchiveOptionsPanel;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.ModalEditor;

public class EjbEditor extends ModalEditor {

  /**
   * getDataKey, getEjbProfile and setEjbProfile all use this one key, so a page's lookup finds the
   * same profile that the editor holds.
   */
  private static final String EJB_PROFILE_DATA_KEY = "ejb-profile";

  public EjbEditor(EjbProfile profile, Context context) {
    super(profile, true, true);
    _context = context;
  }

  protected String getTitle() {
    return EjbArb.getString(355);
  }

  protected Navigable[] getNavigables() {
    return new Navigable[] {
      new Navigable(
        EjbArb.getString(353),
         EjbGeneralPanel.class),
      new Navigable(
        EjbArb.getString(354),
        ArchiveOptionsPanel.class),
      new FileGroupsNavigable(),
      new Navigable(
        CommonArb.getString(136),
         LibraryDependenciesPanel.class),
      new Navigable(
        EjbArb.getString(356),
         EjbDepsPanel.class),
      PlatformPanel.getNavigable()
    };
  }

  protected String getDataKey() {
    return (EJB_PROFILE_DATA_KEY);
  }

  protected void scatterData(Namespace ns) {
    CommonEditor.putContext(_context, ns);
    CommonEditor.putWorkspace(_context.getWorkspace(), ns);

    Node project = _context.getProject();
    CommonEditor.putProject(project, ns);
    // The profile must already be in the namespace under the data key when scatterData runs. Here
    // it is also registered through CommonEditor so that the shared pages can find it.
    CommonEditor.putProfile(getEjbProfile(ns), ns);

    EjbProfile profile = getEjbProfile(ns);
    J2eeProfileEditor.setJ2eePackaging(profile, ns);
    ArchiveEditor.setArchiveProfile(profile, ns);
    ArchiveEditor.scatterArchiveProfile(profile, project, ns);
  }

  protected void gatherData(Namespace ns) {
    EjbProfile profile = getEjbProfile(ns);
    // Other settings are not gathered here; EjbGeneralPanel, for example, writes its fields to the
    // profile in its own onExit.
    ArchiveEditor.gatherArchiveProfile(profile, ns);
  }

  public static EjbProfile getEjbProfile(Namespace data) {
    return (EjbProfile) data.find(EJB_PROFILE_DATA_KEY);
  }

  public static void setEjbProfile(EjbProfile profile, Namespace data) {
    data.findAndReplace(EJB_PROFILE_DATA_KEY, profile);
  }

  /**
   * Set at construction; scatterData takes the workspace and the project from it.
   */
  private final Context _context;
}
