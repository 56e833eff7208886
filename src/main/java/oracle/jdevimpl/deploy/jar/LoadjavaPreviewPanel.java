package oracle.jdevimpl.deploy.jar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTabbedPane;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;
import oracle.jdevimpl.deploy.LoadjavaPreviewPacket;
import oracle.jdevimpl.deploy.common.CdaPacketPanel;
import oracle.jdevimpl.deploy.common.JScrollingTextArea;
import oracle.jdevimpl.deploy.res.JarArb;

/**
 * This dialog previews the results of dry-run loadjava deployment.
 */
public class LoadjavaPreviewPanel extends JTabbedPane
{
  final private CdaPacketPanel cdaPacketPanel = new CdaPacketPanel();

  final private JScrollingTextArea optionsArea = new JScrollingTextArea();

  /**
   * Creates a new, empty preview panel.
   */
  public LoadjavaPreviewPanel()
  {
    addTab(JarArb.getString(113), cdaPacketPanel);
    addTab(JarArb.getString(114), optionsArea);
  }

  /**
   * Creates a new panel for previewing loadjava deployment and loads it with
   * a packet.
   *
   * @param packet The packet loaded into the panel.
   */
  private LoadjavaPreviewPanel(LoadjavaPreviewPacket packet)
  {
    // Private; panels loaded with a packet are only built through showDialog.
    this();
    load(packet);
  }

  /**
   * Loads the panel with an preview packet.
   *
   * @param packet The packet to be loaded.
   */
  private void load(LoadjavaPreviewPacket packet)
  {
    // packet.archive must be non-null; its entries fill the first tab.
    cdaPacketPanel.load(packet.archive.getArchiveEntries());

    // Clears any earlier text so options from a previous load never remain.
    optionsArea.setText("");

    LoadjavaOptions opts = packet.loadjavaOptions;
    if (opts != null)
    {
      // Each option goes on its own line. A null options object or null list leaves the options
      // tab empty.
      List list = opts.toList(JarArb.getString(112));
      if (list != null)
      {
        final Iterator iter = list.iterator();
        while(iter.hasNext())
        {
          optionsArea.append(iter.next().toString());
          optionsArea.append("\n");
        }
      }
    }
  }

  /**
   * Displays a dialog with default title containing the loadjava panel
   * loaded with a packet.
   *
   * @param parent The parent component.  The result of <code>IdeUtil.
   * findFrame()</code> is the actual parent.
   * @param packet The packet loaded into the panel.
   */
  public static void showDialog(Component parent, LoadjavaPreviewPacket packet)
  {
    showDialog(parent, packet, JarArb.getString(115));
  }

  /**
   * Displays a dialog with the specified title containing the loadjava panel 
   * loaded with a packet.
   *
   * @param parent The parent component.  The result of <code>IdeUtil.
   * findFrame()</code> is the actual parent.
   * @param packet The packet loaded into the panel.
   * @param title The title for the dialog.
   */
  public static void showDialog(Component parent, LoadjavaPreviewPacket packet,
    String title)
  {
    // A null packet shows no dialog and reports nothing to the caller.
    if (packet == null)
    {
      return;
    }

    LoadjavaPreviewPanel panel = new LoadjavaPreviewPanel(packet);

    // Find the frame of the parent component
    Frame frame = IdeUtil.findFrame(parent);

    // Construct a dialog containing the loadjava panel.
    JEWTDialog dialog = new JEWTDialog(frame, title, 5);
    dialog.setResizable(true);
    dialog.setContent(panel);
    // Starts at 510 by 340 pixels; setResizable lets the user enlarge it to read long option
    // lists.
    dialog.setPreferredSize(new Dimension(510, 340));

    WizardLauncher.runDialog(dialog);
  }
}
