/*
 * Top-level PL/SQL procedure node; it adds only a copyTo for its own type, the PROCEDURE icon and
 * an exact-class equals.
 */
package oracle.jdeveloper.deploy.sp;

import javax.swing.Icon;

import oracle.ide.db.DBTypeDisplayRegistry;

/**
 * This node represents a PL/SQL top-level procedure.
 */
public class PlsqlTopLevelProcedure
  extends PlsqlTopLevelMethod
{
  public Object copyTo(Object dest)
  {
    PlsqlTopLevelProcedure copy = (dest != null) ? (PlsqlTopLevelProcedure)dest : new PlsqlTopLevelProcedure();
    copyToImpl(copy);
    return copy;
  }

  @Override
  public Icon getIcon()
  {
    return DBTypeDisplayRegistry.getNodeIcon("PROCEDURE");// NOT LOCALIZABLE
  }

  @Override
  public boolean equals(Object other)
  {
   // There is no equalsImpl overload for this class, so the call goes to
   // PlsqlTopLevelMethod.equalsImpl.
   if (other != null && other.getClass() == getClass())
     return equalsImpl((PlsqlTopLevelProcedure)other);
   else
     return false;
  }

}
