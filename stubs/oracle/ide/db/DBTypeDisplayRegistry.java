// Stand-in for the host IDE class oracle.ide.db.DBTypeDisplayRegistry: the icons of database object
// types (FUNCTION, PACKAGE, ...); here an empty icon for each type.
package oracle.ide.db;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class DBTypeDisplayRegistry
{
  private DBTypeDisplayRegistry()
  {
  }

  public static Icon getNodeIcon(String type)
  {
    return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
  }
}
