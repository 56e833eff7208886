package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.LoginModule;
import oracle.jdevimpl.xml.TwoColumnPanel;

public class LoginModuleGeneralPanel extends TwoColumnPanel {

    private JTextField _tfClassName;
    /**
     * Standard JAAS control flags. The combo is made editable below, so any other value can also
     * be typed in.
     */
    private JComboBox _cbControlFlag = new JComboBox(
        new String[] {"required","requisite","sufficient","optional"});
    
    public LoginModuleGeneralPanel() {
        // add components to a dual-column layout
        super(true);
        _tfClassName = addLabeledNullableTextField(
            JaznArb.getString(JaznArb.LOGIN_MODULE_GENERAL_PANEL_CLASS_FIELD));
        _cbControlFlag.setEditable(true);
        addLabeledComponent(JaznArb.getString(JaznArb.LOGIN_MODULE_GENERAL_PANEL_CONTROL_FLAG_COMBOBOX), _cbControlFlag);
        addFill();
    }
    
    private transient LoginModule _curLoginModule;   
    
    /**
     * Called just before the page is shown.  
     * Use this method to populate the components for  
     * one or more data values that have just been obtained 
     * from the data context.
     */
    public void onEntry(TraversableContext tc) {
        // Tying the field to the master list is undone in onExit, so the two calls must stay
        // paired.
        tieTextComponentToMasterList(_tfClassName, tc);
        _curLoginModule = JaznDataEditor.getLoginModule(tc);
        
        // With no login module selected the fields are disabled, and onExit then changes nothing.
        if (_curLoginModule == null) {
            enableComponents(false);
        } else {
            enableComponents(true);

            _tfClassName.setText(_curLoginModule.getClassName());
            _cbControlFlag.getEditor().setItem(_curLoginModule.getControlFlag());
        }
    }
   
    /**
     * Called just after the user attempts to advance to another page. 
     * Use this method to validate data or to set objects in the data
     * context.  You can invoke a TraversalException to prevent the 
     * user from going on to the next page.
     */
    public void onExit(TraversableContext tc) throws TraversalException {
        untieTextComponentFromMasterList(_tfClassName);
        LoginModule loginModule = JaznDataEditor.getLoginModule(tc);    
        if (loginModule != null) {
            ArrayList errors = new ArrayList();
            String className = _tfClassName.getText();
            // Any error makes maybeThrowTraversalException block leaving the page. In that case
            // the model is left unchanged because the setters come after.
            if (className == null) {
                errors.add(JaznArb.getString(JaznArb.LOGIN_MODULE_GENERAL_PANEL_NO_CLASS_NAME_ERROR));
            }            
            maybeThrowTraversalException(errors,
              JaznArb.getString(JaznArb.LOGIN_MODULE_GENERAL_PANEL_VALIDATION_TITLE));
            loginModule.setClassName(className);
            // Reads the editor text, not the selected item, so typed values are kept. An empty
            // flag is stored as null.
            loginModule.setControlFlag(
              ModelUtil.nullifyIfEmpty((String)_cbControlFlag.getEditor().getItem()));
        }
    }
    
    /**
     * Synchronize any backing store data that may be associated with the primary
     * text component (e.g. the class name) immediately before a value is required.
     */
    protected void flushPrimaryTextComponent() {
        // _curLoginModule is set only in onEntry. Without a selection there is nothing to flush.
        if (_curLoginModule != null) {
            flushPrimaryTextComponent(_curLoginModule);
        }
    }

    private void flushPrimaryTextComponent(LoginModule loginModule) {
        loginModule.setClassName(_tfClassName.getText());
    }
    
}
