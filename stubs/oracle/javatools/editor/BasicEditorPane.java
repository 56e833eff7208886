// Stand-in for the host IDE class oracle.javatools.editor.BasicEditorPane: a text pane that shows
// the text of a BasicDocument.
package oracle.javatools.editor;

import javax.swing.JEditorPane;

import oracle.javatools.buffer.TextBuffer;

public class BasicEditorPane extends JEditorPane {
  public void setDocument(BasicDocument document) {
    TextBuffer buffer = document.getTextBuffer();
    setText(buffer.getString(0, buffer.getLength()));
    setCaretPosition(0);
  }

  /** Releases the pane's text. */
  public void dispose() {
    setText("");
  }
}
