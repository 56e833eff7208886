// Stand-in for the host IDE class oracle.ide.controls.JWrappedLabel: a read-only label whose text
// wraps at word boundaries.
package oracle.ide.controls;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class JWrappedLabel extends JTextArea
{
  public JWrappedLabel()
  {
    this("");
  }

  public JWrappedLabel(String text)
  {
    super(text);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setFont(UIManager.getFont("Label.font"));
  }

  /** The label keeps at least this many rows when it is laid out. */
  public void setMinimumRows(int rows)
  {
    setRows(rows);
    setMinimumSize(getPreferredSize());
  }

  public void setPreferredRows(int rows)
  {
    setRows(rows);
  }
}
