package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

/**
 * This class is an action listener that provides the action to be taken
 * when a user presses a LOV button component within a table, panel, or dialog.
 */
public abstract class AbstractLOVButtonActionListener implements ActionListener {
    /**
     * The field filled by this listener; dispose clears it.
     */
    private JTextField _field;    
      
    public AbstractLOVButtonActionListener(JTextField textField) {
        super();
        _field = textField;
    }
    
    /**
     * Notification that user pressed the LOV button.  This method
     * sets the value obtained by the <code>getValueForTextField()</code>
     * method to the text field associated with this listener.
     * @param evt the action event
     */
    public void actionPerformed(ActionEvent evt) {
        String value = getValueForTextField();
        // A null value leaves the text and focus unchanged. Otherwise the value replaces the text
        // and focus returns to the field.
        if (value != null) {
            _field.setText(value);
            _field.requestFocusInWindow();
        }
    }
    
    /**
     * Returns the value to be entered in the text field, or null to leave
     * the text field unchanged.
     * @return the value to be entered in the text field
     */
    protected abstract String getValueForTextField();
    
    /**
     * Returns the value currently in the text field.
     * @return the current text field value, or an empty string if none
     */
    protected String getCurrentFieldValue() {
        // Never returns null, so callers can compare or parse without a check.
        return (_field.getText() == null ? "" : _field.getText());
    }
    
    public void dispose() {
        // The listener must not fire after dispose, since actionPerformed would use the cleared
        // field.
        _field = null;
    }
}
