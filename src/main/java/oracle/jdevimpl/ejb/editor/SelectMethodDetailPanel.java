/*
 * Edits one EJB select method of an entity bean, using the name, return type and thrown fields
 * inherited from MethodDetailPanel and adding an EJB QL text area and a result type mapping combo.
 * load fills the fields with defaults for a new method, or from the entity's matching Query for an
 * existing one. commit checks the name and, for CMP 2.0 entities, the query text. It then lets the
 * superclass build the method and creates or updates the Query to match. The include* overrides
 * turn off the remote, local, transaction, permission and exclude properties for this category.
 */
package oracle.jdevimpl.ejb.editor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.lang.reflect.Modifier;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.Query;

/**
 * SelectMethodDetailPanel
 */
public class SelectMethodDetailPanel extends MethodDetailPanel
                                     implements EjbConstants {

  private final JPanel     paEql             = new JPanel();
  private JTextArea   taEql;
  private JComboBox   cmbResultTypeMapping;
  
  /**
   * The two choices for the result type mapping. load falls back to "Local" when no query is found
   * or its mapping is empty.
   */
  private static final String[] _resultTypeMappings =
    new String[] {"Local", "Remote"};

  public SelectMethodDetailPanel(EjbEngine ejbEngine, boolean forDialog)
  {
    super( forDialog,
           "f1_ejb_editor_selectmethoddetails_html",
           ejbEngine );

    init();

  }
  
  /**
   * Used by MethodPanel.getDetailPanel. Like the public constructor, it calls init only after the
   * super constructor, so the inherited tab pane, insets and grid counters already exist.
   */
  SelectMethodDetailPanel(boolean forDialog, MethodPanel methodPanel)
  {
    super( forDialog,
           "f1_ejb_editor_selectmethoddetails_html",
           methodPanel );
    init();
  }
 
  private void init() {

    paEql.setLayout(new GridBagLayout());

    // Give the EQL text area four rows of height; the scroll pane only
    // gets minimum and preferred sizes so it can still resize.
    taEql = new JTextArea();
    taEql.setRows(4);
    
    JScrollPane spEql = new JScrollPane();
    spEql.setMinimumSize( new Dimension(4, 60) );
    spEql.setPreferredSize( new Dimension(4, 100) );
    spEql.getViewport().add(taEql, null);

    JLabel label = new JLabel();
    paEql.add(label, new GridBagConstraints(_lastX, _lastY, 1, 1, 0, 0,
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE,  
                               _insets, 0, 0 ));

    // The post-increment of _lastY moves the shared row counter past this row.
    paEql.add(spEql, new GridBagConstraints(_lastX + 1, _lastY++, 1, 1, 1.0, 1.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.BOTH,
                               _insets, 0, 0));

    ResourceUtils.resLabel(label, taEql, EJBArb.getString(837));

    // Inserting at index 0 makes the EQL tab the first descriptor tab, and setTitleAt must name
    // that same index.
    tpDescriptorProps.add(paEql, 0);
    tpDescriptorProps.setTitleAt(0, EJBArb.getString(838));
    
    // Hands the text area and its label to the superclass's enable list, and the text area to its
    // watched fields, so they follow the panel's editable state.
    addEnableableComponent( taEql );
    addEnableableComponent( label );
    watchField( taEql );
  }
  
  protected boolean isEjbSelectMethod() { return true; }
  
  
  protected boolean includeRemoteProps() { return false; }
  
  protected boolean includeLocalProps() { return false; }
  
  
  protected boolean includeContainerTransactionProp() { return false; }
  
  protected boolean includeMethodPermissionProp() { return false; }
  
  protected boolean includeExcludeProp() { return false; }

  protected void addInterfaceControls() {
    
    cmbResultTypeMapping = new JComboBox( new DefaultComboBoxModel(_resultTypeMappings) );
    
    addLabeledComponent( EJBArb.getString(839),
                         cmbResultTypeMapping );
  }
  
  /**
   * Both masks are fixed at 1 and setClassMask ignores its argument, so this panel never changes
   * the class mask.
   */
  protected int getDefaultClassMask() {
    return 1;
  }
  
  protected int getClassMask() {
    return 1; 
  }
  
  protected void setClassMask(int classMask) { }

  public void load(Object data) {
    super.load(data);
    // A null value means a new method. Example defaults: the name prefix "ejbSelect", return type
    // java.util.Collection, FinderException, "Local" mapping and empty EQL.
    if(data == null) {
      setReturnType("java.util.Collection");
      tfName.setText("ejbSelect");
      tfThrown.setText("javax.ejb.FinderException");
      cmbResultTypeMapping.setSelectedItem("Local");
      taEql.setText("");
    }
    else {
      String eql = null;
      Query query = EjbJarHelper.findQuery( _ejbEngine.getEntity(),
                                            _ejbMethodInfo.name,
                                            _ejbMethodInfo.parameters,
                                            false);
      // If the query can't be found, items below may get null query,
      // and thus null eql text as well
      eql = (query != null) ? query.getEjbQl() : null;
      taEql.setText( (eql != null) ? eql : "" );
      // Show the text from its beginning rather than its end
      taEql.setSelectionStart(0);
      taEql.setSelectionEnd(0);
      
      // Example: with no query, or with a query whose mapping is empty, the combo shows "Local".
      String resultTypeMapping = (query != null) ? query.getResultTypeMapping() : "Local";
      cmbResultTypeMapping.setSelectedItem( ModelUtil.hasLength( resultTypeMapping )
                                            ? resultTypeMapping 
                                            : "Local");
    }
  }
  
  public Object commit(Object data) throws TraversalException {
    Query query        = null;
    String newEql      = null;
    Entity entity      = null;
    // Select method names must start with "ejbSelect".
    if(!tfName.getText().startsWith("ejbSelect"))
      throw new TraversalException(EJBArb.format(817,
                                                 tfName.getText(),
                                                 "Select"));
    
    if(_ejbEngine.getEntityEngine().isCmp20()) { 
      newEql = taEql.getText().trim();

      if(!ModelUtil.hasLength(newEql))
        throw new TraversalException(EJBArb.getString( 841 ));
        
      entity = _ejbEngine.getEntity();
      
      // Get the query from the entity; this is for an existing method
      // For a new method, one doesn't need to look in the Entity
      if(data != null) {         
        EjbMethodInfo ejbMethodInfo = (EjbMethodInfo)data;
        query = EjbJarHelper.findQuery( entity,
                                        ejbMethodInfo.name,
                                        ejbMethodInfo.parameters,
                                        false);
      }
    }

    // Set before super.commit so the committed method is public abstract.
    _ejbMethodInfo.modifiers = Modifier.PUBLIC | Modifier.ABSTRACT;
    EjbMethodInfo ejbMethodInfo = (EjbMethodInfo)super.commit(data);
      
    if(_ejbEngine.getEntityEngine().isCmp20()) {
      // With no matching query (a new method, or an existing one that had none), a new Query is
      // created and added to the entity's query list.
      if(query == null) {
        query = entity.createQuery();
        entity.getQueries().add( query );
      }
      
      if(ModelUtil.hasLength(newEql))
        query.setEjbQl(newEql);
      else
        query.setEjbQl(null);
      query.setResultTypeMapping( (String)cmbResultTypeMapping.getSelectedItem() );
      // The query method is rebuilt on each commit from the method info that super.commit
      // returned, so it follows any renamed name or changed parameters.
      query.setQueryMethod( getQueryMethod( query.createQueryMethod(),
                                            ejbMethodInfo) );
    }
    
    return ejbMethodInfo;
  }

  protected String getDialogTitle() {
    return EJBArb.getString( 840 );
  }

  protected boolean shouldEnableOK() {
    return super.shouldEnableOK();
  }
  
  /**
   * Focus starts on the name field, which commit checks first.
   */
  protected Component getInitialFocus() {
    return tfName;
  }

}
