/*
 * Runs a modal editor for a stored-procedure deployment profile with two pages, loadjava options
 * and file groups. scatterData copies the profile's values and the project into the Namespace the
 * pages read. gatherData copies the page values back into the profile and leaves the project out.
 * Both look the profile up under the key that getDataKey returns.
 */
package oracle.jdevimpl.deploy.sp;

import oracle.ide.model.Node;
import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.sp.StoredProcProfile;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.common.FileGroupsEditor;
import oracle.jdevimpl.deploy.common.FileGroupsNavigable;
import oracle.jdevimpl.deploy.res.SpArb;
import oracle.jdevimpl.deploy.tools.LoadjavaEditor;
import oracle.jdevimpl.xml.ModalEditor;

public class StoredProcEditor extends ModalEditor
{
  private static final String STORED_PROC_DATA_KEY = "stored-proc-profile";

  private final Node _project;

  public StoredProcEditor(StoredProcProfile profile, Node project)
  {
    super(profile, true, true);
    _project = project;
  }

  protected String getTitle()
  {
    return SpArb.getString(56);
  }

  protected Navigable[] getNavigables()
  {
    return new Navigable[] {LoadjavaEditor.getNavigable(), new FileGroupsNavigable()};
  }

  protected String getDataKey()
  {
    return STORED_PROC_DATA_KEY;
  }

  protected void scatterData(Namespace ns)
  {
    StoredProcProfile profile = getStoredProcProfile(ns);
    LoadjavaEditor.setLoadjavaOptions(profile.getLoadjavaOptions(), ns);
    FileGroupsEditor.setFileGroups(profile.getFileGroups(), ns);
    CommonEditor.putProject(_project, ns);
  }

  protected void gatherData(Namespace ns)
  {
    StoredProcProfile profile = getStoredProcProfile(ns);
    profile.setLoadjavaOptions(LoadjavaEditor.getLoadjavaOptions(ns));
    profile.setFileGroups(FileGroupsEditor.getFileGroups(ns));
  }

  /**
   * Casts whatever is stored under the data key; scatterData and gatherData call methods on the
   * result, so the profile must be present in the namespace.
   */
  public static StoredProcProfile getStoredProcProfile(Namespace data)
  {
    return (StoredProcProfile) data.find(STORED_PROC_DATA_KEY);
  }

}
