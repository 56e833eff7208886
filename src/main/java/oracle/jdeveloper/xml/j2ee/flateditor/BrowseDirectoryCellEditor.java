package oracle.jdeveloper.xml.j2ee.flateditor;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFileSystem;

/**
 * This class opens a dialog to allow the user to select a directory
 * and then puts the platform path of the directory into the AbstractTextButtonCellEditor.
 * 
 */
public class BrowseDirectoryCellEditor extends BrowseCellEditor
{   
    /**
     * The ctx parameter should contain the project context
     */
    public BrowseDirectoryCellEditor(
        Context ctx
        )
    {
        super(ctx);
    }
    
    /**
     * @return The value for the text field after invoking the dialog.
     */
    protected String getValueforTextField(
    )
    {
        // The filter and root URL of the superclass are not used for directory browsing.
        return getSelectedValueForTextField();
    }
    
    /**
     * Static so callers can use it without an editor. Unlike BrowseCellEditor, it returns an
     * absolute platform path, or null when nothing is chosen.
     */
    public static String getSelectedValueForTextField(
    )
    {
        URLChooser url = DialogUtil.newURLChooser();
        url.setShowJarsAsDirs(false);
        url.setSelectionScope(1);
        url.setSelectionMode(0);
        int ret = url.showOpenDialog(Ide.getMainWindow());
        if (ret == 0)
        {
            URL selected = url.getSelectedURL();
            if (selected != null)
            {
                //use the platform's path delimiter
                String path = URLFileSystem.getPlatformPathName(selected);
                return path;
            }
        }
        return null;
    }
}
