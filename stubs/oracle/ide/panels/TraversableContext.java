// Stand-in for the host IDE class oracle.ide.panels.TraversableContext: the data a page works on.
// It reads and writes the Namespace it was made on (so the caller sees what the pages stored),
// keeps design-time objects (the dialog's own state) apart, and carries the direction of travel
// and the callbacks of the dialog or wizard showing the page.
package oracle.ide.panels;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.util.Namespace;
import oracle.ide.wizard.WizardCallbacks;

public class TraversableContext extends Namespace
{
  private final Namespace m_data;
  private final int m_direction;
  private Map<String, Object> m_designTimeObjects = new HashMap<String, Object>();
  private DialogCallbacks m_dialogCallbacks;
  private WizardCallbacks m_wizardCallbacks;

  /** direction is 1 when moving on (Next, OK), 0 when moving back. */
  public TraversableContext(Namespace data, int direction)
  {
    m_data = data;
    m_direction = direction;
  }

  /** A context on data that shares this one's design-time objects and callbacks. */
  TraversableContext newChildContext(Namespace data)
  {
    TraversableContext child = new TraversableContext(data, m_direction);
    child.m_designTimeObjects = m_designTimeObjects;
    child.m_dialogCallbacks = m_dialogCallbacks;
    child.m_wizardCallbacks = m_wizardCallbacks;
    return child;
  }

  public int getDirection()
  {
    return m_direction;
  }

  public Object get(String key)
  {
    return m_data.get(key);
  }

  public void put(String key, Object value)
  {
    m_data.put(key, value);
  }

  public Object find(String key)
  {
    return m_data.find(key);
  }

  public void findAndReplace(String key, Object value)
  {
    m_data.findAndReplace(key, value);
  }

  protected boolean contains(String key)
  {
    return m_data.find(key) != null;
  }

  protected boolean replace(String key, Object value)
  {
    if (!contains(key))
    {
      return false;
    }
    m_data.findAndReplace(key, value);
    return true;
  }

  public Object remove(String key)
  {
    return m_data.remove(key);
  }

  /** The object stored under the class's name. */
  public Object get(Class type)
  {
    return get(type.getName());
  }

  public Object find(Class type)
  {
    return find(type.getName());
  }

  public Object getDesignTimeObject(String key)
  {
    return m_designTimeObjects.get(key);
  }

  public void putDesignTimeObject(String key, Object value)
  {
    m_designTimeObjects.put(key, value);
  }

  public DialogCallbacks getDialogCallbacks()
  {
    return m_dialogCallbacks;
  }

  public void setDialogCallbacks(DialogCallbacks callbacks)
  {
    m_dialogCallbacks = callbacks;
  }

  public WizardCallbacks getWizardCallbacks()
  {
    return m_wizardCallbacks;
  }

  public void setWizardCallbacks(WizardCallbacks callbacks)
  {
    m_wizardCallbacks = callbacks;
  }

  /** A navigable context whose first scope is this context's data. */
  public NavigableContext newNavigableContext()
  {
    return new NavigableContext(this);
  }
}
