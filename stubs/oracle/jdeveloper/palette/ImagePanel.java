// Stand-in for the host IDE class oracle.jdeveloper.palette.ImagePanel: a panel that previews an
// image.
package oracle.jdeveloper.palette;

import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ImagePanel extends JPanel
{
  private final JLabel m_label = new JLabel((String) null, SwingConstants.CENTER);

  public ImagePanel()
  {
    super(new BorderLayout());
    add(m_label, BorderLayout.CENTER);
  }

  public void setIcon(URL imageURL)
  {
    m_label.setIcon(new ImageIcon(imageURL));
  }

  public void clear()
  {
    m_label.setIcon(null);
  }
}
