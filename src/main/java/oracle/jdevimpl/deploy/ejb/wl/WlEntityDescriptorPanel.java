/*
 * Edits the entity-descriptor part of a WebLogic enterprise bean through three groups of inputs:
 * an entity cache group (max beans, idle and read timeouts, concurrency strategy), a passivation
 * strategy combo, and a free pool group. onEntry copies values from the descriptor held in the
 * TraversableContext into the widgets. When the descriptor or a child element is absent, it uses
 * null numbers and the first combo entry instead. onExit goes the other way: it creates the
 * descriptor and its cache, lifecycle and pool on demand and writes the widget values into them.
 * It then uses isUIDefaultForElement to drop any newly created element whose inputs were all left
 * at their defaults. The result is stored back both in the context and on the bean.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.wl.ejb.EntityCache;
import oracle.jdeveloper.xml.wl.ejb.EntityDescriptor;
import oracle.jdeveloper.xml.wl.ejb.Lifecycle;
import oracle.jdeveloper.xml.wl.ejb.Pool;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.WholeNumberTextField;

/**
 * This is the property panel for the Entity Descriptor tab in the EJB
 * Editor for a Weblogic enterprise bean of type entitybean
 */
public class WlEntityDescriptorPanel extends DefaultTraversablePanel {

  /**
   * Choices for the passivation strategy combo. Entry 0 is a localized placeholder; a selection at
   * index 0 is written as a null strategy and counts as the default state.
   */
  private final String[] strategy =
    {EjbArb.getString(373),
     "default", "transaction"};

  /**
   * Choices for the concurrency strategy combo, with the same placeholder at index 0. Because that
   * combo is editable, typed text that is not one of these entries is also accepted.
   */
  private final String[] concurrence =
    {EjbArb.getString(373),
     "Exclusive", "Database", "ReadOnly"};


  // ********************************************************************* //
  // UI fields
  // ********************************************************************* //
  private final WholeNumberTextField idleTimeoutSecondsField;
  private final WholeNumberTextField maxBeansInCacheField;
  private final JComboBox  passivationStrategyCombo;
  private final WholeNumberTextField readTimeoutSecondsField;
  private final JComboBox  concurrencyStrategyCombo;
  private final WholeNumberTextField initialBeansInFreePoolField;
  private final WholeNumberTextField maxBeansInFreePoolField;

  /**
   * Builds the widgets and pairs each with a localized label. It lays them out as a passivation
   * row above two titled sub-panels, one for the cache and one for the pool.
   */
  public WlEntityDescriptorPanel() {
    super();
    // Initialize all the UI fields as part of the panel creation.

    idleTimeoutSecondsField = new WholeNumberTextField (9);
    maxBeansInCacheField = new WholeNumberTextField (9);
    passivationStrategyCombo = new JComboBox(strategy);
    readTimeoutSecondsField = new WholeNumberTextField (9);
   concurrencyStrategyCombo= new JComboBox(concurrence);
    // Editable so a strategy outside the listed choices can be entered. onExit relies on
    // getSelectedIndex, which Swing reports as -1 for such typed text, so the text is written
    // through rather than treated as the placeholder.
    concurrencyStrategyCombo.setEditable(true);
    initialBeansInFreePoolField = new WholeNumberTextField (9);
    maxBeansInFreePoolField = new WholeNumberTextField (9);


    JPanel entitycachePanel = new JPanel();
    entitycachePanel.setBorder(BorderFactory.createTitledBorder(
                          EjbArb.getString(414)));


    JPanel entityPoolPanel = new JPanel();
    entityPoolPanel.setBorder(BorderFactory.createTitledBorder(
                          EjbArb.getString(415)));

    // Each resLabel call ties a label to the input it describes using a localized resource string.
    // onExit reuses the same string ids to name the property in its error message.
    JLabel idleTimeoutSecondsLabel = new JLabel();
    ResourceUtils.resLabel(idleTimeoutSecondsLabel, idleTimeoutSecondsField,
                           EjbArb.getString(418));
    JLabel readTimeoutSecondsLabel = new JLabel();
    ResourceUtils.resLabel(readTimeoutSecondsLabel, readTimeoutSecondsField,
                           EjbArb.getString(419));
    JLabel maxBeansInCacheLabel = new JLabel();
    ResourceUtils.resLabel(maxBeansInCacheLabel, maxBeansInCacheField,
                           EjbArb.getString(420));
    JLabel passivationStrategyLabel = new JLabel();
    ResourceUtils.resLabel(passivationStrategyLabel, passivationStrategyCombo,
                           EjbArb.getString(421));
    JLabel initialBeansInFreePoolLabel = new JLabel();
    ResourceUtils.resLabel(initialBeansInFreePoolLabel, initialBeansInFreePoolField,
                           EjbArb.getString(422));
    JLabel maxBeansInFreePoolLabel = new JLabel();
    ResourceUtils.resLabel(maxBeansInFreePoolLabel, maxBeansInFreePoolField,
                           EjbArb.getString(423));

    JLabel concurrencyStrategyLabel = new JLabel();
    ResourceUtils.resLabel(concurrencyStrategyLabel, concurrencyStrategyCombo,
                           EjbArb.getString(417));


    // A 5-pixel margin on every side of each grid cell, shared by all three layouts.
    Insets nullInsets = new Insets(5, 5, 5, 5);

    // Cache grid order is max beans, then idle timeout, then read timeout, then the concurrency
    // label with its combo one row lower. Labels are in column 0, and inputs in column 2 with
    // horizontal weight so only the inputs widen.
    entitycachePanel.setLayout(new GridBagLayout());
    entitycachePanel.add(idleTimeoutSecondsLabel,
                       gbc(0,1,2,1,0.0,0.0,GridBagConstraints.WEST,
                       GridBagConstraints.NONE, nullInsets));
    entitycachePanel.add(maxBeansInCacheLabel,
                       gbc(0,0,2,1,0.0,0.0,GridBagConstraints.WEST,
                       GridBagConstraints.NONE, nullInsets));
    // what follows is the second set of cells in the gridbag layout,
    // used for text entry fields
    entitycachePanel.add(idleTimeoutSecondsField,
                       gbc(2,1,2,1,1.0,0.0,GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL, nullInsets));
    entitycachePanel.add(maxBeansInCacheField,
                       gbc(2,0,3,1,1.0,0.0,GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL, nullInsets));
    entitycachePanel.add(readTimeoutSecondsLabel,
                       gbc(0,2,1,1,0.0,0.0,GridBagConstraints.WEST,
                       GridBagConstraints.NONE, nullInsets));
    entitycachePanel.add(readTimeoutSecondsField,
                       gbc(2,2,1,1,1.0,0.0,GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL, nullInsets));
    entitycachePanel.add(concurrencyStrategyLabel,
                       gbc(0,3,1,2,0.0,0.0,GridBagConstraints.WEST,
                       GridBagConstraints.NONE, nullInsets));
    entitycachePanel.add(concurrencyStrategyCombo,
                       gbc(2,4,1,1,1.0,0.0,GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL, nullInsets));

    entityPoolPanel.setLayout(new GridBagLayout());
    entityPoolPanel.add(initialBeansInFreePoolLabel,
                       gbc(0,0,2,1,0.0,0.0,GridBagConstraints.WEST,
                       GridBagConstraints.NONE, nullInsets));
    entityPoolPanel.add(maxBeansInFreePoolLabel,
                       gbc(0,1,2,1,0.0,0.0,GridBagConstraints.WEST,
                       GridBagConstraints.NONE, nullInsets));
    // what follows is the second set of cells in the gridbag layout,
    // used for text entry fields
    entityPoolPanel.add(initialBeansInFreePoolField,
                       gbc(2,0,1,1,1.0,0.0,GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL, nullInsets));
    entityPoolPanel.add(maxBeansInFreePoolField,
                       gbc(2,1,2,1,1.0,0.0,GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL, nullInsets));




    // The passivation row sits on top, then the cache panel, then the pool panel. Only the pool
    // panel carries weight in both directions, so spare space goes to its cell, and the NORTHWEST
    // anchors keep the content at the top-left.
    this.setLayout(new GridBagLayout());
    add(passivationStrategyLabel,
        gbc(0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, nullInsets, 0, 0));
    // what follows is the second set of cells in the gridbag layout,
    // used for entry fields
    add(passivationStrategyCombo,
        gbc(1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, nullInsets, 0, 0));
    add(entitycachePanel,
        gbc(0,2,2,1,0.0,0.0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, nullInsets, 0, 0));
    add(entityPoolPanel,
        gbc(0,4,2,1,1.0,1.0,GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, nullInsets, 0, 0));
    setHelpID("f1_dd_weblogic_main_html");
  }                                           // end constructor

  /**
   * Loads the current descriptor into the widgets. Every local starts in its cleared state, so an
   * absent descriptor, pool, cache or lifecycle, or a null value inside one, leaves the matching
   * widget empty or on the placeholder.
   */
  public void onEntry(TraversableContext tc) {

    EntityDescriptor entityDescriptor = WlEjbJarEditor.getEntityDescriptor(tc);

    Integer initialBeansInFreePool = null;
    Integer maxBeansInFreePool = null;
    Integer maxBeansInCache = null;
    Integer idleTimeoutSeconds = null;
    Integer readTimeoutSeconds = null;
    String concurrencyStrategy = strategy[0];
    String passivationStrategy = concurrence[0];

    if (entityDescriptor != null) {
      Pool wlPool = entityDescriptor.getPool();
      if (wlPool != null) {
        initialBeansInFreePool = wlPool.getInitialBeansInFreePool();
        maxBeansInFreePool = wlPool.getMaxBeansInFreePool();
      }
      EntityCache entityCache = entityDescriptor.getEntityCache();
      if (entityCache != null) {
        maxBeansInCache = entityCache.getMaxBeansInCache();
        idleTimeoutSeconds = entityCache.getIdleTimeoutSeconds();
        readTimeoutSeconds = entityCache.getReadTimeoutSeconds();
        String actualConcurrencyStrategy = entityCache.getConcurrencyStrategy();
        // A null stored strategy maps back to the placeholder, so the combo shows entry 0 rather
        // than keeping an earlier selection.
        concurrencyStrategy =
          actualConcurrencyStrategy != null ? actualConcurrencyStrategy : strategy[0];
      }
      Lifecycle lifecycle = entityDescriptor.getLifecycle();
      if(lifecycle != null) {
        String actualPSStrategy =  lifecycle.getPassivationStrategy();
        passivationStrategy =
          actualPSStrategy != null ? actualPSStrategy : concurrence[0];
      }
    }

    initialBeansInFreePoolField.setNumber(initialBeansInFreePool);
    maxBeansInFreePoolField.setNumber(maxBeansInFreePool);
    maxBeansInCacheField.setNumber(maxBeansInCache);
    idleTimeoutSecondsField.setNumber(idleTimeoutSeconds);
    readTimeoutSecondsField.setNumber(readTimeoutSeconds);
    // The concurrency combo is editable, so a stored strategy not in the list is still displayed.
    // The passivation combo is not editable, and Swing leaves its selection unchanged when given a
    // value that is not one of its entries.
    concurrencyStrategyCombo.setSelectedItem(concurrencyStrategy);
    passivationStrategyCombo.setSelectedItem(passivationStrategy);
   }

  /**
   * Update the WeblogicEnterpriseBean with the information from the Panel.
   *
   */

  @Override
  public void onExit(TraversableContext tc)
    throws TraversalException {
    // Records whether the descriptor was made in this call, so it can be discarded at the end if
    // nothing was entered.
    boolean createDescriptor = false;
    // component and prop are updated before each write. If a read or setter throws, the catch
    // block can then focus that input and name its property in the message.
    Component component = null;
    String prop = null;
    WeblogicEnterpriseBean enterpriseBean = WlEjbJarEditor.getWeblogicEnterpriseBean(tc);
    EntityDescriptor entityDescriptor = WlEjbJarEditor.getEntityDescriptor(tc);
    if (entityDescriptor == null) {
      // The bean is dereferenced without a check when no descriptor exists yet, so the context
      // must supply one in that case.
      entityDescriptor = enterpriseBean.createEntityDescriptor();
      createDescriptor = true;
    }

    try {
		boolean createEntityCache = false;
		EntityCache entityCache = entityDescriptor.getEntityCache();
		if (entityCache == null) {
			// A fresh cache is created if absent. Whether it is kept is decided only after all
			// cache inputs have been written into it.
			entityCache = entityDescriptor.createEntityCache();
			createEntityCache = true;
		}

		// Cache panel information:

		component = maxBeansInCacheField;
		prop = EjbArb.getString(420);
		entityCache.setMaxBeansInCache(maxBeansInCacheField.getInteger());
		component = idleTimeoutSecondsField;
		prop = EjbArb.getString(418);
		entityCache.setIdleTimeoutSeconds(idleTimeoutSecondsField.getInteger());
		component  = readTimeoutSecondsField;
		prop = EjbArb.getString(419);
		entityCache.setReadTimeoutSeconds(readTimeoutSecondsField.getInteger());
		component = concurrencyStrategyCombo;
		prop = EjbArb.getString(417);
		// Index 0 is the placeholder and clears the strategy. Any other index, including -1 for
		// typed text in the editable combo, writes the combo's current item; for example, typing
		// Optimistic gives index -1, so Optimistic is stored.
		if (concurrencyStrategyCombo.getSelectedIndex() != 0) {
			entityCache.setConcurrencyStrategy((String) concurrencyStrategyCombo.getSelectedItem());
		}
		else {
			entityCache.setConcurrencyStrategy(null);
		}

		// The cache is attached whenever any cache input is non-default. When all are default, a
		// cache created above is detached again, while an existing one stays attached with the
		// values just written.
		if (!isUIDefaultForElement(entityCache))
			entityDescriptor.setEntityCache(entityCache);
		else if (createEntityCache)
			entityDescriptor.setEntityCache(null);

		// Lifecycle panel information
		boolean createLifecycle = false;
		Lifecycle lifecycle = entityDescriptor.getLifecycle();
		if (lifecycle == null) {
			lifecycle = entityDescriptor.createLifecycle();
			createLifecycle = true;
		}
		component = passivationStrategyCombo;
		prop = EjbArb.getString(421);
		// The lifecycle holds only the passivation strategy here, so the combo index alone
		// decides. A real choice attaches the lifecycle; the placeholder clears the value and
		// detaches the lifecycle only if it was created above.
		if(passivationStrategyCombo.getSelectedIndex() != 0) {
			lifecycle.setPassivationStrategy((String)passivationStrategyCombo.getSelectedItem());
			entityDescriptor.setLifecycle(lifecycle);
		} else {
			lifecycle.setPassivationStrategy(null);
			if (createLifecycle)
				entityDescriptor.setLifecycle(null);
		}

		// Pool panel information

		boolean createPool = false;
		Pool wlPool = entityDescriptor.getPool();
		if (wlPool == null) {
			wlPool = entityDescriptor.createPool();
			createPool = true;
		}

		component = initialBeansInFreePoolField;
		prop = EjbArb.getString(422);
		wlPool.setInitialBeansInFreePool(initialBeansInFreePoolField.getInteger());
		component = maxBeansInFreePoolField;
		prop = EjbArb.getString(423);
		wlPool.setMaxBeansInFreePool(maxBeansInFreePoolField.getInteger());
		// Same rule as for the cache: attach the pool when either count is set, otherwise detach
		// it only if it was created in this call.
		if (!isUIDefaultForElement(wlPool))
			entityDescriptor.setPool(wlPool);
		else if (createPool)
			entityDescriptor.setPool(null);

    }
    catch (Exception e) {
      ((JComponent)component).requestFocus();
		// Any exception from the writes becomes a TraversalException whose localized message
		// combines the current property label with the cause's message. Before that, focus moves
		// to the input that was being processed.
		throw new TraversalException(
		EjbArb.format(386, prop, e.getLocalizedMessage()));
    }

    // With a null argument, isUIDefaultForElement returns true only when every group is at its
    // default, so a descriptor created in this call is dropped and null is stored. For example, a
    // new bean with all number fields empty and both combos on the placeholder ends with no
    // descriptor.
    if (createDescriptor && isUIDefaultForElement(null))
      entityDescriptor = null;
	// The result goes both to the editor context and to the bean, so both hold the same descriptor
	// or null.
	WlEjbJarEditor.setEntityDescriptor(tc, entityDescriptor);
    // Assign it to the variable in the WeblogicEnterpriseBean.
    enterpriseBean.setEntityDescriptor(entityDescriptor);
  }                                           // end onExit



  // ********************************************************************* //
  // private methods
  // ********************************************************************* //

  /**
   * Returns true if state of the UI for the given element is the UI default
   * state.
   * @param element Either a Pool, or an EntityCache, or a
   * Lifecycle object.
   */
  private boolean isUIDefaultForElement(Object element) {
    // Each block below covers one group. A non-default group drops flag to false and returns at
    // once if element is that group's type, or resets flag to true for any other non-null element,
    // so a typed element is judged only by its own group. With null, flag stays false once any
    // group is non-default; for example, given a Pool with idle timeout 30 and empty pool fields,
    // the cache block sets false then true, the pool block is skipped, and the result is true.
    boolean flag = true;


    if(maxBeansInCacheField.getInteger() != null ||
    	idleTimeoutSecondsField.getInteger() != null ||
    	readTimeoutSecondsField.getInteger() != null
    	|| concurrencyStrategyCombo.getSelectedIndex() != 0)
    {
    	flag = false;
    	if (element instanceof EntityCache)
    		return flag;
    	else
    		if (element != null)
    			flag = true;
    }

    // Passivation group: only the combo index counts, and any selection other than the placeholder
    // is non-default.
    if( passivationStrategyCombo.getSelectedIndex() != 0)
    {
    	flag = false;
    	if (element instanceof Lifecycle)
    		return flag;
    	else
    		if (element != null)
    			flag = true;
    }

    // Pool group: non-default when either count is set.
    if (initialBeansInFreePoolField.getInteger() != null ||
    	maxBeansInFreePoolField.getInteger() != null)
    {
    	flag = false;
    	if (element instanceof Pool)
    		return flag;
    	else
    		if (element != null)
    			flag = true;
   }

   return flag;
  }

}                    // end class WlEntityDescriptorPanel
