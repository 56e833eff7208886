package oracle.jdeveloper.xml.j2ee.flateditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.table.TableCellEditor;

import oracle.ide.Context;
import oracle.jdevimpl.xml.j2ee.war.WebBundle;

/**
 * Table cell editor made of a text field and a "..." button. Pressing the
 * button asks the subclass for a value (see getValueforTextField()), puts it
 * into the text field and stops editing.
 * By default, one click is required to start editing; this can be changed
 * with setClickCountToStart().
 */
public abstract class AbstractTextButtonCellEditor extends AbstractCellEditor
implements TableCellEditor, ActionListener
{
    private JPanel _panel;
    private JTextField _field;
    private JButton _button;
    /**
     * Used to determine a click count to start editing.  Default value is 1.
     */
    private int clickCountToStart = 1;
    
    /**
     * Caret blink rate in milliseconds.
     */
    private static final int _BLINK_RATE = 500;
    
    public AbstractTextButtonCellEditor(
        Context ideContext
        )
    {
        _field = new JTextField()
        {
            public void addNotify(
            )
            {
                super.addNotify();
                //the initial focus is on the text field, not on the button.
                _field.requestFocus();
            }

	    // Also runs on every look-and-feel change. The caret is replaced only when the look and
	    // feel installed another kind, so the plain caret survives switches.
	    public void updateUI(
	    )
	    {
		super.updateUI();
		//always use a plain BasicCaret
		if(!(getCaret() instanceof BasicTextUI.BasicCaret))
		{
		    setCaret(new BasicTextUI.BasicCaret());
		    getCaret().setBlinkRate(_BLINK_RATE);
		}
	    }
        };
        _button = new JButton("...");
        _button.getAccessibleContext().setAccessibleName(
          WebBundle.get("BROWSE"));
        _panel = new JPanel(new BorderLayout())
        {
            /**
             * Forwards the key events to the text field for key strokes
             * performed when the whole text button control has focus, but
             * the text field itself not
             */
            protected boolean processKeyBinding(
                KeyStroke ks,
                KeyEvent e,
                int condition,
                boolean pressed)
            {
                // Uses the text field's bindings for the same condition and runs the action with
                // the field as its source.
                InputMap map =
                  _field.getInputMap(condition);
                ActionMap am = _field.getActionMap();

                if(map != null && am != null && isEnabled())
                {
                    Object binding = map.get(ks);
                    Action action = binding == null ? null : am.get(binding);
                    if (action != null)
                    {
                        return SwingUtilities.notifyAction(action, ks, e,
                                                        _field,
                                                        e.getModifiers());
                    }
                }
                // No binding, or the panel is disabled: returning false lets normal key processing
                // continue.
                return false;
            }

            public boolean hasFocus(
            )
            {
         // _button is null after dispose.
         return (_field.hasFocus() || (_button != null && _button.hasFocus()));
            }
            
        };
        _panel.add("Center", _field);
        _panel.add("East", _button);
        // Keeps focus traversal cycling between the text field and the button.
        _panel.setFocusCycleRoot(true);
        
        // Keep the button's top and bottom margins, narrow the side margins.
        Insets margin = _button.getMargin();
        _button.setMargin(new Insets(margin.top, 2, margin.bottom, 2));
        
        // init is called from this constructor, before subclass fields are assigned, and only when
        // the context has a project. Without one, the button gets no listener and stays disabled.
        if(ideContext.getProject() != null)
            init(ideContext);
        else
            _button.setEnabled(false);
    }
    
    /**
     * Called from the constructor when the context has a project. Registers
     * this editor as the button's action listener. Subclasses may override
     * it to do further initialization.
     */
    protected void init(Context ctx)
    {
        _button.addActionListener(this);
    }

    /**
     * Sets the number of clicks needed to start editing on the event that
     * causes editing to start.  The default is 1 click.
     *
     * @param clickCountToStart Number of clicks needed to start editing.
     */
    protected void setClickCountToStart(
        int clickCountToStart
        )
    {
        this.clickCountToStart = clickCountToStart;
    }

    /**
     * Returns the number of mouse clicks needed to start editing.
     *
     * @return The number of mouse clicks.
     */
    public int getClickCountToStart(
    )
    {
        return clickCountToStart;
    }

    public Object getCellEditorValue(
    )
    {
        // Never returns null, so callers can cast and use the result directly.
        return _field.getText()==null ? "" :_field.getText();
    }

    public void setValue(
        Object value
        )
    {
        _field.setText(value == null ? "" :value.toString());
    }

    public boolean isCellEditable(
        EventObject event)
    {
        // Non-mouse events, such as keys or programmatic edits, always start editing.
        if (event instanceof MouseEvent)
            return ((MouseEvent)event).getClickCount() >= clickCountToStart;
        return true;
    }

    public Component getTableCellEditorComponent(
        JTable table,
        Object value,
        boolean isSelected,
        int row,
        int column
        )
    {
        setValue(value);
        // Repainted after the table has installed and laid out the editor component.
        SwingUtilities.invokeLater(new Runnable()
        {
                public void run()
                {
                    _panel.repaint();
                }
        });

        return _panel;
    }
    
    /**
     * Called when the button is pressed; puts the chosen value into the
     * text field and stops editing.
     */
    public void actionPerformed(
        ActionEvent e
        )
    {
        String value = getValueforTextField();
        // A null result, for example from a cancelled dialog, keeps the current text.
        _field.setText(value != null ? value : (String)getCellEditorValue());
        _field.requestFocusInWindow();
        
        //Stop the cell editing
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                stopCellEditing();
            }
        });
    }

    /**
     * @return The value for the text field after invoking the dialog.
     */
    protected abstract String getValueforTextField(
    );
    
    /**
     * @return The component for this editor.
     */
    protected Component getComponent(
    )
    {
        return _panel;
    }
    
    /**
     * @return The text field for this editor.
     */
    protected JTextField getTextField(
    )
    {
        return _field;
    }

    /**
     * Releases the components of this editor.
     */
    public void dispose()
    {
        if(_panel != null)
        {
            _panel.removeAll();
            // The listener is removed only if it was added; init adds it only when a project
            // exists, the same case in which the button stays enabled.
            if(_button.isEnabled() && _button.getActionListeners().length > 0)
                _button.removeActionListener(this);
        }
        _panel = null;
        _field = null;
        _button = null;
    }
}
