package oracle.jdeveloper.webapp.utils.html;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.IOException;
import java.net.URL;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLChooserAdapter;
import oracle.ide.net.URLChooserEvent;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.GraphicsUtils;
import oracle.jdeveloper.palette.HtmlWizardConfiguration;
import oracle.jdeveloper.palette.HtmlWizardManager;
import oracle.jdeveloper.palette.ImagePanel;
import oracle.jdeveloper.webapp.utils.jsp.JspUtils;
import oracle.jdevimpl.webapp.WebappArb;

/**
 * This class builds and runs the image chooser used from the component palette. It turns the
 * chosen URL into a name for the document.
 */
public class ImageUtils
{

    /**
     * Outside the methods below, only use this method for creating the combo object.
     * It was designed to make sure that the proper strings are displayed on
     * several different calls.
     */
    private static JComboBox createBox()
    {
        // Entry order matters: getImageURL reads index 0 as relative to the current directory and
        // any other index as relative to the web root. A fresh box per call keeps each dialog's
        // selection separate.
        return new JComboBox(new String[]{ WebappArb.getString(WebappArb.RELATIVE_DOC), WebappArb.getString(WebappArb.RELATIVE_DOC_ROOT)});
    }

    /**
     * Show a URL chooser in the 'open' mode for a URL of a file.
     * Called when the user selects the 'image' option from the Component Palette.
     *
     * @param context for dialog
     * @return url of resource requested
     */
    public static URL showImageDialog(Context context) throws IOException
    {
        return showImageDialog( context, createBox() );
    }
        
    /*
     * Show a URL chooser for a image url.
     *
     * Called when the user selects the 'image' option from the Component Palette.
     *
     * @param context for dialog
     * @param combo object to be used by the url chooser
     * @return url of resource requested
     */
    private static URL showImageDialog(Context context, JComboBox combo) throws IOException
    {
        // A null context is rejected before any dialog is shown.
        if (context == null)
            throw new IllegalArgumentException("Argument context cannot be null.");

        //Drop in the URL chooser
        URLChooser imageChooser = getImageURLChooser(context, combo);
        int ok = imageChooser.showOpenDialog(Ide.getMainWindow(),
                                             WebappArb.getString(WebappArb.SELECT_IMAGE_TITLE));

        // 0 means the user approved the open dialog
        if( ok == 0 && imageChooser.getSelectedURLs().length > 0 )
        {
            URL url = imageChooser.getSelectedURL();
            // An image outside the web root goes through the copy prompt. The result may be the
            // copy's URL, the original URL, or null.
            return addImageToProject(url, context);
        }
        return null;
    }
  
    /*
     * Creates a single file URL chooser for images, with an image preview
     * and the given combo box for choosing what the image is relative to.
     *
     * @param context the context for creating the URLChooser
     * @param combo object to be used by the url chooser
     * @return the image URL chooser
     */
    private static URLChooser getImageURLChooser(Context context, JComboBox combo)
    {
        HtmlWizardConfiguration configuration =
        HtmlWizardManager.getInstance().getHtmlWizardConfiguration( context );

        // The filter comes from the project's configuration, so only image files are offered.
        URLChooser imageChooser = DialogUtil.newURLChooser( context );
        // single file selection
        imageChooser.setSelectionScope(0);
        imageChooser.setSelectionMode (0);
        imageChooser.setURLFilter(configuration.getImageFilter());

        //Creates the image preview for the image dialog.
        final ImagePanel imagePanel = new ImagePanel();

        // The preview sits at column 6, row 1. The label and the combo share row 10.
        imageChooser.add(imagePanel, new GridBagConstraints(6,1,1,1,0.0,1.0,
                                                            GridBagConstraints.EAST,
                                                            GridBagConstraints.BOTH,
                                                            new Insets(0, 5, 0, 0), 100, 0));
        imageChooser.add(new JLabel(WebappArb.getString(WebappArb.RELATIVE_LABEL)),
                         new GridBagConstraints(1,10,1,1,0.0,0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 5, 0, 0), 0, 0));
        imageChooser.add(combo,
                         new GridBagConstraints(2,10,3,1,1.0,0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(0, 5, 0, 0), 0, 0));
        // On each selection change, the listener refreshes the preview and the relative path text.
        imageChooser.addURLChooserListener( new ImageListener( imageChooser,
                                                               imagePanel,
                                                               new JTextField(),
                                                               context ) );
        return imageChooser;
    }

    private static final class ImageListener extends URLChooserAdapter
    {
        private final URLChooser  m_ImageChooser;
        private final ImagePanel  m_ImagePanel;
        private final JTextField  m_URLTextField;
        private final Context m_Context;

        ImageListener(  URLChooser imageChooser,
                        ImagePanel imagePanel,
                        JTextField urlTextField,
                        Context context )
        {
            m_ImageChooser = imageChooser;
            m_ImagePanel = imagePanel;
            m_URLTextField = urlTextField;
            m_Context = context;
        }

        public void listSelectionChanged(URLChooserEvent event)
        {
            showImage();
        }

        private void showImage()
        {
            URL[] selectedURLs = m_ImageChooser.getSelectedURLs();

            // An empty selection leaves the preview as it was.
            if ( selectedURLs.length > 0 )
            {
                URL imageURL = m_ImageChooser.getSelectedURL();
                // A selection without an image extension clears the preview and the path text.
                if ( URLFileSystem.hasSuffix (imageURL, GraphicsUtils.getImageExtensions()) )
                {
                    m_ImagePanel.setIcon (imageURL);
                    m_URLTextField.setText(HtmlUtils.getRelativeString(m_Context, imageURL));
                }
                else {
                    try{
                        m_ImagePanel.clear();
                        m_URLTextField.setText("");
                    }catch(Exception ex){
                        ex.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * WARNING: This is a utility method.
     *<P>
     * This method is to be called externally when an url
     * is selected by the user. This method returns
     * the user selection, or a project contextified
     * URL (based on its return parameter)
     *
     * Request server transfer of url to context's webapp
     * if url is outside of webapp's context.
     *
     * Find the given image URL.
     * If the given URL cannot be found in the web root, it
     * asks permission for the backend to copy document to
     * the webapp context.
     *
     * <P>If the given URL is not within the web application context,
     * the user is asked to copy the document to the
     * given context. If permission is denied, nothing is done.
     *<P>
     *
     * @param imageURL the URL of the image resource.
     * @param context node in the web application
     * @return url of the document requested.  returns the
     *  documentURL for some failure scenarios.
     */
    public static URL addImageToProject( URL imageURL, Context context )
    {
        // By checking for the return value in the calling method, we can
        // determine if the project was modified or not.
        return HtmlUtils.addURLToProject( imageURL,
                                          context,
                                          WebappArb.getString(WebappArb.SAVE_UNDER_DOC_ROOT),
                                          WebappArb.getString(WebappArb.IMAGE_LOCATION_ERROR),
                                          WebappArb.getString(WebappArb.SAVE_IMAGE_TITLE) );
    }



    /**
     * @return Object[] document name for the image requested if image is in the webapp, else the
     * full url name of the image.
     * <br>
     * Name: The name of the image has to be relative to the document node passed in.
     * @param context the document node context for relativizing the image URL.
     */
    public static Object[] getImageURL ( Context context  ) throws IOException
    {
        return getImageURL( context, true );
    }
    
    
    /**
     * @return Object[] document name for the image requested if image is in the webapp, else the
     * full url name of the image.
     * <br>
     *
     * Name: The name of the image has to be relative to the document node passed in.
     * @param context the document node context for relativizing the image URL.
     */
    public static Object[] getImageURL ( Context context, boolean htmlRelativization  ) throws IOException
    {
        // A null context returns null without showing any dialog.
        Object obj[] = null;
        if ( context == null )
            return obj;

        //
        // Find the URL of the image and a resource name for the image.
        //
        HtmlWizardConfiguration configuration =HtmlWizardManager.getInstance().getHtmlWizardConfiguration(context);
        final JComboBox relativeToLocation = createBox();
        // The combo is kept so that its selection can still be read after the dialog has closed.
        final URL url = showImageDialog( context,relativeToLocation);

        URL htmlRoot = configuration.getRootPath( context );
        // This runs even when the dialog was cancelled, so the context must carry a node. The
        // node's parent directory is the base for "current directory" names.
        URL currentURL = URLFileSystem.getParent(context.getNode().getURL());
        if ( url != null )
        {
            // only images within the web root get a relative name
            boolean approvedMove = URLFileSystem.isBaseURLFor( htmlRoot, url );

            // Index 0 is the first entry from createBox, meaning relative to the current
            // directory.
            if(relativeToLocation.getSelectedIndex() == 0){
                // relative to the current directory
                // Element 0 is the name to insert and element 1 is the chosen URL.
                return new Object[]{
                    approvedMove ? (htmlRelativization ? HtmlUtils.getRelativeString( context, currentURL, url ): JspUtils.getRelativeString( context, url )) : (url.toString()) , 
                    url };
            }
            // relative to the web root
            return new Object[]{
                approvedMove ? (htmlRelativization ? HtmlUtils.getRelativeString( context, htmlRoot,url ): JspUtils.getRelativeString( context, url ))
                                : (url.toString()) , url };
    
        }
        
        // This is null when the dialog was cancelled or nothing was selected.
        return obj;
    }
    
    /**
     * Creates an image URL chooser with the default relative location combo box.
     * @param context
     */
    public static URLChooser getImageURLChooser(Context context){
        return getImageURLChooser( context, createBox() );
    }

    private ImageUtils () {}

}
