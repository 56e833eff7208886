/*
 * Node for a packaged PL/SQL procedure; it adds only a copyTo that creates its own type and the
 * PROCEDURE icon to PlsqlMethod.
 */
package oracle.jdeveloper.deploy.sp;

import javax.swing.Icon;

import oracle.ide.db.DBTypeDisplayRegistry;

/**
 * This node represents a PL/SQL packaged procedure.
 */
public class PlsqlPackagedProcedure
  extends PlsqlMethod
{
  public Object copyTo(Object dest)
  {
    PlsqlPackagedProcedure copy = (dest != null) ? (PlsqlPackagedProcedure)dest : new PlsqlPackagedProcedure();
    copyToImpl(copy);
    return copy;
  }

  @Override
  public Icon getIcon()
  {
    return DBTypeDisplayRegistry.getNodeIcon("PROCEDURE");// NOT LOCALIZABLE
  }
}
