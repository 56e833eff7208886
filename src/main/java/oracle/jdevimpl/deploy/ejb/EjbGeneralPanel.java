/*
 * General page of the EJB profile editor. It edits the profile's jar and ear locations, deployment
 * plan file, enterprise application name and deploy-client maximum heap size. onEntry copies these
 * values from the profile held by EjbEditor into the controls. onExit checks the file suffixes and
 * copies the values back, throwing TraversalException to keep the user on the page when a suffix
 * is wrong. Labels and fields are stacked in one GridBagLayout column, with the browse buttons in
 * a second column.
 */
package oracle.jdevimpl.deploy.ejb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.NullableJTextField;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.deploy.res.WarArb;

public class EjbGeneralPanel extends DefaultTraversablePanel
  implements GridBagConstants {

  /**
   * Each URL field is also the action listener for its browse button, which is wired up in the
   * constructor.
   */
  private final URLTextField tfJarFile = URLTextField.newForSavingFile();
  private final JButton btnJarFile = new JButton();
  private final URLTextField tfEarFile = URLTextField.newForSavingFile();
  private final JButton btnEarFile = new JButton();
  private final NullableJTextField ntfEnterpriseAppName = new NullableJTextField();
  private final URLTextField tfPlanFile = URLTextField.newForSavingFile();
  /**
   * The first item is a resource string that stands for no value; the rest are Integers. That lets
   * onEntry select a stored Integer by equality and lets onExit pass it straight to the profile. A
   * stored 256, for example, selects index 4.
   */
  private final JComboBox cbMaxHeapSize = new JComboBox(new Object[]{WarArb.getString(264),
      new Integer(64),
      new Integer(128),
      new Integer(192),
      new Integer(256),
      new Integer(320),
      new Integer(384),
      new Integer(448),
      new Integer(512)});

  public EjbGeneralPanel() {
    JLabel lblJarFile = new JLabel();
    ResourceUtils.resLabel(lblJarFile, tfJarFile, EjbArb.getString(357));
    ResourceUtils.resButton(btnJarFile, EjbArb.getString(0));
    btnJarFile.addActionListener(tfJarFile);

    JLabel lblEarFile = new JLabel();
    ResourceUtils.resLabel(lblEarFile, tfEarFile, EjbArb.getString(359));
    ResourceUtils.resButton(btnEarFile, EjbArb.getString(1));
    btnEarFile.addActionListener(tfEarFile);

    JLabel lblPlanFile = new JLabel();
    ResourceUtils.resLabel(lblPlanFile, tfPlanFile, EjbArb.getString(363));
    JButton btnPlanFile = new JButton();
    ResourceUtils.resButton(btnPlanFile, EjbArb.getString(1));
    btnPlanFile.addActionListener(tfPlanFile);

    JLabel lblEnterpriseAppName = new JLabel();
    ResourceUtils.resLabel(lblEnterpriseAppName, ntfEnterpriseAppName, EjbArb.getString(362));

    JLabel lblMaxHeapSize = new JLabel();
    ResourceUtils.resLabel(lblMaxHeapSize, cbMaxHeapSize, WarArb.getString(263));

    setLayout(new GridBagLayout());
    Insets topInsets = new Insets(5, 5, 0, 5);
    Insets insets = new Insets(5, 5, 5, 5);
    // y is pre-incremented for each new row, so each label sits on the row above its field, while
    // a button reuses its field's y to sit beside it.
    int y = 0;
    add(lblJarFile, new GridBagConstraints(0, y, 1, 1, 0.0, 0.0,
      WEST, NONE, topInsets, 0, 0));
    add(tfJarFile, new GridBagConstraints(0, ++y, 1, 1, 0.0, 0.0,
      WEST, HORIZONTAL, insets, 0, 0));
    add(btnJarFile, new GridBagConstraints(1, y, 1, 1, 0.0, 0.0,
      WEST, HORIZONTAL, insets, 0, 0));
    add(lblEarFile, new GridBagConstraints(0, ++y, 1, 1, 0.0, 0.0,
                                           WEST, NONE, topInsets, 0, 0));
    // This weight of 1.0 gives column 0 the spare width. The jar field also fills HORIZONTAL in
    // that column, so it stretches too despite its own 0.0 weight.
    add(tfEarFile, new GridBagConstraints(0, ++y, 1, 1, 1.0, 0.0,
                                          WEST, HORIZONTAL, insets, 0, 0));
    add(btnEarFile, new GridBagConstraints(1, y, 1, 1, 0.0, 0.0,
                                           WEST, HORIZONTAL, insets, 0, 0));
    add(lblPlanFile, gbc(0, ++y, 1, 1, 0.0, 0.0, WEST, NONE, topInsets));
    add(tfPlanFile, gbc(0, ++y, 1, 1, 1.0, 0.0, WEST, HORIZONTAL, insets));
    add(btnPlanFile, gbc(1, y, 1, 1, 0.0, 0.0, WEST, HORIZONTAL, insets));

    JPanel panelMaxHeapSize = new JPanel();
    JPanel appNamePanel = new JPanel(new GridBagLayout());

    appNamePanel.add(lblEnterpriseAppName, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        WEST, NONE, new Insets(0, 0, 0, 0), 0, 0));
    appNamePanel.add(ntfEnterpriseAppName, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
        WEST, HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        
    // The name label and field share a nested panel that spans both columns, so the label sits
    // beside its field instead of above it.
    add(appNamePanel, new GridBagConstraints(0, ++y, 2, 1, 0.0, 0.0,
                                              WEST,  HORIZONTAL, new Insets(10, 5, 10, 5), 0, 0));
                                              
    panelMaxHeapSize.add(lblMaxHeapSize);
    panelMaxHeapSize.add(cbMaxHeapSize);
    add(panelMaxHeapSize, new GridBagConstraints(0, ++y, 2, 1, 0.0, 0.0,
                                              WEST, NONE, new Insets(0, 0, 0, 0), 0, 0));    
    // An empty label weighted 1.0 in both directions takes the leftover space and pushes the real
    // rows to the top.
    add(new JLabel(), new GridBagConstraints(0, ++y, 1, 1, 1.0, 1.0,
                                             WEST, BOTH, insets, 0, 0));

    setHelpID("f1_depejbgen_html");
  }

  public void onEntry(TraversableContext tc) {
    EjbProfile profile = EjbEditor.getEjbProfile(tc);
    tfJarFile.setURL(profile.getJarURL());
    tfEarFile.setURL(profile.getEarURL());
    tfPlanFile.setURL(profile.getDeployPlanUrl());
    ntfEnterpriseAppName.setText(profile.getEnterpriseAppName());
    
    Integer maxHeapSize = profile.getDeployClientMaxHeapSize();
    // A missing value selects the no-value item. Otherwise the stored Integer is matched by
    // equals, and a value not in the list leaves the current selection unchanged.
    if (maxHeapSize == null)
      cbMaxHeapSize.setSelectedIndex(0);
    else
      cbMaxHeapSize.setSelectedItem(maxHeapSize);
  }

  @Override
  public void onExit(TraversableContext tc) throws TraversalException {
    URL jarURL = tfJarFile.getURL();
    // Both suffix checks run before anything is written, so a wrong suffix leaves the profile
    // untouched. A null URL skips its check.
    if (jarURL != null && !URLFileSystem.hasSuffix(jarURL, ".jar"))
      throw new TraversalException(EjbArb.getString(360));

    URL earURL = tfEarFile.getURL();
    if (earURL != null && !URLFileSystem.hasSuffix(earURL, ".ear"))
      throw new TraversalException(EjbArb.getString(361));

    EjbProfile profile = EjbEditor.getEjbProfile(tc);
    profile.setJarURL(jarURL);
    profile.setEarURL(earURL);
    profile.setDeployPlanUrl(tfPlanFile.getURL());
    profile.setEnterpriseAppName(ntfEnterpriseAppName.getText());
    // An Integer item is stored as it is. Any other item, such as the first entry, is parsed from
    // its text, and the heap size is cleared to null when that text is not a number.
    Object maxHeapSize = cbMaxHeapSize.getSelectedItem();
    if (maxHeapSize != null)
    {
      if (maxHeapSize instanceof Integer)
        profile.setDeployClientMaxHeapSize((Integer)maxHeapSize);
      else 
      {
        try
        {
          Integer newMaxHeapSize = new Integer(maxHeapSize.toString());
          profile.setDeployClientMaxHeapSize(newMaxHeapSize);
        }
        catch(NumberFormatException nfe)
        {
          // not set
          profile.setDeployClientMaxHeapSize(null);
        }
      }
    }
    else
    {
      profile.setDeployClientMaxHeapSize(null);
    }
    
  }
}
