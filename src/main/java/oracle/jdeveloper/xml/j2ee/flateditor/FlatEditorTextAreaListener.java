/*
 * Records a text area's text when it gains focus and, when focus is lost, passes the new text to
 * the subclass's textChanged only if it differs.
 */
package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextArea;

public abstract class FlatEditorTextAreaListener 
 implements FocusListener
{
    private String _oldValue;
    private JTextArea _textArea;

  public FlatEditorTextAreaListener(JTextArea textArea) {
      _textArea = textArea; 
  }
  

  public void focusGained(FocusEvent e) {
    _oldValue = _textArea.getText();
  }
  
  public void focusLost(FocusEvent e) {
      String newValue = _textArea.getText();
     // Without a prior focus gain the recorded value is null, so any text counts as changed.
     if (!newValue.equals(_oldValue)) {
         textChanged(newValue);
     }
  }
  
  public abstract void textChanged(String text);
}
