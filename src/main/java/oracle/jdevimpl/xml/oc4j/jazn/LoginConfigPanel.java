/*
 * Lists the login-config applications of the jazn-data descriptor and adds new ones through a
 * dialog with a single name field. On entry the panel takes the descriptor's login config or makes
 * a new one to back the list. A new config is set on the descriptor only in create, once an
 * application has actually been made, so looking at the page without adding anything leaves the
 * descriptor unchanged. The _jaznLoginconfig field carries the config from onEntry to create, so
 * onEntry has to run first.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.NavigableContext;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.jazn.Application;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznLoginconfig;
import oracle.jdevimpl.xml.CreateSupport;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.NDRPanel;

public class LoginConfigPanel extends NDRPanel implements CreateSupport {
    public LoginConfigPanel() {
        super();    
        addWrappedLabel(JaznArb.getString(JaznArb.LOGIN_CONFIG_PANEL_PROMPT));
        addFill();    
    }
    
    public void onEntry(TraversableContext tc) {
        super.onEntry(tc);
        
        JaznData jaznData = JaznDataEditor.getJaznData(tc);
        _jaznLoginconfig = jaznData.getJaznLoginconfig();        
        // With no login config in the descriptor, a new one is made only to give the list
        // something to hold. It is set on the descriptor later, in create.
        if (_jaznLoginconfig == null) {           
            _jaznLoginconfig = jaznData.createJaznLoginconfig();
        }                   
        setElementList(_jaznLoginconfig.getApplications());
    }

    protected DetailPanel newCreatePanel() {
        return(new Create(true));
    }    
    
    /**
     * Dialog body for a new application. The watched name field is filled from the application on
     * entry and written back unchanged on exit.
     */
    private static class Create extends DetailPanel {
        
        Create(boolean isForDialog) {
            super(isForDialog, "f1_eos_dlg_apploginconfig_html");
            _tfName = addWatchedTextField(
              JaznArb.getString(JaznArb.LOGIN_CONFIG_PANEL_APPLICATION_NAME_FIELD));
        }
        
        protected void onEntryImpl(TraversableContext tc, Object data) {
            Application application = (Application)data;
            
            _tfName.setText(application.getName());
        }    
        
        protected void onExitImpl(TraversableContext tc, Object data) {
            Application application = (Application)data;
            
            application.setName(_tfName.getText());
        }
        
        protected String getDialogTitle() {
            return JaznArb.getString(JaznArb.LOGIN_CONFIG_PANEL_CREATE_TITLE);
        }
        
        private final JTextField _tfName;
        
    }   
    
    protected String getElementListItemKey() {
        return JaznDataEditor.APPLICATION_KEY;
    }

    protected DefaultMutableTreeNode createTreeNode(NavigableContext nc, 
                                                    Object data) 
    {
        return(LoginConfigNavigable.createTreeNodeImpl(nc, 
                                                       (Application)data));
    }
    
    /**
     * A null result from super.create means nothing was added, and the descriptor is left alone.
     * Otherwise the config from onEntry is set on the descriptor if it still has none, so the new
     * application reaches the saved XML.
     */
    public Object create(TraversableContext tc) {
        Object newData = super.create(tc);
        if (newData != null) {
            JaznData jaznData = JaznDataEditor.getJaznData(tc);
            if (jaznData.getJaznLoginconfig() == null) {
                jaznData.setJaznLoginconfig(_jaznLoginconfig);    
            }
        }
        return newData;
    }

    /**
     * Set in onEntry and read in create.
     */
    private transient JaznLoginconfig _jaznLoginconfig;

}
