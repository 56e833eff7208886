package oracle.jdeveloper.deploy.sp;

import oracle.ide.util.ModelUtil;

/**
 * The PL/SQL top-level method node is the parent of both a PL/SQL top-level
 * procedure and a PL/SQL top-level function.
 */
public abstract class PlsqlTopLevelMethod
  extends PlsqlMethod
{

  /**
   * Fields are set directly rather than through the setters, so construction does not mark this
   * dirty for them. _invokerRights is cleared first, so setInvokerRightsImpl starts from null.
   */
  public PlsqlTopLevelMethod()
  {
    _replaceExisting = true;
    _schemaName = "";
    _invokerRights = null;
    setInvokerRightsImpl(new InvokerRights());
  }

  /**
   * @return replaceExisting
   */
  public boolean getReplaceExisting()
  {
    return _replaceExisting;
  }

  public void setReplaceExisting(boolean replaceExisting)
  {
    if (_replaceExisting != replaceExisting)
    {
      _replaceExisting = replaceExisting;
      markDirty(true);
    }
  }

  /**
   * @return schemaName
   */
  public String getSchemaName()
  {
    return _schemaName;
  }

  public void setSchemaName(String schemaName)
  {
    if (ModelUtil.areDifferent(_schemaName, schemaName))
    {
      _schemaName = schemaName;
      markDirty(true);
    }
  }

  /**
   * @return invokerRights
   */
  public InvokerRights getInvokerRights()
  {
    return _invokerRights;
  }

  public void setInvokerRights(InvokerRights invokerRights)
  {
    if (ModelUtil.areDifferent(_invokerRights, invokerRights))
    {
      setInvokerRightsImpl(invokerRights);
      markDirty(true);
    }
  }

  /**
   * Register an embedded dirtyable.
   */
  private void setInvokerRightsImpl(InvokerRights invokerRights)
  {
    unlinkEmbeddedDirtyable(_invokerRights);
    _invokerRights = invokerRights;
    linkEmbeddedDirtyable(_invokerRights);
  }

  @Override
  public String getLongLabel()
  {
    // "<null>" is returned when there is no signature or no method name.
    MethodSignature methodSignature = getMethodSignature();
    if (methodSignature == null)
      return "<null>"; // NOT LOCALIZABLE

    String plsqlMethodName = methodSignature.getPlsqlMethodName();
    if (plsqlMethodName == null)
      return "<null>"; // NOT LOCALIZABLE

    StringBuffer sb = new StringBuffer(128);
    // A null or empty schema drops the prefix: schema "APP" and method
    // "CALC" give "APP.CALC", while schema "" gives "CALC".
    String schemaName = getSchemaName();
    if (schemaName != null && schemaName.length() > 0)
      sb.append(schemaName).append(".");
    sb.append(plsqlMethodName);
    return sb.toString();
  }

  // ------------------------------------------------------------------------
  // Object methods
  // ------------------------------------------------------------------------

  @Override
  public boolean equals(Object other)
  {
   if (other != null && other.getClass() == getClass())
     return equalsImpl((PlsqlTopLevelMethod)other);
   else
     return false;
  }

  /** @return true if the given PlsqlTopLevelMethod equals this */
  protected final boolean equalsImpl(PlsqlTopLevelMethod other)
  {
    // Subclasses extend this comparison with their own fields.
    return super.equalsImpl(other)
      && _replaceExisting == other._replaceExisting
      && ModelUtil.areEqual(_schemaName, other._schemaName)
      && ModelUtil.areEqual(_invokerRights, other._invokerRights);
  }

  /** @see PlsqlMethod#copyToImpl */
  protected final void copyToImpl(PlsqlTopLevelMethod copy)
  {
    super.copyToImpl(copy);
    copy._replaceExisting = _replaceExisting;
    copy._schemaName = _schemaName;
    // Invoker rights are cloned, or null stays null, so copies never share the linked object.
    copy.setInvokerRightsImpl(null == _invokerRights ? null :(InvokerRights)_invokerRights.copyTo(null));
  }

  private boolean _replaceExisting;
  private String _schemaName;
  // Invoker rights model
  private InvokerRights _invokerRights;

}
