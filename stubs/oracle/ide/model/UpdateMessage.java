// Stand-in for the host IDE class oracle.ide.model.UpdateMessage: the change an observed node
// reports to its observers (a message id, the objects added or removed, named properties). The
// fire methods send a message to the observers of the parent when the parent is a Node.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.exception.ChangeVetoException;

public class UpdateMessage
{
  private static final List<String> s_messageNames = new ArrayList<String>();

  public static final int CHILD_ADDED = newMessageID("CHILD_ADDED");
  public static final int CHILD_REMOVED = newMessageID("CHILD_REMOVED");
  public static final int STRUCTURE_CHANGED = newMessageID("STRUCTURE_CHANGED");
  public static final int CAN_RENAME_CHILD = newMessageID("CAN_RENAME_CHILD");

  private final int m_messageId;
  private final List<Object> m_addObjects = new ArrayList<Object>();
  private final List<Object> m_removeObjects = new ArrayList<Object>();
  private final Map<String, Object> m_properties = new HashMap<String, Object>();

  /** source, the object the message is about, is not kept. */
  public UpdateMessage(int messageId, Object source)
  {
    m_messageId = messageId;
  }

  /** Returns the id of the named message, giving a new id to a new name. */
  public static synchronized int newMessageID(String name)
  {
    int id = s_messageNames.indexOf(name);
    if (id < 0)
    {
      s_messageNames.add(name);
      id = s_messageNames.size() - 1;
    }
    return id;
  }

  public int getMessageID()
  {
    return m_messageId;
  }

  public List getAddObjects()
  {
    return m_addObjects;
  }

  public List getRemoveObjects()
  {
    return m_removeObjects;
  }

  public Object getProperty(String name)
  {
    return m_properties.get(name);
  }

  public void setProperty(String name, Object value)
  {
    m_properties.put(name, value);
  }

  public static void fireChildAdded(Object parent, Object child)
  {
    fireChildrenAdded(parent, Collections.singletonList(child));
  }

  public static void fireChildrenAdded(Object parent, Collection children)
  {
    UpdateMessage message = new UpdateMessage(CHILD_ADDED, parent);
    message.m_addObjects.addAll(children);
    fire(parent, message);
  }

  public static void fireChildrenRemoved(Object parent, Collection children)
  {
    UpdateMessage message = new UpdateMessage(CHILD_REMOVED, parent);
    message.m_removeObjects.addAll(children);
    fire(parent, message);
  }

  public static void fireStructureChanged(Object parent)
  {
    fire(parent, new UpdateMessage(STRUCTURE_CHANGED, parent));
  }

  /** Asks the parent's observers whether child may be renamed; one may veto by throwing. */
  public static void fireCanRenameChild(Object parent, Object child) throws ChangeVetoException
  {
    UpdateMessage message = new UpdateMessage(CAN_RENAME_CHILD, parent);
    message.m_addObjects.add(child);
    if (parent instanceof Node)
    {
      ((Node) parent).notifyVetoObservers(parent, message);
    }
  }

  private static void fire(Object parent, UpdateMessage message)
  {
    if (parent instanceof Node)
    {
      ((Node) parent).notifyObservers(parent, message);
    }
  }
}
