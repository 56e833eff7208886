// Stand-in for the host IDE class oracle.javatools.jndi.Names: a plain in-memory naming service.
// newInitialContext() gives a context over one shared table of bindings (bind, rebind, lookup,
// unbind, list); bind and lookup here wrap it without checked exceptions.
package oracle.javatools.jndi;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

public final class Names
{
  private static final Map<String, Object> s_bindings = new TreeMap<String, Object>();

  private Names()
  {
  }

  public static InitialContext newInitialContext()
  {
    try
    {
      return new MemoryContext();
    }
    catch (NamingException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Binds obj under name, replacing an earlier binding. */
  public static void bind(Context ctx, String name, Object obj)
  {
    try
    {
      ctx.rebind(name, obj);
    }
    catch (NamingException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The object bound under name, or null. */
  public static Object lookup(Context ctx, String name)
  {
    try
    {
      return ctx.lookup(name);
    }
    catch (NamingException e)
    {
      return null;
    }
  }

  private static final class MemoryContext extends InitialContext
  {
    MemoryContext() throws NamingException
    {
      super(true);
    }

    public Object lookup(String name) throws NamingException
    {
      synchronized (s_bindings)
      {
        if (!s_bindings.containsKey(name))
        {
          throw new NameNotFoundException(name);
        }
        return s_bindings.get(name);
      }
    }

    public void bind(String name, Object obj) throws NamingException
    {
      synchronized (s_bindings)
      {
        if (s_bindings.containsKey(name))
        {
          throw new NameAlreadyBoundException(name);
        }
        s_bindings.put(name, obj);
      }
    }

    public void rebind(String name, Object obj)
    {
      synchronized (s_bindings)
      {
        s_bindings.put(name, obj);
      }
    }

    public void unbind(String name)
    {
      synchronized (s_bindings)
      {
        s_bindings.remove(name);
      }
    }

    /** Every binding (the table is flat, so the name is not read). */
    public NamingEnumeration<NameClassPair> list(String name)
    {
      final Iterator<Map.Entry<String, Object>> entries;
      synchronized (s_bindings)
      {
        entries = new TreeMap<String, Object>(s_bindings).entrySet().iterator();
      }
      return new NamingEnumeration<NameClassPair>()
      {
        public boolean hasMore()
        {
          return entries.hasNext();
        }

        public NameClassPair next()
        {
          Map.Entry<String, Object> entry = entries.next();
          Object value = entry.getValue();
          return new NameClassPair(entry.getKey(), value == null ? null : value.getClass().getName());
        }

        public boolean hasMoreElements()
        {
          return hasMore();
        }

        public NameClassPair nextElement()
        {
          return next();
        }

        public void close()
        {
        }
      };
    }
  }
}
