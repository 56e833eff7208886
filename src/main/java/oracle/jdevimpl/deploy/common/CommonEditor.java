/*
 * Lets the pages of a deployment settings dialog share the IDE context, workspace, project,
 * profile and library toolkit helper through the dialog's Namespace. Each value has a put method
 * that stores it with Namespace.put and a get method that looks it up with Namespace.find and
 * casts the result to the value's type. A page can read a value only after some code has put it,
 * and a different kind of object under a key would fail the cast.
 */
package oracle.jdevimpl.deploy.common;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.dt.Profile;

/**
 * The values every deployment settings dialog gives its pages, kept in the
 * dialog's data under fixed keys: the IDE context, workspace, project and
 * profile, and the library toolkit helper of the dialog.
 */
public final class CommonEditor
{
  /**
   * Each value has its own key, and the keys are private, so only the methods below read or write
   * these slots.
   */
  private static final String CONTEXT_KEY = "deploy-common-context";
  private static final String WORKSPACE_KEY = "deploy-common-workspace";
  private static final String PROJECT_KEY = "deploy-common-project";
  private static final String PROFILE_KEY = "deploy-common-profile";
  private static final String LIBRARY_TOOLKIT_HELPER_KEY = "deploy-common-library-toolkit-helper";

  /**
   * The private constructor and the all-static methods mean the class is never instantiated.
   */
  private CommonEditor()
  {
  }

  public static void putContext(Context context, Namespace data)
  {
    data.put(CONTEXT_KEY, context);
  }

  public static Context getContext(Namespace data)
  {
    return (Context) data.find(CONTEXT_KEY);
  }

  public static void putWorkspace(Workspace workspace, Namespace data)
  {
    data.put(WORKSPACE_KEY, workspace);
  }

  public static Workspace getWorkspace(Namespace data)
  {
    return (Workspace) data.find(WORKSPACE_KEY);
  }

  public static void putProject(Node project, Namespace data)
  {
    data.put(PROJECT_KEY, project);
  }

  public static Node getProject(Namespace data)
  {
    return (Node) data.find(PROJECT_KEY);
  }

  public static void putProfile(Profile profile, Namespace data)
  {
    data.put(PROFILE_KEY, profile);
  }

  public static Profile getProfile(Namespace data)
  {
    return (Profile) data.find(PROFILE_KEY);
  }

  public static void putLibraryToolkitHelper(LibraryToolkitHelper helper, Namespace data)
  {
    data.put(LIBRARY_TOOLKIT_HELPER_KEY, helper);
  }

  public static LibraryToolkitHelper getLibraryToolkitHelper(Namespace data)
  {
    return (LibraryToolkitHelper) data.find(LIBRARY_TOOLKIT_HELPER_KEY);
  }
}
