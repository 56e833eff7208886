/*
 * Edits the attributes of one entity deployment element through a form of eleven text fields and
 * two checkboxes. The constructor builds the widgets once through jbInit. Each time the page is
 * shown, onEntry asks Oc4jEjbJarEditor for the EntityDeployment tied to the traversal context and
 * copies its strings and Booleans into the widgets. On leaving the page, onExit writes the widget
 * state back to that same object. The widget fields are the only state the two callbacks share, so
 * a value shown by onEntry is written back by onExit unless the user changes it.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * Panel for the <entity-deployment> element
 *
 */
public class Oc4jEntityDeploymentPanel extends DefaultTraversablePanel {
  /**
   * Runs jbInit and then sets the help topic. Any exception from jbInit is caught and ignored, and
   * in that case the setHelpID call is skipped because it sits after jbInit in the same try block.
   */
  public Oc4jEntityDeploymentPanel() {
    super();
    try {
      jbInit();
      this.setHelpID("f1_dd_oejb_entitydepattrib_html");
    }
    catch (Exception ex) {
    }
  }

  /**
   * The widgets are final fields created before the constructor body runs, so jbInit can place
   * them and onEntry and onExit can later read and write the same instances.
   */
  private final JCheckBox copyByValueCheckbox = new JCheckBox();
  private final JCheckBox exclusiveWriteAccessCheckbox = new JCheckBox();
  private final JTextField callTimeoutField = new JTextField();
  private final JTextField clusteringSchemaField = new JTextField();
  private final JTextField dataSourceField = new JTextField();
  private final JTextField instanceCacheTimeoutField = new JTextField();
  private final JTextField locationField = new JTextField();
  private final JTextField maxInstancesField = new JTextField();
  private final JTextField maxTxRetriesField = new JTextField();
  private final JTextField nameField = new JTextField();
  private final JTextField poolCacheTimeoutField = new JTextField();
  private final JTextField tableField = new JTextField();
  private final JTextField validityTimeoutField = new JTextField();

  /**
   * Builds a nested GridBagLayout panel. Each attribute gets a label in the first column and a
   * field spanning the next three columns, and the two checkboxes span all four columns. The
   * labels are local variables because nothing reads them after layout, while the fields are kept
   * for onEntry and onExit.
   */
  private void jbInit() throws Exception {

    JPanel attrPanel = new JPanel();
    JLabel callTimeoutLabel = new JLabel();
    JLabel clusteringSchemaLabel = new JLabel();
    JLabel dataSourceLabel = new JLabel();
    JLabel instanceCacheTimeoutLabel = new JLabel();
    JLabel locationLabel = new JLabel();
    JLabel maxInstancesLabel = new JLabel();
    JLabel maxTxRetriesLabel = new JLabel();
    JLabel nameLabel = new JLabel();
    JLabel poolCacheTimeoutLabel = new JLabel();
    JLabel tableLabel = new JLabel();
    JLabel validityTimeoutLabel = new JLabel();

    setLayout(new GridBagLayout());

    Insets insets2 = new Insets(2, 2, 2, 2);
    Font monoFont = new Font("Monospaced", Font.PLAIN, 12);

    // resLabel pairs each label with the field it describes and gives it text from EjbArb. The
    // numeric key picks the localized string, so each key must stay with its own label and field
    // pair.
    ResourceUtils.resLabel(nameLabel, nameField, EjbArb.getString(230));
    ResourceUtils.resLabel(callTimeoutLabel, callTimeoutField, EjbArb.getString(231));
    ResourceUtils.resLabel(clusteringSchemaLabel, clusteringSchemaField, EjbArb.getString(232));
    ResourceUtils.resLabel(dataSourceLabel, dataSourceField, EjbArb.getString(233));
    ResourceUtils.resLabel(instanceCacheTimeoutLabel, instanceCacheTimeoutField, EjbArb.getString(234));
    ResourceUtils.resLabel(locationLabel, locationField, EjbArb.getString(235));
    ResourceUtils.resLabel(maxInstancesLabel, maxInstancesField, EjbArb.getString(236));
    ResourceUtils.resLabel(maxTxRetriesLabel, maxTxRetriesField, EjbArb.getString(237));
    // The checkboxes go through resButton instead because they carry their own text and have no
    // separate label.
    ResourceUtils.resButton(copyByValueCheckbox, EjbArb.getString(238));
    ResourceUtils.resLabel(poolCacheTimeoutLabel, poolCacheTimeoutField, EjbArb.getString(239));
    ResourceUtils.resLabel(tableLabel, tableField, EjbArb.getString(240));
    ResourceUtils.resButton(exclusiveWriteAccessCheckbox, EjbArb.getString(241));
    ResourceUtils.resLabel(validityTimeoutLabel, validityTimeoutField, EjbArb.getString(242));

    attrPanel.setLayout(new GridBagLayout());

    // Only the editable text fields get the monospaced font; the labels and checkboxes keep the
    // default font.
    nameField.setFont(monoFont);
    callTimeoutField.setFont(monoFont);
    clusteringSchemaField.setFont(monoFont);
    dataSourceField.setFont(monoFont);
    instanceCacheTimeoutField.setFont(monoFont);
    locationField.setFont(monoFont);
    maxInstancesField.setFont(monoFont);
    maxTxRetriesField.setFont(monoFont);
    poolCacheTimeoutField.setFont(monoFont);
    tableField.setFont(monoFont);
    validityTimeoutField.setFont(monoFont);

    // Each label row uses anchor WEST with fill NONE so the label keeps its natural width, and its
    // field uses fill HORIZONTAL with a nonzero x weight so it absorbs any extra width of the
    // panel.
    attrPanel.add(nameLabel, gbc(0, 0, 1, 1, 0.0, 0.1,
                                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                                 insets2, 0, 0));
    attrPanel.add(nameField, gbc(1, 0, 3, 1, 1.0, 0.1,
                                 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                 insets2, 0, 0));

    attrPanel.add(callTimeoutLabel, gbc(0, 1, 1, 1, 0.0, 0.1,
                                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                                        insets2, 0, 0));
    attrPanel.add(callTimeoutField, gbc(1, 1, 3, 1, 1.0, 0.1,
                                        GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
                                        insets2, 0, 0));

    attrPanel.add(clusteringSchemaLabel, gbc(0, 2, 1, 1, 0.0, 0.1,
                                             GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             insets2, 0, 0));
    attrPanel.add(clusteringSchemaField, gbc(1, 2, 3, 1, 1.0, 0.1,
                                             GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
                                             insets2, 0, 0));

    attrPanel.add(instanceCacheTimeoutLabel, gbc(0, 3, 1, 1, 0.0, 0.1,
                                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                                        insets2, 0, 0));
    attrPanel.add(instanceCacheTimeoutField, gbc(1, 3, 3, 1, 1.0, 0.1,
                                        GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
                                        insets2, 0, 0));

    attrPanel.add(locationLabel, gbc(0, 4, 1, 1, 0.0, 0.1,
                                             GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             insets2, 0, 0));
    attrPanel.add(locationField, gbc(1, 4, 3, 1, 1.0, 0.1,
                                             GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
                                             insets2, 0, 0));

    attrPanel.add(maxInstancesLabel, gbc(0, 5, 1, 1, 0.0, 0.1,
                                         GridBagConstraints.WEST, GridBagConstraints.NONE,
                                         insets2, 0, 0));
    attrPanel.add(maxInstancesField, gbc(1, 5, 3, 1, 1.0, 0.1,
                                         GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
                                         insets2, 0, 0));

    attrPanel.add(maxTxRetriesLabel, gbc(0, 6, 1, 1, 0.0, 0.1,
                                         GridBagConstraints.WEST, GridBagConstraints.NONE,
                                         insets2, 0, 0));
    attrPanel.add(maxTxRetriesField, gbc(1, 6, 3, 1, 1.0, 0.1,
                                         GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
                                         insets2, 0, 0));

    // The two checkboxes sit in rows 7 and 8 between the numeric fields and the cache timeouts.
    // Exclusive write access appears above copy by value, which is the reverse of the order in
    // which their text was assigned.
    attrPanel.add(exclusiveWriteAccessCheckbox, gbc(0, 7, 4, 1, 1.0, 0.1,
                                                    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                    insets2, 0, 0));

    attrPanel.add(copyByValueCheckbox, gbc(0, 8, 4, 1, 1.0, 0.1,
                                           GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                           insets2, 0, 0));


    attrPanel.add(poolCacheTimeoutLabel, gbc(0, 9, 1, 1, 0.0, 0.1,
                                             GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             insets2, 0, 0));
    attrPanel.add(poolCacheTimeoutField, gbc(1, 9, 3, 1, 1.0, 0.1,
                                             GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
                                             insets2, 0, 0));

    attrPanel.add(validityTimeoutLabel, gbc(0, 10, 1, 1, 0.0, 0.1,
                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                            insets2, 0, 0));
    attrPanel.add(validityTimeoutField, gbc(1, 10, 3, 1, 1.0, 0.1,
                                            GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
                                            insets2, 0, 0));

    // The row numbers jump from 10 to 13. GridBagLayout gives rows with no components zero height,
    // so rows 11 and 12 leave no visible gap.
    attrPanel.add(dataSourceLabel, gbc(0, 13, 1, 1, 0.0, 0.1,
                                             GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             insets2, 0, 0));
    attrPanel.add(dataSourceField, gbc(1, 13, 3, 1, 1.0, 0.1,
                                             GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                             insets2, 0, 0));

    attrPanel.add(tableLabel, gbc(0, 14, 1, 1, 0.0, 0.1,
                                             GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             insets2, 0, 0));
    attrPanel.add(tableField, gbc(1, 14, 3, 1, 1.0, 0.1,
                                             GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                             insets2, 0, 0));

    // The attribute panel takes all the extra weight but fills only horizontally. Any spare height
    // therefore stays empty below it, and anchor NORTHWEST keeps the form pinned to the top left.
    this.add(attrPanel, gbc(0, 0, 1, 1, 1.0, 1.0,
                            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                            new Insets(0,0,0,0), 0, 0));

  }

  /**
   * Each getter result goes straight into setText. When a string attribute is null,
   * JTextComponent.setText treats it as empty, so a missing attribute shows as a blank field.
   */
  public void onEntry(TraversableContext tc) {
    EntityDeployment entityDeployment = Oc4jEjbJarEditor.getEntityDeployment(tc);
    nameField.setText(entityDeployment.getName());
    callTimeoutField.setText(entityDeployment.getCallTimeout());
    clusteringSchemaField.setText(entityDeployment.getClusteringSchema());
    dataSourceField.setText(entityDeployment.getDataSource());
    instanceCacheTimeoutField.setText(entityDeployment.getInstanceCacheTimeout());
    locationField.setText(entityDeployment.getLocation());
    maxInstancesField.setText(entityDeployment.getMaxInstances());
    maxTxRetriesField.setText(entityDeployment.getMaxTxRetries());
    poolCacheTimeoutField.setText(entityDeployment.getPoolCacheTimeout());
    tableField.setText(entityDeployment.getTable());
    validityTimeoutField.setText(entityDeployment.getValidityTimeout());

    // An attribute that is absent (null) shows as unchecked, so on screen it cannot be told apart
    // from one explicitly set to false.
    Boolean copyByValue = entityDeployment.getCopyByValue();
    copyByValueCheckbox.setSelected(copyByValue != null ? copyByValue.booleanValue() : false);

    Boolean exclusiveWriteAccess = entityDeployment.getExclusiveWriteAccess();
    exclusiveWriteAccessCheckbox.setSelected(exclusiveWriteAccess != null ? exclusiveWriteAccess.booleanValue() : false);
  }

  /**
   * Writes every text field back through ModelUtil.nullifyIfEmpty, so a cleared field is stored as
   * whatever that helper returns for empty text. The order of the setters does not matter here,
   * because each one touches a different attribute.
   */
  public void onExit(TraversableContext tc) throws TraversalException {
    EntityDeployment entityDeployment = Oc4jEjbJarEditor.getEntityDeployment(tc);
    entityDeployment.setCallTimeout(ModelUtil.nullifyIfEmpty(callTimeoutField.getText()));
    entityDeployment.setName(ModelUtil.nullifyIfEmpty(nameField.getText()));
    entityDeployment.setClusteringSchema(ModelUtil.nullifyIfEmpty(clusteringSchemaField.getText()));
    entityDeployment.setDataSource(ModelUtil.nullifyIfEmpty(dataSourceField.getText()));
    entityDeployment.setInstanceCacheTimeout(ModelUtil.nullifyIfEmpty(instanceCacheTimeoutField.getText()));
    entityDeployment.setLocation(ModelUtil.nullifyIfEmpty(locationField.getText()));
    entityDeployment.setMaxInstances(ModelUtil.nullifyIfEmpty(maxInstancesField.getText()));
    entityDeployment.setMaxTxRetries(ModelUtil.nullifyIfEmpty(maxTxRetriesField.getText()));
    entityDeployment.setPoolCacheTimeout(ModelUtil.nullifyIfEmpty(poolCacheTimeoutField.getText()));
    entityDeployment.setTable(ModelUtil.nullifyIfEmpty(tableField.getText()));
    entityDeployment.setValidityTimeout(ModelUtil.nullifyIfEmpty(validityTimeoutField.getText()));

    // Writes the Boolean only when the box is checked or the attribute already exists. For
    // example, if the attribute is absent and the box stays unchecked, nothing is written and the
    // attribute stays absent. If the attribute is TRUE and the user clears the box, FALSE is
    // written.
    boolean copyByValue = copyByValueCheckbox.isSelected();
    if (copyByValue || (entityDeployment.getCopyByValue() != null))
      entityDeployment.setCopyByValue(copyByValue ? Boolean.TRUE : Boolean.FALSE);

    // Uses the same rule as copy by value, so an untouched, unset exclusive-write-access attribute
    // is never added as FALSE.
    boolean exclusiveWriteAccess = exclusiveWriteAccessCheckbox.isSelected();
    if (exclusiveWriteAccess || (entityDeployment.getExclusiveWriteAccess() != null))
      entityDeployment.setExclusiveWriteAccess(exclusiveWriteAccess ? Boolean.TRUE : Boolean.FALSE);
  }

  private static Boolean getCheckboxBoolean(JCheckBox cb) {
    return cb.isSelected() ? Boolean.TRUE : Boolean.FALSE;
  }
}
