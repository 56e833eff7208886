/*
 * Edits one EJB method's signature (name, return type, parameters, thrown exceptions) along with
 * its per-interface descriptor settings: transaction attribute, method-permission roles and
 * exclude-list flag. load puts an EjbMethodInfo into the panel's working copy and reads the
 * current settings, keeping them as _prev values and a signature snapshot. Edits to the text
 * fields flow through the DocumentListener methods into the working copy and refresh the signature
 * label. commit validates the parameters, adds or updates the method through the EjbEngine, then
 * writes descriptor changes located by the snapshot. Subclasses supply the interface class mask
 * and may override the include and interface hooks, which init calls during construction.
 */
package oracle.jdevimpl.ejb.editor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.engine.AnnotationUtils;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.MethodEngine;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.AssemblyDescriptor;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.ExcludeList;
import oracle.jdeveloper.xml.j2ee.ejb.MethodParams;
import oracle.jdeveloper.xml.j2ee.ejb.QueryMethod;
import oracle.jdevimpl.deploy.j2ee.dd.DetailPanel;

/**
 * Constants such as EJB11, EJB30 and the mask bits LOCAL, LOCALHOME, REMOTE, HOME and BEAN are
 * used unqualified here. The three document listeners all route to specUpdated.
 */
public abstract class MethodDetailPanel extends DetailPanel
  implements DocumentListener, EjbConstants
{
  /**
   * Editable return-type combo; any text typed into it is read back through getReturnType.
   */
  protected JComboBox cmType;
  protected DefaultComboBoxModel cmTypeModel;
  protected JButton bnType;
  protected JTextField tfName;
  protected Document docName;
  protected JTextField tfParams;
  protected Document docParams;
  protected JTextField tfThrown;
  protected Document docThrown;
  protected JLabel lblSpec;
  protected final JTabbedPane tpDescriptorProps = new JTabbedPane();
  protected JPanel paEjb30DescriptorProps;
  protected JComboBox cmbEjb30TransAttr;
  protected JWrappedLabel lblEjb30MethodPermissions;
  protected JCheckBox chkEjb30ExcludeList;
  protected JPanel paRemoteDescriptorProps;
  protected JComboBox cmbRemoteTransAttr;
  protected JWrappedLabel lblRemoteMethodPermissions;
  protected JCheckBox chkRemoteExcludeList;
  protected JPanel paLocalDescriptorProps;
  protected JComboBox cmbLocalTransAttr;
  protected JWrappedLabel lblLocalMethodPermissions;
  protected JCheckBox chkLocalExcludeList;
  protected JLabel lbStatus;
  private MethodPanel _methodPanel;
  /**
   * Working copy that the fields edit. load either calls copyTo from the caller's data into it or
   * replaces it, and commit compares it against that data.
   */
  protected EjbMethodInfo _ejbMethodInfo = new EjbMethodInfo();
  protected EjbEngine _ejbEngine;
  protected int _ejbVersionId;
  protected int _ejbType;
  /**
   * Set only by the MethodPanel constructor, so with the engine-only constructor it is false while
   * init runs and no exclude row is built.
   */
  protected boolean _isEjb2x;
  /**
   * True when the engine reports type code 4; this hides the transaction row and both local and
   * remote tabs.
   */
  protected boolean _isMessageDriven;
  private static String EJB30_DEFAULT_TRANS_ATTR = "";
  /**
   * The blank first entry means no annotation; each other entry is written verbatim as the
   * annotation argument.
   */
  private static String[] ejb30ContTransAttrs =
  { EJB30_DEFAULT_TRANS_ATTR, "TransactionAttributeType.NOT_SUPPORTED",
    "TransactionAttributeType.SUPPORTS", "TransactionAttributeType.REQUIRED",
    "TransactionAttributeType.REQUIRES_NEW",
    "TransactionAttributeType.MANDATORY",
    "TransactionAttributeType.NEVER" };

  private static String DEFAULT_TRANS_ATTR = "";
  /**
   * The blank first entry means no container-transaction entry; updateTransAttr turns it into null
   * before writing the descriptor.
   */
  private static String[] contTransAttrs =
  { DEFAULT_TRANS_ATTR, "NotSupported", "Supports", "Required",
    "RequiresNew", "Mandatory", "Never" };
  /**
   * Snapshot taken at the end of load. commit renders it into prevMethodSpec, and the descriptor
   * helpers use it to find entries stored under the old name and parameters.
   */
  private EjbMethodInfo _prevEjbMethodInfo;
  /**
   * These remembered values are compared in commitTransAttr and commitMethodPermissions so that
   * unchanged settings are not rewritten.
   */
  private String _prevEjb30TransAttr;       // null if not set
  private String _prevLocalTransAttr;       // null if not set
  private String _prevRemoteTransAttr;      // null if not set
  private ElementList _prevEjb30SecurityRoleList;  // null if not set
  private ElementList _prevLocalSecurityRoleList;  // null if not set
  private ElementList _prevRemoteSecurityRoleList; // null if not set

  protected static final String COMPONENT = EJBArb.getString(564);

  /**
   * Reads the engine and the EJB 2.x flag from the method panel. If the engine is null, type and
   * version stay 0, and init then builds tabs from those defaults.
   */
  MethodDetailPanel(boolean isForDialog,
                    String helpId,
                    MethodPanel methodPanel)
  {
    super(isForDialog, helpId);
    _methodPanel = methodPanel;
    _ejbEngine = _methodPanel.getEjbEngine();
    _isEjb2x = _methodPanel.isEjb20();
    if(_ejbEngine != null)
    {
      _ejbType = _ejbEngine.getEjbType();
      _ejbVersionId = _ejbEngine.getEjbVersionId();
      _isMessageDriven = (_ejbType == 4);
    }
    // init calls overridable hooks, so a subclass override runs before the subclass constructor
    // body and can rely only on fields set here.
    init(isForDialog);
  }
  
  /**
   * Without a method panel, the descriptor getters read straight from the engine's EjbJar. A null
   * engine leaves type and version at their defaults.
   */
  MethodDetailPanel(boolean isForDialog,
                    String helpId,
                    EjbEngine ejbEngine)
  {
    super(isForDialog, helpId);
    setEjbEngine(ejbEngine);
    init(isForDialog);
  }
  
  protected Insets getDefaultInsets()
  {
    return new Insets(2, 2, 2, 2);
  }

  /**
   * A null argument is ignored, keeping the previous engine. load and commit call this again so
   * the panel follows the method panel's current engine.
   */
  private void setEjbEngine(EjbEngine ejbEngine)
  {
    if(ejbEngine != null) {
      _ejbEngine = ejbEngine;
      _ejbVersionId = _ejbEngine.getEjbVersionId();
      _ejbType = _ejbEngine.getEjbType();
      _isMessageDriven = (_ejbType == 4);
    }
  }
  
  /**
   * Builds the rows in order: name, return type, parameters, thrown, signature label, subclass
   * interface controls, then the descriptor tabs. Controls skipped by an include hook stay null.
   * load and commit reach them only behind the same hooks, so those hooks must answer the same way
   * later as they did here.
   */
  private void init(boolean isForDialog)
  {
    lbStatus = new JLabel();
    lbStatus.setForeground(SystemColor.BLUE);

    tfName        = addLabeledTextField(EJBArb.getString(801));
    addReturnTypeControl(isForDialog);
    tfParams      = addLabeledTextField(EJBArb.getString(803));
    tfThrown      = addLabeledTextField(EJBArb.getString(804));
    // Mirrors the text into the tooltip, so a long signature stays readable when the label is cut
    // off.
    lblSpec       = new JLabel()
    {
      public void setText(String text)
      {
        setToolTipText(text);
        super.setText(text);
      }
    };
    addLabeledComponent(EJBArb.getString(805), lblSpec);
    addInterfaceControls();
    // EJB 3.0 gets a single tab whose rows edit source annotations. Other versions get separate
    // local and remote tabs that edit the ejb-jar descriptor.
    if(_ejbVersionId == EJB30)
    {
      paEjb30DescriptorProps = new JPanel();
      paEjb30DescriptorProps.setLayout(new GridBagLayout());
      if(includeContainerTransactionProp())
      {
        cmbEjb30TransAttr = new JComboBox();
        addLabeledComponent(paEjb30DescriptorProps,
                            EJBArb.getString(807),
                            cmbEjb30TransAttr);
      }
      if(includeMethodPermissionProp())
      {
        lblEjb30MethodPermissions = new JWrappedLabel();
        addLabeledComponent(paEjb30DescriptorProps,
                            EJBArb.getString(808),
                            lblEjb30MethodPermissions);
      }
      if(includeExcludeProp())
      {
        chkEjb30ExcludeList =
          addCheckBox(paEjb30DescriptorProps,
                            EJBArb.getString(809));
      }
      tpDescriptorProps.add(getEjb30PropsLabel(), 
                            paEjb30DescriptorProps);
    } 
    else
    {
      if(includeLocalProps())
      {
        paLocalDescriptorProps = new JPanel();
        paLocalDescriptorProps.setLayout(new GridBagLayout());
        if(includeContainerTransactionProp())
        {
          cmbLocalTransAttr = new JComboBox();
          addLabeledComponent(paLocalDescriptorProps,
                              EJBArb.getString(807),
                              cmbLocalTransAttr);
        }
        if(includeMethodPermissionProp())
        {
          lblLocalMethodPermissions = new JWrappedLabel();
          addLabeledComponent(paLocalDescriptorProps,
                              EJBArb.getString(808),
                              lblLocalMethodPermissions);
        }
        if(includeExcludeProp())
        {
          chkLocalExcludeList =
            addCheckBox(paLocalDescriptorProps,
                        EJBArb.getString(809));
        }
        tpDescriptorProps.add(getLocalPropsLabel(), 
                              paLocalDescriptorProps);
      }
      if(includeRemoteProps())
      {
        paRemoteDescriptorProps = new JPanel();
        paRemoteDescriptorProps.setLayout(new GridBagLayout());
        if(includeContainerTransactionProp())
        {
          cmbRemoteTransAttr = new JComboBox();
          addLabeledComponent(paRemoteDescriptorProps,
                              EJBArb.getString(807),
                              cmbRemoteTransAttr);
        }
        if(includeMethodPermissionProp())
        {
          lblRemoteMethodPermissions = new JWrappedLabel();
          addLabeledComponent(paRemoteDescriptorProps,
                              EJBArb.getString(808),
                              lblRemoteMethodPermissions);
        }
        if(includeExcludeProp())
        {
          chkRemoteExcludeList =
            addCheckBox(paRemoteDescriptorProps,
                        EJBArb.getString(809));
        }
        tpDescriptorProps.add(getRemotePropsLabel(), 
                              paRemoteDescriptorProps);
      }
    }
    // The tab pane is added only when it has a row to show or the subclass edits a select method.
    // It still exists otherwise, so enableDescriptorProps can use it.
    if(includeContainerTransactionProp() || includeMethodPermissionProp() ||
       includeExcludeProp() || isEjbSelectMethod())
    {
      add(tpDescriptorProps,
          new GridBagConstraints(0, _lastY++, 2, 1, 1.0, 1.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH, _insets, 0, 0));
    }
    // _lastY is the layout row counter, advanced by each added row.
    add(lbStatus,
        new GridBagConstraints(0, _lastY++, 2, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.BOTH, _insets, 0, 0));
    // prevent lbStatus from getting disabled
    _components.remove(lbStatus);

    // Fills only the transaction combos that the include hooks created.
    initCombos();

    // Listeners are attached only after every field exists. updateSpec then renders the
    // still-empty working copy.
    docName   = tfName.getDocument();
    docName.addDocumentListener(this);
    docParams = tfParams.getDocument();
    docParams.addDocumentListener(this);
    docThrown = tfThrown.getDocument();
    docThrown.addDocumentListener(this);
    updateSpec();
  }

  /**
   * The EJB 3.0 combo gets annotation constants; the local and remote combos get descriptor
   * values.
   */
  private void initCombos()
  {
    if(cmbEjb30TransAttr != null)
      cmbEjb30TransAttr.setModel(new DefaultComboBoxModel(ejb30ContTransAttrs));
    if(cmbLocalTransAttr != null)
      cmbLocalTransAttr.setModel(new DefaultComboBoxModel(contTransAttrs));
    if(cmbRemoteTransAttr != null)
      cmbRemoteTransAttr.setModel(new DefaultComboBoxModel(contTransAttrs));
  }

  /**
   * Puts the combo and a browse button on one row, both enableable with the panel. On a non-empty
   * result, the browse button passes the chosen class to setReturnType.
   */
  protected void addReturnTypeControl(boolean isForDialog)
  {
    cmType = new JComboBox();
    cmType.setEditable(true);
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, cmType, EJBArb.getString(802));
    bnType = new JButton();
    ResourceUtils.resButton(bnType, EJBArb.getString(810));
    JPanel panel = new JPanel(new GridBagLayout());
    panel.add(cmType, new GridBagConstraints(0,0,1,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0,0));
    panel.add(bnType, new GridBagConstraints(1,0,1,1,0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,0,0), 0,0));
    addRowImpl(label, panel);
    addEnableableComponent(cmType);
    addEnableableComponent(bnType); 
    initTypeCombo();
    // This runs before the action listener below is attached, so the dialog default does not write
    // into the working copy.
    if(isForDialog)
      cmType.setSelectedItem("java.lang.String");
    cmType.addActionListener(
      new ActionListener()
      {
        // Each selection or typed entry stores the expanded type into the working copy and redraws
        // the signature.
        public void actionPerformed(ActionEvent e)
        {
          if(_ejbMethodInfo != null)
          {
            _ejbMethodInfo.type = getReturnType();
            updateSpec();
          }
        }
      });
    bnType.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          if(_ejbEngine != null)
          {
            String type = ClassPackageBrowserV2.browseClassOrPackage(MethodDetailPanel.this,
                                                                   _ejbEngine.getProject(),
                                                                   2);
            if(ModelUtil.hasLength(type))
            {
              setReturnType(type);
            }
          }
        }
      });
 
  }

  /**
   * Fixed starting list; setReturnType appends any other type it is given.
   */
  private void initTypeCombo()
  {
    cmTypeModel = new DefaultComboBoxModel();
    cmTypeModel.addElement("boolean");
    cmTypeModel.addElement("char");
    cmTypeModel.addElement("int");
    cmTypeModel.addElement("long");
    cmTypeModel.addElement("short");
    cmTypeModel.addElement("void");
    cmTypeModel.addElement("java.lang.Boolean");
    cmTypeModel.addElement("java.lang.Character");
    cmTypeModel.addElement("java.lang.Double");
    cmTypeModel.addElement("java.lang.Float");
    cmTypeModel.addElement("java.lang.Integer");
    cmTypeModel.addElement("java.lang.Long");
    cmTypeModel.addElement("java.lang.Object");
    cmTypeModel.addElement("java.lang.Short");
    cmTypeModel.addElement("java.lang.String");
    cmTypeModel.addElement("java.util.Collection");
    cmType.setModel(cmTypeModel);
  }

  protected String getReturnType()
  {
    // Expansion uses a null context, and the item is cast to String because the editable combo
    // holds typed text.
    return EjbUtils.expandType(null, (String)cmType.getSelectedItem());
  }

  /**
   * Expands a non-empty type first, then appends it if the model lacks it, so the list keeps every
   * distinct type loaded.
   */
  protected void setReturnType(String returnType)
  {
    if(ModelUtil.hasLength(returnType))
    {
      returnType = EjbUtils.expandType(null, returnType);
    }
    if (cmTypeModel.getIndexOf(returnType) < 0)
    {
      cmTypeModel.addElement(returnType);
    }
    cmType.setSelectedItem(returnType);
  }
  
  protected String getEjb30PropsLabel()
  {
    return "EJB 3.0 Container Properties";
  }

  /**
   * Version id EJB11 has no local tab. Message-driven beans, and version EJB30 with type 2, get neither
   * local nor remote tabs.
   */
  protected boolean includeLocalProps()
  {
    return _ejbVersionId != EJB11 && !_isMessageDriven &&
            !(_ejbVersionId == EJB30 && _ejbType == 2);
  }
  
  protected String getLocalPropsLabel()
  {
    return EJBArb.getString(811);
  }

  /**
   * Unlike the local tab, EJB11 keeps the remote tab.
   */
  protected boolean includeRemoteProps()
  {
    return !_isMessageDriven &&
            !(_ejbVersionId == EJB30 && _ejbType == 2);
  }

  protected String getRemotePropsLabel()
  {
    return EJBArb.getString(812);
  }

  protected boolean includeContainerTransactionProp()
  {
    return !_isMessageDriven;
  }

  /**
   * Version EJB30 shows no permissions row. Its roles are always null in load.
   */
  protected boolean includeMethodPermissionProp()
  {
    return !_isMessageDriven &&
           _ejbVersionId != EJB30;
  }

  /**
   * Requires the EJB 2.x flag from the MethodPanel constructor, as well as a bean that is not
   * message-driven.
   */
  protected boolean includeExcludeProp()
  {
    return _isEjb2x && !_isMessageDriven;
  }

  /**
   * Hook called by init between the signature label and the descriptor tabs; by default it adds
   * nothing.
   */
  protected void addInterfaceControls() { }
    
  /**
   * Returning true forces the tab pane into the layout and makes commit use the BEAN mask instead
   * of getClassMask.
   */
  protected boolean isEjbSelectMethod()
  {
    return false;
  }
  
  /**
   * Chooses the descriptor interface names: "Local" or "Remote" when true, "LocalHome" or "Home"
   * when false.
   */
  protected boolean isComponentInterfaceMethod()
  {
    return false;
  }

  public void initForDialog()
  {
    // A null load starts a new method with the subclass's default class mask.
    load(null);
  }

  /**
   * Must run before commit, which relies on the snapshot and the _prev values set here.
   */
  public void load(Object data)
  {
    if(_methodPanel != null) {
      setEjbEngine(_methodPanel.getEjbEngine());
    }
    // The caller's object is not kept. copyTo is called onto the working copy, and commit later
    // compares the two with areDifferent.
    if(data != null)
    {
      ((EjbMethodInfo) data).copyTo(_ejbMethodInfo);
    }
    else
    {
      _ejbMethodInfo = new EjbMethodInfo();
      _ejbMethodInfo.setClassMask(getDefaultClassMask());
    }

    if(includeContainerTransactionProp())
    {
      if(_ejbVersionId == EJB30)
      {
        // A method without a name is skipped, since it cannot be found in the bean source. The
        // combo and _prevEjb30TransAttr then keep whatever they held before.
        if(_ejbMethodInfo.name != null)
        {
          SourceMethod srcMethod =
            MethodEngine.findSourceMethod(_ejbEngine.getBeanEngine(),
                                          _ejbMethodInfo.name,
                                          _ejbMethodInfo.parameters);
          // A missing annotation yields the blank default, which selects the combo's first entry.
          _prevEjb30TransAttr =
            AnnotationUtils.getSourceAnnotationAttr(srcMethod,
                                                    "javax.ejb.TransactionAttribute",
                                                    "value", "");
          cmbEjb30TransAttr.setSelectedItem(_prevEjb30TransAttr);
        }
      } 
      else
      {
        if(includeLocalProps())
        {
          // Looks up the attribute under the local interface name. A missing or empty value
          // becomes the blank default, so the combo shows its first entry.
          String transAttr =
            EjbJarHelper.getTransAttribute(getContainerTransactions(),
                                           _ejbEngine.getEjbName(),
                                           isComponentInterfaceMethod()?
                                           "Local": "LocalHome",
                                           _ejbMethodInfo);
          _prevLocalTransAttr =
            ModelUtil.hasLength(transAttr)? transAttr: DEFAULT_TRANS_ATTR;
          cmbLocalTransAttr.setSelectedItem(_prevLocalTransAttr);
        }
        if(includeRemoteProps())
        {
          String transAttr =
            EjbJarHelper.getTransAttribute(getContainerTransactions(),
                                           _ejbEngine.getEjbName(),
                                           isComponentInterfaceMethod()?
                                           "Remote": "Home",
                                           _ejbMethodInfo);
          _prevRemoteTransAttr =
            ModelUtil.hasLength(transAttr)? transAttr: DEFAULT_TRANS_ATTR;
          cmbRemoteTransAttr.setSelectedItem(_prevRemoteTransAttr);
        }
      }
    }

    if(includeMethodPermissionProp())
    {
      if(_ejbVersionId == EJB30)
      {
        ElementList roles = null;
        _prevEjb30SecurityRoleList = roles;
        lblEjb30MethodPermissions.setText(renderMethodPermissions(roles));
      } else {
        if(includeLocalProps())
        {
          // Roles are only displayed; commitMethodPermissions carries these same roles over when
          // the signature changes.
          ElementList roles =
            EjbJarHelper.getMethodPermissionRoles(getMethodPermissions(),
                  _ejbEngine.getEjbName(),
                  isComponentInterfaceMethod()?
                  "Local": "LocalHome",
                  _ejbMethodInfo);
          _prevLocalSecurityRoleList = roles;
          lblLocalMethodPermissions.setText(renderMethodPermissions(roles));
        }

        if(includeRemoteProps())
        {
          ElementList roles =
            EjbJarHelper.getMethodPermissionRoles(getMethodPermissions(),
                  _ejbEngine.getEjbName(),
                  isComponentInterfaceMethod()?
                  "Remote": "Home",
                  _ejbMethodInfo);
          _prevRemoteSecurityRoleList = roles;
          lblRemoteMethodPermissions.setText(renderMethodPermissions(roles));
        }
      }
    }

    if(includeExcludeProp())
    {
      if(includeLocalProps())
      {
        // Each side is read separately under its own interface name, and each sets its own
        // checkbox.
        boolean exclude =
          EjbJarHelper.getExcludeSetting(getExcludeList(),
                                         _ejbEngine.getEjbName(),
                                         isComponentInterfaceMethod()?"Local": "LocalHome",
                                         _ejbMethodInfo);
        chkLocalExcludeList.setSelected(exclude);
      }
      if(includeRemoteProps())
      {
        boolean exclude =
          EjbJarHelper.getExcludeSetting(getExcludeList(),
                                         _ejbEngine.getEjbName(),
                                         isComponentInterfaceMethod()?"Remote": "Home",
                                         _ejbMethodInfo);
        chkRemoteExcludeList.setSelected(exclude);
      }
    }

    // Listeners are detached so that setting the text does not reparse it into the working copy
    // over the loaded values, and does not refresh the OK button midway.
    docName.removeDocumentListener(this);
    docParams.removeDocumentListener(this);
    docThrown.removeDocumentListener(this);
    setReturnType(_ejbMethodInfo.type);
    tfName.setText(_ejbMethodInfo.name);
    tfParams.setText(EjbUtils.renderParams(_ejbMethodInfo.parameters,
                                           -1, false));
    tfThrown.setText(EjbUtils.renderThrown(_ejbMethodInfo.thrown));
    docName.addDocumentListener(this);
    docParams.addDocumentListener(this);
    docThrown.addDocumentListener(this);
    
    // The subclass shows the loaded interface mask in its controls.
    setClassMask(_ejbMethodInfo.getClassMask());
    updateSpec();
    // commit compares this snapshot with the edited copy to detect renames and parameter changes.
    _prevEjbMethodInfo = new EjbMethodInfo(_ejbMethodInfo); 
  }

  /**
   * Joins role names with ", ", so roles admin and user give "admin, user". A null or empty list
   * gives "".
   */
  private String renderMethodPermissions(ElementList roles)
  {
    if(roles != null && roles.size() >0)
    {
      StringBuffer strBuf = new StringBuffer();
      boolean first = true;
      Iterator iter = roles.iterator();
      while(iter.hasNext())
      {
        if(!first)
          strBuf.append(", ");
        else
          first = false;
        strBuf.append((String)iter.next());          
      }
      return strBuf.toString();
    }
    return "";
  }
  
  public Object commit(Object data) throws TraversalException
  {
    // Runs before any change, so malformed parameters throw a TraversalException untouched by the
    // catch below and nothing is written.
    validateParams();
    if(_methodPanel != null)
    {
      setEjbEngine(_methodPanel.getEjbEngine());
    }
    int classMask = 0;
    if(isEjbSelectMethod()) {
      classMask = BEAN;
    } else {
      classMask = getClassMask();      
    }
    _ejbMethodInfo.setClassMask(classMask);
    try
    {
      // A null data means a new method; addEjbMethod's result becomes the returned data. Otherwise
      // the engine is updated only when the working copy differs, and the result goes back into
      // data through copyTo.
      if(data == null)
      {
        data = _ejbEngine.addEjbMethod(_ejbMethodInfo);
      }
      else
      {
        if(ModelUtil.areDifferent(_ejbMethodInfo, data))
        {
          _ejbEngine.updateEjbMethod((EjbMethodInfo)data, _ejbMethodInfo)
            .copyTo(data);
        }
      }
      // Only the name and parameters are rendered. Renaming find to findAll makes the two specs
      // differ, which forces the descriptor entries to move even when their settings are
      // unchanged.
      String methodSpec =
        EjbUtils.renderMethod(-1, null, _ejbMethodInfo.name,
                              _ejbMethodInfo.parameters, null);
      String prevMethodSpec =
            EjbUtils.renderMethod(-1, null, _prevEjbMethodInfo.name,
                                  _prevEjbMethodInfo.parameters, null);

      // Descriptor writes follow the method update, in the order transaction, permissions, exclude
      // list.
      if(includeContainerTransactionProp())
        commitTransAttr(methodSpec, prevMethodSpec, classMask,
                        _ejbEngine);

      if(includeMethodPermissionProp())
        commitMethodPermissions(methodSpec, prevMethodSpec, classMask,
                        _ejbEngine);
                        
      if(includeExcludeProp())
        commitExcludeProp(classMask, _ejbEngine);
      
      return data;
    }
    catch(Exception ex)
    {
      // Any failure is rethrown as a TraversalException, using a resource message when the
      // exception has none.
      String msg = ex.getMessage();
      if(!ModelUtil.hasLength(msg))
        msg = EJBArb.getString(816); 
      throw new TraversalException(msg);
    }
  }
  
  protected Component getInitialFocus()
  {
    return tfName;
  }

  /**
   * The three hooks give the mask of interfaces the method belongs to: the default for a new
   * method, the current choice, and a loaded value to show.
   */
  protected abstract int getDefaultClassMask();
  protected abstract int getClassMask();
  protected abstract void setClassMask(int value);

  /**
   * For EJB 3.0, writes only when the selection differs from the loaded value, and skips a blank
   * selection when nothing was loaded. For example, loaded "" and selected REQUIRED writes; loaded
   * "" and selected blank does not.
   */
  private void commitTransAttr(String methodSpec, String prevMethodSpec,
                               int classMask, EjbEngine ejbEngine)
  {
    if(_ejbVersionId == EJB30)
    {
      String transAttr = (String)cmbEjb30TransAttr.getSelectedItem();
      if((_prevEjb30TransAttr != null || transAttr.length() > 0) &&
          !transAttr.equals(_prevEjb30TransAttr))
      {
        updateTransAttr(ejbEngine, transAttr, null);
      }
    }
    else {
      if(includeLocalProps())
      {
        String transAttr;
        // If the mask has neither local bit (LOCAL or LOCALHOME), the default empty value is written.
        // updateTransAttr turns it into null, so the local entry is dropped rather than kept for
        // an interface the method no longer belongs to.
        if(( (classMask & LOCAL) == 0 ) &&
            ( (classMask & LOCALHOME) == 0 ))
        {
          transAttr = DEFAULT_TRANS_ATTR;
        } else {
          transAttr = (String)cmbLocalTransAttr.getSelectedItem();
        }
        // Also rewrites on a signature change, so the entry follows the renamed method even when
        // the attribute is the same.
        if(!transAttr.equals(_prevLocalTransAttr) ||
           (!methodSpec.equals(prevMethodSpec)))
        {
          String methodIntfLocal =
            isComponentInterfaceMethod()?"Local": "LocalHome";
          updateTransAttr(ejbEngine, transAttr, methodIntfLocal);
        }
      }
      if(includeRemoteProps())
      {
        String transAttr;
        if(( (classMask & REMOTE) == 0 ) &&
            ( (classMask & HOME) == 0 ))
        {
          transAttr = DEFAULT_TRANS_ATTR;
        } else {
          transAttr = (String)cmbRemoteTransAttr.getSelectedItem();
        }
        if(!transAttr.equals(_prevRemoteTransAttr) ||
          (!methodSpec.equals(prevMethodSpec)))
        {
          String methodIntfRemote =
            isComponentInterfaceMethod()?"Remote": "Home";
          updateTransAttr(ejbEngine, transAttr, methodIntfRemote);
        }
      }
    }
  }

  /**
   * The EJB 3.0 branch uses the field engine and ignores methodIntf. It edits the bean method
   * found by the current name and parameters.
   */
  private void updateTransAttr(EjbEngine ejbEngine, String transAttr,
                               String methodIntf)
  {
    if(_ejbVersionId == EJB30)
    {
      if(ModelUtil.hasLength(transAttr))
      {
        // The selection "TransactionAttributeType.REQUIRED" becomes
        // "@TransactionAttribute(TransactionAttributeType.REQUIRED)". The import is added because
        // that text names TransactionAttributeType unqualified.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append('@');
        strBuf.append("TransactionAttribute");
        strBuf.append('(');
        strBuf.append(transAttr);
        strBuf.append(')');

        EngineUtils.addImport("javax.ejb.TransactionAttributeType",
                              _ejbEngine.getBeanEngine().getSourceFile());
        AnnotationUtils.addAnnotationFromText(
          MethodEngine.findSourceMethod(_ejbEngine.getClassEngine(BEAN),
                                  _ejbMethodInfo.name,
                                  _ejbMethodInfo.parameters),
          "javax.ejb.TransactionAttribute",
          strBuf.toString());
      } else {
        // A blank selection removes the annotation from the bean method.
        AnnotationUtils.removeSourceAnnotation(
          MethodEngine.findSourceMethod(_ejbEngine.getClassEngine(BEAN),
                                  _ejbMethodInfo.name,
                                  _ejbMethodInfo.parameters),
          "javax.ejb.TransactionAttribute");
      }
    }
    else
    {
      if (DEFAULT_TRANS_ATTR.equals(transAttr))
      {
        transAttr = null;
      }
      // The entry is located by the snapshot and rewritten for the current signature; a null
      // attribute drops it.
      EjbJar ejbJar = ejbEngine.getEjbJar();
      EjbJarHelper.addOrUpdateContainerTransaction(ejbJar,
                                                   ejbEngine.getEjbName(), methodIntf,
                                                   _prevEjbMethodInfo,
                                                   _ejbMethodInfo,
                                                   transAttr);
    }
  }
  

  /**
   * Roles are not edited in this panel, so writes happen only when the name or parameters changed.
   * The loaded roles move to the new signature, or null is passed when the method left that
   * interface side.
   */
  private void commitMethodPermissions(String methodSpec,
                                       String prevMethodSpec,
                                       int classMask,
                                       EjbEngine ejbEngine)
  {
    if(includeLocalProps())
    {
      ElementList securityRoleList;
      if((classMask & LOCAL) == 0 &&
          (classMask & LOCALHOME) == 0)
        securityRoleList = null;
      else
        securityRoleList = _prevLocalSecurityRoleList;
      if(!methodSpec.equals(prevMethodSpec))
      {
        String methodIntfLocal =
                  isComponentInterfaceMethod()?"Local": "LocalHome";
        EjbJarHelper.updateMethodPermission(ejbEngine.getEjbJar(),
                                            ejbEngine.getEjbName(),
                                            methodIntfLocal,
                                            _prevEjbMethodInfo,
                                            _ejbMethodInfo,
                                            securityRoleList);
      }
    }
    if(includeRemoteProps())
    {
      ElementList securityRoleList;
      if((classMask & REMOTE) == 0 &&
          (classMask & HOME) == 0)
        securityRoleList = null;
      else
        securityRoleList = _prevRemoteSecurityRoleList;
      if(!methodSpec.equals(prevMethodSpec))
      {
        String methodIntfRemote =
          isComponentInterfaceMethod()?"Remote": "Home";
        EjbJarHelper.updateMethodPermission(ejbEngine.getEjbJar(),
                                            ejbEngine.getEjbName(),
                                            methodIntfRemote,
                                            _prevEjbMethodInfo,
                                            _ejbMethodInfo,
                                            securityRoleList);
      }
    }
  }
  
  /**
   * Unlike the other commits, this writes whenever the mask has a bit for a side, whether or not
   * the checkbox changed.
   */
  private void commitExcludeProp(int classMask, EjbEngine ejbEngine)
  {
    // Bit LOCAL is checked before LOCALHOME, so a mask with both set uses "Local". The remote side
    // below likewise prefers REMOTE over HOME.
    String methodIntf = (classMask & LOCAL) > 0 ? "Local" :
                        (classMask & LOCALHOME) > 0 ? "LocalHome" :
                        null;
    if(methodIntf != null) 
    {
      EjbJar ejbJar = ejbEngine.getEjbJar();
      EjbJarHelper.addOrUpdateExcludeList(ejbJar, ejbEngine.getEjbName(),
                                          methodIntf, _prevEjbMethodInfo, _ejbMethodInfo, 
                                          chkLocalExcludeList.isSelected());
      // The exclude list is read back from the jar and stored, so getExcludeList returns the
      // updated list on the next load.
      setExcludeList(EjbJarHelper.findExcludeList(ejbJar));
    }

    methodIntf = (classMask & REMOTE) > 0 ? "Remote" :
                 (classMask & HOME) > 0 ? "Home" : null;
    if(methodIntf != null) 
    {
      EjbJar ejbJar = ejbEngine.getEjbJar();
      EjbJarHelper.addOrUpdateExcludeList(ejbJar, ejbEngine.getEjbName(),
                                          methodIntf, _prevEjbMethodInfo, _ejbMethodInfo, 
                                          chkRemoteExcludeList.isSelected());
      setExcludeList(EjbJarHelper.findExcludeList(ejbJar));    
    }
  }

  protected boolean shouldEnableOK()
  {
    // A name of only whitespace keeps OK disabled.
    return tfName.getText().trim().length() > 0;
  }

  /**
   * With a method panel the shared list comes from it; otherwise it is read from the engine's
   * ejb-jar each time.
   */
  ElementList getContainerTransactions()
  {
    return _methodPanel != null ? _methodPanel.getContainerTransactions() :
      EjbJarHelper.findContainerTransactions(_ejbEngine.getEjbJar());
  }
  /**
   * Without a method panel nothing is stored, since the getter reads the jar directly.
   */
  void setContainerTransactions(ElementList containerTransactions)
  {
    if(_methodPanel != null)
      _methodPanel.setContainerTransactions(containerTransactions);
  }

  ElementList getMethodPermissions()
  {
    return _methodPanel != null ? _methodPanel.getMethodPermissions() :
      EjbJarHelper.findMethodPermissions(_ejbEngine.getEjbJar());
  }
  void setMethodPermissions(ElementList methodPermissions)
  {
    if(_methodPanel != null)
      _methodPanel.setMethodPermissions(methodPermissions);
  }

  ExcludeList getExcludeList()
  {
    return _methodPanel != null ? _methodPanel.getExcludeList() :
      EjbJarHelper.findExcludeList(_ejbEngine.getEjbJar());
  }
  
  /**
   * Without a method panel, the list is set on the jar's assembly descriptor, which is created if
   * it is absent.
   */
  void setExcludeList(ExcludeList excludeList)
  {
    if(_methodPanel != null)
      _methodPanel.setExcludeList(excludeList);
    else
    {
      AssemblyDescriptor ad =
      EjbJarHelper.findOrCreateAssemblyDescriptor(_ejbEngine.getEjbJar());
      ad.setExcludeList(excludeList);
    }
  }


  /**
   * Sets the name and appends the first element of each parameter pair, the type, to the
   * method-params list; the given object is returned. Parameters [[int, id], [String, name]] add
   * int, then String. With no parameters, the method-params element is still created and left
   * empty.
   */
  protected static QueryMethod getQueryMethod(QueryMethod queryMethod,
                                              EjbMethodInfo ejbMethodInfo)
  {
    queryMethod.setMethodName(ejbMethodInfo.name);
    MethodParams _methodParams = queryMethod.getOrCreateMethodParams();
    if(ejbMethodInfo.parameters != null && ejbMethodInfo.parameters.size() > 0)
    {
      ElementList methodParams = _methodParams.getMethodParams();
      Iterator iter = ejbMethodInfo.parameters.iterator();
      while(iter.hasNext())
        methodParams.add(((List)iter.next()).get(0));
    }
    return queryMethod;
  }


  // --- implementation of DocumentListener ---
    
  public void insertUpdate(DocumentEvent e)
  {
    specUpdated(e);
    updateOKButton();
  } 

  public void removeUpdate(DocumentEvent e)
  {
    specUpdated(e);
    updateOKButton();
  } 

  /**
   * Attribute changes do not alter the text, so the OK button is left alone.
   */
  public void changedUpdate(DocumentEvent e) 
  {
    specUpdated(e);
  }

  /**
   * The whole field is reparsed: the name is trimmed, and parameters and thrown types are rebuilt
   * from their text.
   */
  private void specUpdated(DocumentEvent e)
  {
    Document doc = e.getDocument();
    if(doc.equals(docName))
      _ejbMethodInfo.name = tfName.getText().trim();
    else if(doc.equals(docParams))
      _ejbMethodInfo.parameters = parseParams();
    else if(doc.equals(docThrown))
      _ejbMethodInfo.thrown = parseThrown();
    updateSpec();
  }
 
  protected void updateSpec()
  {
    // The getter hooks let subclasses change what the signature label shows; parameters always
    // come from the working copy.
    lblSpec.setText(EjbUtils.renderMethod(-1, getSpecMethodType(),
                    getSpecMethodName(),
                    _ejbMethodInfo.parameters,
                    getSpecMethodThrown()));
  }

  protected String getSpecMethodType()
  {
    return _ejbMethodInfo.type;
  }

  protected String getSpecMethodName()
  {
    return _ejbMethodInfo.name;
  }

  protected Set getSpecMethodThrown()
  {
    return _ejbMethodInfo.thrown;
  }


  /**
   * Splits on commas, then on spaces. "int id, String name" gives [int, id] and [String, name]. A
   * segment with one word is dropped, words past the second are ignored, and empty text gives
   * null.
   */
  private List parseParams()
  {
    String paramText = tfParams.getText();
    if(!ModelUtil.hasLength(paramText))
      return null;
    List paramList = new ArrayList();
    StringTokenizer st = new StringTokenizer(paramText, ",");
    while(st.hasMoreTokens())
    {
      StringTokenizer pt = new StringTokenizer(st.nextToken(), " ");
      if(pt.hasMoreTokens())
      {
        String paramType = pt.nextToken();
        if(pt.hasMoreTokens())
        {
          String paramName = pt.nextToken();
          if(paramType != null && paramName != null)
            paramList.add(Arrays.asList(new String[]
                                        {paramType, paramName}));
        }
      }
    }
    return paramList;
  }


  /**
   * Each comma segment must hold exactly two space-separated words. "int id, String" throws on its
   * second segment, while a trailing comma passes because the tokenizer skips empty segments.
   */
  private void validateParams() throws TraversalException
  {
    String paramText = tfParams.getText();
    if (ModelUtil.hasLength(paramText))
    {
      StringTokenizer st = new StringTokenizer(paramText, ",");
      while (st.hasMoreTokens())
      {
        StringTokenizer pt = new StringTokenizer(st.nextToken(), " ");
        if (pt.countTokens() != 2)
        {
          throw new TraversalException(EJBArb.getString(815)); 
        } 
      }
    }
  }


  /**
   * Trimmed names go into a TreeSet, so they are sorted and duplicates collapse. "RemoteException,
   * CreateException" gives CreateException then RemoteException. Empty text gives null.
   */
  private Set parseThrown()
  {
    String thrownText = tfThrown.getText();
    if(!ModelUtil.hasLength(thrownText))
      return null;
    Set thrownSet = new TreeSet();
    StringTokenizer st = new StringTokenizer(thrownText, ",");
    while(st.hasMoreTokens())
      thrownSet.add(st.nextToken().trim());
    return thrownSet;
  }
  
  // Enable all child components
  protected void enableDescriptorProps(boolean enableRemote, boolean enableLocal)
  {
    // Selection -1 matches neither case, so the default tab order below is used.
    enableDescriptorProps(enableRemote, enableLocal, -1);
  }
  // Enable all child components
  protected void enableDescriptorProps(boolean enableRemote, boolean enableLocal, 
                                       int selection)
  {
    if(tpDescriptorProps == null)
      return;
    if(paRemoteDescriptorProps != null)
    {
      paRemoteDescriptorProps.setEnabled(enableRemote);
      Component[] comps = paRemoteDescriptorProps.getComponents();
      for(int i=0; i<comps.length; i++) 
        comps[i].setEnabled(enableRemote);
    }
    if(paLocalDescriptorProps != null)
    {
      paLocalDescriptorProps.setEnabled(enableLocal);
      Component[] comps = paLocalDescriptorProps.getComponents();
      for(int i=0; i<comps.length; i++) 
        comps[i].setEnabled(enableLocal);
    }
    // Selection REMOTE shows the remote tab and LOCAL the local tab, the same values as the remote and
    // local mask bits. Anything else falls back to the EJB 3.0 tab, then local if enabled, then
    // remote.
    switch (selection) {
      case REMOTE: {
        tpDescriptorProps.setSelectedComponent(paRemoteDescriptorProps);
        break;
      }
      case LOCAL: {
        tpDescriptorProps.setSelectedComponent(paLocalDescriptorProps);
        break;
      }
      default:
        if(_ejbVersionId == EJB30) 
        {
          tpDescriptorProps.setSelectedComponent(paEjb30DescriptorProps);
        }
        else if(enableLocal)
        {
          tpDescriptorProps.setSelectedComponent(paLocalDescriptorProps);
        }
        else if(enableRemote)
        {
          tpDescriptorProps.setSelectedComponent(paRemoteDescriptorProps);
        }
    }
  }
}
