// Stand-in for the host IDE class oracle.bali.ewt.dialog.DialogHeader: the band over a dialog's
// content with a title and an image.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogHeader extends JPanel
{
  private final JLabel m_title = new JLabel();
  private final JLabel m_image = new JLabel();

  public DialogHeader()
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
    add(m_title, BorderLayout.CENTER);
    add(m_image, BorderLayout.EAST);
  }

  public DialogHeader(String title, Image image)
  {
    this();
    m_title.setText(title);
    setHeaderImage(image);
  }

  public void setHeaderImage(Image image)
  {
    m_image.setIcon(image == null ? null : new ImageIcon(image));
  }
}
