// Stand-in for the host IDE class oracle.bali.xml.tools.StandaloneXmlContext: an XML context outside
// the IDE's nodes, whose model reads the document of a URL; save writes the model's document.
package oracle.bali.xml.tools;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.javatools.buffer.TextBuffer;

public class StandaloneXmlContext extends XmlContext
{
  private final TextBuffer m_buffer = new TextBuffer();

  public StandaloneXmlContext(URL url) throws IOException
  {
    try (InputStream in = url.openStream())
    {
      m_buffer.append(new String(in.readAllBytes(), StandardCharsets.UTF_8).toCharArray());
    }
    XmlModel model = new XmlModel(null);
    model.setTextSource(() -> m_buffer, null);
    setModel(model);
  }

  /** Writes the document (as the model last committed it) to out, and closes out. */
  public void save(OutputStream out) throws IOException
  {
    try
    {
      out.write(m_buffer.getString(0, m_buffer.getLength()).getBytes(StandardCharsets.UTF_8));
    }
    finally
    {
      out.close();
    }
  }
}
