/*
 * Top-level PL/SQL function node that adds the deterministic and parallel-enable flags to
 * PlsqlTopLevelMethod. copyTo and equals extend the superclass versions with these two flags.
 */
package oracle.jdeveloper.deploy.sp;

import javax.swing.Icon;

import oracle.ide.db.DBTypeDisplayRegistry;

/**
 * This node represents a PL/SQL top-level function.
 */
public class PlsqlTopLevelFunction
  extends PlsqlTopLevelMethod
{

  @Override
  public Object copyTo(Object dest)
  {
    PlsqlTopLevelFunction copy = (dest != null) ? (PlsqlTopLevelFunction)dest : new PlsqlTopLevelFunction();
    copyToImpl(copy);
    return copy;
  }

  /**
   * @see PlsqlTopLevelMethod#copyToImpl
   */
  protected final void copyToImpl(PlsqlTopLevelFunction copy)
  {
    // The superclass copies the schema, the replace flag, the invoker rights and the method state
    // before the two flags are copied.
    super.copyToImpl(copy);
    copy._deterministic = _deterministic;
    copy._parallelEnable = _parallelEnable;
  }

  /**
   * @return deterministic
   */
  public boolean isDeterministic()
  {
    return _deterministic;
  }

  public void setDeterministic(boolean deterministic)
  {
    // Dirty is marked only when the value really changes.
    if (_deterministic != deterministic)
    {
      _deterministic = deterministic;
      markDirty(true);
    }
  }

  /**
   * @return parallelEnable
   */
  public boolean isParallelEnable()
  {
    return _parallelEnable;
  }

  public void setParallelEnable(boolean parallelEnable)
  {
    if (_parallelEnable != parallelEnable)
    {
      _parallelEnable = parallelEnable;
      markDirty(true);
    }
  }

  @Override
  public Icon getIcon()
  {
    return DBTypeDisplayRegistry.getNodeIcon("FUNCTION");// NOT LOCALIZABLE
  }

  @Override
  public boolean equals(Object other)
  {
    if (other != null && other.getClass() == getClass())
      return equalsImpl((PlsqlTopLevelFunction)other);
    else
      return false;
  }

  protected final boolean equalsImpl(PlsqlTopLevelFunction other)
  {
    // The superclass fields are compared first, and then both flags must match.
    return super.equalsImpl(other) && _deterministic == other._deterministic
      && _parallelEnable == other._parallelEnable;
  }

  private boolean _deterministic;
  private boolean _parallelEnable;
}
