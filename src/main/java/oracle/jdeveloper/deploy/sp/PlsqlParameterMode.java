package oracle.jdeveloper.deploy.sp;

import java.util.StringTokenizer;

import oracle.javatools.marshal.StringConversion;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

/**
 * This is an object representing the parameter mode in a PL/SQL parameter
 * model object. It can be only one of IN, OUT, or IN OUT.
 *
 */
public class PlsqlParameterMode extends DefaultLinkedDirtyable
  implements Copyable,StringConversion
{
  /**
   * The modes form the contiguous range 0..2, and setMode rejects anything outside it.
   */
  public final static int IN = 0;
  public final static int OUT = 1;
  public final static int IN_OUT = 2;

  /**
   * Default Constructor
   */
  public PlsqlParameterMode()
  {
    // _mode already starts at 0, so this sets IN without marking the object dirty.
    setMode(IN);
  }

  /**
   * Constuctor used by Marshal
   */
  public PlsqlParameterMode(int parameterMode)
  {
    setMode(parameterMode);
  }

  /**
   * Constructor used by Marshal
   */
  public PlsqlParameterMode(String parameterMode)
  {
    // Parses the text form that str_getMode writes; unrecognized text throws
    // IllegalArgumentException.
    str_setMode(parameterMode);
  }

  /** @see Copyable#copyTo */
  public Object copyTo(Object dest)
  {
    PlsqlParameterMode copy = (dest != null) ? (PlsqlParameterMode)dest : new PlsqlParameterMode();
    copyToImpl(copy);
    return copy;
  }

  protected final void copyToImpl(PlsqlParameterMode copy)
  {
    copy._mode = _mode;
  }

  /**
   * @return the parameter mode
   */
  public int getMode()
  {
    return _mode;
  }

  public void setMode(int mode)
  {
    // Should throw a more specific exception
    if (mode < IN || mode > IN_OUT)
      throw new IllegalArgumentException("Invalid parameter mode."); // NOT LOCALIZABLE

    if (_mode != mode)
    {
      _mode = mode;
      markDirty(true);
    }
  }

  /**
   * Returns toString, so IN_OUT is written as "IN OUT", which str_setMode reads back as IN_OUT.
   */
  public String str_getMode()
  {
    return toString();
  }

  public void str_setMode(String newMode)
  {
    // Case and surrounding blanks are ignored. A null argument throws NullPointerException here.
    String mode = newMode.trim().toUpperCase();

    if (mode.equals("IN")) // NOT LOCALIZABLE
    {
      setMode(IN);
    }
    else if (mode.equals("OUT")) // NOT LOCALIZABLE
    {
      setMode(OUT);
    }
    else
    {
      // Any run of whitespace separates the two words, so "in   out" gives IN_OUT. "OUT IN" and
      // three-word input throw.
      StringTokenizer st = new StringTokenizer(mode);
      if (st.countTokens() == 2)
      {
        String t1 = st.nextToken();
        String t2 = st.nextToken();

        if (t1.equals("IN") && t2.equals("OUT")) // NOT LOCALIZABLE
          setMode(IN_OUT);
        else
          throw new IllegalArgumentException("Invalid parameter mode."); // NOT LOCALIZABLE
      }
      else
        throw new IllegalArgumentException("Invalid parameter mode."); // NOT LOCALIZABLE
    }
  }

  // ------------------------------------------------------------------------
  // Object methods
  // ------------------------------------------------------------------------

  @Override
  public boolean equals(Object other)
  {
    if (other != null && other.getClass() == getClass())
      return equalsImpl((PlsqlParameterMode)other);
    else
      return false;
  }

  /** @return true if the given PlsqlParameterMode equals this */
  protected final boolean equalsImpl(PlsqlParameterMode other)
  {
    return _mode == other._mode;
  }

  @Override
  public String toString()
  {
    int mode = getMode();

    switch (mode)
    {
      case IN :
        return "IN"; // NOT LOCALIZABLE

      case OUT :
        return "OUT"; // NOT LOCALIZABLE

      case IN_OUT :
        return "IN OUT"; // NOT LOCALIZABLE

      // Reached only if _mode lies outside 0..2. The mode is then reset to IN, which marks this
      // object dirty.
      default :
        {
          setMode(PlsqlParameterMode.IN);
          return "IN"; // NOT LOCALIZABLE
        }
    }
  }

  private int _mode;
}
