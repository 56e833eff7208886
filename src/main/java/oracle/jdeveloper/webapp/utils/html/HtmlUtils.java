package oracle.jdeveloper.webapp.utils.html;

import java.io.IOException;
import java.net.URL;
import java.util.StringTokenizer;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.palette.HtmlWizardConfiguration;
import oracle.jdeveloper.palette.HtmlWizardConfiguration2;
import oracle.jdeveloper.palette.HtmlWizardManager;
import oracle.jdeveloper.webapp.html.HtmlViewer;

/**
 * The html package contains helpful utilities and
 * routines relevant to working with HTML and
 * the IDE
 */
public class HtmlUtils
{
    /**
     * opens an HTML page
     * @param htmlPage the file URL of the location of the HTML page
     */
    public static void openHtmlPage(URL htmlPage)
    {
        // If no viewer is registered, the request is dropped without notice.
        HtmlViewer viewer = HtmlViewer.getHtmlViewer();
        if (viewer != null)
            viewer.openHtmlPage(htmlPage);
    }

    /**
     * opens an HTML page from an IDE Node
     * @param node the node representing an HTML page
     */
    public static void openHtmlPage(Node node)
    {
        HtmlViewer viewer = HtmlViewer.getHtmlViewer();
        if (viewer != null)
            viewer.openHtmlPage(node);
    }

    /**
     * The wizard manager is fetched once, when this class is first initialized, and shared by all
     * calls.
     */
    private static HtmlWizardManager _htmlManager = HtmlWizardManager.getInstance();

    /**
     * WARNING: This is a utility method.
     *
     * Request server transfer of url to context's webapp
     * if url is outside webapp's context.
     *
     * Find the given URL.
     * If the given URL cannot be found in the web root, it
     * asks permission for the backend to copy document to
     * the webapp context.
     *
     * <P>If the given URL is not within the web application context,
     * the user is asked to copy the document to the
     * given context. If permission is denied, nothing is done.
     *<P>
     * Uses the default dialog titles.
     *
     * @param documentURL the URL of the image resource.
     * @param context node in the web application
     * @return url of the document requested.  returns the
     *  documentURL if provided Context is within the webapp
     */
    public static URL addURLToProject( URL documentURL,
                                       Context context,
                                       String promptMessage,
                                       String promptDialogTitle,
                                       String saveDialogTitle )
    {
        // forceAdd is false here, so the user is asked before any copy. A cancelled save adds the
        // original URL instead of returning null.
        return addURLToProject( documentURL, context, promptMessage, promptDialogTitle, saveDialogTitle,
                                false );
    }

    /**
     * WARNING: This is a utility method.
     *
     * Request server transfer of url to context's webapp
     * if url is outside webapp's context.
     *
     * Find the given URL.
     * If the given URL cannot be found in the web root, it
     * asks permission for the backend to copy document to
     * the webapp context.
     *
     * <P>If the given URL is not within the web application context,
     * the user is asked to copy the document to the
     * given context. If permission is denied, nothing is done.
     *<P>
     *
     * @param documentURL the URL of the image resource.
     * @param context node in the web application
     * @return url of the document requested.  returns the
     *  documentURL for some failure scenarios.
     */
    public static URL addURLToProject( URL documentURL,
                                       Context context,
                                       String promptMessage,
                                       String promptDialogTitle,
                                       String saveDialogTitle,
                                       boolean forceAdd )
    {
        // PRE: webapp is within a project
        Project project = context.getProject();

        // this won't occur (but it might, if PRE not satisfied)
        if ( project == null )
            return documentURL;

        // Request server transfer of url to context's webapp
        // if url is outside webapp's context

        HtmlWizardConfiguration configuration =
                _htmlManager.getHtmlWizardConfiguration( context );
        // The web root decides whether the document can be added in place or must first be copied
        // under it.
        URL htmlRoot = configuration.getRootPath( context );

        // if good location, then add as is
        if ( ! URLFileSystem.isBaseURLFor( htmlRoot, documentURL ) ) {

            // if not good location, and not to be added,
            // then add as is
            boolean approveMove =
                forceAdd ||
                    MessageDialog.confirm( Ide.getMainWindow(), promptMessage, promptDialogTitle, null );

            // If the user declines, the original URL is added to the project as it is.
            if ( approveMove ) {
                URLChooser copyChooser = DialogUtil.newURLChooser( context );
                // single file selection
                copyChooser.setSelectionScope( 0 );
                copyChooser.setSelectionMode ( 0 );

                // default
                URL newURL = URLFactory.newURL( htmlRoot,URLFileSystem.getFileName(documentURL) );
                // The suggested target is the document's file name directly under the web root.
                copyChooser.setSelectedURL(newURL);

                copyChooser.setShowJarsAsDirs(false);

                // 0 means the user approved the save dialog
                int copyAns = copyChooser.showSaveDialog(Ide.getMainWindow(), saveDialogTitle);
                // After a failed copy, the error is shown and the save dialog is offered again.
                // The loop ends on success or when the user stops approving.
                while (copyAns == 0) {
                    try {
                        // define the new URL, copy the file, save changes
                        URL newDocumentURL = copyChooser.getSelectedURL();
                        URLFileSystem.copy(documentURL, newDocumentURL);
                        addURLToProject( newDocumentURL, project,configuration);

                        // Only the copy is added to the project. The original location is not
                        // added.
                        return newDocumentURL;
                    }
                    catch (IOException e) {
                        ExceptionDialog.showExceptionDialog(context,e);
                    }
                    copyAns = copyChooser.showSaveDialog(Ide.getMainWindow(), saveDialogTitle);
                }
                // With forceAdd, cancelling the save returns null and adds nothing. Without
                // forceAdd, the original URL is added below.
                if ( forceAdd ){
                    return null;
                }
            }
        }

        // This is reached when the URL is already under the web root, the copy was declined, or a
        // non-forced save was cancelled.
        addURLToProject( documentURL, project, configuration);
        return documentURL;
    }

    /**
     * This method is used to add a URL to the Project context.
     */
    private static void addURLToProject( URL url,Project project,HtmlWizardConfiguration htmlWizardConfiguration )
    {
        // Any failure here is reported to the user; callers cannot tell whether the node was added.
        try {
            Node node = NodeFactory.findOrCreate(url);
            String contentSetKey;
            if (htmlWizardConfiguration instanceof HtmlWizardConfiguration2)
                // use the content set key provided by the project type's configuration
                contentSetKey =
                        ((HtmlWizardConfiguration2)htmlWizardConfiguration).
                            getContentSetKey();
            else
                contentSetKey = J2eeSettings.WEB_CONTENT_SET_KEY;
            project.add(node, contentSetKey);

            // Listeners are told of the new child only after it is in the project.
            UpdateMessage.fireChildAdded(project, node);
        }
        catch (Exception e) {
            MessageDialog.error( Ide.getMainWindow(), e.toString(), null, null );
        }
    }

    /**
     * Method to be used to return a relative (or absolute if not
     *  in webapp) string form of the url.
     * @returns Relative (or absolute if not
     *  in webapp) string form of the url
     */
    public static String getRelativeString ( Context context,URL url)
    {
        Project project = context.getProject();

        // this won't occur (but it might, if PRE not satisfied)
        if ( project == null )
            return URLFileSystem.getPlatformPathName(url);

        HtmlWizardConfiguration configuration =
                _htmlManager.getHtmlWizardConfiguration(context);
        URL htmlRoot = configuration.getRootPath( context );

        // if good location, then return relative form
        boolean ok = URLFileSystem.isBaseURLFor( htmlRoot, url );
        if(ok){
            URL relativeToURL = null;
            // With no node in the context, the path is relative to the web root. Otherwise it is
            // relative to the node's own URL.
            if(context.getNode() == null){
                relativeToURL = htmlRoot;
            }else
                relativeToURL = context.getNode().getURL();

            return URLFileSystem.toRelativeSpec(url,relativeToURL );
        }
        // URLs outside the web root come back as an absolute platform path.
        return URLFileSystem.getPlatformPathName(url);
    }


    /**
     * Method to be used to return a relative (or absolute if not
     *  in webapp) string form of the url.
     * @returns Relative (or absolute if not
     *  in webapp) string form of the url
     */
    public static String getRelativeString ( Context context,URL htmlRoot, URL url)
    {
        HtmlWizardConfiguration configuration =
                _htmlManager.getHtmlWizardConfiguration(context);

        // if good location, then return
        boolean ok = URLFileSystem.isBaseURLFor( htmlRoot, url );
        if(ok){
            String htmlRootStr = htmlRoot.toExternalForm();
            String newFile = url.toExternalForm();
            // This assumes the root's external form ends in "/". For root "file:/w/" (length 8)
            // and url "file:/w/img/a.gif", substring(7) is "/img/a.gif", which becomes "img/a.gif"
            // once the slash is dropped.
            String newString = newFile.substring(htmlRootStr.length()-1);
            String nonRelative = newString.substring(1);
            if(nonRelative.indexOf("/") != -1)
                return newString.substring(1);
            else
                return nonRelative;
        }
        // outside the web root, return the absolute form
        if(! URLFileSystem.isBaseURLFor( configuration.getRootPath( context), url ))
            return URLFileSystem.getPlatformPathName(url);

        String hRoot = URLFileSystem.getPlatformPathName(
                configuration.getRootPath( context)
        );

        // A root path shorter than two characters gives the absolute path instead of a relative
        // one.
        if(hRoot.length() < 2)
            return URLFileSystem.getPlatformPathName(url);
        else{

            String rootFile = URLFileSystem.getPlatformPathName(htmlRoot);
            String newFile = URLFileSystem.getPlatformPathName(url);
            if(newFile.startsWith(hRoot)){
                // Both the url and htmlRoot are cut down to the part below the web root, with "/"
                // as separator. Each htmlRoot segment that the url does not share adds "../". For
                // web root "C:\w", htmlRoot "C:\w\pages\sub" and url "C:\w\img\a.gif", the result
                // is "../../img/a.gif".
                newFile = newFile.substring(hRoot.length()+1);
                newFile = newFile.replace('\\','/');
                hRoot = rootFile.substring(hRoot.length()+1).replace('\\','/');
                StringTokenizer t =new StringTokenizer(hRoot,"/");
                while(t.hasMoreElements()){
                    String directory = t.nextToken();
                    if(newFile.startsWith(directory + "/")){
                        newFile = newFile.substring(directory.length()+1);
                    }else{
                        newFile = "../" +newFile;
                    }

                }

                return newFile;

            }else{

                String fileName = URLFileSystem.getFileName(url);
                String newString = newFile.substring(rootFile.length()-1);
                String nonRelative = newString.substring(1);
                if(nonRelative.indexOf("/") != -1){

                    // This emits one "../" for each "/"-separated segment except the last, then
                    // the file name.
                    StringTokenizer tkn =new StringTokenizer(newString,"/");
                    int count = tkn.countTokens() -1;
                    String returnString ="";

                    for(int i=0;i<count; i++){
                        returnString +="../";
                    }
                    returnString +=fileName;
                    return returnString;
                }else
                    return URLFileSystem.getPlatformPathName(url);
            }

        }
    }

   /**
    * private constructor to prevent instantiation of this utility class
    */
   private HtmlUtils() {}
}
