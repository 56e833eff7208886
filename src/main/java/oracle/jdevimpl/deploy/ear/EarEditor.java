/*
 * Builds the modal editor for an EAR deployment profile. It lists the pages to show (general
 * settings, modules, archive options, file groups, library dependencies and platform) and moves
 * data between the profile and the namespace those pages share. scatterData publishes the context,
 * workspace, project, profile and archive settings. gatherData copies the edited archive options
 * back into the profile.
 */
package oracle.jdevimpl.deploy.ear;

import oracle.ide.Context;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.common.FileGroupsEditor;
import oracle.jdevimpl.deploy.common.FileGroupsNavigable;
import oracle.jdevimpl.deploy.common.LibraryDependenciesPanel;
import oracle.jdevimpl.deploy.common.LibraryToolkitHelper;
import oracle.jdevimpl.deploy.common.PlatformPanel;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.deploy.jar.ArchiveEditor;
import oracle.jdevimpl.deploy.jar.ArchiveOptionsPanel;
import oracle.jdevimpl.deploy.res.CommonArb;
import oracle.jdevimpl.deploy.res.EarArb;
import oracle.jdevimpl.xml.ModalEditor;

/**
 * <p>Editor for EarProfile.</p>
 */
public class EarEditor
  extends ModalEditor
{
  /**
   * getDataKey reports this key and getEarProfile reads it, so both must use the same string for
   * the pages to find the profile.
   */
  private final static String EAR_PROFILE_DATA_KEY = "ear-profile";

  private final Context _context;
  
  public EarEditor(EarProfile profile, Context context)
  {
    super(profile, true, true);
    _context = context;
  }
  
  protected String getTitle()
  {
    return EarArb.getString(29);
  }
  
  protected Navigable[] getNavigables()
  {
    Navigable earOptionsNav =
      new Navigable(EarArb.getString(27),
                    ArchiveOptionsPanel.class);
    // Only the options page gets an explicit help id here, so it is built separately before the
    // array is assembled.
    earOptionsNav.setHelpID("f1_depearopt_html");

    return new Navigable[]
      {
        new Navigable(EarArb.getString(26),
                      EarGeneralPanel.class),
        new Navigable(EarArb.getString(28),
                      ModulesPanel.class),
        earOptionsNav,
        new FileGroupsNavigable(),        
        new Navigable(CommonArb.getString(136),
                      LibraryDependenciesPanel.class),
        PlatformPanel.getNavigable()
      };
  }
  
  protected String getDataKey()
  {
    return EAR_PROFILE_DATA_KEY;
  }
  
  protected void scatterData(Namespace ns)
  {
    CommonEditor.putContext(_context, ns);
    CommonEditor.putWorkspace(_context.getWorkspace(), ns);
    CommonEditor.putProject(_context.getProject(), ns);
    CommonEditor.putProfile(getEarProfile(ns), ns);
    CommonEditor.putLibraryToolkitHelper(new LibraryToolkitHelper(), ns);

    // The profile must already be in the namespace under the data key, because its archive options
    // and file groups are read from it directly.
    EarProfile profile = getEarProfile(ns);
    
    J2eeProfileEditor.setJ2eePackaging(profile, ns);
    ArchiveEditor.setArchiveProfile(profile, ns);
    ArchiveEditor.setArchiveOptions(profile.getArchiveOptions(), ns);
    FileGroupsEditor.setFileGroups(profile.getFileGroups(), ns);
  }
  
  /**
   * Only archive options are copied back here. Other settings, such as those on the general page,
   * are written to the profile by their own panels.
   */
  protected void gatherData(Namespace ns)
  {
    EarProfile profile = getEarProfile(ns);
    
    profile.setArchiveOptions(ArchiveEditor.getArchiveOptions(ns));
  }
  
  public static EarProfile getEarProfile(Namespace data)
  {
    return (EarProfile)data.find(EAR_PROFILE_DATA_KEY);
  }
}
