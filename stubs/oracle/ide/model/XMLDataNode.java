// Stand-in for the host IDE class oracle.ide.model.XMLDataNode: a node whose content is one Java
// object (its data), saved to its file as XML with java.beans.XMLEncoder (bean properties, the
// children of a Folder as its add calls, a StringConversion value as its text) and read back with
// XMLDecoder.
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
import java.util.Iterator;

import oracle.ide.net.URLFileSystem;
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
