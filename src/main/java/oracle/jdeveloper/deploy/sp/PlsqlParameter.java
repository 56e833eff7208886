/*
 * Models one PL/SQL method parameter: its name, mode, nocopy flag and datatype. The mode and
 * datatype are embedded dirtyables, so they are always swapped through the Impl setters, which
 * unlink the old object and link the new one. Each public setter acts only on a real change and
 * then marks the parameter dirty. copyTo makes its own copies of the mode and datatype, and equals
 * compares all four fields.
 */
package oracle.jdeveloper.deploy.sp;

import oracle.ide.util.ModelUtil;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

/**
 * This is an object representing the parameters of a PL/SQL method.
 * It describes a parameter name, type, mode is it nocopy.
 *
 * This represents a &lt;Parameter&gt; element inside a <Method> element.
 *
 */
public class PlsqlParameter extends DefaultLinkedDirtyable
  implements Copyable
{
  /**
   * Default Constructor
   */
  public PlsqlParameter()
  {
    // A new parameter has no name, an IN mode (the default of PlsqlParameterMode), nocopy off and
    // no datatype.
    setParameterName(null);
    setPlsqlParameterModeImpl(new PlsqlParameterMode());
    setNocopy(false);
    setPlsqlDatatypeImpl(null);
  }

  /** @see Copyable#copyTo */
  public Object copyTo(Object dest)
  {
    // A null dest creates a new PlsqlParameter; any other object must be a PlsqlParameter, or the
    // cast fails.
    PlsqlParameter copy = (dest != null) ? (PlsqlParameter)dest : new PlsqlParameter();
    copyToImpl(copy);
    return copy;
  }

  protected final void copyToImpl(PlsqlParameter copy)
  {
    copy._parameterName = _parameterName;
    // The mode can be null after setPlsqlParameterMode(null), so it is checked before copying; the
    // copy gets its own mode object, so editing one parameter's mode does not change the other's.
    copy.setPlsqlParameterModeImpl(null == _plsqlParameterMode ? null : (PlsqlParameterMode)_plsqlParameterMode.copyTo(null));
    copy._nocopy = _nocopy;
    // The datatype starts out null, so the same null check applies before it is copied.
    copy.setPlsqlDatatypeImpl(null == _plsqlDatatype ? null : (PlsqlDatatype)_plsqlDatatype.copyTo(null));
  }

  /**
   * @return the parameter name
   */
  public String getParameterName()
  {
    return _parameterName;
  }

  public void setParameterName(String parameterName)
  {
    if (ModelUtil.areDifferent(_parameterName, parameterName))
    {
      _parameterName = parameterName;
      markDirty(true);
    }
  }

  /**
   * @return the parameter mode
   */
  public PlsqlParameterMode getPlsqlParameterMode()
  {
    return _plsqlParameterMode;
  }

  public void setPlsqlParameterMode(PlsqlParameterMode plsqlParameterMode)
  {
    if (ModelUtil.areDifferent(_plsqlParameterMode, plsqlParameterMode))
    {
      setPlsqlParameterModeImpl(plsqlParameterMode);
      markDirty(true);
    }
  }

  /**
   * @param plsqlParameterMode
   */
  private void setPlsqlParameterModeImpl(PlsqlParameterMode plsqlParameterMode)
  {
    // The previous mode is unlinked before the field changes, so only the current mode stays
    // linked.
    unlinkEmbeddedDirtyable(_plsqlParameterMode);
    _plsqlParameterMode = plsqlParameterMode;
    linkEmbeddedDirtyable(_plsqlParameterMode);
  }

  /**
   * @return true if nocopy is to be added in the parameter mode
   */
  public boolean isNocopy()
  {
    return _nocopy;
  }

  public void setNocopy(boolean nocopy)
  {
    if (_nocopy != nocopy)
    {
      _nocopy = nocopy;
      markDirty(true);
    }
  }

  /**
   * @return the parameter datatype
   */
  public PlsqlDatatype getPlsqlDatatype()
  {
    return _plsqlDatatype;
  }

  public void setPlsqlDatatype(PlsqlDatatype plsqlDatatype)
  {
    if (ModelUtil.areDifferent(_plsqlDatatype, plsqlDatatype))
    {
      setPlsqlDatatypeImpl(plsqlDatatype);
      markDirty(true);
    }
  }

  private void setPlsqlDatatypeImpl(PlsqlDatatype plsqlDatatype)
  {
    unlinkEmbeddedDirtyable(_plsqlDatatype);
    _plsqlDatatype = plsqlDatatype;
    linkEmbeddedDirtyable(_plsqlDatatype);
  }

  // ------------------------------------------------------------------------
  // Object methods
  // ------------------------------------------------------------------------

  @Override
  public boolean equals(Object other)
  {
    // The classes must match exactly; a subclass instance never compares equal.
    if (other != null && other.getClass() == getClass())
      return equalsImpl((PlsqlParameter)other);
    else
      return false;
  }

  /** @return true if the given PlsqlParameter equals this */
  protected final boolean equalsImpl(PlsqlParameter other)
  {
    // No superclass fields are compared; equality rests on these four fields alone.
    return ModelUtil.areEqual(_parameterName, other._parameterName)
      && ModelUtil.areEqual(_plsqlParameterMode, other._plsqlParameterMode)
      && _nocopy == other._nocopy
      && ModelUtil.areEqual(_plsqlDatatype, other._plsqlDatatype);
  }


  private String _parameterName;
  private PlsqlParameterMode _plsqlParameterMode;
  private boolean _nocopy;
  private PlsqlDatatype _plsqlDatatype;
}
