// Stand-in for the host IDE class oracle.ide.resource.IdeIcons: the IDE's shared icons by index;
// here each is an empty icon of menu size.
package oracle.ide.resource;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class IdeIcons
{
  private IdeIcons()
  {
  }

  public static Icon getIcon(int index)
  {
    return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
  }
}
