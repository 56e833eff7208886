/*
 * Shows and edits the general settings of an EAR profile: application name, description, EAR file,
 * deployment plan file and the maximum heap size of the deploy client. onEntry loads the fields
 * from the profile found through EarEditor. onExit validates the fields and writes them back, so
 * the profile changes only when the exit passes validation.
 */
package oracle.jdevimpl.deploy.ear;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdevimpl.deploy.res.EarArb;
import oracle.jdevimpl.deploy.res.WarArb;

/**
 * <p>General EAR properties panel.</p>
 */
public class EarGeneralPanel
  extends DefaultTraversablePanel
  implements GridBagConstants
{
  private final JTextField tfAppName = new JTextField();
  private final JTextArea taDescription = new JTextArea();
  private final URLTextField tfEarFile = URLTextField.newForSavingFile();
  private final URLTextField tfPlanFile = URLTextField.newForSavingFile();
  /**
   * The first choice is a resource string that stands for no explicit size (a null heap size). The
   * rest are sizes from 64 to 512 in steps of 64, stored as Integer so they can match the
   * profile's value by equals.
   */
  private final JComboBox cbMaxHeapSize = new JComboBox(
                                             new Object[] {WarArb.getString(264), 
                                                           new Integer(64), 
                                                           new Integer(128), 
                                                           new Integer(192),
                                                           new Integer(256), 
                                                           new Integer(320), 
                                                           new Integer(384), 
                                                           new Integer(448),
                                                           new Integer(512)});
 
  public EarGeneralPanel()
  {
    JLabel lblAppName = new JLabel();
    ResourceUtils.resLabel(lblAppName, tfAppName, EarArb.getString(31));

    JLabel lblDescription = new JLabel();
    ResourceUtils.resLabel(lblDescription, taDescription, EarArb.getString(32));

    JScrollPane spDescription = new JScrollPane();
    spDescription.getViewport().add(taDescription, null);
    spDescription.setPreferredSize(new Dimension(4, 40));
    spDescription.setMinimumSize(new Dimension(4, 20));

    JLabel lblEarFile = new JLabel();
    ResourceUtils.resLabel(lblEarFile, tfEarFile, EarArb.getString(33));

    JButton btnEarFile = new JButton();
    ResourceUtils.resButton(btnEarFile, EarArb.getString(34));
    // The URL field itself is the button's action listener, so a button press is handled by the
    // field.
    btnEarFile.addActionListener(tfEarFile);


    JLabel lblPlanFile = new JLabel();
    ResourceUtils.resLabel(lblPlanFile, 
                           tfPlanFile, 
                           EarArb.getString(38));

    JButton btnPlanFile = new JButton();
    ResourceUtils.resButton(btnPlanFile, EarArb.getString(34));
    btnPlanFile.addActionListener(tfPlanFile);

    JLabel lblMaxHeapSize = new JLabel();
    ResourceUtils.resLabel(lblMaxHeapSize, cbMaxHeapSize, WarArb.getString(263));
      
    setLayout(new GridBagLayout());

    Insets labelInsets = new Insets(5, 5, 0, 5);
    Insets fieldInsets = new Insets(5, 5, 5, 5);

    // Rows are counted with y: EAR label 0, EAR field and button 1, name label 2, name field 3,
    // plan label 4, plan field and button 5, heap row 6, description label 7, description 8. Only
    // the description row has vertical weight, so it takes all the extra height.
    int y = 0;
    add(lblEarFile, gbc(0, y, 1, 1, 0, 0, WEST, NONE, labelInsets));
    add(tfEarFile, gbc(0, ++y, 1, 1, 1, 0, WEST, HORIZONTAL, fieldInsets));
    add(btnEarFile, gbc(1, y, 1, 1, 0, 0, WEST, HORIZONTAL, fieldInsets));

    add(lblAppName, gbc(0, ++y, 1, 1, 0, 0, WEST, NONE, labelInsets));
    add(tfAppName, gbc(0, ++y, 2, 1, 0, 0, WEST, HORIZONTAL, fieldInsets));

    add(lblPlanFile, gbc(0, ++y, 1, 1, 0, 0, WEST, NONE, labelInsets));
    add(tfPlanFile, gbc(0, ++y, 1, 1, 1, 0, WEST, HORIZONTAL, fieldInsets));
    add(btnPlanFile, gbc(1, y, 1, 1, 0, 0, WEST, HORIZONTAL, fieldInsets));


    // The label and combo share a nested panel, so the combo sits right beside its label instead
    // of following the main grid's columns.
    JPanel panelMaxHeapSize = new JPanel();
    panelMaxHeapSize.setLayout(new GridBagLayout());
    panelMaxHeapSize.add(lblMaxHeapSize, gbc(0, 0, 1, 1, 0, 0, WEST, NONE, new Insets(0, 0, 0, 0)));
    panelMaxHeapSize.add(cbMaxHeapSize, gbc(1, 0, 1, 1, 0, 0, WEST, NONE, new Insets(0, 5, 0, 0)));
    add(panelMaxHeapSize, gbc(0, ++y, 2, 1, 1, 0, WEST, NONE, fieldInsets));

    add(lblDescription, gbc(0, ++y, 1, 1, 0, 0, WEST, NONE, labelInsets));
    add(spDescription, gbc(0, ++y, 2, 1, 1, 1, NORTHWEST, BOTH, fieldInsets));
    setHelpID("f1_depeargeneral_html");
  }
  
  public void onEntry(TraversableContext tc)
  {
    EarProfile profile = EarEditor.getEarProfile(tc);

    tfAppName.setText(profile.getEnterpriseAppName());
    taDescription.setText(profile.getDescription());
    tfEarFile.setURL(profile.getEarURL());
    tfPlanFile.setURL(profile.getDeployPlanUrl());
    
    // A null heap size selects the first entry. Any other value is matched against the Integer
    // choices, so a size that is not in the list leaves the current selection as it was.
    Integer maxHeapSize = profile.getDeployClientMaxHeapSize();
    if (maxHeapSize == null) 
    {
        cbMaxHeapSize.setSelectedIndex(0);
    } 
    else 
    {
        cbMaxHeapSize.setSelectedItem(maxHeapSize);
    }
  }
  
  /**
   * All checks run before any profile setter, so a thrown TraversalException leaves the profile
   * untouched. The EAR URL must be set and end in .ear, and the trimmed application name must not
   * be empty.
   */
  public void onExit(TraversableContext tc) throws TraversalException
  {
    URL earURL = tfEarFile.getURL();
    if (earURL == null)
      throw new TraversalException(EarArb.getString(35));
    if (!URLFileSystem.hasSuffix(earURL, ".ear"))
      throw new TraversalException(EarArb.getString(36));

    String appName = tfAppName.getText().trim();
    if (!ModelUtil.hasLength(appName))
      throw new TraversalException(EarArb.getString(37));

    EarProfile profile = EarEditor.getEarProfile(tc);
    profile.setEnterpriseAppName(appName);

    String desc = taDescription.getText();
    // An empty description is stored as null rather than as an empty string.
    profile.setDescription(ModelUtil.hasLength(desc) ? desc : null);
    profile.setEarURL(earURL);
    profile.setDeployPlanUrl(tfPlanFile.getURL());
    // An Integer choice is stored as is. Anything else, such as the first entry, is parsed as text
    // and becomes null when it is not a number, so picking the first entry normally clears the
    // size.
    Object maxHeapSize = cbMaxHeapSize.getSelectedItem();
    if (maxHeapSize != null) 
    {
        if ((maxHeapSize instanceof Integer)) 
        {
            profile.setDeployClientMaxHeapSize((Integer)maxHeapSize);
        } 
        else 
        {
            try 
            {
                Integer newMaxHeapSize = new Integer(maxHeapSize.toString());
                profile.setDeployClientMaxHeapSize(newMaxHeapSize);
            } 
            catch (NumberFormatException e) 
            {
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
