// Stand-in for the outside library class oracle.adf.share.dt.jdev.ADFContextUtils: names the ADF
// context of a workspace.
package oracle.adf.share.dt.jdev;

import oracle.ide.model.Workspace;

public final class ADFContextUtils
{
  private ADFContextUtils()
  {
  }

  /** The name of the workspace's ADF context: the workspace's file name without its extension. */
  public static String getADFContextName(Workspace workspace)
  {
    String name = workspace.getShortLabel();
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }
}
