// Stand-in for the host IDE class oracle.jdeveloper.builder.cls.ClassBuilderModel: the settings of
// a new Java class, which start from the project of the context.
package oracle.jdeveloper.builder.cls;

import oracle.ide.Context;
import oracle.jdeveloper.model.JavaProject;

public class ClassBuilderModel
{
  private final String m_package;

  public ClassBuilderModel(Context context)
  {
    m_package = context.getProject() == null ? null : JavaProject.getInstance(context.getProject()).getDefaultPackage();
  }

  /** The package of the new class: the project's default package. */
  public String getPackage()
  {
    return m_package;
  }
}
