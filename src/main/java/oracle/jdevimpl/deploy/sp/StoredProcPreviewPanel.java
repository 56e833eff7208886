package oracle.jdevimpl.deploy.sp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;
import oracle.jdevimpl.deploy.StoredProcPreviewPacket;
import oracle.jdevimpl.deploy.common.CdaPacketPanel;
import oracle.jdevimpl.deploy.common.JScrollingTextArea;
import oracle.jdevimpl.deploy.res.JarArb;
import oracle.jdevimpl.deploy.res.SpArb;

/**
 * A panel to preview stored procedure use-case deployment details. The panel
 * contains the CDA file details, any publish statements and any loadjava
 * options.
 *
 * <p>Use either method {@code showDialog} to preview a stored procedure wizard
 * result.</p>
 *
 */
public class StoredProcPreviewPanel extends JTabbedPane implements ChangeListener
{
  private final CdaPacketPanel _cdaPacketPanel = new CdaPacketPanel();
  private final JScrollingTextArea _publishArea = new JScrollingTextArea();
  private final JScrollingTextArea _optionsArea = new JScrollingTextArea();

  /**
   * Constructs an empty instance of StoredProcPreviewPanel
   */
  public StoredProcPreviewPanel()
  {
    // Tab order must match the indexes in stateChanged (0 files, 1 publish, 2 loadjava), so
    // reordering tabs means updating that switch.
    this.addTab(SpArb.getString(58), _cdaPacketPanel);
    this.addTab(SpArb.getString(62), _publishArea);
    this.addTab(SpArb.getString(59), _optionsArea);
    // Set for tab 0 here because stateChanged runs only when the selection changes, not for the
    // initially selected tab.
    setHelpID("f1_dep_prevspfiles_html");
    addChangeListener(this);
  }

  /**
   * Constructs an StoredProcPreviewPanel instance loaded with the supplied
   * preview packet contents.
   * @param previewPacket a stored procedure preview packet.
   */
  private StoredProcPreviewPanel(StoredProcPreviewPacket previewPacket)
  {
    // Delegates first so the tabs exist before load fills them.
    this();
    load(previewPacket);
  }

  /**
   * Update the help topic of the dialog based on the selected tab.
   */
  public void stateChanged(ChangeEvent e)
  {
    switch (getSelectedIndex())
    {
      case 0:
        setHelpID("f1_dep_prevspfiles_html");
        break;
      case 1:
        setHelpID("f1_dep_prevsppublish_html");
        break;
      case 2:
        setHelpID("f1_dep_prevsploadjava_html");
        break;
    }
  }

  /**
   * Sets the help topic for this component.
   *
   * @param helpID Help System ID.
   */
  private void setHelpID(String helpID)
  {
    HelpUtils.setHelpID(this, helpID);
  }

  /**
   * Load this panel with the supplied preview packet contents.
   * @param previewPacket a stored procedure preview packet.
   */
  private void load(StoredProcPreviewPacket previewPacket)
  {
    // load the preview cda panel with archive entries
    _cdaPacketPanel.load(previewPacket.archive.getArchiveEntries());
    // load the publish area with statements
    _publishArea.setText("");
    // A null array leaves the publish tab empty; each statement is followed by a blank line.
    String[] publishStatements = previewPacket.publishStatements;
    if (publishStatements!=null)
    {
      int n = publishStatements.length;
      for (int i = 0; i < n; i++)
      {
        String statement = publishStatements[i];
        _publishArea.append(statement);
        _publishArea.append("\n\n");
      }
    }
    // load options
    _optionsArea.setText("");
    LoadjavaOptions loadjavaOptions = previewPacket.loadjavaOptions;
    if (loadjavaOptions != null)
    {
      // The separator comes from the resource bundle and is passed to toList; a null options
      // object or null list leaves the options tab empty.
      String sep = SpArb.getString(57);
      List list = loadjavaOptions.toList(sep);
      if (list != null)
      {
        Iterator iter = list.iterator();
        while (iter.hasNext())
        {
          _optionsArea.append(iter.next().toString());
          _optionsArea.append("\n");
        }
      }
    }
  }

  /**
   * Show an instance of this component in an ide dialog.
   * @param parent parent of dialog.
   * @param previewPacket a stored procedure preview packet.
   */
  public static void showDialog(Component parent,StoredProcPreviewPacket previewPacket)
  {
    // Uses the default title from the resource bundle.
    showDialog(parent,previewPacket,SpArb.getString(61));
  }


  /**
   * Show an instance of this component in an ide dialog.
   * @param parent parent of dialog.
   * @param previewPacket a stored procedure preview packet.
   * @param title dialog title.
   */
  public static void showDialog(Component parent,StoredProcPreviewPacket previewPacket,String title)
  {
    // A null packet shows no dialog and returns silently.
    if (previewPacket==null) return;
    StoredProcPreviewPanel panel = new StoredProcPreviewPanel(previewPacket);
    Frame frame = IdeUtil.findFrame(parent);
    // The frame found from the parent is the dialog owner; the dialog is modal to the IDE, not to
    // the caller's component.
    JEWTDialog dialog = new JEWTDialog(frame, title, 5);
    dialog.setResizable(true);
    dialog.setContent(panel);
    // Only the preferred size; the dialog is resizable, so the user can enlarge it.
    dialog.setPreferredSize(new Dimension(510,340));
    String okButtonText = JarArb.getString(100);
    // The OK label carries a mnemonic marker, so it is stripped for the text and its key code is
    // set separately.
    dialog.setOKButtonText(StringUtils.stripMnemonic(okButtonText));
    dialog.setOKButtonMnemonic(StringUtils.getMnemonicKeyCode(okButtonText));
    WizardLauncher.runDialog(dialog);
  }

} // end class StoredProcPreviewPanel
