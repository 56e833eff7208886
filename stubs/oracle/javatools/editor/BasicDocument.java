// Stand-in for the host IDE class oracle.javatools.editor.BasicDocument: a Swing document over a
// TextBuffer; the document's text is the buffer's when it is shown.
package oracle.javatools.editor;

import oracle.javatools.buffer.TextBuffer;

public class BasicDocument {
  private final TextBuffer m_buffer = new TextBuffer();

  /** @param name a file name, whose extension would choose the syntax colouring */
  public BasicDocument(String name) {
  }

  public TextBuffer getTextBuffer() {
    return m_buffer;
  }
}
