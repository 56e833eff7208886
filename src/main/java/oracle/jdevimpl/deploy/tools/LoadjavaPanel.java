/*
 * Shows the loadjava options as a form of checkboxes, an encoding combo box, a table schema field
 * and a temporary JAR URL field with a browse button. The host calls onEntry when the panel is
 * shown, which fetches the LoadjavaOptions stored in the context under the key used by
 * LoadjavaEditor and copies each option into its control. On onExit the same object is fetched
 * again, the JAR URL is checked, and the control values are written back. The context must already
 * hold the options, since neither path creates them.
 */
package oracle.jdevimpl.deploy.tools;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Encodings;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;
import oracle.jdevimpl.deploy.res.ToolsArb;

public final class LoadjavaPanel extends DefaultTraversablePanel
                                 implements GridBagConstants
{
  /**
   * Field initializers have already run when this body starts, so every control exists before it
   * is labelled, linked and laid out.
   */
  public LoadjavaPanel()
  {
    // configure the components
    ResourceUtils.resButton(cbForce, ToolsArb.getString(36));
    ResourceUtils.resButton(cbEncoding, ToolsArb.getString(37));
    ResourceUtils.resButton(cbVerbose, ToolsArb.getString(39));
    ResourceUtils.resButton(cbDebug, ToolsArb.getString(40));
    ResourceUtils.resButton(cbTableSchema, ToolsArb.getString(41));
    // Each tracker ties a checkbox to the control holding its value: the encoding box to the
    // combo, the table schema box to the text field.
    new ItemSelectableTracker(cbEncoding, new JComboBox[] { cbEncodings });
    new ItemSelectableTracker(cbTableSchema, new JTextField[] { tfTableSchema });
    JLabel lblTempJarURL = new JLabel();
    ResourceUtils.resLabel(lblTempJarURL, tfTempJarURL,
                           ToolsArb.getString(42));
    JButton btnTempJarURL = new JButton();
    ResourceUtils.resButton(btnTempJarURL,
                            ToolsArb.getString(43));
    // The URL field is itself the button's action listener, so clicking the button is handled by
    // the field.
    btnTempJarURL.addActionListener(tfTempJarURL);
    
    // layout the components
    setLayout(new GridBagLayout());
    // Shared insets for most cells; the dependent combo and schema field use a 35-pixel left inset
    // so they sit indented under their checkboxes.
    final Insets insets = new Insets(5, 5, 0, 5);
    add(cbForce, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    add(cbEncoding, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    add(cbEncodings, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0,
                                            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                            new Insets(5, 35, 5, 5), 0, 0));
    add(cbVerbose, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    add(cbDebug, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    add(cbTableSchema, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0,
                                              GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    add(tfTableSchema, new GridBagConstraints(0, 7, 2, 1, 1.0, 0.0,
                                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                              new Insets(5, 35, 5, 5),
                                              0, 0));
    add(lblTempJarURL, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0,
                                              GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    // The URL field takes the extra width in column 0 while the button stays at its natural size
    // in column 1 of the same row.
    add(tfTempJarURL, new GridBagConstraints(0, 9, 1, 1, 1.0, 0.0,
                                             GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
    add(btnTempJarURL, new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0,
                                              GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
    // An empty label with vertical weight 1.0 takes all leftover height, which keeps rows 1 to 9
    // packed at the top.
    add(new JLabel(), new GridBagConstraints(0, 20, 1, 1, 0.0, 1.0,
                                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, insets, 0, 0));
    setHelpID("f1_deploadjava_html");
  }
  
  // overrides DefaultTraversablePanel
  public void onEntry(TraversableContext ctx)
  {
    // The context is passed directly as the Namespace to look in; if no options are stored there,
    // load fails on the null.
    LoadjavaOptions options = LoadjavaEditor.getLoadjavaOptions(ctx);
    load(options);
  }
  
  // overrides DefaultTraversablePanel
  @Override
  public void onExit(TraversableContext ctx) throws TraversalException
  {
    LoadjavaOptions options = LoadjavaEditor.getLoadjavaOptions(ctx);
    commit(options);
  }
  
  private void load(LoadjavaOptions options)
  {
    // set the -force flag
    cbForce.setSelected(options.getForceFlag());
    
    // set the -encoding flag
    final String encoding = options.getEncoding();
    // A null or empty encoding counts as the option being off.
    if (ModelUtil.hasLength(encoding))
    {
      cbEncoding.setSelected(true);
      Encodings.loadEncodings(cbEncodings, false, encoding);
    }
    else
    {
      cbEncoding.setSelected(false);
      // The combo is still filled with encodings even when the option is off, so a choice is ready
      // if the box is later checked.
      Encodings.loadEncodings(cbEncodings, false, null);
    }
    
    // set the -debug flag
    cbDebug.setSelected(options.getDebugFlag());
    
    // set the -verbose flag
    cbVerbose.setSelected(options.getVerboseFlag());
    
    // set the table schema option
    final String tableSchema = options.getTableSchema();
    if (ModelUtil.hasLength(tableSchema))
    {
      cbTableSchema.setSelected(true);
      tfTableSchema.setText(tableSchema);
    }
    else
    {
      cbTableSchema.setSelected(false);
      // Clearing the field keeps a stale schema from coming back when the box is checked again.
      tfTableSchema.setText(null);
    }
    
    // set the temporary JAR URL
    tfTempJarURL.setURL(options.getTempJarURL());
  }
  
  private void commit(LoadjavaOptions options) throws TraversalException
  {
    // use the URL entered into the text field
    final URL tempJarURL = tfTempJarURL.getURL();
    // Validation runs before any setter, so a rejected exit leaves the options untouched. A URL
    // ending in a directory path fails with message 44, and a name like "lib.txt" fails with
    // message 45.
    if (tempJarURL != null)
    {
      // check if temporary JAR URL specifies a directory path
      if (URLFileSystem.isDirectoryPath(tempJarURL))
        throw new TraversalException(ToolsArb.getString(44));
      
      // check if temporary JAR URL specifies a JAR or ZIP file
      if (!URLFileSystem.hasSuffix(tempJarURL, ".jar") &&
          !URLFileSystem.hasSuffix(tempJarURL, ".zip"))
        throw new TraversalException(ToolsArb.getString(45));
    }
    
    // adjust the options to reflect any changes
    options.setForceFlag(cbForce.isSelected());
    options.setEncoding(cbEncoding.isSelected() ?
                        cbEncodings.getSelectedItem().toString() : null);
    options.setDebugFlag(cbDebug.isSelected());
    options.setVerboseFlag(cbVerbose.isSelected());
    if (cbTableSchema.isSelected())
    {
      // Input is trimmed, so "  " becomes "" and is stored as null, the same as leaving the box
      // unchecked.
      String tableSchema = tfTableSchema.getText().trim();
      tableSchema = ModelUtil.hasLength(tableSchema) ? tableSchema : null;
      options.setTableSchema(tableSchema);
    }
    else
    {
      options.setTableSchema(null);
    }
    // A null URL is stored as well, which clears any earlier temporary JAR setting.
    options.setTempJarURL(tempJarURL);
  }
  
  private final JCheckBox cbForce = new JCheckBox();
  private final JCheckBox cbEncoding = new JCheckBox();
  private final JComboBox cbEncodings = new JComboBox();
  private final JCheckBox cbVerbose = new JCheckBox();
  private final JCheckBox cbDebug = new JCheckBox();
  private final JCheckBox cbTableSchema = new JCheckBox();
  private final JTextField tfTableSchema = new JTextField();
  private final URLTextField tfTempJarURL = URLTextField.newForSavingFile();
}
