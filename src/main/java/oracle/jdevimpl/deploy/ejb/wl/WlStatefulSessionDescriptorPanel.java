/*
 * Edits a stateful session bean descriptor through a form with cache limits and cache type,
 * passivation strategy, persistent store directory and a concurrent-calls flag. onEntry copies the
 * descriptor fetched from the traversal context into the controls. onExit writes the controls
 * back, creating the descriptor, its cache and its lifecycle when they are missing.
 * isUIDefaultForElement checks whether a created object carries any non-default value, so objects
 * made only to hold empty settings are detached again. The first entry of each combo box stands
 * for "not set" and maps to null in both directions.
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

import oracle.ide.controls.NullableJTextField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.wl.ejb.Lifecycle;
import oracle.jdeveloper.xml.wl.ejb.StatefulSessionCache;
import oracle.jdeveloper.xml.wl.ejb.StatefulSessionDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.WholeNumberTextField;

public class WlStatefulSessionDescriptorPanel extends DefaultTraversablePanel
{
  /**
   * Index 0 is a localized entry that means no strategy is set; onExit turns it into null, and
   * onEntry selects it when the lifecycle has none.
   */
  private final String[] strategy  = {EjbArb.getString(373), "default", "transaction"};
  /**
   * Same convention as strategy: index 0 stands for an unset cache type.
   */
  private final String[] cacheType = {EjbArb.getString(373), "NRU", "LRU" };

  private final WholeNumberTextField idleTimeoutSecondsField;
  private final WholeNumberTextField maxBeansInCacheField;
  private final NullableJTextField persistentStoreDirField;
  private final JComboBox passivationStrategyCombo;
  private final JCheckBox allowConcurrentCallsCheck;
  private final JComboBox cacheTypeCombo;

  public WlStatefulSessionDescriptorPanel()
  {
    // initialize
    idleTimeoutSecondsField = new WholeNumberTextField(9);
    maxBeansInCacheField    = new WholeNumberTextField(9);
    persistentStoreDirField = new NullableJTextField();
    passivationStrategyCombo= new JComboBox(strategy);
    allowConcurrentCallsCheck = new JCheckBox();
    cacheTypeCombo = new JComboBox(cacheType);

    // set labels
    JLabel idleTimeoutSecondsLabel = new JLabel();
    ResourceUtils.resLabel(idleTimeoutSecondsLabel, idleTimeoutSecondsField, EjbArb.getString(402));

    JLabel cacheTypeLabel            = new JLabel();
    ResourceUtils.resLabel(cacheTypeLabel, cacheTypeCombo, EjbArb.getString(403));

    JLabel maxBeansInCacheLabel = new JLabel();
    ResourceUtils.resLabel(maxBeansInCacheLabel, maxBeansInCacheField, EjbArb.getString(401));
    ResourceUtils.resButton(allowConcurrentCallsCheck, EjbArb.getString(404));
    JLabel persistentStoreDirLabel   = new JLabel();
    ResourceUtils.resLabel(persistentStoreDirLabel, persistentStoreDirField, EjbArb.getString(405));

    JLabel passivationStrategyLabel = new JLabel();
    ResourceUtils.resLabel(passivationStrategyLabel, passivationStrategyCombo, EjbArb.getString(406));

    // cache panel
    JPanel jPanel1 = new JPanel();
    // The bordered sub-panel groups the three cache controls, which isUIDefaultForElement also
    // treats as one group.
    Border cacheBorder = BorderFactory.createTitledBorder(EjbArb.getString(400));
    jPanel1.setBorder(cacheBorder);
    jPanel1.setLayout(new GridBagLayout());

    // insets
    Insets insets        = new Insets(5, 5, 5, 5);
    // The wider left inset indents the labels in the outer panel relative to the bordered cache
    // panel above them.
    Insets indentInsets  = new Insets(5, 10, 5, 5);

    // layout cache panel
    jPanel1.add(idleTimeoutSecondsLabel,     gbc( 0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.NONE,       insets));
    // Cache panel rows are max beans in row 0, idle timeout in row 1 and cache type in row 2.
    // Labels span columns 0 and 1, and controls sit in column 2, where the text fields take the
    // extra width (weightx 1.0).
    jPanel1.add(maxBeansInCacheLabel,        gbc( 0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.NONE,       insets));
    jPanel1.add(idleTimeoutSecondsField,     gbc( 2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets));
    jPanel1.add(maxBeansInCacheField,        gbc( 2, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets));
    jPanel1.add(cacheTypeLabel,              gbc( 0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.NONE,       insets));
    jPanel1.add(cacheTypeCombo,              gbc( 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, insets));

    // layout this panel
    setLayout(new GridBagLayout());
    add(jPanel1,                             gbc( 0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, insets));
    add(passivationStrategyLabel,            gbc( 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.NONE,       indentInsets));
    add(passivationStrategyCombo,            gbc( 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, insets));
    add(persistentStoreDirLabel,             gbc( 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.NONE,       indentInsets));
    add(persistentStoreDirField,             gbc( 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, insets));
    // Weighty 1.0 on the last row, with NORTHWEST anchoring, lets this row absorb the extra
    // height, which keeps every control at the top of the panel.
    add(allowConcurrentCallsCheck,           gbc( 0, 3, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,       insets));
    this.setHelpID("f1_dd_weblogic_main_html");
  }

  public void onEntry(TraversableContext tc)
  {
    // When this is null, every control is reset to the defaults set just below, so no value from
    // an earlier entry stays visible.
    StatefulSessionDescriptor statefulSessionDescriptor = WlEjbJarEditor.getStatefulSessionDescriptor(tc);
    Integer                   maxBeansInCache           = null;
    Integer                   idleTimeoutSeconds        = null;
    String                    type                      = cacheType[0];
    String                    persistentStoreDir        = null;
    String                    passivationStrategy       = strategy[0];
    boolean                   allowConcurrentCalls      = false;

    if (statefulSessionDescriptor != null)
    {
      // see if we have a StatefulSessionCache
      StatefulSessionCache statefulSessionCache = statefulSessionDescriptor.getStatefulSessionCache();

      if (statefulSessionCache != null)
      {
        maxBeansInCache    = statefulSessionCache.getMaxBeansInCache();
        idleTimeoutSeconds = statefulSessionCache.getIdleTimeoutSeconds();
        String cacheType = statefulSessionCache.getCacheType();
        // A null cache type selects the placeholder entry, matching what onExit writes for index
        // 0.
        type = (cacheType != null) ? cacheType : this.cacheType[0];
      }

      // see if we have a Lifecycle
      Lifecycle lifecycle = statefulSessionDescriptor.getLifecycle();

      if (lifecycle != null)
      {
        String passivationStrategy2 = lifecycle.getPassivationStrategy();
        passivationStrategy = (passivationStrategy2 != null) ? passivationStrategy2 : this.strategy[0];
      }

      persistentStoreDir = statefulSessionDescriptor.getPersistentStoreDir();
      Boolean concurrent = statefulSessionDescriptor.getAllowConcurrentCalls();
      // An absent flag shows as unchecked, the same as an explicit false.
      allowConcurrentCalls = (concurrent != null) ? concurrent.booleanValue() : false;
    }

    maxBeansInCacheField.setNumber(maxBeansInCache);
    idleTimeoutSecondsField.setNumber(idleTimeoutSeconds);
    cacheTypeCombo.setSelectedItem(type);
    passivationStrategyCombo.setSelectedItem(passivationStrategy);
    persistentStoreDirField.setText(persistentStoreDir);
    allowConcurrentCallsCheck.setSelected(allowConcurrentCalls);
  }

  @Override
  public void onExit(TraversableContext tc)
    throws TraversalException
  {
    // The create flags record which objects this call made, so that only those are detached again
    // when they would hold nothing.
    boolean                   createStatefulSessionDescriptor = false;
    boolean                   createStatefulSessionCache      = false;
    boolean                   createLifecycle                 = false;
    Lifecycle                 lifecycle                       = null;
    StatefulSessionCache      statefulSessionCache            = null;
    // uiComponent and uiElement are updated before each write, so a failure is reported against,
    // and focuses, the control whose value was being committed.
    Component                 uiComponent                     = null;
    String                    uiElement                       = null;

    WeblogicEnterpriseBean    enterpriseBean            = WlEjbJarEditor.getWeblogicEnterpriseBean(tc);
    StatefulSessionDescriptor statefulSessionDescriptor = WlEjbJarEditor.getStatefulSessionDescriptor(tc);

    // see if we need to create the StatefulSessionDescriptor
    if(statefulSessionDescriptor == null)
    {
      // create a new StatefulSessionDescriptor
      statefulSessionDescriptor = enterpriseBean.createStatefulSessionDescriptor();
      createStatefulSessionDescriptor = true;
    }

    try
    {
      // see if we need to create the Cache
      statefulSessionCache = statefulSessionDescriptor.getStatefulSessionCache();

      if (statefulSessionCache == null)
      {
        statefulSessionCache = statefulSessionDescriptor.createStatefulSessionCache();
        createStatefulSessionCache = true;
      }

      // commit changes to the StatefulSessionCache
      uiComponent = maxBeansInCacheField;
      uiElement   = EjbArb.getString(401);
      statefulSessionCache.setMaxBeansInCache(maxBeansInCacheField.getInteger());
      uiComponent = idleTimeoutSecondsField;
      uiElement   = EjbArb.getString(402);
      statefulSessionCache.setIdleTimeoutSeconds(idleTimeoutSecondsField.getInteger());
      uiComponent = cacheTypeCombo;
      uiElement   = EjbArb.getString(403);
      cacheTypeCombo.getSelectedItem();
      // Index 0 writes null, which removes the cache type instead of storing the placeholder text.
      statefulSessionCache.setCacheType(cacheTypeCombo.getSelectedIndex() == 0 ? null : (String)cacheTypeCombo.getSelectedItem());

      // see if the StatefulSessionCache should be created or removed
      if (!isUIDefaultForElement(statefulSessionCache))
      {
        // The cache is attached when any cache control is non-default. A cache created by this
        // call with all defaults is detached, while an existing cache stays attached with its
        // values cleared.
        statefulSessionDescriptor.setStatefulSessionCache(statefulSessionCache);
      }
      else if (createStatefulSessionCache)
      {
        statefulSessionDescriptor.setStatefulSessionCache(null);
      }

      // see if we need to create the Lifecycle
      lifecycle = statefulSessionDescriptor.getLifecycle();

      if (lifecycle == null)
      {
        lifecycle = statefulSessionDescriptor.createLifecycle();
        createLifecycle = true;
      }

      // commit changes to the Lifecycle
      uiComponent = passivationStrategyCombo;
      uiElement   = EjbArb.getString(406);

      // The lifecycle follows the same rule as the cache but is decided from the passivation combo
      // alone. A chosen strategy attaches it, while the placeholder clears the strategy and
      // detaches only a lifecycle this call created.
      if (passivationStrategyCombo.getSelectedIndex() != 0)
      {
        lifecycle.setPassivationStrategy((String)passivationStrategyCombo.getSelectedItem());
        statefulSessionDescriptor.setLifecycle(lifecycle);
      }
      else
      {
        lifecycle.setPassivationStrategy(null);

        if (createLifecycle)
        {
          statefulSessionDescriptor.setLifecycle(null);
        }
      }

      // commit changes to the statefulSessionDescriptor
      uiComponent = persistentStoreDirField;
      uiElement   = EjbArb.getString(405);
      statefulSessionDescriptor.setPersistentStoreDir(persistentStoreDirField.getText());

      uiComponent = allowConcurrentCallsCheck;
      uiElement   = EjbArb.getString(404);
      Boolean concurrent = statefulSessionDescriptor.getAllowConcurrentCalls();

      // The flag is written only when it already exists or the box is checked, so leaving the box
      // unchecked adds no explicit false to a descriptor that lacks it.
      if (concurrent != null || allowConcurrentCallsCheck.isSelected())
      {
        statefulSessionDescriptor.setAllowConcurrentCalls(allowConcurrentCallsCheck.isSelected());
      }
    }
    catch (Exception ex)
    {
      ((JComponent)uiComponent).requestFocus();
      // The message is resource 386 formatted with the control's label text and the cause's
      // localized message.
      throw new TraversalException(EjbArb.format(386, uiElement, ex.getLocalizedMessage()));
    }

    // see if the StatefulSessionDescriptor should be created or removed
    if (createStatefulSessionDescriptor && isUIDefaultForElement(null))
    {
      // Only a descriptor made by this call is discarded, and only when
      // isUIDefaultForElement(null) finds every control at its default.
      statefulSessionDescriptor = null;
    }

    // The same result, which may be null, is stored both in the traversal context and on the bean.
    WlEjbJarEditor.setStatefulSessionDescriptor(tc, statefulSessionDescriptor);
    enterpriseBean.setStatefulSessionDescriptor(statefulSessionDescriptor);
  }

  /**
   * Checks three control groups in turn: cache (max beans, idle timeout, cache type), lifecycle
   * (passivation) and descriptor (store dir, concurrent flag). With a null element it returns true
   * only if every group is at its default. With a cache, lifecycle or descriptor element it
   * returns false as soon as that element's own group is non-default, while other groups set
   * result to false and straight back to true. Example: a cache element with only passivation
   * chosen skips the first block, and the second sets false then true, so the result is true.
   */
  private boolean isUIDefaultForElement(Object element)
  {
    // This stays false, so a checked box always counts as non-default.
    boolean bCacheUIDefault = false;
    boolean result = true;

    if (   maxBeansInCacheField.getInteger()    != null
        || idleTimeoutSecondsField.getInteger() != null
        || cacheTypeCombo.getSelectedIndex() != 0)
    {
      result = false;

      if (element instanceof StatefulSessionCache) return result;
      if (element != null) result = true;
    }

    if (passivationStrategyCombo.getSelectedIndex() != 0)
    {
      result = false;

      if (element instanceof Lifecycle) return result;
      if (element != null) result = true;
    }

    // Any non-null text counts as non-default, while the concurrent box counts only when it is
    // checked.
    if (   persistentStoreDirField.getText() != null
        || allowConcurrentCallsCheck.isSelected() != bCacheUIDefault)
    {
      result = false;

      if (element instanceof StatefulSessionDescriptor) return result;
      if (element != null) result = true;
    }

    return result;
  }
}
