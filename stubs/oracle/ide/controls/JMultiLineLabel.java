// Stand-in for the host IDE class oracle.ide.controls.JMultiLineLabel: a read-only text that wraps
// over several lines.
package oracle.ide.controls;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class JMultiLineLabel extends JTextArea
{
  public JMultiLineLabel()
  {
    setEditable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
  }

  public JMultiLineLabel(String text)
  {
    this();
    setText(text);
  }

  /** The label is made at least this many lines high. */
  public void setMinimumRows(int rows)
  {
    setRows(rows);
  }
}
