/*
 * Edits the name/value options of the login module currently in the namespace, as a two-column
 * table with a dialog for new rows. On entry it uses the module's Options element or creates one,
 * and _flush records that the module did not have it. On exit an empty option list removes the
 * Options element from the module, and a new, non-empty one is set on it. Table cells and dialog
 * fields both turn empty text into null through nullifyIfEmpty. onExitImpl reads the _options that
 * onEntryImpl set.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.LoginModule;
import oracle.jdeveloper.xml.oc4j.jazn.Option;
import oracle.jdeveloper.xml.oc4j.jazn.Options;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TablePanel;

public class LoginModuleOptionsPanel extends TablePanel {

    public LoginModuleOptionsPanel() {
        super(JaznArb.getString(JaznArb.LOGIN_MODULE_OPTIONS_PANEL_TABLE_LABEL), 
              null);
    }
    
    private transient Options _options;
	/**
	 * True when _options was created in onEntryImpl and has not yet been set on the login module.
	 */
	private transient boolean _flush;    
	
    protected void onEntryImpl(TraversableContext tc) {
        LoginModule loginModule = JaznDataEditor.getLoginModule(tc);
        if (loginModule != null) {
            _options = loginModule.getOptions();
            _flush = (_options == null);
            if (_flush) {    
                _options = loginModule.createOptions();
            } 
            setElementList(_options.getOptions());
        } else {
            // With no login module in the namespace the table gets no list.
            setElementList(null);
        }
    }
    
    /**
     * Example: a module without options gains "debug" = "true". _flush is true and the list is not
     * empty, so the new Options is set on the module. If instead every option is deleted,
     * setOptions(null) drops the element, even one the module already had.
     */
    protected void onExitImpl(TraversableContext tc) {
        LoginModule loginModule = JaznDataEditor.getLoginModule(tc);
        if (loginModule != null) {
            if (_options.getOptions().isEmpty()) {
                loginModule.setOptions(null);
            } else if (_flush) {
                loginModule.setOptions(_options);
            }
        }
    }

    protected String getElementListItemKey() {
        return JaznDataEditor.OPTION_KEY;
    }

    protected DetailPanel newCreatePanel() {
        return new Details(true);
    }

    protected int getTableColumnCount() {
        return 2;
    }

    protected String getTableColumnName(int column) {
        switch(column) {
            case 0: return JaznArb.getString(JaznArb.LOGIN_MODULE_OPTIONS_PANEL_NAME_COLUMN);
            case 1: return JaznArb.getString(JaznArb.LOGIN_MODULE_OPTIONS_PANEL_VALUE_COLUMN);
            // Only columns 0 and 1 exist, so this placeholder text appears only for an
            // out-of-range index.
            default: return "????";
        }
    }

    protected Object getTableValueAt(Object data, int row, int column) {
        Option option = (Option)data;
        switch (column) {
            case 0: return option.getName();
            case 1: return option.getValue();
            default: return "????";
        }
    }

    /**
     * Clearing a cell stores null rather than an empty string, for both name and value.
     */
    protected void setTableValueAt(Object data, Object value, int row, int column) {
        Option option = (Option)data;
        String valueStr = ModelUtil.nullifyIfEmpty((String)value);
        switch (column) {
            case 0:
                option.setName(valueStr);
                break;
            case 1:
                option.setValue(valueStr);
                break;
            default: break;
        }
    }
    
    /**
     * Dialog for a new option. Both fields are copied in on entry and written back on exit with
     * empty text turned into null.
     */
    private static class Details extends DetailPanel {
        
        Details(boolean isForDialog) {
            super(isForDialog, "f1_eos_dlg_loginconfigoption_html");
            _tfName = addWatchedTextField(JaznArb.getString(JaznArb.LOGIN_MODULE_OPTIONS_PANEL_NAME_FIELD));
            _tfValue = addLabeledTextField(JaznArb.getString(JaznArb.LOGIN_MODULE_OPTIONS_PANEL_VALUE_FIELD));
        }
        
        protected void onEntryImpl(TraversableContext tc, Object data) {
            Option option = (Option)data;
    
            _tfName.setText(option.getName());
            _tfValue.setText(option.getValue());
        }
        
        protected void onExitImpl(TraversableContext tc, Object data) {
            Option option = (Option)data;
           
            option.setName(ModelUtil.nullifyIfEmpty(_tfName.getText()));
            option.setValue(ModelUtil.nullifyIfEmpty(_tfValue.getText()));
        }
    
        protected String getDialogTitle() {
            return JaznArb.getString(JaznArb.LOGIN_MODULE_OPTIONS_PANEL_CREATE_TITLE);
        }
    
        private final JTextField _tfName;    
        private final JTextField _tfValue;
      
    }
 
}
