/*
 * Edits the WebLogic free-pool sizes and stateless clustering options of a session bean. onEntry
 * reads the stateless session descriptor from the traversal context into the controls and shows
 * defaults for any absent pool, clustering or value. onExit writes the controls back, creating the
 * descriptor, pool and clustering elements when missing, and drops the newly created ones if the
 * UI still holds only defaults. isUIDefaultForElement is the shared test for that default state,
 * so the defaults assumed in onEntry, onExit and that method must stay in step.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.controls.NullableJTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.wl.ejb.Pool;
import oracle.jdeveloper.xml.wl.ejb.StatelessClustering;
import oracle.jdeveloper.xml.wl.ejb.StatelessSessionDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.WholeNumberTextField;

public class WlStatelessSessionDescriptorPanel
  extends DefaultTraversablePanel
{
  private transient StatelessSessionDescriptor _statelessSessionDescriptor;

  /**
   * Index 0 is a localized entry meaning no algorithm: onEntry selects it when none is stored, and
   * onExit writes null while it is selected; the other three entries are stored as their literal
   * text.
   */
  private final String[] algorithms =
    new String[] {EjbArb.getString(373),
                  "RoundRobin",
                  "Random",
                  "WeightBased",
                  };

  private final JCheckBox              statelessBeanIsClusterableCheck =
    new JCheckBox();
  private final WholeNumberTextField   initialBeansInFreePoolField =
    new WholeNumberTextField(9);
  private final WholeNumberTextField   maxBeansInFreePoolField =
    new WholeNumberTextField(9);
  private final JComboBox              statelessBeanLoadAlgorithmCombo =
    new JComboBox<String>(algorithms);
  private final NullableJTextField     statelessBeanCallRouterNameField =
    new NullableJTextField();
  
  private final JCheckBox              statelessBeanMethodsAreIdempotentCheck =
    new JCheckBox();

  /**
   * The three clustering controls, handed to the tracker below together with the clusterable
   * checkbox; the pool fields are not among them.
   */
  private final Component[]              componentArray =
    new Component[] {statelessBeanCallRouterNameField,
                     statelessBeanLoadAlgorithmCombo,
                     statelessBeanMethodsAreIdempotentCheck
                     };

  private final ItemSelectableTracker statelessBeanIsClusterableCheckTracker =
    new ItemSelectableTracker(statelessBeanIsClusterableCheck,
                              componentArray,
                              true);

  public WlStatelessSessionDescriptorPanel()
  {
    // Checked matches the clusterable default of true that onEntry and isUIDefaultForElement
    // assume.
    statelessBeanIsClusterableCheck.setSelected(true);
    // Editable so that a name outside the list can be typed; such a value has selected index -1,
    // which onExit and isUIDefaultForElement treat as non-default and store as typed.
    statelessBeanLoadAlgorithmCombo.setEditable(true);

    ResourceUtils.resButton(statelessBeanIsClusterableCheck, EjbArb.getString(391));
    JLabel initialBeansInFreePoolLabel = new JLabel();
    ResourceUtils.resLabel(initialBeansInFreePoolLabel, initialBeansInFreePoolField, EjbArb.getString(392));
    JLabel maxBeansInFreePoolLabel = new JLabel();
    ResourceUtils.resLabel(maxBeansInFreePoolLabel, maxBeansInFreePoolField, EjbArb.getString(393));
    JLabel statelessBeanLoadAlgorithmLabel = new JLabel();
    ResourceUtils.resLabel(statelessBeanLoadAlgorithmLabel, statelessBeanLoadAlgorithmCombo, EjbArb.getString(394));
    JLabel statelessBeanCallRouterNameLabel = new JLabel();
    ResourceUtils.resLabel(statelessBeanCallRouterNameLabel, statelessBeanCallRouterNameField, EjbArb.getString(395));
    JLabel statelessBeanMethodsAreIdempotentLabel = new JLabel();
    ResourceUtils.resLabel(statelessBeanMethodsAreIdempotentLabel,statelessBeanMethodsAreIdempotentCheck, EjbArb.getString(396));
    
    JPanel jPanel1 = new JPanel();
    jPanel1.setLayout(new GridBagLayout());
    Border titled = BorderFactory.
        createTitledBorder(EjbArb.getString(390));
    jPanel1.setBorder(titled);
    final Insets margins = new Insets(5, 5, 5, 5);
    jPanel1.add(initialBeansInFreePoolLabel  , gbc(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, margins));
    jPanel1.add(maxBeansInFreePoolLabel  , gbc(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, margins));
    jPanel1.add(initialBeansInFreePoolField  , gbc(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, margins));
    jPanel1.add(maxBeansInFreePoolField  , gbc(2, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, margins));

    JPanel jPanel2 = new JPanel();
    jPanel2.setLayout(new GridBagLayout());
    Border etched = BorderFactory.
        createTitledBorder("");
    jPanel2.setBorder(etched);
    jPanel2.add(statelessBeanLoadAlgorithmLabel  , gbc(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, margins));
    jPanel2.add(statelessBeanCallRouterNameLabel  , gbc(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, margins));
    jPanel2.add(statelessBeanLoadAlgorithmCombo  , gbc(3, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, margins));
    jPanel2.add(statelessBeanCallRouterNameField  , gbc(3, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, margins));
    jPanel2.add(statelessBeanMethodsAreIdempotentCheck , gbc(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, margins));
    jPanel2.add(statelessBeanMethodsAreIdempotentLabel  , gbc(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, margins));
    
    setLayout(new GridBagLayout());
    add(jPanel1, gbc(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, margins));
    // The zero bottom inset keeps the checkbox close to the clustering box placed beneath it.
    add(statelessBeanIsClusterableCheck, gbc(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5)));
    add(jPanel2, gbc(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, margins));
    setHelpID("f1_dd_weblogic_main_html");
  }

  public void onEntry(TraversableContext tc)
  {
    // These locals start at the same defaults isUIDefaultForElement checks for, so a missing
    // descriptor, pool or clustering element shows a default UI.
    Integer initialBeansInFreePool = null;
    Integer maxBeansInFreePool = null;

    boolean statelessBeanIsClusterable = true;
    String loadAlgorithm = algorithms[0];
    String statelessBeanCallRouterClassName = null;
    boolean statelessBeanMethodsAreIdempotent = false;

    // Fetched from the context again on every entry, so the controls always reflect the current
    // descriptor.
    _statelessSessionDescriptor =
        WlEjbJarEditor.getStatelessSessionDescriptor(tc);

    if (_statelessSessionDescriptor != null)
    {
      Pool pool = _statelessSessionDescriptor.getPool();

      if (pool != null)
      {
        initialBeansInFreePool = pool.getInitialBeansInFreePool();
        maxBeansInFreePool = pool.getMaxBeansInFreePool();
      }

      StatelessClustering statelessClustering =
        _statelessSessionDescriptor.getStatelessClustering();

      if (statelessClustering != null)
      {
        final Boolean actualClusterable = statelessClustering.
            getStatelessBeanIsClusterable();
        // An absent value falls back to the default: a null clusterable flag shows as checked, a
        // null algorithm as entry 0, and a null idempotent flag as unchecked.
        statelessBeanIsClusterable = actualClusterable != null? actualClusterable.booleanValue(): true;

        final String actualloadAlgorithm = statelessClustering.
            getStatelessBeanLoadAlgorithm();
        loadAlgorithm = actualloadAlgorithm != null? actualloadAlgorithm: algorithms[0];
        statelessBeanCallRouterClassName = statelessClustering.
            getStatelessBeanCallRouterClassName();
        final Boolean actualIdempotent = statelessClustering.getStatelessBeanMethodsAreIdempotent();
        statelessBeanMethodsAreIdempotent= actualIdempotent != null? actualIdempotent.booleanValue(): false;
      }
    }

    initialBeansInFreePoolField.setNumber(initialBeansInFreePool);
    maxBeansInFreePoolField.setNumber(maxBeansInFreePool);
    statelessBeanIsClusterableCheck.setSelected(statelessBeanIsClusterable);
    // Selecting the algorithms[0] string picks index 0, the same index onExit and
    // isUIDefaultForElement test for.
    statelessBeanLoadAlgorithmCombo.setSelectedItem(loadAlgorithm);
    statelessBeanCallRouterNameField.setText(statelessBeanCallRouterClassName);
    statelessBeanMethodsAreIdempotentCheck.setSelected(statelessBeanMethodsAreIdempotent);  
  }

  @Override
  public void onExit(TraversableContext tc) throws TraversalException
  {
    // component and prop track the control being written, so the catch block can focus it and name
    // its label; each write below first sets both.
    boolean createDescriptor = false;
    Component component = null;
    String prop = null;
    final WeblogicEnterpriseBean bean =
      WlEjbJarEditor.getWeblogicEnterpriseBean(tc);

    StatelessSessionDescriptor statelessSessionDescriptor =
      WlEjbJarEditor.getStatelessSessionDescriptor(tc);

    // A bean without a descriptor gets a new one, and createDescriptor records this so it can be
    // discarded at the end if the UI is all defaults.
    if (statelessSessionDescriptor == null)
    {
      statelessSessionDescriptor =
        bean.createStatelessSessionDescriptor();
      createDescriptor = true;
    }

    try
    {
      boolean createPool = false;
      Pool pool = statelessSessionDescriptor.getPool();
      if (pool == null)
      {
        pool = statelessSessionDescriptor.createPool();
        createPool = true;
      }

      component = initialBeansInFreePoolField;
      prop = EjbArb.getString(392);
      // For example, if this setter throws, the catch focuses initialBeansInFreePoolField and
      // message 386 reports label 392 together with the exception text.
      pool.setInitialBeansInFreePool(initialBeansInFreePoolField.getInteger());

      component = maxBeansInFreePoolField;
      prop = EjbArb.getString(393);
      pool.setMaxBeansInFreePool(maxBeansInFreePoolField.getInteger());

      // The pool is attached when either size is set. A pool created in this call for an all-empty
      // UI is detached again, while a pool that already existed stays attached with the null sizes
      // just written.
      if (!isUIDefaultForElement(pool))
      {
        statelessSessionDescriptor.setPool(pool);
      }
      else if (createPool)
      {
        statelessSessionDescriptor.setPool(null);
      }

      boolean createStatelessClustering = false;
      StatelessClustering statelessClustering =
        statelessSessionDescriptor.getStatelessClustering();
      if (statelessClustering == null)
      {
        statelessClustering =
            statelessSessionDescriptor.createStatelessClustering();
        createStatelessClustering = true;
      }

      component = statelessBeanIsClusterableCheck;
      prop = EjbArb.getString(391);
      
      final Boolean oldBeanIsClusterable = statelessClustering. getStatelessBeanIsClusterable();
      final boolean newBeanIsClusterable = statelessBeanIsClusterableCheck.isSelected();
      // Written unless the value was absent and the box is checked, so the default of true is not
      // added explicitly; once the value exists it is updated on every exit.
      if (oldBeanIsClusterable != null || newBeanIsClusterable != true)
      {
          statelessClustering.setStatelessBeanIsClusterable(newBeanIsClusterable);            
      }

      component = statelessBeanCallRouterNameField;
      prop = EjbArb.getString(395);
      // The router name is written on every exit, even when the clustering element is later
      // dropped.
      statelessClustering.setStatelessBeanCallRouterClassName(statelessBeanCallRouterNameField.getText());

      component = statelessBeanLoadAlgorithmCombo;
      prop = EjbArb.getString(394);
      // Index 0 is the no-algorithm entry and clears the value; any other index, including -1 for
      // typed text, stores the item as given.
      if (statelessBeanLoadAlgorithmCombo.getSelectedIndex() != 0)
      {
        statelessClustering.setStatelessBeanLoadAlgorithm((String) statelessBeanLoadAlgorithmCombo.getSelectedItem());
      }
      else
      {
        statelessClustering.setStatelessBeanLoadAlgorithm(null);
      }

      component = statelessBeanMethodsAreIdempotentCheck;
      prop = EjbArb.getString(396);
      final Boolean oldBeanMethodAreIdempotent = statelessClustering.getStatelessBeanMethodsAreIdempotent();
      final boolean newBeanMethodAreIdempotent = statelessBeanMethodsAreIdempotentCheck.isSelected();
      // Written when the value already exists or the box is checked, so an unset value stays unset
      // while the box is clear.
      if (oldBeanMethodAreIdempotent != null || newBeanMethodAreIdempotent == true)
      {
          statelessClustering.setStatelessBeanMethodsAreIdempotent(newBeanMethodAreIdempotent);          
      }

      // Same rule as for the pool, judged only on the clustering controls: a clustering element
      // created here for a default UI is removed.
      if (!isUIDefaultForElement(statelessClustering))
      {
        statelessSessionDescriptor.setStatelessClustering(statelessClustering);
      }
      else if (createStatelessClustering)
      {
        statelessSessionDescriptor.setStatelessClustering(null);
      }
    }
    catch (Exception e)
    {
      ((JComponent) component).requestFocus();
      // Any exception thrown by the writes is reported as a TraversalException carrying the label
      // in prop and the exception's localized message.
      throw new TraversalException(EjbArb.format(386,
                                                 prop,
                                                 e.getLocalizedMessage()));
    }

    if (createDescriptor)
    {
      // Passing null checks both the pool and the clustering sections; a descriptor that already
      // existed is kept even when every control is default.
      if (isUIDefaultForElement(null))
      {
        //The user did not make any changes to what was
        //generated for the deployment descriptor defaults.
        //Leave the weblogic descriptor untouched.
        statelessSessionDescriptor = null;
      }
    }

    // The context and the bean receive the same object, which is null when a newly created
    // descriptor was discarded.
    WlEjbJarEditor.setStatelessSessionDescriptor(tc, statelessSessionDescriptor);
    bean.setStatelessSessionDescriptor(statelessSessionDescriptor);
  }

  // Whether the UI holds only default values for the given element;
  // a null element checks all elements of the descriptor.
  private boolean isUIDefaultForElement(Object element)
  {
    // These mirror the defaults onEntry shows for absent clustering values.
    boolean statelessBeanIsClusterable = true;
    boolean statelessBeanMethodsAreIdempotent = false;
    
    boolean flag = true;
    // Pool section: with a Pool element this test alone decides; with another non-null element a
    // non-default pool is ignored by resetting flag to true; with null it forces false.
    if (initialBeansInFreePoolField.getInteger() == null && maxBeansInFreePoolField.getInteger() == null)
    {
      //nothing to do
    }
    else
    {
      flag = false;
      if (element instanceof Pool)
      {
        return flag;
      }
      else if (element != null)
      {
        flag = true;
      }
    }

    // Clustering section, same pattern: default means clusterable checked, router field null,
    // combo on entry 0 and idempotent clear. A Pool element reaching this point already has flag
    // true, so this block cannot change its result. Example: element null, pool fields empty,
    // combo on RoundRobin gives false.
    if (statelessBeanIsClusterableCheck.isSelected() != statelessBeanIsClusterable ||
         statelessBeanCallRouterNameField.getText() != null ||
         statelessBeanLoadAlgorithmCombo.getSelectedIndex() != 0 ||
         statelessBeanMethodsAreIdempotentCheck.isSelected() != statelessBeanMethodsAreIdempotent )
    {
      flag = false;
      if (element instanceof StatelessClustering)
      {
        return flag;
      }
      else  if (element != null)
      {
        flag = true;
      }
    }

    return flag;
  }
}
