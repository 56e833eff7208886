/*
 * Detail page for the primary-key root node. It lists the entity's primary-key CMP field mappings
 * and writes back at most the first one as the single mapping. onEntry creates the primary-key
 * mapping if it is missing and binds the list. onExit stores the first list entry, or null, and
 * registers the mapping with the context under the "primkey-mapping" key.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.event.ActionEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping;
import oracle.jdevimpl.deploy.res.EjbArb;

public class Oc4jPrimkeyRootPanel extends Oc4jCmpRootPanel
{

  public Oc4jPrimkeyRootPanel() {
    super(EjbArb.getString(311), "f1_dd_oejb_subpan_prikeymap_html");
  }

  @Override
  public void onEntry(TraversableContext tc) {
    _tc = tc;
    PrimkeyMapping pkm = Oc4jEjbJarEditor.getEntityDeployment(tc).getOrCreatePrimkeyMapping();
    _mappings = pkm.getCmpFieldMappings();

    _listModel.setElementList(_mappings);
    _treeModel =
        (DefaultTreeModel)tc.getDesignTimeObject("MDDPanel.CURRENT_TREE1_MODEL");
    _treeNode =
        (DefaultMutableTreeNode)tc.getDesignTimeObject("MDDPanel.CURRENT_TREE1_NODE");
    updateDeleteButton();
  }

  @Override
  public void onExit(TraversableContext tc) throws TraversalException
  {
    EntityDeployment entity = Oc4jEjbJarEditor.getEntityDeployment(tc);
    PrimkeyMapping primkeyMapping = entity.getOrCreatePrimkeyMapping();
    tc.findAndReplace("primkey-mapping", primkeyMapping);
    // A null or empty list clears the mapping; any entries after the first are ignored.
    CmpFieldMapping cfm =
        (_mappings != null && _mappings.size() > 0) ?
        (CmpFieldMapping)_mappings.get(0) : null;
    primkeyMapping.setCmpFieldMapping(cfm);
    entity.setPrimkeyMapping(primkeyMapping);
  }

  @Override
  protected void updateDeleteButton() {
    super.updateDeleteButton();
    // Add is enabled only while the list is empty: after one mapping is added the size is 1 and
    // Add stays disabled until that mapping is deleted.
    btnAdd.setEnabled(listProperties.getModel().getSize() == 0);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
    // The buttons are re-evaluated after every action so that Add tracks the list size.
    updateDeleteButton();
  }
}
