package oracle.jdeveloper.xml.j2ee.flateditor;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Project;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.webapp.utils.jsp.JspUtils;

/**
 * This class opens a dialog to allow the user to select a file
 * and then puts the relative path of the file into the AbstractTextButtonCellEditor.
 * The files to browse to can be restricted to given file extensions.
 * 
 */
public class BrowseCellEditor extends AbstractTextButtonCellEditor
{
    /**
     * A null filter means the chooser applies no URL filter.
     */
    private DefaultURLFilter _filter;
    private Context _ctx;
    /**
     * A null root URL leaves the chooser's roots unchanged.
     */
    private URL _rootURL;

    /**
     * @param ctx The ctx parameter should contain the project context
     */
    public BrowseCellEditor(
        Context ctx
    )
    {
        super(ctx);
        _ctx = ctx;
        _filter = null;
        _rootURL = null;
    }

    /**
     * Constructor. The same as the default constructor except that a 
     * filter description and filter extension are provided.
     * @param description The full filter description such as "Jsp Files (*.jsp)"
     * @param extension The filter extension such as "jsp".
     */
    public BrowseCellEditor(
        Context ctx,
        String  description,
        String  extension
    )
    {
        // Delegates with no root URL.
        this(ctx, description, extension, null);
    }
    
    /**
     * Constructor, similar to the default constructor except that a 
     * filter description and filter extension are provided and a root
     * URL to be used in the dialog.
     * @param ctx The ctx parameter should contain the project context
     * @param description The full filter description such as "Jsp Files (*.jsp)"
     * @param extension The filter extension such as "jsp".
     * @param rootURL Root URL to browse from.
     */
    public BrowseCellEditor(
        Context ctx,
        String  description,
        String  extension,
        URL     rootURL
    )
    {
        super(ctx);
        _ctx = ctx;
        _filter = new DefaultURLFilter(description, extension);
        _rootURL = rootURL;
    }
    
    /**
     * Constructor. The same as the default constructor except that a 
     * filter description and filter extensions are provided.
     * @param description The full filter description such as "Jsp Files (*.jsp)"
     * @param extensions The filter extensions such as "jsp".
     */
    public BrowseCellEditor(
        Context  ctx,
        String   description,
        String[] extensions
    )
    {
        this(ctx, description, extensions, null);
    }
    
    /**
     * Constructor or a BrowseCellEditor, similar to the default constructor 
     * except that a filter description and filter extensions as well as the 
     * root URL are provided.
     * @param ctx The ctx parameter should contain the project context
     * @param description The full filter description such as "Jsp Files (*.jsp)"
     * @param extensions The filter extensions such as "jsp".
     * @param rootURL Root URL to browse from.
     */
    public BrowseCellEditor(
        Context  ctx,
        String   description,
        String[] extensions,
        URL      rootURL
    )
    {
        super(ctx);
        _ctx = ctx;
        _filter = new DefaultURLFilter(description, extensions);
        _rootURL = rootURL;
    }

    /**
     * @return The value for the text field after invoking the dialog.
     */
    protected String getValueforTextField(
    )
    {
        // Passes this editor's filter and root to the static chooser helper.
        return getValueForTextField(_ctx, _filter, _rootURL);
    }
    
    /**
     * Releases the references held by this editor.
     */
    public void dispose(
    )
    {
        _filter = null;
        _ctx = null;
        _rootURL = null;
        super.dispose();
    }
    
    /**
     * Opens a file chooser and returns the selected file, without the need
     * to create a BrowseCellEditor.
     * @param ctx Context, from which the project object can be acquired.
     * @param filter DefaultURLFilter containing the filter extension.
     * @param rootURL Root URL to browse from.
     * @return The path of the selected file relative to the context, or
     * null if none was selected.
     */
    public static String getValueForTextField(
        Context ctx,
        DefaultURLFilter filter,
        URL rootURL
        )
    {
        URLChooser url = DialogUtil.newURLChooser();
        // The chooser's roots are replaced only when a root URL is given.
        if (rootURL != null)
        {
            url.setRoots(new URL[] { rootURL });
        }
        url.setShowJarsAsDirs(false);
        url.setSelectionScope(0);
        url.setSelectionMode(0);
        if (filter != null)
            url.setURLFilter(filter);
        // Only a zero return with a selected URL yields a path; any other outcome returns null.
        int ret = url.showOpenDialog(Ide.getMainWindow());
        if (ret == 0)
        {
            URL selected = url.getSelectedURL();
            if (selected != null)
            {
                // The path is made relative to the given context rather than returned as an
                // absolute URL.
                String path = JspUtils.getRelativeString(ctx, selected);
                return path;
            }
        }
        return null;
    }
    
    /**
     * @return The HTML root directory of the project, which can be used as a
     *         default URL for the editor. If project is null, returns null.
     * @param project Project whose settings are read.
     */
    public static URL getHtmlRootURL(
        Project project
    )
    {
        URL rootUrl = null;
        // A null project gives null, which the constructors accept as "no root URL".
        if(project != null)
        {
            J2eeSettings settings = J2eeSettings.getInstance(project);
            rootUrl = settings.getHtmlRootDirectory();
        }
        return rootUrl;
    }
}
