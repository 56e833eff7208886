package oracle.jdevimpl.deploy.common;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.common.FileGroups;

/**
 * Keeps the file groups a settings dialog edits in the dialog's data.
 */
public final class FileGroupsEditor
{
  private static final String FILE_GROUPS_KEY = "deploy-file-groups";

  private FileGroupsEditor()
  {
  }

  public static void setFileGroups(FileGroups fileGroups, Namespace data)
  {
    data.findAndReplace(FILE_GROUPS_KEY, fileGroups);
  }

  public static FileGroups getFileGroups(Namespace data)
  {
    return (FileGroups) data.find(FILE_GROUPS_KEY);
  }
}
