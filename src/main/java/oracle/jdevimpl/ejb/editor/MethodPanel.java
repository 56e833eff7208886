package oracle.jdevimpl.ejb.editor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.ExcludeList;
import oracle.jdevimpl.deploy.ejb.dd.EjbJarEditor;
import oracle.jdevimpl.deploy.j2ee.dd.DetailPanel;
import oracle.jdevimpl.deploy.j2ee.dd.MasterPanel;

/**
 * MethodPanel
 */
public class MethodPanel extends MasterPanel implements ActionListener {

  //  The combobox which selects from the various method categories
  private JComboBox cmbMethodCategory;
  
  /** 
   * The method category labels offered for each bean type and EJB version.
   */
  private static String[] _ejb30MethodCategories = {
                                 EJBArb.getString(795)} ;
                       
  /* 
   * CMP 2.0 entities additionally get the select category.
   */
  private static String[] _cmp20MethodCategories =
                          {EJBArb.getString(795),
                           EJBArb.getString(796),
                           EJBArb.getString(797),
                           EJBArb.getString(799),
                           EJBArb.getString(798)};

  private static String[] _entity20MethodCategories =
                          {EJBArb.getString(795),
                           EJBArb.getString(796),
                           EJBArb.getString(797),
                           EJBArb.getString(799)};
                           
  private static String[] _entity11MethodCategories =
                          {EJBArb.getString(795),
                           EJBArb.getString(796),
                           EJBArb.getString(797)};
                           
  private static String[] _sessionMethodCategories =
                          {EJBArb.getString(795),
                           EJBArb.getString(796)};
                           
  private static String[] _messageDrivenMethodCategories =
                          {EJBArb.getString(796),
                           EJBArb.getString(800)};

  private static String[] _messageDriven30MethodCategories =
                          {EJBArb.getString(800)};

  
  //  Contains the EjbEngine for the EJB whose methods this Panel is showing 
  private EjbEngine         _ejbEngine;
  
  private int               _ejbVersionId;

  private boolean           _isEjb2x;
  private boolean           _isEjb21;
  
  /** The following lists are portions of the deployment descriptor which */
  /** indicate which methods have a transaction attribute, which have */
  /** permissions, and which should be excluded.  The children need these */
  /** lists when setting their particular pieces of data, so they must be */
  /** together in the parent. */
  private ElementList                 _containerTransactions;
  private ElementList                 _methodPermissions;
  private ExcludeList                 _excludeList;

  // Indicates the currently-active method category
  private int _methodCategory = 1;
  
  /**
   * Method detail panels, one per method category, for the panel itself and
   * for the add/edit dialog.
   */
  private MethodDetailPanel _detailPanels[], _dialogPanels[];

  /**
   * Empty title; the second argument is the help topic id for this panel.
   */
  public MethodPanel() {
    super("", "f1_ejb_editor_methodpanel_html");
  }


  /**
   * The category combo is created here, so addListeners() must run after it exists. The category
   * row is added before the superclass lays out the master/detail part.
   */
  protected void layoutComponents(int masterWidthMode, int masterHeightMode) {

    JPanel paCategory    = new JPanel();
    paCategory.setLayout(new GridBagLayout());
    Insets insets = new Insets(5, 5, 0, 5);
    JLabel lblMethodCategory = new JLabel();
    cmbMethodCategory = new JComboBox();
    paCategory.add(lblMethodCategory, new GridBagConstraints(0, 0, 1, 1, 0, 0,
         GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
    paCategory.add(cmbMethodCategory, new GridBagConstraints(1, 0, 1, 1, 1.0,
         0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, insets, 0, 0));
    add(paCategory, new GridBagConstraints(0, 0, 2, 1, 0, 0,
                              GridBagConstraints.NORTHWEST,
                              GridBagConstraints.HORIZONTAL,insets, 0, 0));
    super.layoutComponents(0, 1);
    
    addListeners();
    
    //----------------------------------------------------------------------
    // Initialize (localize)
    //----------------------------------------------------------------------

    ResourceUtils.resLabel(lblMethodCategory,
                           cmbMethodCategory,
                           EJBArb.getString(794)
    );
  }

  private void addListeners() {
    cmbMethodCategory.addActionListener(this);
  }

  /**
   * Widen the dialog to at least 400 pixels and keep its height: a 320x250 dialog becomes 400x250,
   * while a 500-wide one is unchanged.
   */
  protected void resizeDialog(JEWTDialog dialog) {
    Dimension dim = dialog.getSize();
    double w = dim.getWidth();
    if (w < 400) 
      w = 400;
    dim.setSize(w, dim.getHeight());
    dialog.setPreferredSize(dim);
  }

  // <interface ActionListener>
  
  public void actionPerformed(ActionEvent e) {
    // A category change rebuilds the list for the new category; other events go to the master
    // panel.
    Object source = e.getSource();
    if (source == cmbMethodCategory) {
      try {
        refreshDataList();
      } catch (TraversalException ex) {
        ex.showMessageDialog(this);
      }
      // This runs even when refreshDataList() failed, so the list still matches the selected
      // category.
      displayMethods();
    }
    else
      super.actionPerformed(e); 
  }
  
  // </interface ActionListener>

  // <interface TraversablePanel>

  /**
   * Enter this panel.  Gather the EJB jar, read the bean's EjbEngine and the
   * deployment descriptor lists the detail panels need, then set up the
   * detail panel, the method categories and the list of methods.
   * @param context
   */
  public void onEntry(TraversableContext context) {
    // Gather the jar before reading the engine and descriptor lists from the context.
    EjbModuleEditor.gatherEjbJar(context);
    _ejbEngine   = EjbModuleEditor.getEjbEngine(context);
    _ejbVersionId = EjbUtils.getEjbVersionId(_ejbEngine.getEjbVersion());
    // Version ids EJB20 and EJB21 both count as 2.x; only EJB21 sets the 2.1 flag.
    _isEjb2x     = (_ejbVersionId == EjbConstants.EJB20) ||
                   (_ejbVersionId == EjbConstants.EJB21);
    _isEjb21     = _ejbVersionId == EjbConstants.EJB21;
    _containerTransactions = EjbJarEditor.getContainerTransactions(context);
    _methodPermissions     = EjbJarEditor.getMethodPermissions(context);
    _excludeList           = EjbJarEditor.getExcludeList(context);

    // This runs before the categories are set, so it uses the category left from before (1 on
    // first entry). displayMethods() then swaps again for the combo's selection.
    swapDetailPanel();
    // This initializes the method category
    initMethodCategories();
    displayMethods();
    // Adding is allowed only while the bean is editable.
    enabledAddButton(_ejbEngine.getBeanEngine().isEditable());
  }
  


  /**
   * Read the category from the combo label and swap in its detail panel before loading data, so
   * the panel and the list agree. Categories 1, 7 and unmatched labels take the default branch.
   */
  private void displayMethods() {
    _methodCategory = getMethodCategory((String)cmbMethodCategory.getSelectedItem());
    swapDetailPanel();
    EjbMethodInfo[] methods; 
    switch (_methodCategory) {
    case 2:
      methods = filterMethods(21, 2);
      break;
    case 3:
      methods = filterMethods(21, 3);
      break;
    case 4:
      methods = filterMethods(21, 4);
      break;
    case 5:
      methods = filterMethods(EjbConstants.BEAN, 5);
      break;
    default:
      // Component interfaces do not need to contain ejb* 
      // or reserved methods.
      methods = _ejbEngine.getMethods(43);
      // The set drops entries equal under EjbMethodInfo's equals/hashCode, and the original order
      // is not kept.
      Set set = new HashSet();
      Set ejbReservedMethods = _ejbEngine.getEjbReservedMethods();
      for (int i=0;i<methods.length;i++) {
        // The prefix test is case-sensitive: "ejbCreate" is dropped, "EjbCreate" is kept.
        if (!(methods[i].name.startsWith("ejb")) 
          && !ejbReservedMethods.contains(methods[i].name) )
        set.add(methods[i]);
      }
      methods = new EjbMethodInfo[set.size()];
      set.toArray(methods);
    }
    setDataList(methods);    
  }

  /**
   * Remove first so only one detail panel is shown; updateUI() repaints with the new one.
   */
  private void swapDetailPanel() {
      // Add the appropriate method detail panel for the selected
      // method category
      removeDetailPanel();
      addDetailPanel(0, 1);
      updateUI();
  }
    
  // </interface TraversablePanel>

  private void initMethodCategories() {
    String[] methodCategories;
    // A bean type without a case returns early and leaves the combo model unchanged. For entities,
    // CMP 2.0 is tested first, so it wins over any version id; id EJB30 is reached only when the
    // version is not 2.x.
    switch(_ejbEngine.getEjbType()) {
    case 1:
      if (_ejbVersionId == EjbConstants.EJB30) {
        methodCategories = _ejb30MethodCategories;        
      }
      else {
        methodCategories = _sessionMethodCategories; 
      }
      break;
    case 2: 
      if (_ejbEngine.getEntityEngine().isCmp20()) {
        methodCategories = _cmp20MethodCategories;
      }
      else if (_isEjb2x) {
        methodCategories = _entity20MethodCategories;
      }
      else if (_ejbVersionId == EjbConstants.EJB30) {
         methodCategories = _ejb30MethodCategories;
      }
      else {
        methodCategories = _entity11MethodCategories;
      }
      break;
    case 4:
      if (_ejbVersionId == EjbConstants.EJB30) {
        methodCategories = _messageDriven30MethodCategories;        
      }
      else {
        methodCategories = _messageDrivenMethodCategories;
      }
      break;
    default:
        return;
    }
    cmbMethodCategory.setModel(new DefaultComboBoxModel(methodCategories));
    // Show every label without a scrollbar.
    cmbMethodCategory.setMaximumRowCount(methodCategories.length);
  }

  /**
   * Panels are cached per category, separately for the panel and the dialog. Index 7, the largest
   * category, fits in the 9 slots. They are cached only once an engine is set; before that, each
   * call builds a new one. Dialog panels are re-initialised on every request, cached or not.
   */
  private MethodDetailPanel getDetailPanel(boolean forDialog) {
    MethodDetailPanel md = null;
    if (forDialog) {
      if (_dialogPanels == null)
        _dialogPanels = new MethodDetailPanel[9];
      else
        md = _dialogPanels[_methodCategory];
    }
    else {
      if (_detailPanels == null) 
        _detailPanels = new MethodDetailPanel[9];
      else
        md = _detailPanels[_methodCategory];
    }
    if (md == null) {
      switch(_methodCategory) {
      case 2:
        md = new CreateMethodDetailPanel(forDialog, this);
        break;
      case 3:
        md = new FindMethodDetailPanel(forDialog, this);
        break;
      case 4:
        md = new HomeMethodDetailPanel(forDialog, this);
        break;
      case 5:
        md = new SelectMethodDetailPanel(forDialog, this);
        break;
      default:
        md = new ComponentMethodDetailPanel(forDialog, this);
        break;
      }
      if (_ejbEngine != null) {
        if (forDialog)
          _dialogPanels[_methodCategory] = md;
        else
          _detailPanels[_methodCategory] = md;
      }
    }
    if (forDialog)
      md.initForDialog();
    return md;
  }

  /**
   * Keep methods of the given type, in their original order. For example, 5 methods with 2 of type
   * 3 give a 2-element array for type 3. A null result from the engine is returned as null.
   */
  private EjbMethodInfo[] filterMethods(int classMask, int methodType) {
    EjbMethodInfo[] methods = _ejbEngine.getMethods(classMask);
    if (methods == null) 
      return null;
    List list = new ArrayList(methods.length);
    for (int i=0; i<methods.length; i++) {
      if (methods[i].getEjbMethodType() == methodType)
        list.add(methods[i]);
    }
    EjbMethodInfo[] filteredMethods = new EjbMethodInfo[list.size()];
    list.toArray(filteredMethods);
    return filteredMethods;
  }

  
  //--------------------------------------------------------------------------
  // Implementation of MasterPanel API
  //--------------------------------------------------------------------------

  /** 
   * Leave this panel.  First, scatter the EJB jar back from the context.
   * Then discard the cached detail panels.
   */
  protected void onExitImpl(TraversableContext context) 
    throws TraversalException {
    // If scattering throws, the cached panels are kept. Clearing them makes the next entry build
    // fresh panels.
    EjbModuleEditor.scatterEjbJar(EjbJarEditor.getEjbJar(context), context);
    _detailPanels = _dialogPanels = null;
  }

  protected DetailPanel newDetailPanel(boolean isDialog) {
    return getDetailPanel(isDialog);
  }
  
  /**
   * The array's runtime type is EjbMethodInfo[], so storing any other type in it throws
   * ArrayStoreException.
   */
  protected Comparable[] newDataList(int size) {
    return (Comparable[]) (Object) new EjbMethodInfo[size];
  }
  
  /**
   * Disable the delete button if this method is `findByPrimaryKey'.
   */
  protected void readSelected() {
    super.readSelected();
    EjbMethodInfo ejbMethodInfo = (EjbMethodInfo)getSelectedMasterValue();
    if(ejbMethodInfo != null){
      // Exact, case-sensitive match; this runs after super.readSelected() so it overrides that
      // button state.
      if("findByPrimaryKey".equals(ejbMethodInfo.name))
        enabledDeleteButton(false);
    }
  }
  
  /**
   * Delete the selected method and, outside the select category, also the
   * corresponding bean class method.
   */
  protected void delete() {
    try 
    {
      // Outside category 5, the bean class method is removed first. If either removal throws,
      // super.delete() is skipped and the list still shows the method.
      if (_methodCategory != 5) {
        // Work on a copy so curData still names the interface method removed below.
        EjbMethodInfo ejbMethodInfo = new EjbMethodInfo((EjbMethodInfo)curData);
        ejbMethodInfo.name = EjbUtils.getBeanMethodName(ejbMethodInfo.name);
        // Add bit BEAN and keep the other bits: a mask of 20 becomes 21, and 21 stays 21.
        ejbMethodInfo.setClassMask(EjbConstants.BEAN | ejbMethodInfo.getClassMask());
        _ejbEngine.removeEjbMethod(ejbMethodInfo);
      }
      _ejbEngine.removeEjbMethod((EjbMethodInfo)curData);
    } catch (Exception ex) { 
      MessageDialog.error(this, 
                          ex.getMessage(), 
                          EJBArb.getString(755),
                          null);
      return;
    }
    super.delete();
   
  }

  // ----------------------------------------------------------------
  // Set/Get values to be shared by children
  // ----------------------------------------------------------------

  EjbEngine getEjbEngine() { return _ejbEngine; }

  /**
   * True for version ids EJB20 and EJB21, including 2.1.
   */
  boolean isEjb20() { return _isEjb2x; }

  boolean isEjb21() { return _isEjb21; }

  ElementList getContainerTransactions() { return _containerTransactions; }

  void setContainerTransactions(ElementList containerTransactions) {
    _containerTransactions = containerTransactions; }
  
  ElementList getMethodPermissions() { return _methodPermissions; }

  void setMethodPermissions(ElementList methodPermissions) {
    _methodPermissions = methodPermissions; }

  ExcludeList getExcludeList() { return _excludeList; }

  void setExcludeList(ExcludeList excludeList) {
    _excludeList = excludeList; }

  /**
   * Label 799, any other text and null all map to 4; no label gives 6. The returned value indexes
   * the detail panel caches.
   */
  int getMethodCategory(String item) {
    if (EJBArb.getString(795).equals(item))
      return 1;
    if (EJBArb.getString(796).equals(item))
      return 2;
    if (EJBArb.getString(797).equals(item))
      return 3;
    if (EJBArb.getString(798).equals(item))
      return 5;
    if (EJBArb.getString(800).equals(item))
      return 7;
    return 4;
  }
  
} // MethodPanel
