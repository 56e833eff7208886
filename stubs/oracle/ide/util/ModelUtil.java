// Stand-in for the host IDE class oracle.ide.util.ModelUtil: null-safe comparisons and string
// helpers, those of oracle.javatools.util.ModelUtil.
package oracle.ide.util;

public final class ModelUtil extends oracle.javatools.util.ModelUtil
{
  private ModelUtil()
  {
  }
}
