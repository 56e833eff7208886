// Stand-in for the host IDE class oracle.ide.panels.Navigable: a node of the tree in a multi-page
// dialog. It names the page class to show (made with the given constructor arguments) and its
// child navigables, and keeps the data scopes it was built in for its page.
package oracle.ide.panels;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.util.Namespace;

public class Navigable
{
  private String m_label;
  private final Class m_traversableClass;
  private final Class[] m_ctorTypes;
  private final Object[] m_ctorArgs;
  private final Navigable[] m_children;
  private final Map<String, String> m_nameLinks = new LinkedHashMap<String, String>();
  private String m_helpID;
  private Namespace m_scope;
  private Traversable m_traversable;

  public Navigable(String label, Class traversableClass)
  {
    this(label, traversableClass, new Navigable[0]);
  }

  public Navigable(String label, Class traversableClass, Navigable[] children)
  {
    this(label, traversableClass, new Class[0], new Object[0], children);
  }

  public Navigable(String label, Class traversableClass, Class[] ctorTypes, Object[] ctorArgs,
                   Navigable[] children)
  {
    m_label = label;
    m_traversableClass = traversableClass;
    m_ctorTypes = ctorTypes == null ? new Class[0] : ctorTypes;
    m_ctorArgs = ctorArgs == null ? new Object[0] : ctorArgs;
    m_children = children == null ? new Navigable[0] : children;
  }

  /** The label without the '&' that marks its mnemonic, as the tree and tabs show it. */
  public String getShortLabel()
  {
    return StringUtils.stripMnemonic(m_label);
  }

  public void setShortLabel(String label)
  {
    m_label = label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public String getHelpID()
  {
    return m_helpID;
  }

  public void setHelpID(String helpID)
  {
    m_helpID = helpID;
  }

  /** The page finds the value of key in its data under name as well. */
  public void setNameLink(String name, String key)
  {
    m_nameLinks.put(name, key);
  }

  protected Navigable[] getChildNavigables()
  {
    return m_children;
  }

  public DefaultMutableTreeNode createTreeNode(NavigableContext context)
  {
    return createTreeNodeImpl(context);
  }

  /** A tree node for this navigable with the nodes of its children, built in context's scopes. */
  protected DefaultMutableTreeNode createTreeNodeImpl(NavigableContext context)
  {
    m_scope = context.snapshot();
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(this);
    Navigable[] children = getChildNavigables();
    for (int i = 0; children != null && i < children.length; i++)
    {
      node.add(children[i].createTreeNode(context));
    }
    return node;
  }

  /** The data the page works on: the scopes this navigable was built in, with its name links. */
  Namespace getPageData(Namespace fallback)
  {
    Namespace data = m_scope == null ? fallback : m_scope;
    if (!m_nameLinks.isEmpty())
    {
      data = new Namespace(data);
      for (Map.Entry<String, String> link : m_nameLinks.entrySet())
      {
        data.put(link.getKey(), data.find(link.getValue()));
      }
    }
    return data;
  }

  /** The page of this navigable, made the first time it is asked for; null without a class. */
  public Traversable getTraversable()
  {
    if (m_traversable == null && m_traversableClass != null)
    {
      try
      {
        java.lang.reflect.Constructor ctor = m_traversableClass.getDeclaredConstructor(m_ctorTypes);
        ctor.setAccessible(true);
        m_traversable = (Traversable) ctor.newInstance(m_ctorArgs);
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException("Cannot make the page " + m_traversableClass.getName(), e);
      }
    }
    return m_traversable;
  }

  public String toString()
  {
    return getShortLabel();
  }
}
