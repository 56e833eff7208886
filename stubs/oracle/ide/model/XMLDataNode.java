// Stand-in for the host IDE class oracle.ide.model.XMLDataNode: a node whose content is one Java
// object (its data), saved to its file as XML with java.beans.XMLEncoder (bean properties, the
// children of a Folder as its add calls, a StringConversion value as its text, an object kept in a
// HashStructure, with getHashStructure() and a constructor taking one, as that constructor's call
// on its entries) and read back with XMLDecoder.
package oracle.ide.model;

import java.beans.DefaultPersistenceDelegate;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.marshal.StringConversion;

public class XMLDataNode extends Node
{
  private Object m_data;

  /** What the node's kind of data is (the design time that made it); not kept here. */
  public void setNodeInfo(Object nodeInfo)
  {
  }

  public Object getData()
  {
    ensureOpen();
    return m_data;
  }

  public void setData(Object data, boolean markDirty)
  {
    m_data = data;
    if (markDirty)
    {
      markDirty(true);
    }
  }

  protected void openImpl() throws IOException
  {
    if (m_data != null || getURL() == null || !URLFileSystem.exists(getURL()))
    {
      return;
    }
    try (InputStream in = URLFileSystem.openInputStream(getURL());
         XMLDecoder decoder = new XMLDecoder(in))
    {
      m_data = decoder.readObject();
    }
    catch (RuntimeException e)
    {
      throw new IOException("Cannot read " + getURL(), e);
    }
  }

  protected void saveImpl() throws IOException
  {
    try (OutputStream out = URLFileSystem.openOutputStream(getURL()))
    {
      XMLEncoder encoder = new XMLEncoder(out)
      {
        public PersistenceDelegate getPersistenceDelegate(Class<?> type)
        {
          return type != null && Folder.class.isAssignableFrom(type) ? FOLDER
            : type != null && StringConversion.class.isAssignableFrom(type) ? STRING_CONVERSION
            : type == HashStructure.class ? HASH_STRUCTURE
            : type == URL.class ? STRING_CONVERSION
            : type != null && isKeptInHashStructure(type) ? KEPT_IN_HASH_STRUCTURE
            : super.getPersistenceDelegate(type);
        }
      };
      encoder.writeObject(m_data);
      encoder.close();
    }
  }

  /** Writes a StringConversion value as its text, read back through its String constructor. */
  private static final PersistenceDelegate STRING_CONVERSION = new PersistenceDelegate()
  {
    protected Expression instantiate(Object oldInstance, Encoder out)
    {
      return new Expression(oldInstance, oldInstance.getClass(), "new", new Object[] { oldInstance.toString() });
    }
  };

  /** The HashStructures newHashStructure made (the encoder's copies are among them). */
  private static final Set<HashStructure> s_made = Collections.newSetFromMap(new WeakHashMap<HashStructure, Boolean>());

  /** A HashStructure of entries (values, HashStructures and lists), as a saved file gives it back. */
  public static HashStructure newHashStructure(Map<String, Object> entries)
  {
    HashStructure hash = HashStructure.newInstance();
    s_made.add(hash);
    for (Map.Entry<String, Object> entry : entries.entrySet())
    {
      Object value = entry.getValue();
      if (value instanceof HashStructure)
      {
        hash.putHashStructure(entry.getKey(), (HashStructure) value);
      }
      else if (value instanceof List)
      {
        hash.getOrCreateListStructure(entry.getKey()).addAll((List) value);
      }
      else if (value instanceof URL)
      {
        hash.putURL(entry.getKey(), (URL) value);
      }
      else if (value != null)
      {
        hash.putString(entry.getKey(), value.toString());
      }
    }
    return hash;
  }

  /** Writes a HashStructure as a call of newHashStructure on its entries. */
  private static final PersistenceDelegate HASH_STRUCTURE = new PersistenceDelegate()
  {
    protected boolean mutatesTo(Object oldInstance, Object newInstance)
    {
      return s_made.contains(newInstance);
    }

    protected Expression instantiate(Object oldInstance, Encoder out)
    {
      HashStructure hash = (HashStructure) oldInstance;
      Map<String, Object> entries = new LinkedHashMap<String, Object>();
      for (String key : hash.keySet())
      {
        entries.put(key, hash.getObject(key));
      }
      return new Expression(oldInstance, XMLDataNode.class, "newHashStructure", new Object[] { entries });
    }
  };

  /** Whether objects of type are kept in a HashStructure: getHashStructure() and a constructor taking one. */
  private static boolean isKeptInHashStructure(Class<?> type)
  {
    try
    {
      return type.getMethod("getHashStructure").getReturnType() == HashStructure.class
        && type.getConstructor(HashStructure.class) != null;
    }
    catch (NoSuchMethodException e)
    {
      return false;
    }
  }

  /** Writes an object kept in a HashStructure as its constructor's call on that HashStructure. */
  private static final PersistenceDelegate KEPT_IN_HASH_STRUCTURE = new PersistenceDelegate()
  {
    protected boolean mutatesTo(Object oldInstance, Object newInstance)
    {
      return newInstance != null && s_made.contains(hashStructure(newInstance));
    }

    protected Expression instantiate(Object oldInstance, Encoder out)
    {
      return new Expression(oldInstance, oldInstance.getClass(), "new", new Object[] { hashStructure(oldInstance) });
    }
  };

  private static Object hashStructure(Object keptInHashStructure)
  {
    try
    {
      return keptInHashStructure.getClass().getMethod("getHashStructure").invoke(keptInHashStructure);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** Writes a folder as its bean properties and an add call for each child. */
  private static final PersistenceDelegate FOLDER = new DefaultPersistenceDelegate()
  {
    protected void initialize(Class<?> type, Object oldInstance, Object newInstance, Encoder out)
    {
      super.initialize(type, oldInstance, newInstance, out);
      if (type == oldInstance.getClass())
      {
        Iterator children = ((Folder) oldInstance).getChildren();
        while (children != null && children.hasNext())
        {
          out.writeStatement(new Statement(oldInstance, "add", new Object[] { children.next() }));
        }
      }
    }

    protected Expression instantiate(Object oldInstance, Encoder out)
    {
      return new Expression(oldInstance, oldInstance.getClass(), "new", new Object[0]);
    }
  };
}
