package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JToolTip;
import javax.swing.border.Border;

import oracle.bali.ewt.text.MultiLineToolTip;
import oracle.bali.xml.gui.swing.controls.ModelessEditorTextField;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;

/**
 * Text field validated against the model metadata for key under parentKey. An invalid value gets a
 * red border and the error message as its tooltip.
 */
public class FlatEditorTextField extends ModelessEditorTextField {
   
   private AbstractModel _model;
   private XmlKey _key;
   private XmlKey _parentKey;
   private String _errorMessage;
   protected String _currentText;
   protected Border _border;
   
   protected static final Border ERROR_BORDER = 
       BorderFactory.createLineBorder(Color.RED);
   
   public FlatEditorTextField(AbstractModel model, XmlKey key, 
                              XmlKey parentKey) {
       _model = model;
       _key = key;
       _parentKey = parentKey;
   }
    
    /**
     * Creates a new FlatEditorTextField object.
     * @param columns The number of columns in this text field.
     */
    public FlatEditorTextField(int columns) {
        super(columns);
    }

    /**
     * Creates a multi-line tooltip as opposed to the default, a single-line JToolTip.
     * @return The multi-line tooltip.
     */
    public JToolTip createToolTip() {
        return new MultiLineToolTip();
    }
    
    /**
     * Gets the current border.  This is possible, and necessary, because a tooltip
     * may have been set, or it may have become invalid due to character changes.
     * @return If the content is invalid, an "invalidity border", otherwise the
     * default text border set by the JTextField.
     */
    public Border getBorder() {
        // Swing asks for the border when painting, so validation runs here. The message is cleared
        // first so a stale one is not shown for new text.
        _errorMessage = null;
        refreshValidationResult();   
        if ((_border != null)) {
            return _border;
        } else {
            return super.getBorder();
        }
    }
    
    protected void refreshValidationResult() {
        String text = getFieldText();
        // Empty text is never validated. With the message just cleared, the border and tooltip are
        // removed.
        if (text == null || "".equals(text) || !areErrorParamsSet(text)) {
            _currentText = text;
            setErrorParams();
        }
    }
    

    
    protected String getFieldText() {
        // null while no document is set.
        return getDocument() == null ? null : getText();
       
    }
    
    /**
     * Check whether we need to perform validation.  If the text to validate
     * is different or we have not yet performed validation on that
     * text, we shall set the error information.
     * @param text The value to be validated.
     * @return whether or not no validation needs to occur.
     */
    protected boolean areErrorParamsSet(String text) {
      // Returns false after validating new text so the caller applies the result. The exception
      // message becomes the error; a passing value leaves it null.
      if ((text == null) || !text.equals(_currentText)) {
          try {
              _currentText = text;
              FlatEditorModelUtils.validateValue(_model,
                                                         _key,
                                                         _parentKey,
                                                         _currentText);
          } catch (Exception e) {
              _errorMessage = e.getMessage();
          }
          return false;
      }
      return true;
    }

    /**
     * Set the tooltip and border, if required.
     */
    protected void setErrorParams() {
        setToolTipText(_errorMessage);                    
        // A null message clears both the tooltip and the error border.
        _border = (_errorMessage == null) ? null : ERROR_BORDER;
     }
}
