package oracle.jdevimpl.deploy.common;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.deploy.res.CommonArb;

/**
 * A base class defining a panel for configuring a command line.
 */
public abstract class BaseCommandLinePanel
    extends DefaultTraversablePanel
{
  private final String _cmdLineLabel;
  private final String _defaultCmdLine;

  private final JTextArea taCmdLine          = new JTextArea();
  private final JButton   btnRestoreDefault  = new JButton();  

  /**
   * Create an empty panel, to be configured after instantiation.
   */
  public BaseCommandLinePanel()
  {
    // All three values are null and the fields are final, so this form is only useful when a
    // subclass overrides getCmdLineLabel and getDefaultCmdLine.
    this(null, null, null);
  }

  /**
   * Create a command line panel.
   * @param helpID the help topic ID
   * @param cmdLineLabel the command line label
   * @param defaultCmdLine the default command line string
   */
  public BaseCommandLinePanel(String helpID, String cmdLineLabel, String defaultCmdLine)
  {
    setHelpID(helpID);

    _cmdLineLabel = cmdLineLabel;
    _defaultCmdLine = defaultCmdLine;

    JLabel lblCmdLine   = new JLabel();
    // getCmdLineLabel is called during construction, so an override runs before the subclass's own
    // fields are assigned and sees them unset.
    ResourceUtils.resLabel(lblCmdLine, taCmdLine, getCmdLineLabel());
    ResourceUtils.resButton(btnRestoreDefault, CommonArb.getString(1));


    taCmdLine.setLineWrap(true);

    JScrollPane spCmdLine = new JScrollPane();
    spCmdLine.getViewport().add(taCmdLine, null);
    // The 4-pixel width leaves width to the grid weights; heights of 100 preferred and 40 minimum
    // set how much text shows before scrolling.
    spCmdLine.setPreferredSize(new Dimension(4, 100));
    spCmdLine.setMinimumSize(new Dimension(4, 40));

    btnRestoreDefault.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // The default is read at click time, so an overridden getDefaultCmdLine is honoured.
          taCmdLine.setText(getDefaultCmdLine());
        }
      });

    setLayout(new GridBagLayout());
    int y = 0;
    Insets bottom2 = new Insets(0,0,2,0);
    Insets bottom5 = new Insets(0,0,5,0);
    
    add(lblCmdLine, gbc(0, y, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, 
                        GridBagConstraints.NONE, bottom2));
    y++;

    // Spanning two columns with both weights 1.0 makes the text area absorb all resizing; the
    // button goes in column 1 so it lines up under its right edge.
    add(spCmdLine, gbc(0, y, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, 
                        GridBagConstraints.BOTH, bottom5));

    // Pre-increment puts the button in row 2, below the text area.
    add(btnRestoreDefault, gbc(1, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, 
                        GridBagConstraints.NONE, bottom2));

  }

  /**
   * Get the command line label text.
   * By default this is the value passed in to the constructor.
   * @return the command line label text
   */
  protected String getCmdLineLabel()
  {
    return _cmdLineLabel;
  }

  /**
   * Get the default command line.
   * By default this is the value passed in to the constructor.
   * @return the default command line
   */
  protected String getDefaultCmdLine()
  {
    return _defaultCmdLine;
  }

  /**
   * Set the command line string. If the argument is null or empty then the
   * default string is used.
   */
  protected void setCmdLine(String cmd)
  {
    // Null and "" both show the default, so the field starts empty only when the default itself is
    // empty or null.
    taCmdLine.setText(ModelUtil.hasLength(cmd) ? cmd : getDefaultCmdLine());
  }

  /**
   * Get the current command line string.
   * @return the command line string
   */
  protected String getCmdLine()
  {
    return taCmdLine.getText();
  }
}
