/*
 * Lists the container-transaction entries of an ejb-jar.xml and edits them one at a time.
 * onEntryImpl binds the master list to the container-transaction element list that EjbJarEditor
 * put into the traversal context, and makes it read-only when there is no descriptor node or the
 * node is read-only. The inner Details panel serves both as the create dialog and as the detail
 * view: its onEntryImpl copies an entry into a combo, a text area and a method panel, and its
 * onExitImpl validates the methods and writes the values back.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.ejb.ContainerTransaction;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * Master panel listing the container transactions of an ejb-jar.xml.
 */
public class ContainerTransactionPanel extends MasterPanel
{  
  public ContainerTransactionPanel()
  {
    // Default help topics for the list and for the create dialog.
    this("ejb_f1ddcontainertransactions_html", "ejb_f1ddcontainertransactionscreate_html");
  }
  
  public ContainerTransactionPanel(String helpID, String addHelpID)
  {
    super(EjbArb.getString(502), helpID);
    _addHelpID = addHelpID;
  }

  protected void layoutComponents(int x, int y)
  {    
     JWrappedLabel taHint = new JWrappedLabel(EjbArb.getString(503));
    
    // The hint spans two columns in row y; the post-increment makes the base layout start at row y
    // + 1.
    add(taHint, new GridBagConstraints(x, y++, 2, 1, 1.0, 0.0,
                                       GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 5, 15, 5),
                                       0, 0));
    super.layoutComponents(x, y);
  }
    
  protected void onEntryImpl(TraversableContext tc)
  {        
    EjbJarNode ejbJarNode = EjbJarEditor.getEjbJarNode(tc);
    
    setReadOnly((ejbJarNode == null) || ejbJarNode.isReadOnly());
    setElementList(EjbJarEditor.getContainerTransactions(tc));
    // The same hint text is also stored in the context under the panel hint key.
    tc.put("MDDPanel.CURRENT_TRAVERSABLE_HINT_TEXT",
            EjbArb.getString(503));
  }
  
  protected DetailPanel newCreatePanel()
  {
    // true marks the create panel as dialog-hosted; the detail view passes false.
    return new Details(true, _addHelpID);
  }
  
  protected Traversable newDetailPanel()
  {
    return new Details(false, _addHelpID);
  }
  
  protected String getElementListItemKey()
  {
    // Same string as EjbJarEditor.CONTAINER_TRANSACTION_KEY.
    return "ejb-container-transaction";
  }

  protected String getDisplayName(Object data)
  {
    ContainerTransaction containerTransaction = (ContainerTransaction)data;
    
    // For an entry with attribute Required, the label reads "Required: " followed by its methods
    // as EjbJarHelper renders them.
    return containerTransaction.getTransAttribute() + ": " +
           EjbJarHelper.renderMethods(containerTransaction.getMethods());
  }
    
  private class Details extends DetailPanel
  {
    private final JComboBox        transAttributeCombo = new JComboBox();
    private final JTextArea        taDescription;
    private MethodPanel      methodPanel;
        
    Details(boolean isForDialog, String addHelpID)
    {
      this(isForDialog, addHelpID, null);
    }
    
    Details(boolean isForDialog, String addHelpID, ElementList methods) 
    {
      super(isForDialog, addHelpID);
      
      // The six trans-attribute values defined for EJB deployment descriptors.
      transAttributeCombo.setModel(
          new DefaultComboBoxModel<>(new Object[]{ "NotSupported",
                                                   "Supports",
                                                   "Required",
                                                   "RequiresNew",
                                                   "Mandatory",
                                                   "Never" }));
      methodPanel = new MethodPanel();
      addLabeledComponent(EjbArb.getString(504), transAttributeCombo);
      addLabeledComponent(EjbArb.getString(505), methodPanel);
      taDescription = addLabeledTextArea(EjbArb.getString(506), 60, 60);

      addEnableableComponent(transAttributeCombo);
      addEnableableComponent(taDescription);
      addEnableableComponent(methodPanel);
    }
    
    protected void setSizeFor(TDialogLauncher launcher)
    {            
      launcher.setInitialSize(400, 275);
    }
    
    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      ContainerTransaction containerTransaction = (ContainerTransaction)data;
      String transAttr = containerTransaction.getTransAttribute();

      // A missing or empty attribute is shown as Supports; the entry itself changes only when
      // onExitImpl runs.
      if(!ModelUtil.hasLength(transAttr))
        transAttr = "Supports";
      
      transAttributeCombo.setSelectedItem(transAttr);
      taDescription.setRows(3);
      taDescription.setText(containerTransaction.getDescription());     
      // The entry's methods are placed in the context under the methods key before the method
      // panel's onEntry is given that context.
      EjbJarEditor.putMethods(containerTransaction.getMethods(), tc);
      methodPanel.onEntry(tc);
      // Collapses the selection to the start after setText.
      taDescription.setSelectionStart(0);
      taDescription.setSelectionEnd(0);
    }
    
    protected void onExitImpl(TraversableContext tc, Object data)
                       throws TraversalException
    {
      ContainerTransaction containerTransaction = (ContainerTransaction)data;
      
      // The check comes before any setter, so a rejected exit leaves the entry unchanged.
      if(!methodPanel.shouldEnableOK())
      {
        throw new TraversalException(EjbArb.getString(507));
      }
      
      containerTransaction.setTransAttribute((String)transAttributeCombo.getSelectedItem());
      String desc = taDescription.getText();      
      // An empty description is stored as null rather than as an empty string.
      containerTransaction.setDescription(ModelUtil.hasLength(desc) ? desc : null);
      // Method changes are handed back last, after the attribute and description are written.
      methodPanel.onExit(tc);
    }

    protected String getDialogTitle()
    {
      return EjbArb.getString(508);
    }

    @Override
    protected boolean shouldEnableOK()
    {
      // OK is never disabled here; the method check happens on exit instead.
      return true;
    }
  }
 
  private final String _addHelpID;
}
