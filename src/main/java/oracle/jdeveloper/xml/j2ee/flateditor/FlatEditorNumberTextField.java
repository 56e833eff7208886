/*
 * A text field for numbers: insertions accept only digits and a single leading sign, and the field
 * validates against the model value while it is left empty. setText records both the raw model
 * text and the text the field then shows, and hasValueChanged compares later field text with that
 * recorded value. Insertions pass through a PlainDocument subclass that beeps and drops the whole
 * inserted string if any character breaks the rules; negative input can be turned off per field.
 */
package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;

public class FlatEditorNumberTextField extends FlatEditorTextField {
    private String _modelText;
    private String _uiText;
    private boolean _isNegativeInputAllowed = true;

    private static final char _MINUS = '-';
    private static final char _PLUS  = '+';

    public FlatEditorNumberTextField(AbstractModel model, XmlKey key,
                                     XmlKey parentKey) {
        super(model, key, parentKey);
        setDocument(new NumericDocument());
    }

    public FlatEditorNumberTextField(AbstractModel model, XmlKey key,
                                     XmlKey parentKey, int columns) {
        this(model,
             key,
             parentKey);
        setColumns(columns);
    }
    
    public FlatEditorNumberTextField(AbstractModel model, XmlKey key,
                                     XmlKey parentKey, int columns, boolean isNegativeInputAllowed) {
        this(model,
             key,
             parentKey,
             columns);
        _isNegativeInputAllowed = isNegativeInputAllowed;
    }

    @Override
    protected void refreshValidationResult() {
        
        //If the field is empty and the model text is set, set our error params
        //from the model text instead of validating the field text.

        String fieldText = getFieldText();
        if (!("".equals(fieldText))
             || (_modelText == null)) {
            // _currentText keeps the field text just validated, so a later empty-field check
            // validates the model text unless it is that same text.
            super.refreshValidationResult();
        } else {
            // areErrorParamsSet validates the model text only when it differs from the last text
            // checked, and returns false in that case, so the error params are refreshed only
            // after a fresh validation.
            if (!areErrorParamsSet(_modelText)) {
                setErrorParams();
            }
        }
        
    }
    
    public void setText(String text) {
        super.setText(text);
        // When the numeric document rejects the text, for instance "abc", the field can stay empty
        // while _modelText holds "abc"; refreshValidationResult then validates "abc" instead of
        // the empty field.
        _modelText = text; 
        _uiText = getFieldText();
    }
    
    public String getOldText() {
        return _uiText;
    }
    
    /**
     * Returns false only when the field text is "" and the text recorded by the last setText was
     * also ""; every other case, including non-empty text equal to the old text, reports a change.
     */
    public boolean hasValueChanged() {        
        String val = getFieldText();
        // allow setting back to null
        if ((val == null) || ("".equals(val))) {
            String oldVal = getOldText();
            if ((val != null) && (oldVal != null) && ("".equals(oldVal))) {
                return false;
            }
        }
        return true;
    }

    private class NumericDocument extends PlainDocument {
        public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
            try {
                if(!_validateNumberString(str, offset)) {
                    // Throwing here sends rejected input down the same beep path as a real bad
                    // offset from super.insertString, and nothing is inserted.
                    throw new BadLocationException(str, offset);
                }
                super.insertString(offset, str, attr);
            }
            catch(BadLocationException blex) {
                Toolkit.getDefaultToolkit().beep();
            }
        }

        /**
         * Checks each inserted character against the text already in the field, not against text
         * added earlier in the same insert. A digit may not go at position 0 when the field
         * already holds a sign. A sign is allowed only at position 0 in a field without a sign,
         * and a minus also needs negative input to be allowed. For example, "5" at offset 0 into
         * "-3" is rejected, while "-" at offset 0 into "3" is accepted.
         */
        private boolean _validateNumberString(String str, int offset) {
            String oldText = getFieldText();
            int minusIndex = oldText.indexOf(_MINUS);
            int plusIndex = oldText.indexOf(_PLUS);
            int location = 0;
            for(int i=0; i < str.length(); i++) {
              location = offset + i;
              char c = str.charAt(i);
              if(c >= '0' && c <= '9') {
                  if((location ==0) && ((minusIndex >= 0) || (plusIndex >= 0))) {
                    return false;  
                  }
              }
              else if(c == _MINUS || c == _PLUS) {
                  if((location != 0) || (minusIndex >= 0) || (plusIndex >= 0)) {
                    return false;  
                  } else if(((c == _MINUS) && (location == 0)) && (!_isNegativeInputAllowed)) {
                      return false;
                  }
              } else {
                  return false;
              }      
            }      
            return true;
        }              
    }
}
