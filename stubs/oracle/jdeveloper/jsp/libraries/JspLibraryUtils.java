// Stand-in for the host IDE class oracle.jdeveloper.jsp.libraries.JspLibraryUtils: the JSP tag
// libraries of a project; there is no library registry here, so a project packages none.
package oracle.jdeveloper.jsp.libraries;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;

public final class JspLibraryUtils
{
  private JspLibraryUtils()
  {
  }

  /** The jar paths of the tag libraries packaged with project. */
  public static List<String> getPackagedLibrariesJarPaths(Project project)
  {
    return new ArrayList<String>();
  }
}
