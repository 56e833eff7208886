package oracle.jdevimpl.deploy.common;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A read-only text area in a scroll pane, showing generated text such as SQL
 * statements or tool options.
 */
public class JScrollingTextArea extends JScrollPane
{
  private final JTextArea _textArea = new JTextArea();

  public JScrollingTextArea()
  {
    _textArea.setEditable(false);
    setViewportView(_textArea);
  }

  public JScrollingTextArea(String text)
  {
    this();
    setText(text);
  }

  public void setText(String text)
  {
    _textArea.setText(text);
    _textArea.setCaretPosition(0);
  }

  public void append(String text)
  {
    _textArea.append(text);
  }
}
