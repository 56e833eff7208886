/*
 * Master-detail panel for the login modules of the application currently in the namespace. Modules
 * are listed by class name, and the detail view has General and Options tabs. New modules are
 * added through a dialog that asks only for the class name. On entry the LoginModules element
 * comes from the application or is created, with _flush noting a new one. On exit an empty list
 * removes that element, and a new, non-empty one is set on the application.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.xml.oc4j.jazn.Application;
import oracle.jdeveloper.xml.oc4j.jazn.LoginModule;
import oracle.jdeveloper.xml.oc4j.jazn.LoginModules;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

class LoginModulesPanel extends MasterPanel {

    public LoginModulesPanel() {
        super(JaznArb.getString(JaznArb.LOGIN_MODULES_PANEL_LABEL), 
              null);
    }
    
    private transient LoginModules _loginModules;
	private transient boolean _flush;    
    
    protected boolean isDetailBorderDrawn() {
        return false;
    }
    
    protected void onEntryImpl(TraversableContext tc) {
        // The application from the namespace is used without a null check, so this panel needs one
        // to be selected.
        Application application = JaznDataEditor.getApplication(tc);
        _loginModules = application.getLoginModules();
        if (_loginModules == null) {
            _loginModules = application.createLoginModules();
			_flush = true;
        } else {
			_flush = false;
		}
        setElementList(_loginModules.getLoginModules());
    }
    
    /**
     * Example: an application that had modules loses all of them, and setLoginModules(null) drops
     * the element. A new LoginModules with one added module has _flush true and is set on the
     * application.
     */
    protected void onExitImpl(TraversableContext tc) {        
        Application application = JaznDataEditor.getApplication(tc);
        if (_loginModules.getLoginModules().isEmpty()) {
            application.setLoginModules(null);
        } else if (_flush) {
            application.setLoginModules(_loginModules);
		}
    }
    
    protected String getElementListItemKey() {
        return JaznDataEditor.LOGIN_MODULE_KEY;
    }
    
    protected String getDisplayName(Object data) {
        return ((LoginModule)data).getClassName();
    }
    
    /**
     * A new tab set is built for each call. Both tabs find the selected module through
     * JaznDataEditor.getLoginModule, which reads LOGIN_MODULE_KEY, the same key this list uses for
     * its items.
     */
    protected Traversable newDetailPanel() {
        return new TabbedPanel(
            new Navigable[] {
              new Navigable(JaznArb.getString(JaznArb.LOGIN_MODULES_PANEL_GENERAL_TAB), LoginModuleGeneralPanel.class),
              new Navigable(JaznArb.getString(JaznArb.LOGIN_MODULES_PANEL_OPTIONS_TAB), LoginModuleOptionsPanel.class)});
    } 
    
    protected DetailPanel newCreatePanel() {
        return(new Details(true));
    }

    private static class Details extends DetailPanel {
        
        Details(boolean isForDialog) {
            super(isForDialog, "f1_eos_dlg_loginmodule_html");
            _tfClassName = addWatchedTextField(JaznArb.getString(JaznArb.LOGIN_MODULES_PANEL_CLASS_FIELD));
        }
        
        protected void onEntryImpl(TraversableContext tc, Object data) {
            LoginModule loginModule = (LoginModule)data;
            _tfClassName.setText(loginModule.getClassName());
        }    
        
        /**
         * A null class name puts one message in the error list, which goes to
         * maybeThrowTraversalException before the name is stored on the module.
         */
        protected void onExitImpl(TraversableContext tc, Object data)      
          throws TraversalException
        {
            String className = _tfClassName.getText();
            
            if (className == null) {
                ArrayList errors = new ArrayList();
                errors.add(JaznArb.getString(JaznArb.LOGIN_MODULES_PANEL_NO_CLASS_NAME_ERROR));
                maybeThrowTraversalException(errors, JaznArb.getString(JaznArb.LOGIN_MODULES_PANEL_VALIDATION_TITLE));
            } 
            
            LoginModule loginModule = (LoginModule)data;
            loginModule.setClassName(className);
            
        }
        
        protected String getDialogTitle() {
            return JaznArb.getString(JaznArb.LOGIN_MODULES_PANEL_CREATE_TITLE);
        }
        
        private final JTextField _tfClassName;
        
    }
    
}
