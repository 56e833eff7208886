package oracle.jdeveloper.webapp.utils.html;

import oracle.ide.Context;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.palette.HtmlWizardConfiguration;
import oracle.jdeveloper.palette.HtmlWizardManager;

/**
 * <p>
 * URIUtils is a simple utility class for acquiring
 * URLs for URI attributes within tags
 * like &lt;head&gt;, &lt;a&gt;, etc...
 * </p>
 */
public class URIUtils
{
    /**
     * <p>Utility method which creates a URLChooser with
     * the default settings for selecting html documents
     * from the context.</p>
     * @param context the context for creating the URLChooser
     * @param urlFilter an optional filter. If this field is <code>null</code>,
     * the default document filter is used. Otherwise, the specified
     * document filter is used.
     */
    public static URLChooser getURIURLChooser (Context context, URLFilter urlFilter){
        HtmlWizardConfiguration configuration =
        HtmlWizardManager.getInstance().getHtmlWizardConfiguration( context );

        URLChooser uriChooser = DialogUtil.newURLChooser( context );
        // The chooser opens at the web root of the context.
        uriChooser.setSelectedURL(configuration.getRootPath(context));
         
        
        // A null filter falls back to the configuration's document filter.
        if(urlFilter == null)
            urlFilter = configuration.getDocumentFilter();
            
        uriChooser.setURLFilter(urlFilter);
        // single file selection
        uriChooser.setSelectionScope(0);
        uriChooser.setSelectionMode (0);
        // Jar files are shown as files, not browsed as directories.
        uriChooser.setShowJarsAsDirs(false);

        return uriChooser;
    }

    private URIUtils() {}

}
