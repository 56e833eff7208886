/*
 * A page of the EJB descriptor editor that edits a message-driven bean's optional destination: a
 * checkbox says whether one exists, and two combos hold its destination type and subscription
 * durability. onEntry reads the bean from the traversal context, sets the checkbox, and enables
 * and fills the combos. onExit either creates or updates the destination from the combos, or
 * removes it, and then stores the bean back. actionPerformed only enables or disables the combos
 * as the checkbox changes.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import oracle.ide.controls.GridBagConstants;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.j2ee.ejb.MessageDriven;
import oracle.jdeveloper.xml.j2ee.ejb.MessageDrivenDestination;
import oracle.jdevimpl.deploy.res.EjbArb;

public class MessageDrivenDestinationPanel extends DefaultTraversablePanel
                                           implements ActionListener, 
                                                      GridBagConstants {
  GridBagLayout topLayout = new GridBagLayout();
  JPanel messageDrivenDestinationPanel = new JPanel();
  GridBagLayout messageDrivenLayout = new GridBagLayout();
  JCheckBox destinationCheck = new JCheckBox();
  JLabel destinationTypeLabel = new JLabel();
  JComboBox destinationTypeCombo = new JComboBox();
  JLabel subscriptionDurabilityLabel = new JLabel();
  JComboBox subscriptionDurabilityCombo = new JComboBox();

  public MessageDrivenDestinationPanel() {
    try {
      jbInit();
      setHelpID( "ejb_f1ddmessagedrivendestinationmain_html" ); // NOI18N
    }
    catch(Exception e) {
    }
    // Called outside the try, so the combos are filled even when jbInit throws.
    initCombos();
  }

  private void jbInit() throws Exception {
    this.setLayout(topLayout);
    messageDrivenDestinationPanel.setLayout(messageDrivenLayout);
    messageDrivenDestinationPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), EjbArb.getString(72)));
    // The checkbox spans both columns of row 0; rows 1 and 2 pair each label with its combo.
    messageDrivenDestinationPanel.add(destinationCheck, gbc(0, 0, 2, 1, 0.0, 0.0, 
    	GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    messageDrivenDestinationPanel.add(destinationTypeLabel, gbc(0, 1, 1, 1, 0.0, 0.0, 
    	GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    messageDrivenDestinationPanel.add(destinationTypeCombo, gbc(1, 1, 1, 1, 1.0, 0.0, 
    	GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    messageDrivenDestinationPanel.add(subscriptionDurabilityLabel, gbc(0, 2, 1, 1, 0.0, 0.0, 
    	GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    messageDrivenDestinationPanel.add(subscriptionDurabilityCombo, gbc(1, 2, 1, 1, 1.0, 0.0, 
    	GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

    this.add(messageDrivenDestinationPanel, gbc(0, 0, 1, 1, 1.0, 1.0, 
    	GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    destinationCheck.addActionListener(this);

    ResourceUtils.resButton(destinationCheck, EjbArb.getString(82));
    ResourceUtils.resLabel(destinationTypeLabel, destinationTypeCombo, EjbArb.getString(83));
    ResourceUtils.resLabel(subscriptionDurabilityLabel, subscriptionDurabilityCombo, EjbArb.getString(84));
  }

  /**
   * The durability list starts with a blank entry for "not set". onExit writes that blank as null,
   * and onEntry maps a null durability back to it.
   */
  void initCombos() {

  	// populate destination type combo
  	Vector comboVector = new Vector();
  	comboVector.add("javax.jms.Queue"); // NOI18N
  	comboVector.add("javax.jms.Topic"); // NOI18N
  	DefaultComboBoxModel comboModel = new DefaultComboBoxModel(comboVector);
  	destinationTypeCombo.setModel(comboModel);

  	// populate subscription durability combo
  	comboVector = new Vector();
  	comboVector.add("");
  	comboVector.add("Durable"); // NOI18N
  	comboVector.add("NonDurable"); // NOI18N
  	comboModel = new DefaultComboBoxModel(comboVector);
  	subscriptionDurabilityCombo.setModel(comboModel);
  }

  public void onEntry(TraversableContext tc) {
  	MessageDriven messageDriven = (MessageDriven)EjbJarEditor.getEjb(tc);
  	MessageDrivenDestination messageDrivenDestination = messageDriven.getMessageDrivenDestination();

  	// The combos are enabled only when the bean already has a destination. With none, they keep
  	// whatever they last showed.
  	destinationCheck.setSelected(messageDrivenDestination != null);
  	updateDestinationCombos(messageDrivenDestination != null);
  	if (messageDrivenDestination != null) {	    
  	  destinationCheck.setSelected(true);

      destinationTypeCombo.setSelectedItem(messageDrivenDestination.getDestinationType());

  	  String sd = messageDrivenDestination.getSubscriptionDurability();
  	  if (sd == null) {
  	    sd = "";
  	  }
    	  subscriptionDurabilityCombo.setSelectedItem(sd);
  	}
  }

  /**
   * Values are written only while the box is checked; unchecking removes the whole destination,
   * whatever the combos show.
   */
  public void onExit(TraversableContext tc) throws TraversalException {
  	MessageDriven messageDriven = (MessageDriven)EjbJarEditor.getEjb(tc);

  	JComponent comp = null;
  	String field = null;
  	try {
  	  if (destinationCheck.isSelected()) {
  	    // An existing destination is reused, so only the two edited values change on it.
  	    MessageDrivenDestination messageDrivenDestination = messageDriven.getOrCreateMessageDrivenDestination();

    	    comp = destinationTypeCombo;
    	    field = EjbArb.getString(83);
    	    // The selected type is trimmed and turned into null if empty before it is stored.
    	    messageDrivenDestination.setDestinationType(ModelUtil.nullifyIfEmpty(((String)destinationTypeCombo.getSelectedItem()).trim()));

    	    comp = subscriptionDurabilityCombo;
    	    field = EjbArb.getString(84);
    	    messageDrivenDestination.setSubscriptionDurability(ModelUtil.nullifyIfEmpty(((String)subscriptionDurabilityCombo.getSelectedItem()).trim()));

    	    messageDriven.setMessageDrivenDestination(messageDrivenDestination);
  	  } else {
    	    messageDriven.setMessageDrivenDestination(null);
  	  }
  	  EjbJarEditor.putEjb(messageDriven, tc);
  	} catch (Exception e) {
  	  String tmp = e.getLocalizedMessage();
  	  if (tmp == null || tmp.length() == 0) {
  	    tmp = e.getMessage();
  	  }
  	  
  	  String msg;
  	  if (tmp != null && tmp.length() > 0) {
  	    // The error message is a text string.
  	    msg = EjbArb.format(85, field, tmp);
  	  } else {
  	    msg = EjbArb.format(86, field);
  	  }
  	  
  	  comp.requestFocus();
  	  throw new TraversalException(msg);
  	}
  }

  public void setStatus(String text) {
  }

  public void actionPerformed(ActionEvent e) {
  	Object source = e.getSource();

  	// Only the checkbox is registered with this listener, so other sources are ignored.
  	if (source.equals(destinationCheck)) {
  	  updateDestinationCombos(destinationCheck.isSelected());
  	}
  }

  private void updateDestinationCombos( boolean specify ) {
  	destinationTypeCombo.setEnabled( specify );
  	subscriptionDurabilityCombo.setEnabled( specify );
  }
}
