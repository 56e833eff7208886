// Stand-in for the host IDE class oracle.ide.model.Node: the document at a URL, with its open and
// dirty state, its attributes and its observers. Subclasses read and write the file in openImpl
// and saveImpl; this base class holds no content.
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.exception.ChangeVetoException;
import oracle.ide.net.URLFileSystem;

public class Node implements Element
{
  private URL m_url;
  private boolean m_open;
  private boolean m_dirty;
  private Attributes m_attributes;
  private final List<Observer> m_observers = new ArrayList<Observer>();

  public Node()
  {
  }

  public Node(URL url)
  {
    m_url = url;
  }

  public URL getURL()
  {
    return m_url;
  }

  public void setURL(URL url)
  {
    m_url = url;
  }

  public String getShortLabel()
  {
    return m_url == null ? "" : URLFileSystem.getFileName(m_url);
  }

  public String getLongLabel()
  {
    return m_url == null ? getShortLabel() : URLFileSystem.getPlatformPathName(m_url);
  }

  public Attributes getAttributes()
  {
    if (m_attributes == null)
    {
      m_attributes = new Attributes();
    }
    return m_attributes;
  }

  /** True while the node has no file on disk yet. */
  public boolean isNew()
  {
    return m_url == null || !URLFileSystem.exists(m_url);
  }

  public boolean isReadOnly()
  {
    return m_url != null && URLFileSystem.exists(m_url) && !URLFileSystem.canWrite(m_url);
  }

  public boolean isDirty()
  {
    return m_dirty;
  }

  public void markDirty(boolean dirty)
  {
    m_dirty = dirty;
  }

  public boolean isOpen()
  {
    return m_open;
  }

  public void open() throws IOException
  {
    if (!m_open)
    {
      openImpl();
      m_open = true;
    }
  }

  /** Opens the node if it is not open; a failure to read is printed. */
  public void ensureOpen()
  {
    try
    {
      open();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /** Reads the node's content; nothing to read here. */
  protected void openImpl() throws IOException
  {
  }

  public void close() throws IOException
  {
    m_open = false;
    m_dirty = false;
  }

  /** Drops unsaved changes by reading the file again. */
  public void revert() throws IOException
  {
    close();
    open();
  }

  public void save() throws IOException
  {
    saveImpl();
    markDirty(false);
  }

  /** Writes the node's content; nothing to write here. */
  protected void saveImpl() throws IOException
  {
  }

  /** Moves the node's file to newURL; the node then stands for the new file. */
  public void rename(URL newURL) throws IOException
  {
    if (m_url != null && URLFileSystem.exists(m_url) && !URLFileSystem.renameTo(m_url, newURL))
    {
      throw new IOException("Cannot rename " + m_url + " to " + newURL);
    }
    m_url = newURL;
  }

  /** Closes the node and deletes its file; false when the file could not be deleted. */
  public boolean delete()
  {
    try
    {
      close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    return m_url == null || URLFileSystem.delete(m_url);
  }

  public void attach(Observer observer)
  {
    if (!m_observers.contains(observer))
    {
      m_observers.add(observer);
    }
  }

  public void detach(Observer observer)
  {
    m_observers.remove(observer);
  }

  public void notifyObservers(Object observed, UpdateMessage change)
  {
    for (Observer observer : new ArrayList<Observer>(m_observers))
    {
      observer.update(observed, change);
    }
  }

  /** Observers may veto the change by throwing ChangeVetoException, which reaches the caller. */
  public void notifyVetoObservers(Object observed, UpdateMessage change) throws ChangeVetoException
  {
    notifyObservers(observed, change);
  }

  public String toString()
  {
    return getShortLabel();
  }
}
