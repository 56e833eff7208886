// Stand-in for the host IDE class oracle.bali.ewt.text.MultiLineLabel: a read-only label whose text
// wraps over several lines (between words when given a WordWrapper).
package oracle.bali.ewt.text;

import java.awt.Dimension;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MultiLineLabel extends JTextArea
{
  public MultiLineLabel()
  {
    this("");
  }

  public MultiLineLabel(String text)
  {
    super(text);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setLineWrap(true);
    setFont(UIManager.getFont("Label.font"));
  }

  public MultiLineLabel(WordWrapper wrapper, String text)
  {
    this(text);
    setTextWrapper(wrapper);
  }

  public void setTextWrapper(WordWrapper wrapper)
  {
    setWrapStyleWord(wrapper != null);
  }

  /**
   * Not yet laid out, the label wraps its text at a width of its own (40 columns), so that it asks
   * room for every line of it rather than for one line.
   */
  @Override
  public Dimension getPreferredSize()
  {
    if (getWidth() == 0)
    {
      setSize(40 * getColumnWidth(), Short.MAX_VALUE);
    }
    return super.getPreferredSize();
  }
}
