/*
 * Shows the general WAR profile settings: the WAR file, the deployment plan file, the web context
 * root and the deploy client maximum heap size. onEntry fills the controls from the WarProfile
 * found through WarEditor.getWarProfile and the project's J2EE settings. onExit checks the input
 * and writes it back to the same profile. A TraversalException thrown there stops the user from
 * leaving the page. A null context root in the profile means the project's own context root is
 * used, and a null heap size means none is set, shown as the first combo entry.
 */
package oracle.jdevimpl.deploy.war;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.ide.Context;
import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Project;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLChooserInit;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdevimpl.deploy.common.CommonEditor;
import oracle.jdevimpl.deploy.res.WarArb;

/**
 * Panel for general deployment options.
 */
public class WarGeneralPanel extends DefaultTraversablePanel
  implements GridBagConstants
{
  private final URLTextField tfWarFile =
    URLTextField.newForSavingFile();
  private final ButtonGroup bgContextRoot =
    new ButtonGroup();
  private final JRadioButton rbUseProjectContextRoot =
    new JRadioButton();
  /**
   * Read-only display of the project's context root, filled in onEntry whichever radio button is
   * selected.
   */
  private final JTextField tfUseProjectContextRoot=
    new JTextField();
  private final JRadioButton rbSpecifyContextRoot =
    new JRadioButton();
  private final JTextField tfContextRoot =
    new JTextField();
  private final URLTextField tfPlanFile =
    URLTextField.newForSavingFile();
  private final ItemSelectableTracker istContextRoot =
    new ItemSelectableTracker(rbSpecifyContextRoot,
                              new Component[] { tfContextRoot });
  /**
   * The first item is a resource string that stands for no size; the rest are Integer sizes from
   * 64 to 512 in steps of 64.
   */
  private final JComboBox cbMaxHeapSize =
    new JComboBox(new Object[]
                  {
                    WarArb.getString(264), 
                    new Integer(64),
                    new Integer(128),
                    new Integer(192),
                    new Integer(256),
                    new Integer(320),
                    new Integer(384),
                    new Integer(448),
                    new Integer(512),
                  });

  public WarGeneralPanel()
  {
    // Components
    JLabel lblWarFile = new JLabel();
    ResourceUtils.resLabel(lblWarFile,
                           tfWarFile,
                           WarArb.getString(249));
    JButton btnWarFile = new JButton();
    ResourceUtils.resButton(btnWarFile,
                            WarArb.getString(250));
    // The URL text field handles the browse button's action itself.
    btnWarFile.addActionListener(tfWarFile);
    
    JLabel lblPlanFile = new JLabel();
    ResourceUtils.resLabel(lblPlanFile,
                           tfPlanFile,
                           WarArb.getString(265));
    JButton btnPlanFile = new JButton();
    ResourceUtils.resButton(btnPlanFile,
                            WarArb.getString(250));
    btnPlanFile.addActionListener(tfPlanFile);

    JLabel lblContextRoot = new JLabel();
    ResourceUtils.resLabel(lblContextRoot,
                           tfContextRoot,
                           WarArb.getString(253));
    ResourceUtils.resButton(rbUseProjectContextRoot,
                            WarArb.getString(261));
    ResourceUtils.resButton(rbSpecifyContextRoot,
                            WarArb.getString(262));

    JLabel lblMaxHeapSize = new JLabel();
    ResourceUtils.resLabel(lblMaxHeapSize,
                           cbMaxHeapSize,
                           WarArb.getString(263));
    
    // The group makes the two context root choices mutually exclusive.
    bgContextRoot.add(rbUseProjectContextRoot);
    bgContextRoot.add(rbSpecifyContextRoot);

    // Panel
    setLayout(new GridBagLayout());

    Insets topInsets = new Insets(5, 5, 0, 5);
    Insets allInsets = new Insets(5, 5, 5, 5);
    // Each ++y moves to the next row: a label sits on its own row above its field, and the browse
    // button shares the field's row in column 1.
    int y = 0; // row

    add(lblWarFile,
        new GridBagConstraints(0, y,
                               1, 1,
                               0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               topInsets,
                               0, 0));
    add(tfWarFile,
        new GridBagConstraints(0, ++y,
                               1, 1,
                               1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               allInsets,
                               0, 0));
    add(btnWarFile,
        new GridBagConstraints(1, y,
                               1, 1,
                               0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               allInsets,
                               0, 0));
    // Needed here because lblPlanFile is placed at y without a pre-increment, unlike the rows
    // around it.
    ++y;
    add(lblPlanFile, gbc(0, y, 1, 1,
                         0.0, 0.0,
                         WEST, NONE,
                         topInsets));
    add(tfPlanFile, gbc(0, ++y, 1, 1,
                        1.0, 0.0,
                        WEST, HORIZONTAL,
                        allInsets));
    add(btnPlanFile, gbc(1, y, 1, 1,
                         0.0, 0.0,
                         WEST, HORIZONTAL,
                         allInsets));
    add(lblContextRoot,
        new GridBagConstraints(0, ++y,
                               1, 1,
                               0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               topInsets,
                               0, 0));
    // Layout the context root radio buttons
    JPanel contextRootPanel = new JPanel(new GridBagLayout());
    int yCtx = 0; // row for inner layout
    contextRootPanel.add(rbUseProjectContextRoot,
                         new GridBagConstraints(0, yCtx,
                                                1, 1,
                                                0.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(0, 0, 0, 0),
                                                0, 0));
    contextRootPanel.add(tfUseProjectContextRoot,
                         new GridBagConstraints(0, ++yCtx,
                                                1, 1,
                                                1.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(0, 0, 0, 0),
                                                0, 0));
    // Read-only: shows the context root from the project's J2EE settings.
    tfUseProjectContextRoot.setEditable(false);
    contextRootPanel.add(rbSpecifyContextRoot,
                         new GridBagConstraints(0, ++yCtx,
                                                1, 1,
                                                0.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 0, 0, 0),
                                                0, 0));
    contextRootPanel.add(tfContextRoot,
                         new GridBagConstraints(0, ++yCtx,
                                                1, 1,
                                                1.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(0, 0, 0, 0),
                                                0, 0));
    // Spans both columns with a 15-pixel left inset, so the radio group sits indented under its
    // label.
    add(contextRootPanel,
        new GridBagConstraints(0, ++y,
                               2, 1,
                               0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 15, 0, 5),
                               0, 0));
    JPanel maxHeapSizePanel = new JPanel(new GridBagLayout());
    maxHeapSizePanel.add(lblMaxHeapSize,
                         new GridBagConstraints(0, 0,
                                                1, 1,
                                                0.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 0, 0, 0),
                                                0, 0));
    maxHeapSizePanel.add(cbMaxHeapSize,
                         new GridBagConstraints(1, 0,
                                                1, 1,
                                                1.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 0, 0, 0),
                                                0, 0));

    add(maxHeapSizePanel,
        new GridBagConstraints(0, ++y,
                               2, 1,
                               0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5, 5, 0, 5),
                               0, 0));
    // An empty label with weighty 1.0 takes the extra height, keeping the rows packed at the top.
    add(new JLabel(),
        new GridBagConstraints(0, ++y,
                               2, 1,
                               0.0, 1.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH,
                               allInsets,
                               0, 0));

    setHelpID("f1_depwargeneral_html");
  }

  public void onEntry(TraversableContext tc)
  {
    WarProfile profile = WarEditor.getWarProfile(tc);

    // Retrieve data from profile
    tfWarFile.setURL(profile.getJarURL());
    tfPlanFile.setURL(profile.getDeployPlanUrl());
    String contextRoot = profile.getContextRoot();
    // A stored root selects the specify option; null selects the project option and leaves
    // tfContextRoot as it was.
    if (contextRoot != null)
    {
      tfContextRoot.setText(contextRoot);
      rbSpecifyContextRoot.setSelected(true);
    }
    else // use the project context root
      rbUseProjectContextRoot.setSelected(true);

    Project project = (Project)CommonEditor.getProject(tc);
    tfUseProjectContextRoot.setText(J2eeSettings.getInstance(project).getJ2eeWebContextRoot());

    Integer maxHeapSize = profile.getDeployClientMaxHeapSize();
    if (maxHeapSize == null) {
      // Selects the first, non-numeric entry, which onExit turns back into null.
      cbMaxHeapSize.setSelectedIndex(0);
    } else {
      // The box is not editable, so a stored size that is not in the list, e.g. 100, is added to
      // the list and then selected.
      cbMaxHeapSize.setSelectedItem(maxHeapSize);
      // A non-editable JComboBox keeps its current selection when the item is not in the list, so
      // this check finds a missing size. The added item goes to the end, so 100 would come after
      // 512, and a later onEntry finds it without adding it again.
      if (!maxHeapSize.equals(cbMaxHeapSize.getSelectedItem())) {
        cbMaxHeapSize.addItem(maxHeapSize);
        cbMaxHeapSize.setSelectedItem(maxHeapSize);
      }
    }

    // Only the WAR file chooser gets the shortcut buttons, and only when the namespace holds a
    // context.
    final Context context = CommonEditor.getContext(tc);
    if (context != null)
    {
      final URLChooserInit chooserInit = new URLChooserInit()
      {
        public void initURLChooser(URLChooser urlChooser)
        {
          DialogUtil.addShortcutButtons(urlChooser, context);
        }
      };
      tfWarFile.setChooserInit(chooserInit);
    }
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
    // Verify
    URL warURL = tfWarFile.getURL();
    // Only a non-null URL is checked: a name ending in ".jar" is refused, and an empty field
    // passes as null. The check runs before anything is written to the profile.
    if (warURL != null && !URLFileSystem.hasSuffix(warURL, ".war")) // NOI18N
    {
      throw new TraversalException(WarArb.getString(254));
    }

    WarProfile profile = WarEditor.getWarProfile(tc);

    // Gather data into profile
    profile.setDeployPlanUrl(tfPlanFile.getURL());

    String contextRoot;
    // null records that the project's context root is to be used.
    if (rbUseProjectContextRoot.isSelected())
      contextRoot = null;
    else {
      contextRoot = tfContextRoot.getText();
      if (contextRoot != null)
        contextRoot = contextRoot.trim();
    }

    // Asks for confirmation when the chosen root is empty or "/" after trimming, unless
    // profile.getContextRoot(true) already returns "/". For example, " / " trims to "/" and
    // prompts when the current value is "/app".
    if (contextRoot != null &&
        (contextRoot.length() == 0 || "/".equals(contextRoot)) &&
        !"/".equals(profile.getContextRoot(true)))
    {
      String mesg = WarArb.getString(256);
      MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                mesg);

      JOptionPane pane =
        new JOptionPane(label, 
                        JOptionPane.WARNING_MESSAGE, 
                        JOptionPane.YES_NO_OPTION);

      // Makes No the default button.
      pane.setInitialValue(new Integer(JOptionPane.NO_OPTION));

      JDialog dialog =
        pane.createDialog(this, 
                          WarArb.getString(257));

      dialog.pack();
      // The dialog from createDialog is modal, so show blocks until the user answers.
      dialog.show();

      Object selectedValue = pane.getValue();
      // Closing the dialog without choosing leaves a non-Integer value, so only an explicit No
      // keeps the user on the page.
      if (selectedValue instanceof Integer &&
          ((Integer)selectedValue).intValue() == JOptionPane.NO_OPTION)
      {
        // Thrown with no message, since the dialog has already told the user why.
        throw new TraversalException(null, null);
      }
    }

    // These are written only after the checks above pass.
    profile.setJarURL(warURL);
    profile.setContextRoot(contextRoot);

    Object maxHeapSize = cbMaxHeapSize.getSelectedItem();
    if (maxHeapSize != null) {
      // The list holds Integers, so a numeric choice is stored directly; anything else, such as
      // the first entry, is parsed, and text that is not a number stores null.
      if (maxHeapSize instanceof Integer) {
        profile.setDeployClientMaxHeapSize((Integer)maxHeapSize);
      } else {
        try {
          Integer newMaxHeapSize = new Integer(maxHeapSize.toString());
          profile.setDeployClientMaxHeapSize(newMaxHeapSize);
        } catch (NumberFormatException e) {
          // Store null to indicate that max heap size is not specified
          profile.setDeployClientMaxHeapSize(null);
        }
      }
    } else {
      profile.setDeployClientMaxHeapSize(null);
    }
  }
}
