/*
 * Manages a list of method elements in an EJB deployment descriptor through the MasterPanel list
 * machinery. Entries can be added and deleted but have no detail editor, since newDetailPanel
 * returns null. Each onEntry refreshes the read-only state, the element list, the bean array and
 * the module engine from the traversal context, and the add dialog (Details) reads the cached
 * beans and engine. In that dialog, choosing a bean rebuilds the method-interface combo, whose
 * selection rebuilds the method list; on exit the chosen bean, interface and method are written
 * into the new Method element. MethodWrapper renders each candidate method and copies its name and
 * parameter types into the element.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.EjbModuleEngine;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Method;
import oracle.jdeveloper.xml.j2ee.ejb.MethodParams;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.ejb.editor.EjbModuleEditor;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class MethodPanel extends MasterPanel {
    /**
     * Help ID passed to the add dialog; the superclass gets the other one.
     */
    private final String _addHelpID;
    /**
     * Beans found in the descriptor at the last onEntry. The add dialog lists them, but only on
     * its first entry with a nonempty array.
     */
    private Ejb[] _ejbs;
    private EjbModuleEngine _ejbModuleEngine;
    
    public MethodPanel() {
        this("f1_ejb_editor_method_panel_html",     // NOTRANS
             "f1_ejb_editor_add_method_panel_html"  // NOTRANS
             );
    }

    public MethodPanel(String helpID, String addHelpID) {
        super(null, helpID);
        _addHelpID = addHelpID;
    }

    protected void onEntryImpl(TraversableContext tc) {
        EjbJarNode ejbJarNode = EjbJarEditor.getEjbJarNode(tc);
        // Read-only when the context has no ejb-jar node or the node is read-only.
        setReadOnly(ejbJarNode == null || ejbJarNode.isReadOnly());
        setElementList(EjbJarEditor.getMethods(tc));
        _ejbs =
          EjbJarHelper.findEjbs(EjbJarEditor.getEnterpriseBeans(tc));
        _ejbModuleEngine = EjbModuleEditor.getEjbModuleEngine(tc);
    }

    protected DetailPanel newCreatePanel() {
        return new Details(true, _addHelpID);
    }

    /**
     * Null means the list offers no detail panel for editing an existing entry.
     */
    protected Traversable newDetailPanel() {
        return null;
    }

    protected String getElementListItemKey() {
        return "ejb-method";
    }

    /**
     * Each list entry is a Method element, rendered by EjbJarHelper.
     */
    protected String getDisplayName(Object data) {
        Method method = (Method) data;
        return EjbJarHelper.renderMethod(method);
    }

    /**
     * The outer panel's OK needs at least one method in the list; the dialog overrides this with
     * its own rule.
     */
    protected boolean shouldEnableOK() {
        return getElementListSize() > 0;
    }
    
    protected String getAddButtonLabel()
    {
        return EjbArb.getString(523);
    }

    protected String getDeleteButtonLabel()
    {
        return EjbArb.getString(524);
    }

    /**
     * Add dialog whose three controls feed each other: the bean name drives the interface combo,
     * the interface drives the method list, and a list selection enables OK.
     */
    private class Details extends DetailPanel 
        implements ActionListener, ListSelectionListener {

        private final JComboBox cmbEjbName = new JComboBox();
        private final JComboBox cmbMethodIntf = new JComboBox();
        private final JList lstMethods = new JList();
        private boolean _initializedEjbNames;
        
        Details(boolean isForDialog, String addHelpID) {
            super(isForDialog, addHelpID);
            lstMethods.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            
            JScrollPane spMethods = new JScrollPane(lstMethods);
            spMethods.setMinimumSize(new Dimension(1*4, 30*4));
            spMethods.setPreferredSize(new Dimension(1*4, 30*4));
        
            lstMethods.setVisibleRowCount(5);
            
            addLabeledComponent(EjbArb.getString(525), 
                                cmbEjbName);
            addLabeledComponent(EjbArb.getString(526),
                                cmbMethodIntf);
            addLabeledComponent(EjbArb.getString(527),
                                lstMethods);
            cmbMethodIntf.addActionListener(this);
            cmbEjbName.addActionListener(this);
            lstMethods.addListSelectionListener(this);

        }
        /**
         * A new bean rebuilds the interface combo; a new interface rebuilds the method list.
         */
        public void actionPerformed(ActionEvent e) {
            Object src = e.getSource();
            if (cmbEjbName.equals(src))
                updateMethodIntfCombo(((EjbWrapper)cmbEjbName.getSelectedItem())._ejb);
            else if (cmbMethodIntf.equals(src))
                initializeMethods();
        }
        
        private void updateMethodIntfCombo(Ejb ejb) {  
            // Index 0 is always the localized unrestricted entry, and onExitImpl writes no
            // method-intf when it is chosen. Local, Remote and ServiceEndpoint follow only for
            // interfaces the bean declares, so a bean that is not a RemotableEjb gets just the
            // first entry.
            List topics = new ArrayList(5);
            topics.add(EjbArb.getString(530));
            
            if (ejb instanceof RemotableEjb) {
                RemotableEjb rejb = (RemotableEjb)ejb;
                boolean isLocal = ModelUtil.hasLength(rejb.getLocal());
                boolean isRemote = ModelUtil.hasLength(rejb.getRemote());
                // The service endpoint counts only for session beans with a nonempty service
                // endpoint.
                boolean isWebService = (ejb instanceof Session) && 
                                       ModelUtil.hasLength(((Session)ejb).getServiceEndpoint());
            
                if (isLocal)
                    topics.add("Local"); // NOTRANS
                if (isRemote)
                    topics.add("Remote"); // NOTRANS
                if (isWebService)
                    topics.add("ServiceEndpoint"); // NOTRANS    
            }            
            // Installing a new model and selecting index 0 fires the combo's action event, so the
            // method list is rebuilt for the new bean.
            cmbMethodIntf.setModel(new DefaultComboBoxModel(topics.toArray()));
            cmbMethodIntf.setSelectedIndex(0);
        }
        
        public void valueChanged(ListSelectionEvent e) {
            updateOKButton();
        }

        /**
         * Fills the bean combo on first use, then selects the first bean, which starts the
         * interface and method refresh.
         */
        protected void onEntryImpl(TraversableContext tc, Object data) {
            maybeInitializeEjbNames();
            if (cmbEjbName.getItemCount() > 0)
                cmbEjbName.setSelectedIndex(0);
        }

        protected void onExitImpl(TraversableContext tc, Object data)
            throws TraversalException
        {
            // Uses the dialog's own rule, so leaving without a selected method fails.
            if (!shouldEnableOK())
                throw new TraversalException(EjbArb.getString(528));
                      
            Method method = (Method) data;
            // The bean name and interface come from the combos; the method name and parameters
            // come from the selected wrapper.
            EjbWrapper ejbWrapper = (EjbWrapper)cmbEjbName.getSelectedItem();
            if (ejbWrapper != null) 
                method.setEjbName(ejbWrapper._ejb.getEjbName());
                
            String methodIntf = (String)cmbMethodIntf.getSelectedItem();
            if (!EjbArb.getString(530).equals(methodIntf))
                method.setMethodIntf(methodIntf);

            MethodWrapper methodWrapper = (MethodWrapper)
                lstMethods.getSelectedValue();            
            if (methodWrapper != null) 
                methodWrapper.copyToMethod(method);
        }

        protected String getDialogTitle() {
            return EjbArb.getString(529);
        }
        
        protected boolean shouldEnableOK() {
            return lstMethods.getSelectedIndex() >= 0;
        }

        /**
         * Fills the combo at most once per dialog. An empty or missing bean array leaves the combo
         * empty and is checked again on the next entry.
         */
        private void maybeInitializeEjbNames() {
            if (_initializedEjbNames ||
                _ejbs == null || _ejbs.length == 0)
                return;
                
            for(int i=0; i < _ejbs.length; i++) {
                cmbEjbName.addItem(new EjbWrapper(_ejbs[i]));
            }

            _initializedEjbNames = true;
        }        
        
        private void initializeMethods() {
            Ejb ejb = ((EjbWrapper)cmbEjbName.getSelectedItem())._ejb;
            
            // A fresh model each time drops the previous bean's methods and the selection, which
            // disables OK until a new pick.
            DefaultListModel model = new DefaultListModel();
            lstMethods.setModel(model);
            lstMethods.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            
            // The wildcard entry comes first for every bean; with null parameters, copyToMethod
            // writes only the name "*".
            model.addElement(
               new MethodWrapper(null, "*", null)); // NOTRANS

            // 4 is the message-driven bean type
            if (ejb.getEjbType() == 4) {
                // onMessage takes one javax.jms.Message, which copyToMethod writes as its
                // method-param.
                List params = new ArrayList();
                params.add(Collections.singletonList("javax.jms.Message")); // NOTRANS
                model.addElement(
                   new MethodWrapper("void", "onMessage", params)); // NOTRANS
            } else {    
                String methodIntf = (String)cmbMethodIntf.getSelectedItem();
                // 42 is 8, 2 and 32 added together, the three single-interface masks below. It is
                // used when the unrestricted entry or any other value is selected; for example,
                // choosing Remote narrows the mask to 2.
                int classMask = 42;
                                
                if ("Local".equals(methodIntf)) // NOTRANS
                    classMask = 8;
                else if ("Remote".equals(methodIntf)) // NOTRANS
                    classMask = 2;
                else if ("ServiceEndpoint".equals(methodIntf)) // NOTRANS
                    classMask = 32;                


                // With no engine for the bean, or no methods returned, the list holds just the
                // wildcard.
                EjbEngine engine = _ejbModuleEngine.getEjbEngine(
                            ejb.getEjbName());
                if (engine != null) {
                    EjbMethodInfo[] emis = engine.getMethods(classMask);
                    if (emis != null) {
                        for(int i=0; i<emis.length; i++) {
                            // Null parameters become an empty list, so rendering gets a list and
                            // copyToMethod still creates an empty method-params element, unlike
                            // the wildcard.
                            model.addElement(
                               new MethodWrapper(emis[i].type, emis[i].name, 
                                                 emis[i].parameters == null ?
                                                 new ArrayList() :
                                                 emis[i].parameters));
                        }                       
                    }
                }  
            }
        }
    }
    
    /**
     * Combo item whose text is the bean's name; the bean itself is kept for the dialog.
     */
    static class EjbWrapper {
        final Ejb  _ejb;

        EjbWrapper(Ejb ejb) {
            _ejb = ejb;
        }

        public String toString() {
            return _ejb.getEjbName();
        }
    }
    
    /**
     * One selectable method. Parameters are a list of lists whose first element is the parameter's
     * type name; null parameters mean none are written.
     */
    static class MethodWrapper {
        String _methodType;
        String _methodName;
        List   _methodParams;
        String _descriptor;
        
        MethodWrapper(String methodType, String methodName, 
                      List methodParams) {
            _methodType = methodType;
            _methodName = methodName;
            _methodParams = methodParams;
            // The display text is computed once; the wildcard shows as "*" and never goes through
            // EngineUtils.renderMethod.
            _descriptor = "*".equals(methodName) ? // NOTRANS
                              "*" : // NOTRANS
                              EngineUtils.renderMethod(-1,
                                                       _methodType,
                                                       _methodName,
                                                       _methodParams,
                                                       null);
        }

        public String toString() {
            return _descriptor;
        }

        void copyToMethod(Method method) {
            method.setMethodName(_methodName);
            if (_methodParams != null) {
                // The params element is created even for an empty list, and each type is appended
                // after its existing entries.
                MethodParams methodParams = method.getOrCreateMethodParams();
                ElementList elementList = methodParams.getMethodParams();
                for(Iterator iter = _methodParams.iterator();iter.hasNext();) {
                    List list = (List)iter.next();
                    // First element is type.
                    elementList.add(list.get(0));
                }
            }
        }
    }
}
