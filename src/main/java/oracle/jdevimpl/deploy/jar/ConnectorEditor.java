/*
 * Edits a connector deployment profile as a modal set of pages. scatterData reads the profile from
 * the namespace under CONNECTOR_PROFILE_DATA_KEY, which getDataKey also returns, and then puts the
 * IDE context, workspace and profile there for the pages. It also adds J2EE packaging and archive
 * data. gatherData copies archive settings from the namespace back into that same profile.
 */
package oracle.jdevimpl.deploy.jar;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.jar.ConnectorProfile;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.common.FileGroupsNavigable;
import oracle.jdevimpl.deploy.common.LibraryDependenciesPanel;
import oracle.jdevimpl.deploy.common.PlatformPanel;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.jca.ConnectorOptionsPanel;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.xml.ModalEditor;

/**
 * Editor for Connector deployment profiles.
 */
public class ConnectorEditor extends ModalEditor
{
  /**
   * Package-visible so ConnectorSpfPanel can find the profile in its traversal context under the
   * same key this editor uses.
   */
  static final String CONNECTOR_PROFILE_DATA_KEY =
    "connector-profile";

  private final Context _context;

  public ConnectorEditor(ConnectorProfile profile,
                     Context context)
  {
    super(profile, true, true);
    _context = context;
  }

  protected String getTitle()
  {
    return JarArb.getString(105);
  }

  protected Navigable[] getNavigables()
  {
    Navigable depsNav = new Navigable(
      JarArb.getString(78),
      ArchiveDepsPanel.class);
   
    depsNav.setHelpID("f1_clmodprofdepend_html");
      
    // Pages appear in this order: connector options, file groups, library dependencies, profile
    // dependencies with its own help ID, and then the platform page.
    return new Navigable[]{new Navigable(
      JarArb.getString(104),
      ConnectorOptionsPanel.class),
      new FileGroupsNavigable(),
      new Navigable(
      CommonArb.getString(136),
      LibraryDependenciesPanel.class),
      depsNav,
      PlatformPanel.getNavigable()
      };
  }

  protected String getDataKey()
  {
    return CONNECTOR_PROFILE_DATA_KEY;
  }

  protected void scatterData(Namespace ns)
  {
    CommonEditor.putContext(_context, ns);
    CommonEditor.putWorkspace(_context.getWorkspace(), ns);
    // The profile is read back from the namespace, so it must already be stored under the data
    // key; the same object then receives J2EE packaging and archive data.
    CommonEditor.putProfile(getConnectorProfile(ns), ns);
    
    ConnectorProfile profile = getConnectorProfile(ns);
    J2eeProfileEditor.setJ2eePackaging(profile, ns);
    ArchiveEditor.setArchiveProfile(profile, ns);

    Node project = _context.getProject();
    ArchiveEditor.scatterArchiveProfile(profile, project, ns);
  }

  protected void gatherData(Namespace ns)
  {
    ConnectorProfile profile = getConnectorProfile(ns);
    ArchiveEditor.gatherArchiveProfile(profile, ns);
  }

  public static ConnectorProfile getConnectorProfile(Namespace data)
  {
    return (ConnectorProfile)
      data.find(ConnectorEditor.CONNECTOR_PROFILE_DATA_KEY);
  }
}
