/*
 * Node for a packaged PL/SQL function; it adds only a copyTo that creates its own type and the
 * FUNCTION icon to PlsqlMethod.
 */
package oracle.jdeveloper.deploy.sp;

import javax.swing.Icon;

import oracle.ide.db.DBTypeDisplayRegistry;

/**
 * This node represents a PL/SQL packaged function.
 */
public class PlsqlPackagedFunction
  extends PlsqlMethod
{
  public Object copyTo(Object dest)
  {
    PlsqlPackagedFunction copy = (dest != null) ? (PlsqlPackagedFunction)dest : new PlsqlPackagedFunction();
    copyToImpl(copy);
    return copy;
  }

  @Override
  public Icon getIcon()
  {
    return DBTypeDisplayRegistry.getNodeIcon("FUNCTION");// NOT LOCALIZABLE
  }
}
