package oracle.jdeveloper.xml.j2ee.flateditor;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlView;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.jdeveloper.controls.classpick.ClassPickerFactory;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;

/**
 * This class opens a class picker dialog and then puts the name of the selected
 * class into the AbstractTextButtonCellEditor.
 *
 */
public class ClassPickerCellEditor extends AbstractTextButtonCellEditor
{
    private XmlView _view;
    /**
     * The bitmask of flags for the class picker
     **/
    public static final int JAVA_CLASS_PICKER_FLAGS = 27;

    /**
     * @param view The XML view, whose context provides the project context
     */
    public ClassPickerCellEditor(
        XmlView view
    )
    {
        // The view's context must be a JDevXmlContext, or this cast throws ClassCastException.
        super(((JDevXmlContext)view.getContext()).createContext());
        _view = view;
    }
    
    /**
     * Assigns the button its action listener, then attaches the
     * ClassPickerFactory to the text field.
     */
    protected void init(
        Context ctx
    )
    {
        // Runs from the superclass constructor, before _view is assigned, so it must not use
        // _view. The text field gets the class picker only when the context has a project.
        super.init(ctx);
        ClassPickerFactory.attach(getTextField(), ctx, JAVA_CLASS_PICKER_FLAGS);
    }
    
    
    /**
     * @return The value for the text field after invoking the dialog.
     */
    protected String getValueforTextField(
    )
    {
        // The current text is the picker's starting value.
        return getValueForTextField(_view, (String)getCellEditorValue());
    }
    
    /**
     * Releases the references held by this editor.
     */
    public void dispose(
    )
    {
        _view = null;
        super.dispose();
    }
    
    /**
     * Convenience method to create a class picker and extract a value from it.
     * @param parentView The parent XML View, used to retrieve the module's
     * context.
     * @param currentValue The starting value.
     * @return Value of the class picked. null if none was made.
     */
    public static String getValueForTextField(
        XmlView parentView,
        String  currentValue
    )
    {
        String[] names =
          ClassPackageBrowserV2.browseClassOrPackage(Ide.getMainWindow(),
                                                     ((JDevXmlContext)parentView.getContext()).getProject(),
                                                     2,
                                                     false, null,
                                                     currentValue);
        // A null or empty result means nothing was picked. When several names come back, only the
        // first is returned.
        if (names == null || names.length <= 0)
            names = null;
        if (names == null)
            return null;
        return names[0];
    }
}
