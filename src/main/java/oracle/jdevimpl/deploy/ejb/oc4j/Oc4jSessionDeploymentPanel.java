/*
 * Edits one session deployment element, taken from the traversal context through Oc4jEjbJarEditor,
 * in a fixed two-column form of labels and controls. onEntry fills the name combo from the
 * enterprise beans of the corresponding ejb-jar. It then copies the element's name, location,
 * persistence file name, timeouts, retry count and copy-by-value flag into the controls. onExit
 * fetches the element from the context again and writes each control back, turning blank text into
 * null. No value is validated or parsed here: the timeouts and retry count pass through as
 * strings.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.oc4j.ejb.SessionDeployment;
import oracle.jdevimpl.deploy.res.EjbArb;

/*
 * A panel to edit a SessionDeployment element in an orion-ejb-jar.xml file.
 */
public class Oc4jSessionDeploymentPanel extends DefaultTraversablePanel 
  implements GridBagConstants
{
  /**
   * Editable, so a name that is not among the listed beans can still be typed and saved.
   */
  private final JComboBox nameComboBox       = new JComboBox();
  private final JTextField locationField     = new JTextField();
  private final JTextField persistenceFilenameField = new JTextField();
  private final JTextField callTimeoutField  = new JTextField();
  private final JTextField timeoutField      = new JTextField();
  private final JTextField maxTxRetriesField = new JTextField();
  private final JCheckBox  copyByValueCheckbox = new JCheckBox();

  public Oc4jSessionDeploymentPanel()
  {
    JLabel nameLabel            = new JLabel();
    this.nameComboBox.setEditable(true);
    ResourceUtils.resLabel(nameLabel, this.nameComboBox, EjbArb.getString(340));

    JLabel locationLabel        = new JLabel();
    ResourceUtils.resLabel(locationLabel, this.locationField,
        EjbArb.getString(341));
    JLabel persistenceFilenameLabel = new JLabel();
    ResourceUtils.resLabel(persistenceFilenameLabel, this.persistenceFilenameField,
        EjbArb.getString(342));
    JLabel callTimeoutLabel     = new JLabel();
    ResourceUtils.resLabel(callTimeoutLabel, this.callTimeoutField,
        EjbArb.getString(343));
    JLabel timeoutLabel         = new JLabel();
    ResourceUtils.resLabel(timeoutLabel, this.timeoutField,
        EjbArb.getString(344));
    JLabel maxTxRetriesLabel    = new JLabel();
    ResourceUtils.resLabel(maxTxRetriesLabel, this.maxTxRetriesField,
        EjbArb.getString(345));
    ResourceUtils.resButton(this.copyByValueCheckbox, 
        EjbArb.getString(346));

    this.setLayout(new GridBagLayout());
    // One Insets instance is shared by every constraint below, giving each cell a five-pixel
    // margin on all sides.
    Insets insets       = new Insets(5, 5, 5, 5);

    // Row 0 is left empty; rows 1 to 6 pair a label in column 0 with its control in column 1. Only
    // the name combo carries horizontal weight, so column 1 takes all the extra width.
    add(nameLabel,            new GridBagConstraints(0,1,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,insets,0,0));
    add(this.nameComboBox,    new GridBagConstraints(1,1,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,insets,0,0));
    add(locationLabel,        new GridBagConstraints(0,2,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,insets,0,0));
    add(this.locationField,   new GridBagConstraints(1,2,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,insets,0,0));
    add(persistenceFilenameLabel,    new GridBagConstraints(0,3,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,insets,0,0));
    add(this.persistenceFilenameField,   new GridBagConstraints(1,3,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,insets,0,0));
    add(callTimeoutLabel,     new GridBagConstraints(0,4,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,insets,0,0));
    add(this.callTimeoutField,new GridBagConstraints(1,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,insets,0,0));
    add(timeoutLabel,         new GridBagConstraints(0,5,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,insets,0,0));
    add(this.timeoutField,    new GridBagConstraints(1,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,insets,0,0));
    add(maxTxRetriesLabel,    new GridBagConstraints(0,6,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,insets,0,0));
    add(maxTxRetriesField,    new GridBagConstraints(1,6,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,insets,0,0));
    // The checkbox spans both columns and is the only component with vertical weight, so it
    // absorbs extra height and, anchored north-west, keeps the rows packed at the top.
    add(copyByValueCheckbox,  new GridBagConstraints(0,7,2,1,0,1,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,insets,0,0));

    setHelpID("f1_dd_oejb_sesdepattrib_html");
  }

  /**
   * Loads the SessionDeployment element of the context into the UI
   * components.
   *
   * @param jseContext Traversal context for the panel
   */
  public void onEntry(final TraversableContext jseContext)
  {
    // Gets the SessionDeployment XMLElement from the context.
    SessionDeployment sessionDeployment =
      Oc4jEjbJarEditor.getSessionDeployment(jseContext);

    // reloads the name combo box with the ejb names of the corresponding ejb-jar
    reloadNameComboBox(jseContext);
    // The combo is refilled before the selection is set; because the combo is editable, a stored
    // name missing from the list is still shown as the current value.
    this.nameComboBox.setSelectedItem(sessionDeployment.getName());

    // Gets the location attribute value of the SessionDeployment XMLElement
    // and sets it as the text of the location box.
    this.locationField.setText( sessionDeployment.getLocation() );

    this.persistenceFilenameField.setText(sessionDeployment.getPersistenceFilename());
    this.callTimeoutField.setText(sessionDeployment.getCallTimeout());
    this.timeoutField.setText(sessionDeployment.getTimeout());
    this.maxTxRetriesField.setText(sessionDeployment.getMaxTxRetries());

    Boolean val = sessionDeployment.getCopyByValue();
    // A missing copy-by-value is shown checked, so only an explicit FALSE leaves the box clear.
    this.copyByValueCheckbox.setSelected(val!=null?val.booleanValue():true);
  }

  /**
   * Fetches the element from the context again rather than keeping the one read in onEntry, so the
   * values go into whatever element the context holds at exit.
   */
  public void onExit(final TraversableContext jseContext)
  {
    // Gets the SessionDeployment XMLElement from the context.
    SessionDeployment sessionDeployment =
      Oc4jEjbJarEditor.getSessionDeployment(jseContext);

    // Sets the name attribute of the SessionDeployment XMLElement to be the
    // entered name in the name box and sets the location attribute of the 
    // SessionDeployment XMLElement to be the entered location in the location box.
    sessionDeployment.setName(nullifyingToString(this.nameComboBox.getSelectedItem()));
    // Blank text becomes null through nullifyIfEmpty, here and for the four fields below; for
    // example, a cleared timeout field passes null instead of an empty string.
    sessionDeployment.setLocation(ModelUtil.nullifyIfEmpty(this.locationField.getText()));
    sessionDeployment.setPersistenceFilename(ModelUtil.nullifyIfEmpty(
      this.persistenceFilenameField.getText()));
    sessionDeployment.setCallTimeout(ModelUtil.nullifyIfEmpty(
      this.callTimeoutField.getText()));
    sessionDeployment.setTimeout(ModelUtil.nullifyIfEmpty(
      this.timeoutField.getText()));
    sessionDeployment.setMaxTxRetries(ModelUtil.nullifyIfEmpty(
      this.maxTxRetriesField.getText()));
    // This mirrors onEntry's default: checked writes null and unchecked writes FALSE. An element
    // loaded with an explicit TRUE is therefore saved back with no value.
    sessionDeployment.setCopyByValue(
      this.copyByValueCheckbox.isSelected() ? null : Boolean.FALSE);
  }

  /**
   * getSelectedItem is null when nothing is selected or typed; otherwise the item's text goes
   * through nullifyIfEmpty, so an empty entry also yields null.
   */
  private static final String nullifyingToString(Object o)
  {
    return o != null ? ModelUtil.nullifyIfEmpty(o.toString()) : null;
  }

  /**
   * Fills the name combo box with the names of the beans of type 1
   * in the corresponding ejb-jar.
   */
  private void reloadNameComboBox(final TraversableContext jseContext)
  {
    // Clearing first stops repeated entries into the panel from piling up duplicate names.
    this.nameComboBox.removeAllItems();
    EjbJar ejbJar = Oc4jEjbJarEditor.getCorrespondingEjbJar(jseContext);
    // With no ejb-jar or no enterprise beans the combo stays empty, and a name can still be typed.
    if (ejbJar != null)
    {
      EnterpriseBeans eBeans = ejbJar.getEnterpriseBeans();
      if ( eBeans != null )
      {
        ElementList ejbs = eBeans.getEjbs();
        Iterator iter = ejbs.iterator();
        while (iter.hasNext())
        {
          Ejb ejb = (Ejb) iter.next();
          if (ejb.type() == 1)
          {
            this.nameComboBox.addItem(ejb.getEjbName());
          }
        }
      }
    } 
  }
}
