// Stand-in for the host IDE class oracle.ide.util.IdeUtil: the windows around a component, the
// IDE's encoding, and Java name checks.
package oracle.ide.util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

import javax.lang.model.SourceVersion;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;

public final class IdeUtil
{
  private IdeUtil()
  {
  }

  public static Frame getMainWindow()
  {
    return Ide.getMainWindow();
  }

  /** The frame that holds component, else the main window. */
  public static Frame findFrame(Component component)
  {
    Component window = component instanceof Frame
      ? component : component == null ? null : SwingUtilities.getAncestorOfClass(Frame.class, component);
    return window == null ? getMainWindow() : (Frame) window;
  }

  /** The dialog that holds component, or null. */
  public static Dialog findDialog(Component component)
  {
    return component == null ? null : (Dialog) SwingUtilities.getAncestorOfClass(Dialog.class, component);
  }

  /** The IANA name of the encoding the IDE writes files in (TextNode writes UTF-8). */
  public static String getIdeIanaEncoding()
  {
    return "UTF-8";
  }

  public static boolean isJavaIdentifier(String name)
  {
    return name != null && SourceVersion.isIdentifier(name) && !SourceVersion.isKeyword(name);
  }

  public static boolean isJavaReservedWord(String name)
  {
    return name != null && SourceVersion.isKeyword(name);
  }

  /** True for a dotted sequence of Java identifiers ("com.acme"). */
  public static boolean isPackageIdentifier(String name)
  {
    return name != null && SourceVersion.isName(name);
  }
}
