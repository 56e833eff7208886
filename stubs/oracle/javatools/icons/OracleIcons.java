// Stand-in for the host IDE class oracle.javatools.icons.OracleIcons: the IDE's shared icons by
// file name. The host's image files are not here, so every name gives a blank 16x16 icon.
package oracle.javatools.icons;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class OracleIcons
{
  private OracleIcons()
  {
  }

  public static Icon getIcon(String name)
  {
    ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    icon.setDescription(name);
    return icon;
  }

  /** The icon painted into an image. */
  public static Image toImage(Icon icon)
  {
    if (icon instanceof ImageIcon)
    {
      return ((ImageIcon) icon).getImage();
    }
    BufferedImage image = new BufferedImage(Math.max(1, icon.getIconWidth()),
                                            Math.max(1, icon.getIconHeight()),
                                            BufferedImage.TYPE_INT_ARGB);
    icon.paintIcon(null, image.getGraphics(), 0, 0);
    return image;
  }
}
