package oracle.jdevimpl.deploy.sp;

import java.beans.PropertyEditorSupport;

import oracle.jdeveloper.deploy.sp.InvokerRights;

/**
 * Property editor for invoker's rights.  Provides a popup list of choices for CURRENT_USER and DEFINER.
 * The underlying value is always an InvokerRights.
 *
 */
public class InvokerRightsEditor extends PropertyEditorSupport
{
  private InvokerRights  _value;

  public InvokerRightsEditor()
  {
    super();
  }

  public Object getValue()
  {
    return _value;
  }

  public void setValue(Object value)
  {
    // The editor keeps a new instance instead of the caller's, so setAsText changes that instance
    // in place. A null value becomes a default InvokerRights.
    _value = (value != null)? new InvokerRights((InvokerRights)value) : new InvokerRights();
    firePropertyChange();
  }

  public String getAsText()
  {
    return (_value != null)? _value.toString() : null;
  }

  public void setAsText(String text)
  {
    // This covers setAsText being called before any setValue.
    if (_value == null)
      _value = new InvokerRights();
	
    _value.setValue(text);
    firePropertyChange();
  }

  /**
   * These are the popup choices; the chosen tag is passed to setAsText.
   */
  public String[] getTags() 
  {
    return new String[] { 
      "CURRENT_USER", 
      "DEFINER"
    };
  }
}
