// Stand-in for the host IDE class oracle.javatools.buffer.TextBuffer: the editable text of an open
// file, with a write lock for edits; each edit is told to changed().
package oracle.javatools.buffer;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TextBuffer
{
  private final StringBuilder m_text = new StringBuilder();
  private final ReentrantReadWriteLock m_lock = new ReentrantReadWriteLock();

  public int getLength()
  {
    return m_text.length();
  }

  public char[] getChars(int offset, int count)
  {
    char[] chars = new char[count];
    m_text.getChars(offset, offset + count, chars, 0);
    return chars;
  }

  public String getString(int offset, int count)
  {
    return m_text.substring(offset, offset + count);
  }

  public void append(char[] chars)
  {
    m_text.append(chars);
    changed();
  }

  public void insert(int offset, String text)
  {
    m_text.insert(offset, text);
    changed();
  }

  public void remove(int offset, int count)
  {
    m_text.delete(offset, offset + count);
    changed();
  }

  public void removeToEnd(int offset)
  {
    m_text.setLength(offset);
    changed();
  }

  /** Called after each edit; the node that owns the buffer marks itself dirty here. */
  protected void changed()
  {
  }

  /** Edits between beginEdit and endEdit form one change; this buffer keeps no undo history. */
  public void beginEdit()
  {
  }

  public void endEdit()
  {
  }

  public void writeLock()
  {
    m_lock.writeLock().lock();
  }

  public boolean tryWriteLock()
  {
    return m_lock.writeLock().tryLock();
  }

  public void writeUnlock()
  {
    m_lock.writeLock().unlock();
  }
}
