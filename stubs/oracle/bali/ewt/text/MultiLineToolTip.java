// Stand-in for the host IDE class oracle.bali.ewt.text.MultiLineToolTip: a tool tip whose text
// may span several lines.
package oracle.bali.ewt.text;

import javax.swing.JToolTip;

public class MultiLineToolTip extends JToolTip {
  @Override
  public void setTipText(String tipText) {
    // A Swing label renders html, so line breaks of the text become <br> breaks.
    super.setTipText(tipText == null || tipText.startsWith("<html>") ? tipText
                     : "<html>" + tipText.replace("&", "&amp;").replace("<", "&lt;")
                                         .replace("\n", "<br>") + "</html>");
  }
}
