// Stand-in for the host IDE class oracle.ide.model.TextNode: a node whose file is text, held in a
// TextBuffer while the node is open and written back on save (UTF-8); an edit of the open buffer
// marks the node dirty.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;

public class TextNode extends Node
{
  private TextBuffer m_buffer;

  /** Opens the node if needed and returns its buffer; pair with releaseTextBuffer. */
  public TextBuffer acquireTextBuffer()
  {
    try
    {
      open();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    if (m_buffer == null)
    {
      m_buffer = newBuffer();
    }
    return m_buffer;
  }

  public void releaseTextBuffer()
  {
  }

  public boolean hasEmptyTextBuffer()
  {
    return acquireTextBuffer().getLength() == 0;
  }

  /** A reader over the node's text. */
  public Reader getReader() throws IOException
  {
    TextBuffer buffer = acquireTextBuffer();
    return new StringReader(new String(buffer.getChars(0, buffer.getLength())));
  }

  private TextBuffer newBuffer()
  {
    return new TextBuffer()
    {
      protected void changed()
      {
        if (isOpen())
        {
          markDirty(true);
        }
      }
    };
  }

  protected void openImpl() throws IOException
  {
    m_buffer = newBuffer();
    URL url = getURL();
    if (url != null && URLFileSystem.exists(url))
    {
      try (InputStream in = URLFileSystem.openInputStream(url))
      {
        m_buffer.append(new String(in.readAllBytes(), StandardCharsets.UTF_8).toCharArray());
      }
    }
  }

  protected void saveImpl() throws IOException
  {
    TextBuffer buffer = acquireTextBuffer();
    try (OutputStream out = URLFileSystem.openOutputStream(getURL()))
    {
      out.write(new String(buffer.getChars(0, buffer.getLength())).getBytes(StandardCharsets.UTF_8));
    }
  }

  public void close() throws IOException
  {
    super.close();
    m_buffer = null;
  }
}
