/*
 * Holds the deployment settings for one PL/SQL package: whether to replace an existing package,
 * the schema name, the package name and an invoker-rights model. Each public setter stores a value
 * only when it differs from the current one, and then marks the node dirty. The invoker-rights
 * object is registered as an embedded dirtyable, and every replacement goes through
 * setInvokerRightsImpl so the old object is unlinked before the new one is linked. copyTo and
 * equals work on these four fields on top of the DeployFolder state, and the labels are built from
 * the schema and package names.
 */
package oracle.jdeveloper.deploy.sp;

import javax.swing.Icon;

import oracle.ide.db.DBTypeDisplayRegistry;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.deploy.dt.DeployFolder;
import oracle.jdevimpl.deploy.res.SpArb;

/**
 * The PL/SQL Package node represents a PL/SQL package.
 */
public class PlsqlPackage
  extends DeployFolder
{
  public final static String ACTION_ADD_PROCEDURE = 
  "PlsqlPackage.addProcedure"; // NOT LOCALIZABLE
  public final static String ACTION_PREVIEW_SQL_STATEMENTS = 
  "PlsqlPackage.previewSqlStatements"; // NOT LOCALIZABLE
  public final static String ACTION_DELETE_PACKAGE =
  "PlsqlPackage.deletePackage";         // NOT LOCALIZABLE

  /**
   * The defaults are: replace existing, an empty schema, a package name read from the resource
   * bundle, and a new InvokerRights.
   */
  public PlsqlPackage()
  {
    setReplaceExisting(true);
    setSchemaName("");
    setPlsqlPackageName(SpArb.getString(2));
    // Calls the Impl method directly so the new object is linked without the change test in
    // setInvokerRights.
    setInvokerRightsImpl(new InvokerRights());
  }

  public Object copyTo(Object dest)
  {
    // A non-null dest must be a PlsqlPackage, or the cast throws ClassCastException.
    PlsqlPackage copy = (dest != null) ? (PlsqlPackage)dest : new PlsqlPackage();
    copyToImpl(copy);
    return copy;
  }

  /** @see DeployFolder#copyToImpl */
  protected final void copyToImpl(PlsqlPackage copy)
  {
    // The DeployFolder state is copied first, then this class's own fields.
    super.copyToImpl(copy);
    // Fields are assigned directly rather than through the setters, so these assignments do not
    // call markDirty on the copy.
    copy._replaceExisting = _replaceExisting;
    copy._schemaName = _schemaName;
    copy._plsqlPackageName = _plsqlPackageName;
    // Clone the invoker rights element
    copy.setInvokerRightsImpl((InvokerRights)_invokerRights.copyTo(null));
  }

  public boolean getReplaceExisting()
  {
    return _replaceExisting;
  }

  public void setReplaceExisting(boolean replaceExisting)
  {
    // An unchanged value leaves the dirty state alone, so calling the setter again with the same
    // value is harmless.
    if (_replaceExisting != replaceExisting)
    {
      _replaceExisting = replaceExisting;
      markDirty(true);
    }
  }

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

  public String getPlsqlPackageName()
  {
    return _plsqlPackageName;
  }

  public void setPlsqlPackageName(String plsqlPackageName)
  {
    if (ModelUtil.areDifferent(_plsqlPackageName, plsqlPackageName))
    {
      _plsqlPackageName = plsqlPackageName;
      markDirty(true);
    }
  }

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
  private void setInvokerRightsImpl (InvokerRights invokerRights)
  {
    // The old object is unlinked before the field is overwritten; swapping these steps would leave
    // the previous object linked.
    unlinkEmbeddedDirtyable(_invokerRights);
    _invokerRights = invokerRights;
    linkEmbeddedDirtyable(_invokerRights);
  }

  /**
   * The short label is the bare package name, without the schema prefix that getLongLabel adds.
   */
  public String getShortLabel()
  {
    return _plsqlPackageName;
  }

  @Override
  public String getLongLabel()
  {
    StringBuffer sb = new StringBuffer(128);
    // A null or empty schema drops the prefix: schema "APP" and package "PKG" give "APP.PKG",
    // while schema "" gives "PKG".
    if (_schemaName != null && _schemaName.length() > 0)
      sb.append(_schemaName).append(".");
    sb.append(_plsqlPackageName);
    return sb.toString();
  }

  @Override
  public Icon getIcon()
  {
    return DBTypeDisplayRegistry.getNodeIcon("PACKAGE");// NOT LOCALIZABLE
  }

  @Override
  public boolean equals(Object other)
  {
    // The classes must match exactly, so an instance of a subclass never equals a plain
    // PlsqlPackage, even when their fields match.
    if (other != null && other.getClass() == getClass())
      return equalsImpl((PlsqlPackage)other);
    else
      return false;
  }

  /** @return true if the given PlsqlPackage equals this */
  protected final boolean equalsImpl(PlsqlPackage other)
  {
    return super.equalsImpl(other)
      && _replaceExisting == other._replaceExisting
      && ModelUtil.areEqual(_schemaName, other._schemaName)
      && ModelUtil.areEqual(_plsqlPackageName, other._plsqlPackageName)
      && ModelUtil.areEqual(_invokerRights, other._invokerRights);
  }

  /**
   * Specifies whether or not to override the creation of the
   * procedures in the database.
   */
  private boolean _replaceExisting;
  /**
   * Schema name
   */
  private String _schemaName;
  /**
   * Package name
   */
  private String _plsqlPackageName;
  /**
   * Invoker rights model
   */
  private InvokerRights _invokerRights;
}
