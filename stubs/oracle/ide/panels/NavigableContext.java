// Stand-in for the host IDE class oracle.ide.panels.NavigableContext: the stack of data scopes a
// tree of Navigables is built in. A navigable keeps the stack it was built in; its page then sees
// the innermost scope first and finds values in the outer ones, and last in the root scope (the
// data the dialog works on), even where setScope has put a scope of its own in the root's place.
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import oracle.ide.util.Namespace;

public class NavigableContext
{
  private final LinkedList<Namespace> m_scopes = new LinkedList<Namespace>();
  private final Namespace m_rootScope;

  public NavigableContext(Namespace rootScope)
  {
    m_rootScope = rootScope;
    m_scopes.push(rootScope);
  }

  public Namespace getScope()
  {
    return m_scopes.peek();
  }

  /** Replaces the innermost scope; returns the one it replaced. */
  public Namespace setScope(Namespace scope)
  {
    Namespace previous = m_scopes.pop();
    m_scopes.push(scope);
    return previous;
  }

  /** Stores scope under key in the current scope and makes it the current one. */
  public void pushScope(String key, Namespace scope)
  {
    getScope().put(key, scope);
    m_scopes.push(scope);
  }

  public void pushScope(String key, Namespace scope, Navigable owner)
  {
    pushScope(key, scope);
  }

  /** Makes scope the current one without storing it anywhere. */
  public void pushAnonymousScope(Namespace scope, Navigable owner)
  {
    m_scopes.push(scope);
  }

  public void popScope()
  {
    if (m_scopes.size() > 1)
    {
      m_scopes.pop();
    }
  }

  /** The scopes as they stand now, over the root scope, as one Namespace. */
  Namespace snapshot()
  {
    List<Namespace> chain = new ArrayList<Namespace>(m_scopes);
    if (!chain.contains(m_rootScope))
    {
      chain.add(m_rootScope);
    }
    return new ScopeChain(chain);
  }

  /** Writes go to the innermost scope; find looks through all of them, innermost first. */
  private static final class ScopeChain extends Namespace
  {
    private final List<Namespace> m_chain;

    ScopeChain(List<Namespace> chain)
    {
      m_chain = chain;
    }

    public Object get(String key)
    {
      return m_chain.get(0).get(key);
    }

    public void put(String key, Object value)
    {
      m_chain.get(0).put(key, value);
    }

    public Object remove(String key)
    {
      return m_chain.get(0).remove(key);
    }

    public Object find(String key)
    {
      for (Namespace scope : m_chain)
      {
        Object value = scope.find(key);
        if (value != null)
        {
          return value;
        }
      }
      return null;
    }

    protected boolean contains(String key)
    {
      return find(key) != null;
    }

    protected boolean replace(String key, Object value)
    {
      for (Namespace scope : m_chain)
      {
        if (scope.find(key) != null)
        {
          scope.findAndReplace(key, value);
          return true;
        }
      }
      return false;
    }
  }
}
