/*
 * Lets the user choose between having no primary-key mapping and editing one through an embedded
 * CMP field mapping panel, which is enabled only while the "use" radio button is selected. The CMP
 * field mapping being edited is held in the traversable context, and the embedded panel reads and
 * writes it there. onEntry makes sure such a mapping exists before passing entry on to the
 * embedded panel. onExit lets the embedded panel store its values first, then either removes the
 * entity's primary-key mapping or attaches the edited mapping to it.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping;
import oracle.jdevimpl.deploy.res.EjbArb;

public class PrimkeyMappingPanel extends DefaultTraversablePanel
{
  public PrimkeyMappingPanel()
  {
    ResourceUtils.resButton(_rbNoPrimkeyMapping, EjbArb.getString(309));
    ResourceUtils.resButton(_rbUsePrimkeyMapping, EjbArb.getString(310));

    _buttonGroup.add(_rbNoPrimkeyMapping);
    _buttonGroup.add(_rbUsePrimkeyMapping);
    _rbNoPrimkeyMapping.setSelected(true);

    // Field initializers have already created _delegate by this point. The tracker starts it
    // disabled because the "no mapping" button was just selected.
    _tracker = new DelegateTracker(_rbUsePrimkeyMapping, _delegate);

    this.setLayout(new GridBagLayout());
    Insets ins = new Insets(5,5,5,5);
    this.add(_rbNoPrimkeyMapping, gbc(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, ins));
    this.add(_rbUsePrimkeyMapping, gbc(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, ins));
    // The left inset of 25 indents the embedded panel beneath the radio buttons it depends on.
    this.add(_delegate, gbc(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 25, 0, 0)));

    setHelpID("f1_dd_oejb_subpan_prikeymap_html");
  }

  public void onEntry(TraversableContext tc)
  {
    EntityDeployment entityDeployment = Oc4jEjbJarEditor.getEntityDeployment(tc);
    boolean hasPrimkeyMapping = entityDeployment.getPrimkeyMapping() != null;
    if (hasPrimkeyMapping)
      _rbUsePrimkeyMapping.setSelected(true);
    else
      _rbNoPrimkeyMapping.setSelected(true);

    // When the context holds no mapping yet, a primary-key mapping and its CMP field mapping are
    // created on the entity so the embedded panel has an object to edit. This happens even if "no
    // mapping" is chosen, and onExit removes that element again in that case.
    CmpFieldMapping mapping = Oc4jEjbJarEditor.getCmpFieldMapping(tc);
    if (mapping == null)
    {
      PrimkeyMapping primkeyMapping = entityDeployment.getOrCreatePrimkeyMapping();
      Oc4jEjbJarEditor.putCmpFieldMapping(tc, primkeyMapping.getOrCreateCmpFieldMapping());
    }
    
    _delegate.onEntry(tc);
  }

  public void onExit(TraversableContext tc)
  {
    // The embedded panel must write its fields into the context mapping before that mapping is
    // attached below.
    _delegate.onExit(tc);

    EntityDeployment entityDeployment = Oc4jEjbJarEditor.getEntityDeployment(tc);
    if (_rbNoPrimkeyMapping.isSelected())
      entityDeployment.setPrimkeyMapping(null);
    else if (_rbUsePrimkeyMapping.isSelected())
    {
      PrimkeyMapping primkeyMapping = entityDeployment.getOrCreatePrimkeyMapping();
      primkeyMapping.setCmpFieldMapping(Oc4jEjbJarEditor.getCmpFieldMapping(tc));
    }
  }
    
  // Enables the delegate panel only while the "use primkey mapping" button is selected.
  private static class DelegateTracker extends ItemSelectableTracker
  {
    DelegateTracker(ItemSelectable item, Oc4jCmpGeneralPanel delegate)
    {
      // The empty component array means the tracker itself toggles nothing, and enabling is done
      // only through the embedded panel's enableComponents.
      super(item, new Component[0]);
      _delegate = delegate;
      // AbstractButton.getSelectedObjects returns null when the button is not selected, so this
      // passes the button's current state.
      _delegate.enableComponents(item.getSelectedObjects() != null);
    }
    
    protected void itemSelected(ItemSelectable item)
    {
      if (_delegate != null)
        _delegate.enableComponents(true);
    }

    protected void itemDeselected(ItemSelectable item)
    {
      if (_delegate != null)
        _delegate.enableComponents(false);
    }

    private final Oc4jCmpGeneralPanel _delegate;
  }

  private final JRadioButton _rbNoPrimkeyMapping = new JRadioButton();
  private final JRadioButton _rbUsePrimkeyMapping = new JRadioButton();
  private final ButtonGroup _buttonGroup = new ButtonGroup();

  private final Oc4jCmpGeneralPanel _delegate = new Oc4jCmpGeneralPanel(false);
  private final ItemSelectableTracker _tracker;
}
