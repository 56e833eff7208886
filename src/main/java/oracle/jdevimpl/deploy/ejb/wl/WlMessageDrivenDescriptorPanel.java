/*
 * Edits the message-driven descriptor of a WebLogic enterprise bean: four optional text settings
 * (destination JNDI name, initial context factory, connection factory JNDI name, provider URL) and
 * a free pool with initial and maximum bean counts. onEntry copies these from the descriptor found
 * in the TraversableContext, leaving the inputs empty when the descriptor or its pool is absent.
 * onExit creates the descriptor and pool when missing and writes every input into them. It then
 * uses isUIDefaultForElement to detach a newly created pool, or drop a newly created descriptor,
 * whose inputs were all left empty. The outcome is stored in both the context and the bean.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import oracle.ide.controls.NullableJTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.wl.ejb.MessageDrivenDescriptor;
import oracle.jdeveloper.xml.wl.ejb.Pool;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.WholeNumberTextField;

/**
 * This is the property panel for the EJB Deployment Descriptor dialog for
 * MessageDrivenBeans
 */
public class WlMessageDrivenDescriptorPanel extends DefaultTraversablePanel {

  // Widgets
  private final JPanel poolPanel;
  private final WholeNumberTextField initialBeansInFreePoolField;
  private final WholeNumberTextField maxBeansInFreePoolField;

  private final JPanel propPanel ;
  private final NullableJTextField providerUrlField;
  private final NullableJTextField initialContextFactoryField;
  private final NullableJTextField destinationJndiNameField;
  private final NullableJTextField connectionFactoryJndiNameField;

  /**
   * Builds the text and number inputs, labels each from a localized string, and lays them out in a
   * property panel above a titled pool panel.
   */
  public WlMessageDrivenDescriptorPanel() {
    super();

    // Pool and property fields
    // --------------------------------------------------
    initialBeansInFreePoolField =
      new WholeNumberTextField (6);
    maxBeansInFreePoolField =
      new WholeNumberTextField (6);
    poolPanel = new JPanel();
    propPanel = new JPanel ();
    providerUrlField = new NullableJTextField ();
    initialContextFactoryField = new NullableJTextField ();
    destinationJndiNameField =  new NullableJTextField ();
    connectionFactoryJndiNameField =  new NullableJTextField ();

 



    // label on entry fields
    JLabel providerUrlLabel = new JLabel();
    ResourceUtils.resLabel(providerUrlLabel, providerUrlField,
                           EjbArb.getString(428));
    JLabel initialContextFactoryLabel = new JLabel();
    ResourceUtils.resLabel(initialContextFactoryLabel, initialContextFactoryField,
                           EjbArb.getString(429));
    JLabel destinationJndiNameLabel = new JLabel();
    ResourceUtils.resLabel(destinationJndiNameLabel, destinationJndiNameField,
                           EjbArb.getString(430));
    JLabel connectionFactoryJndiNameLabel = new JLabel();
    ResourceUtils.resLabel(connectionFactoryJndiNameLabel, connectionFactoryJndiNameField,
                           EjbArb.getString(431));
    JLabel initialBeansInFreePoolLabel = new JLabel();
    ResourceUtils.resLabel(initialBeansInFreePoolLabel, initialBeansInFreePoolField,
                           EjbArb.getString(432));
    JLabel maxBeansInFreePoolLabel = new JLabel();
    ResourceUtils.resLabel(maxBeansInFreePoolLabel, maxBeansInFreePoolField,
                           EjbArb.getString(433));


    propPanel.setLayout(new GridBagLayout ());
	// The property group is framed with a titled border whose title is empty.
	Border propPanelBorder =
		BorderFactory.createTitledBorder("");
	propPanel.setBorder(propPanelBorder);
 
   final Insets nullInsets
      = new Insets (5, 5, 5, 5);
	// Property grid rows are destination JNDI name, initial context factory, connection factory
	// and provider URL, top to bottom. Labels are right-aligned in column 0 and inputs sit in
	// column 1. The order of the add calls does not matter because each cell is fixed by its
	// constraints.
	propPanel.add (providerUrlField,
		 gbc(1, 3, 1, 1, 1.0, 0.0, 
		 GridBagConstraints.WEST,
		 GridBagConstraints.HORIZONTAL,nullInsets));
	propPanel.add (providerUrlLabel,
		gbc(0, 3, 1, 1, 0.0, 0.0,
		 GridBagConstraints.EAST,
		 GridBagConstraints.NONE, nullInsets));
	propPanel.add (initialContextFactoryField,
		gbc(1, 1, 1, 1, 1.0, 0, GridBagConstraints.CENTER,
		 GridBagConstraints.HORIZONTAL, nullInsets));
	propPanel.add (initialContextFactoryLabel,
		gbc(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints
		.EAST, GridBagConstraints.NONE, nullInsets));

	propPanel.add (destinationJndiNameField,
		gbc(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
		 GridBagConstraints.HORIZONTAL, nullInsets));
	propPanel.add (connectionFactoryJndiNameField,
		gbc(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
		 GridBagConstraints.HORIZONTAL, nullInsets));
	propPanel.add (destinationJndiNameLabel,
		gbc(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
		 GridBagConstraints.NONE, nullInsets));
	propPanel.add (connectionFactoryJndiNameLabel,
		gbc(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
		 GridBagConstraints.NONE, nullInsets));
   
    poolPanel.setLayout (new GridBagLayout ());
	Border poolPanelBorder =
		BorderFactory.createTitledBorder(EjbArb.getString(427));
	poolPanel.setBorder(poolPanelBorder);
 

    poolPanel.add (initialBeansInFreePoolLabel,
      gbc(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
       GridBagConstraints.NONE, nullInsets));
    poolPanel.add (maxBeansInFreePoolLabel,
      gbc(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
       GridBagConstraints.NONE, nullInsets));
    poolPanel.add (initialBeansInFreePoolField,
      gbc(1, 0, 1, 1, 1.0, 0.0,  GridBagConstraints.CENTER,
       GridBagConstraints.HORIZONTAL, nullInsets));
    poolPanel.add (maxBeansInFreePoolField,
      gbc(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
       GridBagConstraints.HORIZONTAL, nullInsets));


    // Only the pool panel takes vertical weight, so spare height goes to its cell, and the
    // NORTHWEST anchors keep both groups at the top.
    this.setLayout (new GridBagLayout ());  
    this.add (propPanel,
      gbc(0, 0, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST,
       GridBagConstraints.HORIZONTAL, nullInsets));
    this.add (poolPanel,
      gbc(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
       GridBagConstraints.HORIZONTAL, nullInsets));
   
    setHelpID("f1_dd_weblogic_main_html");
  }                                           // end constructor
 
  /**
   * Null locals mean empty inputs. They are replaced only when a descriptor exists, and the pool
   * counts are read only when that descriptor also has a pool.
   */
  public void onEntry(TraversableContext tc) {

     MessageDrivenDescriptor  messageDescriptor
      = WlEjbJarEditor.getMessageDrivenDescriptor(tc);

 
    String              destinationJndiName = null;
    String		 initialContextFactory = null;
    String              connectionFactoryJndiName = null;
    String      	 providerUrl = null;

 
    Integer initialBeansInFreePool = null;
    Integer maxBeansInFreePool = null;


    if ( messageDescriptor != null) {
      destinationJndiName = messageDescriptor.getDestinationJndiName();
      initialContextFactory =  messageDescriptor.getInitialContextFactory();
      connectionFactoryJndiName =  messageDescriptor.getConnectionFactoryJndiName();
      providerUrl = messageDescriptor.getProviderUrl();

    
    Pool pool =  messageDescriptor.getPool();
    if (pool != null) {
      initialBeansInFreePool =  pool.getInitialBeansInFreePool();
      maxBeansInFreePool =  pool.getMaxBeansInFreePool();
    }
	}
    // Passing null clears each input, so values shown for an earlier bean do not carry over.
    destinationJndiNameField.setText(destinationJndiName );
    initialContextFactoryField.setText( initialContextFactory);
    connectionFactoryJndiNameField.setText(connectionFactoryJndiName);
    providerUrlField.setText(providerUrl);
 
    initialBeansInFreePoolField.setNumber(initialBeansInFreePool);
    maxBeansInFreePoolField.setNumber(maxBeansInFreePool );
  
     
  }
   

 
  @Override
  public void onExit (TraversableContext tc)
    throws TraversalException
  {
	  boolean createDescriptor = false;
	  // The bean is dereferenced without a check when no descriptor exists, so the context must
	  // supply one in that case.
	  WeblogicEnterpriseBean enterpriseBean = WlEjbJarEditor.getWeblogicEnterpriseBean(tc);
	  MessageDrivenDescriptor  messageDescriptor =
      WlEjbJarEditor.getMessageDrivenDescriptor(tc);    

        if ( messageDescriptor == null) {
		messageDescriptor = enterpriseBean.createMessageDrivenDescriptor();
		createDescriptor = true;
    }


    // The four text values are written unconditionally, so whatever each input holds, including
    // nothing, replaces the stored value. Whether the descriptor itself is kept is decided further
    // down.
    messageDescriptor.setDestinationJndiName(destinationJndiNameField.getText());
    messageDescriptor.setInitialContextFactory(initialContextFactoryField.getText());
    messageDescriptor.setConnectionFactoryJndiName(connectionFactoryJndiNameField.getText());
    messageDescriptor.setProviderUrl(providerUrlField.getText());

	boolean createPool = false;
    Pool wlPool =  messageDescriptor.getPool();
    if (wlPool == null) {
      wlPool =  messageDescriptor.createPool();
      createPool = true;
    }
    // getNumber is cast to Integer, so these inputs must yield an Integer or null.
    wlPool.setInitialBeansInFreePool((Integer)initialBeansInFreePoolField.getNumber());
    wlPool.setMaxBeansInFreePool((Integer)maxBeansInFreePoolField.getNumber());

	// A pool is attached when either count is set. Otherwise a pool created above is detached,
	// while an existing pool stays attached with the counts just written.
	if (!isUIDefaultForElement(wlPool))
		 messageDescriptor.setPool(wlPool);
	else if (createPool)
		messageDescriptor.setPool(null);



	// A descriptor created in this call is discarded when both the pool and text groups are at
	// their defaults, so a bean that had none gets none back if nothing was entered.
	if (createDescriptor && isUIDefaultForElement(null))
		messageDescriptor = null;

	WlEjbJarEditor.setMessageDrivenDescriptor(tc, messageDescriptor);
   enterpriseBean.setMessageDrivenDescriptor(messageDescriptor);

    
    
  }                                           // end onExit


  // ********************************************************************* //
  // private methods
  // ********************************************************************* //
	private boolean isUIDefaultForElement(Object element)
	{
	    /*  
		* This method checks whether the fields relevant to the given
		* element are still at their default (empty) values.
		*/
		boolean allowConcurrentCallsDefault = false ;
		// A non-default group sets flag false and returns false at once when element is that
		// group's type, or resets flag to true for any other non-null element. With null, any
		// non-default group makes the result false; for example, an empty pool with a destination
		// name set gives true for a Pool but false for null.
		boolean flag = true;


		if (initialBeansInFreePoolField.getInteger() != null ||
			maxBeansInFreePoolField.getInteger() != null){
	            flag = false;
				if (element instanceof Pool)
					return flag;
				else
					if (element != null)
						flag = true;
		}
		// Text inputs count as default only when getText returns null, so this group is
		// non-default as soon as any of the four settings returns text.
		if (destinationJndiNameField.getText() != null ||
			initialContextFactoryField.getText() != null ||
			connectionFactoryJndiNameField.getText() != null ||
			providerUrlField.getText() != null ){
	            flag = false;
				if (element instanceof MessageDrivenDescriptor)
					return flag;
				else
					if (element != null)
						flag = true;
			}
	   	      return flag ;
	}
 
}                    // end class WlMessageDrivenDescriptorPanel
