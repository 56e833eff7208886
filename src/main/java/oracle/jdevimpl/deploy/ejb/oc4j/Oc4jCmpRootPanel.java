/*
 * Root detail page of the cmp mapping editor: a list of top-level cmp-field-mappings with Add and
 * Delete buttons. On entry it binds the list to the deployment's mapping list and captures the
 * master-detail tree model and current node from the context. Add asks for a name, appends a new
 * mapping and adds a matching tree node. Delete removes the selected mapping and the tree child at
 * the same index. Both depend on the node's children staying in the same order as the mapping
 * list.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.ElementListModel;

/**
 * Hand-coded DefaultTraversablePanel.
 * Support for the oc4j-specific cmp mapping elements.
 */
public class Oc4jCmpRootPanel
  extends DefaultTraversablePanel 
  implements ActionListener, ListSelectionListener
{
  public Oc4jCmpRootPanel()
  {
    this(EjbArb.getString(178), 
         "f1_dd_oejb_subpan_cmpfieldmap_html"
        );
  }

  Oc4jCmpRootPanel(String propertiesLabelText, String helpID)
  {
    listProperties.setModel(_listModel);

    final JLabel lblProperties = new JLabel(propertiesLabelText);
    ResourceUtils.resButton(btnAdd, EjbArb.getString(156));
    ResourceUtils.resButton(btnDelete, EjbArb.getString(157));

    spProperties.getViewport().add(listProperties, null);
    setLayout(new GridBagLayout());
    Insets insets = new Insets(5, 5, 5, 5);
    add(lblProperties, 
        gbc(0, 0, 2, 1, 0.0, 0.0, 
            GridBagConstraints.NORTHWEST, 
            GridBagConstraints.NONE, 
            insets));
    // The list spans rows 1 and 2 and takes all extra space; the buttons stack in column 1 beside
    // it.
    add(spProperties, 
        gbc(0, 1, 1, 2, 1.0, 1.0, 
            GridBagConstraints.NORTHWEST, 
            GridBagConstraints.BOTH, 
            insets));
    add(btnAdd, 
        gbc(1, 1, 1, 1, 0.0, 0.0, 
            GridBagConstraints.NORTH, 
            GridBagConstraints.HORIZONTAL, 
            insets));
    add(btnDelete, 
        gbc(1, 2, 1, 1, 0.0, 0.0, 
            GridBagConstraints.NORTH, 
            GridBagConstraints.HORIZONTAL, 
            insets));
    listProperties.addListSelectionListener(this);
    btnAdd.addActionListener(this);
    btnDelete.addActionListener(this);

    setHelpID(helpID);
  }

  public void onEntry(TraversableContext tc)
  {
    _tc = tc;
    EntityDeployment entity = Oc4jEjbJarEditor.getEntityDeployment(tc);
    // There is no null check here, so a deployment must already be in the context.
    _mappings = entity.getCmpFieldMappings();
    _listModel.setElementList(_mappings);
    // The master-detail panel publishes its current tree model and node under these keys. Add and
    // Delete use them to keep the tree in step with the list.
    _treeModel = (DefaultTreeModel) tc.getDesignTimeObject("MDDPanel.CURRENT_TREE1_MODEL");
    _treeNode = (DefaultMutableTreeNode) tc.getDesignTimeObject("MDDPanel.CURRENT_TREE1_NODE");
    updateDeleteButton();
  }

  public void valueChanged(ListSelectionEvent e)
  {
    updateDeleteButton();
  }

  protected void updateDeleteButton()
  {
    Object selectedValue = listProperties.getSelectedValue();
    // Delete is enabled only while a row is selected.
    btnDelete.setEnabled(selectedValue != null);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();

    if( source == btnAdd )
    {
      // The dialog panel reads and writes no data; the name is taken from this field after the
      // dialog closes.
      final JTextField field = new JTextField(); 

      class AddPanel
        extends DetailPanel
      {
        AddPanel()
        {
          super(true, "f1_dd_oejb_cmpfieldmap_create_html");

          addLabeledComponent(EjbArb.getString(175), 
                              field);
        }

        protected String getDialogTitle()
        {
          return EjbArb.getString(176);
        }

        protected void onEntryImpl(TraversableContext tc, 
                                   Object data)
        {
          
        }

        protected void onExitImpl(TraversableContext tc, 
                                  Object data)
        {
          
        }

        /**
         * OK is always enabled, so an empty name is accepted.
         */
        protected boolean shouldEnableOK()
        {
          return true;
        }

      }

      AddPanel addPanel = new AddPanel();

      TDialogLauncher launcher = 
        addPanel.getTDialogLauncher(this, new Namespace());

      boolean ok = launcher.showDialog();

      if( ok )
      {
        CmpFieldMapping newMapping = 
          (CmpFieldMapping)_mappings.createElement();
        // Empty text becomes null. The new node's label then falls back to the type-based resource
        // string in Oc4jCmpNavigable.getShortLabel.
        newMapping.setName(ModelUtil.nullifyIfEmpty(field.getText()));

        _mappings.add(newMapping);

        Oc4jCmpNavigable nav = new Oc4jCmpNavigable(newMapping);

        _treeNode.add(nav.createTreeNode(_tc.newNavigableContext()));

        // Uses the index of the last mapping. This is correct only if the node held one child per
        // mapping before the add; for example, with 3 mappings the new child is index 3.
        _treeModel.nodesWereInserted(_treeNode, 
                                     new int[] { _mappings.size() - 1 });
      }
    }
    else if( source == btnDelete )
    {
      // Delete is disabled without a selection, so the index is normally valid. Any exception
      // during removal is printed, not propagated.
      int index = listProperties.getSelectedIndex();

      try
      {
        _mappings.remove(index);

        // The child is fetched before removal because nodesWereRemoved must be given the removed
        // node objects.
        Object removed = _treeNode.getChildAt(index); 

        _treeNode.remove(index);

        _treeModel.nodesWereRemoved(_treeNode, new int[] { index }, new Object[] { removed });
      }
      catch( Exception ex )
      {
        ex.printStackTrace();
      }
    }
  }

  final JScrollPane spProperties = new JScrollPane();

  final JList listProperties = new JList();

  final JButton btnAdd = new JButton();

  final JButton btnDelete = new JButton();

  transient DefaultTreeModel _treeModel;

  transient DefaultMutableTreeNode _treeNode;

  transient TraversableContext _tc;

  /**
   * Adapts the mapping list for the JList; onEntry points it at the current deployment's list.
   */
  final ElementListModel _listModel = new ElementListModel(listProperties);

  /**
   * The same list object the tree's root children were built from, so list and tree indexes line
   * up.
   */
  ElementList _mappings;
}
