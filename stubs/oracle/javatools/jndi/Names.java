// Stand-in for the host IDE class oracle.javatools.jndi.Names: a plain in-memory naming service.
// newInitialContext() gives a context over one shared table of bindings (bind, rebind, lookup,
// unbind, list); bind and lookup here wrap it without checked exceptions; readReferences reads a
// file of stored references.
package oracle.javatools.jndi;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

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

  /**
   * The references of class className that an XML file of references holds (the form of the
   * connections.xml an application or the IDE keeps): each one's name, with its string addresses
   * (addrType, Contents) as properties. None when the file does not exist.
   */
  public static Map<String, Properties> readReferences(File file, String className)
  {
    Map<String, Properties> references = new LinkedHashMap<String, Properties>();
    if (!file.isFile())
    {
      return references;
    }
    try
    {
      NodeList list = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(file)
        .getElementsByTagName("Reference");
      for (int i = 0; i < list.getLength(); i++)
      {
        Element reference = (Element) list.item(i);
        if (className.equals(reference.getAttribute("className")))
        {
          Properties addresses = new Properties();
          NodeList addrs = reference.getElementsByTagName("StringRefAddr");
          for (int j = 0; j < addrs.getLength(); j++)
          {
            Element addr = (Element) addrs.item(j);
            NodeList contents = addr.getElementsByTagName("Contents");
            addresses.setProperty(addr.getAttribute("addrType"),
                                  contents.getLength() == 0 ? "" : contents.item(0).getTextContent());
          }
          references.put(reference.getAttribute("name"), addresses);
        }
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage(), e);
    }
    return references;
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
