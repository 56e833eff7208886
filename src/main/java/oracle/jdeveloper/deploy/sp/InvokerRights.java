package oracle.jdeveloper.deploy.sp;

import oracle.ide.util.ModelUtil;
import oracle.javatools.marshal.StringConversion;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

/**
 * An object representing invoker rights for deploying
 * a procedure as a stored procedure.
 * <P>
 */
public class InvokerRights
  extends DefaultLinkedDirtyable
  implements Copyable, StringConversion
{
  /**
   * Invoker rights of CURRENT_USER.
   */
  public static final String CURRENT_USER = "CURRENT_USER";

  /**
   * Invoker rights of DEFINER.
   */
  public static final String DEFINER = "DEFINER";

  private String _value;

  /**
   * Constructor for InvokerRights.
   * <P>
   * With no arguments the default invoker rights value is
   * {@link #CURRENT_USER}.
   */
  public InvokerRights()
  {
    defaultInit();
  }

  /**
   * Converting constructor.  Converts the supplied string into an object.
   * <P>
   * Sets to the default value if the argument cannot be converted.
   *
   * @param value   the invoker rights value, as a string
   */
  public InvokerRights(String value)
  {
    // Converting constructor: must guard against converting errors
    try
    {
      // Only IllegalArgumentException is caught. A null string reaches value.equals in setValue,
      // and its NullPointerException propagates.
      setValue(value);
    }
    catch (IllegalArgumentException iae)
    {
      iae.printStackTrace();
      // An unrecognised string falls back to CURRENT_USER.
      defaultInit();
    }
  }

  /**
   * Copy constructor.
   * <p>
   * If passed a null argument the generated object has the defaults.
   * @param invokerRights   the object to copy from
   */
  public InvokerRights(InvokerRights invokerRights)
  {
    if (invokerRights == null)
    {
      defaultInit();
    }
    else
    {
      // copyToImpl assigns the field directly, so the new object is neither validated nor marked
      // dirty.
      invokerRights.copyToImpl(this);
    }
  }

  private void defaultInit()
  {
    setValue(CURRENT_USER);
  }

//============================ Copyable Implementation ==============================

  public Object copyTo(Object object)
  {
    // A null target gets a fresh instance. A non-null target must be an InvokerRights, or
    // ClassCastException is thrown.
    InvokerRights copy =
      (object != null) ? (InvokerRights) object : new InvokerRights();

    copyToImpl(copy);
    return copy;
  }

  protected final void copyToImpl(InvokerRights copy)
  {
    // Direct field assignment: this does not call markDirty on the target.
    copy._value = this._value;
  }

//========================= End Copyable Implementation ==============================
//================================= Property Accessors ===============================

  /**
   * Gets the invoker rights.
   *
   * @return  the invoker rights.
   */
  public String getValue()
  {
    return (this._value);
  }

  /**
   * Sets the invoker rights.
   *
   * @param  value      the new invoker rights value;
   * valid values are: CURRENT_USER, DEFINER
   * @throws IllegalArgumentException if the invoker rights does
   * not match the supported values
   */
  public void setValue(String value)
  {
    // The match is case-sensitive, so "definer" is rejected. A null value throws
    // NullPointerException here.
    if ( !value.equals(CURRENT_USER) && !value.equals(DEFINER))
    {
      throw new IllegalArgumentException("Invalid argument: " + value);
    }
    // The object is marked dirty only on a real change. Setting the current value again leaves the
    // dirty state alone.
    if (ModelUtil.areDifferent(this._value, value))
    {
      this._value = value;
      markDirty(true);
    }
  }

  //=================================== Overrides ======================================

  @Override
  public boolean equals(Object o)
  {
    // An exact class match is required, so a subclass instance never equals a base instance.
    if ((o != null) && (o.getClass() == this.getClass()))
    {
      return (equalsImpl((InvokerRights) o));
    }
    else
    {
      return (false);
    }
  }

  protected final boolean equalsImpl(InvokerRights ir)
  {
    return (ModelUtil.areEqual(_value, ir._value));
  }

  /**
   * Gets the string representation of the invoker rights.
   * @return the string representation of the invoker rights.
   */
  @Override
  public String toString()
  {
    return (getValue());
  }
}
