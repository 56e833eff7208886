package oracle.jdeveloper.deploy.sp;

import oracle.ide.util.ModelUtil;
import oracle.javatools.marshal.StringConversion;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

/**
 * This is an object representing the datatype of a PL/SQL parameter, such
 * as NUMBER or VARCHAR2. Its text form is the datatype name.
 *
 * @see OracleDatatypeMappings
 */
public class PlsqlDatatype extends DefaultLinkedDirtyable
  implements Copyable, StringConversion
{
  private String _datatype;

  /**
   * Default Constructor
   */
  public PlsqlDatatype()
  {
  }

  /**
   * Constructor used by Marshal
   */
  public PlsqlDatatype(String datatype)
  {
    _datatype = datatype;
  }

  /** @see Copyable#copyTo */
  public Object copyTo(Object dest)
  {
    PlsqlDatatype copy = (dest != null) ? (PlsqlDatatype)dest : new PlsqlDatatype();
    copy._datatype = _datatype;
    return copy;
  }

  public void str_setDatatype(String datatype)
  {
    if (ModelUtil.areDifferent(_datatype, datatype))
    {
      _datatype = datatype;
      markDirty(true);
    }
  }

  @Override
  public boolean equals(Object other)
  {
    if (other != null && other.getClass() == getClass())
      return ModelUtil.areEqual(_datatype, ((PlsqlDatatype)other)._datatype);
    else
      return false;
  }

  @Override
  public String toString()
  {
    return _datatype;
  }
}
