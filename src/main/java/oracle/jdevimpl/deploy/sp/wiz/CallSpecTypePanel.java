/*
 * Holds the wizard page that picks the kind of call spec to publish: a top-level call, a packaged
 * call with a package name and authid, or an object type call with a type name and authid, plus a
 * replace checkbox. Clicking a radio button runs update, which enables only the selected option's
 * fields and then calls scanTextField; key releases in either name field also call scanTextField.
 * scanTextField turns the needed label red and passes FALSE for Next while that name is empty.
 * getExitTransition reports the choice as "1", "2" or "3". Button changes reach the wizard only
 * after onEntry has stored its callbacks.
 */
package oracle.jdevimpl.deploy.sp.wiz;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdevimpl.deploy.res.SpArb;

/**
 * This panel contains calltype/packagename/authid and objecttype/authid
 * input for building a call clause in a call spec.
 *
 */
public class CallSpecTypePanel extends DefaultTraversablePanel
  implements ActionListener,KeyListener
{
  // exit transitions for the selected call type
  public static final String TOP_LEVEL = "1";
  /**
   * Returned by getExitTransition for the packaged and object type choices, alongside TOP_LEVEL
   * ("1").
   */
  public static final String PACKAGED = "2";
  public static final String OBJECT_TYPE = "3";
  
  private final GridBagLayout gridBagLayout2 = new GridBagLayout();
  private final JPanel rbPanel = new JPanel();
  private final JRadioButton rbTopLevel = new JRadioButton();
  private final JRadioButton rbPackaged = new JRadioButton();
  private final JLabel labelPackaged = new JLabel();
  private final JLabel labelAuthid = new JLabel();
  private final JTextField tfPackaged = new JTextField();
  /**
   * Each authid combo gets its own model instance, so the packaged and object type selections are
   * held apart.
   */
  private final JComboBox cbAuthid = new JComboBox(new AuthidComboBoxModel());
  private final ButtonGroup buttonGroup = new ButtonGroup();
  private final GridBagLayout gridBagLayout1 = new GridBagLayout();
  private final JRadioButton rbObjectType = new JRadioButton();
  private final JLabel labelObjectType = new JLabel();
  private final JLabel labelAuthid2 = new JLabel();
  private final JTextField tfObjectType = new JTextField();
  private final JComboBox cbAuthid2 = new JComboBox(new AuthidComboBoxModel());
  private final JCheckBox cbReplace = new JCheckBox();
  /**
   * Read at field initialization, before scanTextField can set any red, so it is the color used to
   * restore a label once its name is filled in.
   */
  private final Color normalLabelColor = labelPackaged.getForeground();
  
  /**
   * Stays null until onEntry; updateButtons skips the wizard call while it is null.
   */
  private transient WizardCallbacks _callbacks;

  /**
   * Constructor
   */
  public CallSpecTypePanel()
  {
    // An exception from jbInit is only printed, so the constructor still returns a possibly
    // half-built panel.
    try { jbInit(); } 
    catch (Exception e) { e.printStackTrace(); }
  }

  public void onEntry(TraversableContext tc)
  {
    _callbacks = tc.getWizardCallbacks();
  }

  public void onExit(TraversableContext tc)
  {
  }

  /**
   * Yields null when no radio button is selected, which holds until afterShow makes a default
   * choice, since the group starts empty.
   */
  public Object getExitTransition()
  {
    if (rbTopLevel.isSelected())
      return TOP_LEVEL;
    if (rbPackaged.isSelected())
      return PACKAGED;
    if (rbObjectType.isSelected())
      return OBJECT_TYPE;
    return null;
  }

  public void afterShow()
  {
    // Defaults to top-level only when nothing is selected, so a choice made on an earlier visit to
    // the page is kept.
    if (!rbTopLevel.isSelected() &&
        !rbPackaged.isSelected() &&
        !rbObjectType.isSelected())
    {
      rbTopLevel.setSelected(true);
      rbTopLevel.requestFocus();
      // setSelected does not fire an ActionEvent, so update is called directly to set the enabled
      // fields and buttons.
      update();
    }
  }
  
  public void actionPerformed(ActionEvent e)
  {
      update();
  }
  
  public void keyTyped(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
  }

  /**
   * Rechecks after each key release in either name field, so Next follows the text as it is typed.
   */
  public void keyReleased(KeyEvent e)
  {
      scanTextField();
  }

  private void jbInit() throws Exception  
  {
    labelObjectType.setText(SpArb.getString(67));
    labelAuthid2.setText(SpArb.getString(66));
    cbReplace.setText(SpArb.getString(70));
    // The group keeps the three call types mutually exclusive, which getExitTransition and
    // scanTextField rely on.
    buttonGroup.add(rbTopLevel);
    buttonGroup.add(rbPackaged);
    buttonGroup.add(rbObjectType);
    rbTopLevel.setText(SpArb.getString(71));
    rbTopLevel.addActionListener(this);
    rbPackaged.setText(SpArb.getString(65));
    rbPackaged.addActionListener(this);
    rbObjectType.setText(SpArb.getString(64));
    rbObjectType.addActionListener(this);
    labelPackaged.setText(SpArb.getString(69));
    labelAuthid.setText(SpArb.getString(68));
    tfPackaged.addKeyListener(this);
    tfObjectType.addKeyListener(this);
    rbPanel.setLayout(gridBagLayout2);
    rbPanel.setBorder(new TitledBorder(SpArb.getString(63)));
    rbPanel.add(rbTopLevel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 5, 5), 0, 0));
    rbPanel.add(rbPackaged, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 20, 0, 5), 0, 0));
    rbPanel.add(labelPackaged, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(5, 37, 5, 5), 0, 0));
    rbPanel.add(labelAuthid, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(5, 37, 5, 5), 0, 0));
    rbPanel.add(tfPackaged, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    rbPanel.add(cbAuthid, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 75, 0));
    rbPanel.add(rbObjectType, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15, 20, 0, 5), 0, 0));
    rbPanel.add(labelObjectType, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(5, 37, 5, 5), 0, 0));
    rbPanel.add(labelAuthid2, new GridBagConstraints(0, 6, 1, 1, 0.0, 1.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(5, 37, 10, 5), 0, 0));
    rbPanel.add(tfObjectType, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    rbPanel.add(cbAuthid2, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 75, 0));
    this.setLayout(gridBagLayout1);
    this.add(rbPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    this.add(cbReplace, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 5, 5), 0, 0));
  }
  
  /**
   * For a top-level choice both groups below are disabled; for the others exactly one group is
   * enabled and its text field takes focus.
   */
  private void update()
  {
      boolean enablePackagedOptions = rbPackaged.isSelected();
      labelPackaged.setEnabled(enablePackagedOptions);
      tfPackaged.setEnabled(enablePackagedOptions);
      labelAuthid.setEnabled(enablePackagedOptions);
      cbAuthid.setEnabled(enablePackagedOptions);      
      if (enablePackagedOptions)
        tfPackaged.requestFocus();
      boolean enableObjectTypeOptions = rbObjectType.isSelected();
      labelObjectType.setEnabled(enableObjectTypeOptions);
      tfObjectType.setEnabled(enableObjectTypeOptions);
      labelAuthid2.setEnabled(enableObjectTypeOptions);
      cbAuthid2.setEnabled(enableObjectTypeOptions);      
      if (enableObjectTypeOptions)
        tfObjectType.requestFocus();
      scanTextField();
  }
  
  private void scanTextField()
  {
    // the next button stays enabled for a top-level call; for a packaged or
    // object type call it is only enabled once the user has entered text in
    // the appropriate text field.
    if (rbTopLevel.isSelected())
    {
        // A top-level call needs no name, so Next is not held back; null is passed for all three
        // buttons, unlike the empty-name case below.
        updateButtons(null,null,null);
        return;
    }        
    JLabel jLabel;
    JTextField jTextField;
    if (rbPackaged.isSelected())
    {
      jLabel = labelPackaged;
      jTextField = tfPackaged;
    }
    else
    if (rbObjectType.isSelected())
    {
      jLabel = labelObjectType;
      jTextField = tfObjectType;
    }
    else
      return;
    String text = jTextField.getText();
    // Null or zero-length text counts as missing, but whitespace does not: a single space makes
    // the name count as filled in.
    if (text != null && text.length() > 0)
    {
      jLabel.setForeground(normalLabelColor);
      updateButtons(null,null,null);
    }
    else
    {
      // Marks the required name field's label as missing, e.g. the package name label after
      // choosing packaged with an empty field.
      jLabel.setForeground(Color.red);
      // Only Next gets FALSE; Back and Finish are passed null.
      updateButtons(null,Boolean.FALSE,null);
    }
  }
  
  private void updateButtons(Boolean back,Boolean next,Boolean finish)
  {
    if (_callbacks != null)
      _callbacks.wizardEnableButtons(back,next,finish);
  }
  
} // end class CallSpecTypePanel
