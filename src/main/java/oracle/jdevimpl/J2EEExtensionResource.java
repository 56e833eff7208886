package oracle.jdevimpl;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * <p/>
 * Resource Bundle for the "J2EE" Extension.
 * <p/>
 * <form>
 * <dl>
 * <dt> Field: <b>EXTENSION_NAME</b> ("EXTENSION_NAME")</dt>
 * <dd>  Key:     "EXTENSION_NAME"<br/>  English: J2EE  </dd>
 * <dt> Field: <b>EXTENSION_DESCRIPTION</b> ("EXTENSION_DESCRIPTION")</dt>
 * <dd>  Key:     "EXTENSION_DESCRIPTION"<br/>  English: Oracle support for Java 2 Platform, Enterprise Edition (Java EE).  </dd>
 * <dt> Field: <b>EXTENSION_OWNER</b> ("EXTENSION_OWNER")</dt>
 * <dd>  Key:     "EXTENSION_OWNER"<br/>  English: Oracle  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_CONNECTIONS</b> ("GALLERY_FOLDER_CONNECTIONS")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_CONNECTIONS"<br/>  English: Connections  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS</b> ("GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS"<br/>  English: Deployment Descriptors  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_BUSINESS_TIER</b> ("GALLERY_FOLDER_BUSINESS_TIER")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_BUSINESS_TIER"<br/>  English: Business Tier  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_WEB_TIER</b> ("GALLERY_FOLDER_WEB_TIER")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_WEB_TIER"<br/>  English: Web Tier  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_APPLET</b> ("GALLERY_FOLDER_APPLET")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_APPLET"<br/>  English: Applet  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_HTML</b> ("GALLERY_FOLDER_HTML")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_HTML"<br/>  English: HTML  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_JSF</b> ("GALLERY_FOLDER_JSF")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_JSF"<br/>  English: JSF  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_JSP</b> ("GALLERY_FOLDER_JSP")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_JSP"<br/>  English: JSP  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_SERVLETS</b> ("GALLERY_FOLDER_SERVLETS")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_SERVLETS"<br/>  English: Servlets  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_EJB</b> ("GALLERY_FOLDER_EJB")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_EJB"<br/>  English: EJB  </dd>
 * <dt> Field: <b>GALLERY_FOLDER_BUSINESS_INTELLIGENCE</b> ("GALLERY_FOLDER_BUSINESS_INTELLIGENCE")</dt>
 * <dd>  Key:     "GALLERY_FOLDER_BUSINESS_INTELLIGENCE"<br/>  English: Business Intelligence  </dd>
 * <dt> Field: <b>CSS_CATEGORY_TITLE</b> ("CSS_CATEGORY_TITLE")</dt>
 * <dd>  Key:     "CSS_CATEGORY_TITLE"<br/>  English: CSS Category  </dd>
 * <dt> Field: <b>CSS_CATEGORY_DESCRIPTIVE_TEXT</b> ("CSS_CATEGORY_DESCRIPTIVE_TEXT")</dt>
 * <dd>  Key:     "CSS_CATEGORY_DESCRIPTIVE_TEXT"<br/>  English: Cascading Style Sheets  </dd>
 * <dt> Field: <b>CSS_WIZARD_LABEL</b> ("CSS_WIZARD_LABEL")</dt>
 * <dd>  Key:     "CSS_WIZARD_LABEL"<br/>  English: Style Sheet (CSS)  </dd>
 * <dt> Field: <b>CSS_WIZARD_DESCRIPTION</b> ("CSS_WIZARD_DESCRIPTION")</dt>
 * <dd>  Key:     "CSS_WIZARD_DESCRIPTION"<br/>  English: Launches the Create Cascading Style Sheet dialog, in which you define a directory and filename for a new skeleton CSS (.css) file.<p>To enable this option, you must select a project or a file within a project in the Application Navigator.  </dd>
 * <dt> Field: <b>FACES_CONFIG_ITEM_SHORT_LABEL</b> ("FACES_CONFIG_ITEM_SHORT_LABEL")</dt>
 * <dd>  Key:     "FACES_CONFIG_ITEM_SHORT_LABEL"<br/>  English: JSF Page Flow  </dd>
 * <dt> Field: <b>FACES_CONFIG_ITEM_LONG_LABEL</b> ("FACES_CONFIG_ITEM_LONG_LABEL")</dt>
 * <dd>  Key:     "FACES_CONFIG_ITEM_LONG_LABEL"<br/>  English: A JSF configuration file (faces-config.xml) defines settings and web page flow using JavaServer Faces technology.  </dd>
 * <dt> Field: <b>FACES_CONFIG_WIZARD_SHORT_LABEL</b> ("FACES_CONFIG_WIZARD_SHORT_LABEL")</dt>
 * <dd>  Key:     "FACES_CONFIG_WIZARD_SHORT_LABEL"<br/>  English: JSF Page Flow  </dd>
 * <dt> Field: <b>FACES_CONFIG_WIZARD_LONG_LABEL</b> ("FACES_CONFIG_WIZARD_LONG_LABEL")</dt>
 * <dd>  Key:     "FACES_CONFIG_WIZARD_LONG_LABEL"<br/>  English: Launches the Create JSF Configuration File wizard, in which you define a directory and filename for a new JSF configuration file.  </dd>
 * <dt> Field: <b>FACES_CONFIG_CUE_CARDS</b> ("FACES_CONFIG_CUE_CARDS")</dt>
 * <dd>  Key:     "FACES_CONFIG_CUE_CARDS"<br/>  English: Cue Cards  </dd>
 * <dt> Field: <b>FACES_CONFIG_TUTORIALS</b> ("FACES_CONFIG_TUTORIALS")</dt>
 * <dd>  Key:     "FACES_CONFIG_TUTORIALS"<br/>  English: Tutorials  </dd>
 * <dt> Field: <b>FACES_CONFIG_DETAILED_HELP</b> ("FACES_CONFIG_DETAILED_HELP")</dt>
 * <dd>  Key:     "FACES_CONFIG_DETAILED_HELP"<br/>  English: Detailed Help  </dd>
 * <dt> Field: <b>WEB_APP_JSF</b> ("WEB_APP_JSF")</dt>
 * <dd>  Key:     "WEB_APP_JSF"<br/>  English: Java EE Web Application  </dd>
 * <dt> Field: <b>WEB_APP_JSF_DESC</b> ("WEB_APP_JSF_DESC")</dt>
 * <dd>  Key:     "WEB_APP_JSF_DESC"<br/>  English: Creates a databound web application. The application consists of one project for the view and controller components (JSF), and another project for the data model (EJB session beans and entity beans).  </dd>
 * <dt> Field: <b>VIEW_AND_CONTROLLER</b> ("VIEW_AND_CONTROLLER")</dt>
 * <dd>  Key:     "VIEW_AND_CONTROLLER"<br/>  English: View and Controller  </dd>
 * <dt> Field: <b>VIEW_JPR</b> ("VIEW_JPR")</dt>
 * <dd>  Key:     "VIEW_JPR"<br/>  English: View.jpr  </dd>
 * <dt> Field: <b>VIEW_U</b> ("VIEW_U")</dt>
 * <dd>  Key:     "VIEW_U"<br/>  English: View  </dd>
 * <dt> Field: <b>VIEWCONTROLLER_JPR</b> ("VIEWCONTROLLER_JPR")</dt>
 * <dd>  Key:     "VIEWCONTROLLER_JPR"<br/>  English: ViewController.jpr  </dd>
 * <dt> Field: <b>DATA_MODEL</b> ("DATA_MODEL")</dt>
 * <dd>  Key:     "DATA_MODEL"<br/>  English: Data Model  </dd>
 * <dt> Field: <b>MODEL_JPR</b> ("MODEL_JPR")</dt>
 * <dd>  Key:     "MODEL_JPR"<br/>  English: Model.jpr  </dd>
 * <dt> Field: <b>MODEL_TITLE</b> ("MODEL_TITLE")</dt>
 * <dd>  Key:     "MODEL_TITLE"<br/>  English: Model  </dd>
 * <dt> Field: <b>WEB_APP_EJB_JPA</b> ("WEB_APP_EJB_JPA")</dt>
 * <dd>  Key:     "WEB_APP_EJB_JPA"<br/>  English: Java EE Web Application  </dd>
 * <dt> Field: <b>WEB_APP_EJB_JPA_DESC</b> ("WEB_APP_EJB_JPA_DESC")</dt>
 * <dd>  Key:     "WEB_APP_EJB_JPA_DESC"<br/>  English: Creates a databound web application. The application consists of one project for the view and controller components (JSF), and another project for the data model (EJB session beans and JPA entities).  </dd>
 * <dt> Field: <b>DEPLOYMENT_SETTINGS</b> ("DEPLOYMENT_SETTINGS")</dt>
 * <dd>  Key:     "DEPLOYMENT_SETTINGS"<br/>  English: Deployment  </dd>
 * <dt> Field: <b>WEB_APP_CATEGORY_TITLE</b> ("WEB_APP_CATEGORY_TITLE")</dt>
 * <dd>  Key:     "WEB_APP_CATEGORY_TITLE"<br/>  English: Web Pages  </dd>
 * <dt> Field: <b>WEB_APP_CATEGORY_DESCRIPTIVE_TEXT</b> ("WEB_APP_CATEGORY_DESCRIPTIVE_TEXT")</dt>
 * <dd>  Key:     "WEB_APP_CATEGORY_DESCRIPTIVE_TEXT"<br/>  English: The Web Pages category contains file types used to create the sources for web-based applications that use JSP or HTML pages.  </dd>
 * <dt> Field: <b>JSP_WIZARD_LABEL</b> ("JSP_WIZARD_LABEL")</dt>
 * <dd>  Key:     "JSP_WIZARD_LABEL"<br/>  English: JSP Page  </dd>
 * <dt> Field: <b>JSP_WIZARD_DESCRIPTION</b> ("JSP_WIZARD_DESCRIPTION")</dt>
 * <dd>  Key:     "JSP_WIZARD_DESCRIPTION"<br/>  English: JSP pages are used in JDeveloper as the presentation layer technology for JSF pages. JSF pages can be either JSP pages (.jsp) or JSP documents (.jspx). JSF JSP documents are well-formed XML documents, suitable for use when designing web pages using ADF Faces components.  </dd>
 * <dt> Field: <b>JSF_JSP_WIZARD_LABEL</b> ("JSF_JSP_WIZARD_LABEL")</dt>
 * <dd>  Key:     "JSF_JSP_WIZARD_LABEL"<br/>  English: JSF Page  </dd>
 * <dt> Field: <b>JSF_JSP_WIZARD_DESCRIPTION</b> ("JSF_JSP_WIZARD_DESCRIPTION")</dt>
 * <dd>  Key:     "JSF_JSP_WIZARD_DESCRIPTION"<br/>  English: JSF pages are the client browser screens that constitute the view of a JSF application. JSP is used in JDeveloper as the presentation layer technology for JSF pages. JSF pages can be either JSP pages (.jsp) or JSP documents (.jspx). JSF JSP documents are well-formed XML documents, suitable for use with a view built of ADF Faces components.  </dd>
 * <dt> Field: <b>HTML_WIZARD_LABEL</b> ("HTML_WIZARD_LABEL")</dt>
 * <dd>  Key:     "HTML_WIZARD_LABEL"<br/>  English: HTML Page  </dd>
 * <dt> Field: <b>HTML_WIZARD_DESCRIPTION</b> ("HTML_WIZARD_DESCRIPTION")</dt>
 * <dd>  Key:     "HTML_WIZARD_DESCRIPTION"<br/>  English: HTML pages contain text with embedded tags that provide instructions for the structure, appearance, and function of the page's content.  </dd>
 * <dt> Field: <b>JAVASCRIPT_WIZARD_LABEL</b> ("JAVASCRIPT_WIZARD_LABEL")</dt>
 * <dd>  Key:     "JAVASCRIPT_WIZARD_LABEL"<br/>  English: JavaScript File  </dd>
 * <dt> Field: <b>JAVASCRIPT_WIZARD_DESCRIPTION</b> ("JAVASCRIPT_WIZARD_DESCRIPTION")</dt>
 * <dd>  Key:     "JAVASCRIPT_WIZARD_DESCRIPTION"<br/>  English: JavaScript files contain JavaScript, a client-side scripting language that adds interactivity and conditional behavior to web pages. JDeveloper provides basic JavaScript support for working with HTML and JSP pages. You can create custom JavaScript to enhance applications.  </dd>
 * <dt> Field: <b>JSON_WIZARD_LABEL</b> ("JSON_WIZARD_LABEL")</dt>
 * <dd>  Key:     "JSON_WIZARD_LABEL"<br/>  English: JSON File  </dd>
 * <dt> Field: <b>JSON_WIZARD_DESCRIPTION</b> ("JSON_WIZARD_DESCRIPTION")</dt>
 * <dd>  Key:     "JSON_WIZARD_DESCRIPTION"<br/>  English: JSON (JavaScript Object Notation) files contain data in a lightweight data-interchange format. It is easy for humans to read and write. It is based on a subset of the JavaScript Programming Language. JSON is a text format that is completely language independent but uses conventions that are familiar to programmers of the C-family of languages, including C, C++, C#, Java, JavaScript, Perl, Python, and many others. JDeveloper provides basic JSON support for working with Web applications. You can create custom JSON files to enhance applications.  </dd>
 * <dt> Field: <b>JSPVE_TITLE</b> ("JSPVE_TITLE")</dt>
 * <dd>  Key:     "JSPVE_TITLE"<br/>  English: JSP Visual Editor  </dd>
 * <dt> Field: <b>EDITOR_PANEL_NAME</b> ("EDITOR_PANEL_NAME")</dt>
 * <dd>  Key:     "EDITOR_PANEL_NAME"<br/>  English: JSP and HTML Visual Editor  </dd>
 * <dt> Field: <b>INV_EDITOR_PANEL_NAME</b> ("INV_EDITOR_PANEL_NAME")</dt>
 * <dd>  Key:     "INV_EDITOR_PANEL_NAME"<br/>  English: Invisible Elements  </dd>
 * <dt> Field: <b>JSP_LIBRARIES</b> ("JSP_LIBRARIES")</dt>
 * <dd>  Key:     "JSP_LIBRARIES"<br/>  English: JSP Tag Libraries  </dd>
 * <dt> Field: <b>EDITOR_LABEL</b> ("EDITOR_LABEL")</dt>
 * <dd>  Key:     "EDITOR_LABEL"<br/>  English: Design  </dd>
 * <dt> Field: <b>PREVIEW_LABEL</b> ("PREVIEW_LABEL")</dt>
 * <dd>  Key:     "PREVIEW_LABEL"<br/>  English: Preview  </dd>
 * <dt> Field: <b>FACES_TECH</b> ("FACES_TECH")</dt>
 * <dd>  Key:     "FACES_TECH"<br/>  English: JSF  </dd>
 * <dt> Field: <b>FACES_TECH_DESC</b> ("FACES_TECH_DESC")</dt>
 * <dd>  Key:     "FACES_TECH_DESC"<br/>  English: JavaServer Faces (JSF) support the authoring of JavaServer Pages (JSP) web applications with standard reusable UI components.  </dd>
 * <dt> Field: <b>JSP_TECH</b> ("JSP_TECH")</dt>
 * <dd>  Key:     "JSP_TECH"<br/>  English: JSP and Servlets  </dd>
 * <dt> Field: <b>JSP_TECH_DESC</b> ("JSP_TECH_DESC")</dt>
 * <dd>  Key:     "JSP_TECH_DESC"<br/>  English: JavaServer Pages (JSP) supports the authoring of HTML and XML web pages. JSP makes it easy to combine static template data with dynamic content. Java Servlets are Java programming language classes that dynamically process web server requests and construct responses. A key difference between JSP pages and servlets is that JSP pages keep static page presentation and dynamic content generation separate.  </dd>
 * <dt> Field: <b>UNDEPLOY_MODULE</b> ("UNDEPLOY_MODULE")</dt>
 * <dd>  Key:     "UNDEPLOY_MODULE"<br/>  English: &Undeploy...  </dd>
 * <dt> Field: <b>CUE_CARDS</b> ("CUE_CARDS")</dt>
 * <dd>  Key:     "CUE_CARDS"<br/>  English: Cue Cards  </dd>
 * <dt> Field: <b>TUTORIALS</b> ("TUTORIALS")</dt>
 * <dd>  Key:     "TUTORIALS"<br/>  English: Tutorials  </dd>
 * <dt> Field: <b>DETAILED_HELP</b> ("DETAILED_HELP")</dt>
 * <dd>  Key:     "DETAILED_HELP"<br/>  English: Detailed Help  </dd>
 * <dt> Field: <b>DEPLOY_MENU</b> ("DEPLOY_MENU")</dt>
 * <dd>  Key:     "DEPLOY_MENU"<br/>  English: Deploy  </dd>
 * <dt> Field: <b>DEPLOY_MENU_MNEMONIC</b> ("DEPLOY_MENU_MNEMONIC")</dt>
 * <dd>  Key:     "DEPLOY_MENU_MNEMONIC"<br/>  English: y  </dd>
 * <dt> Field: <b>DEPLOY_CONTEXT_MENU_MNEMONIC</b> ("DEPLOY_CONTEXT_MENU_MNEMONIC")</dt>
 * <dd>  Key:     "DEPLOY_CONTEXT_MENU_MNEMONIC"<br/>  English: y  </dd>
 * <dt> Field: <b>APPLICATION_PROFILES</b> ("APPLICATION_PROFILES")</dt>
 * <dd>  Key:     "APPLICATION_PROFILES"<br/>  English: < No Deployment Profiles Defined >  </dd>
 * <dt> Field: <b>TAG_LIB_PALETTE_CUSTOMIZATION_LABEL</b> ("TAG_LIB_PALETTE_CUSTOMIZATION_LABEL")</dt>
 * <dd>  Key:     "TAG_LIB_PALETTE_CUSTOMIZATION_LABEL"<br/>  English: Edit Tag Libaries...  </dd>
 * <dt> Field: <b>TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC</b> ("TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC")</dt>
 * <dd>  Key:     "TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC"<br/>  English: E  </dd>
 * <dt> Field: <b>TEMPLATE_VARIABLE_JSF_UNIQUE_ID</b> ("TEMPLATE_VARIABLE_JSF_UNIQUE_ID")</dt>
 * <dd>  Key:     "TEMPLATE_VARIABLE_JSF_UNIQUE_ID"<br/>  English: JSF Unique ID  </dd>
 * <dt> Field: <b>TEMPLATE_VARIABLE_JSF_UNIQUE_ID_DESC</b> ("TEMPLATE_VARIABLE_JSF_UNIQUE_ID_DESC")</dt>
 * <dd>  Key:     "TEMPLATE_VARIABLE_JSF_UNIQUE_ID_DESC"<br/>  English: Generates a unique ID for JSF RI and ADF Faces tags  </dd>
 * <dt> Field: <b>TEMPLATE_JSP_NON_XML</b> ("TEMPLATE_JSP_NON_XML")</dt>
 * <dd>  Key:     "TEMPLATE_JSP_NON_XML"<br/>  English: JSP Classic  </dd>
 * <dt> Field: <b>TEMPLATE_EMBEDDED_JS</b> ("TEMPLATE_EMBEDDED_JS")</dt>
 * <dd>  Key:     "TEMPLATE_EMBEDDED_JS"<br/>  English: Embedded JavaScript  </dd>
 * <dt> Field: <b>TEMPLATE_EMBEDDED_CSS</b> ("TEMPLATE_EMBEDDED_CSS")</dt>
 * <dd>  Key:     "TEMPLATE_EMBEDDED_CSS"<br/>  English: Embedded CSS  </dd>
 * <dt> Field: <b>FLAT_EDITOR_OVERVIEW_LABEL</b> ("FLAT_EDITOR_OVERVIEW_LABEL")</dt>
 * <dd>  Key:     "FLAT_EDITOR_OVERVIEW_LABEL"<br/>  English: Overview  </dd>
 * </dl>
 * </form>
 */
public class J2EEExtensionResource extends ListResourceBundle
{

    /**
     * Returns the singleton ResourceBundle instance.
     */
    public static final ResourceBundle getBundle ()
    {
        // The first call resolves the bundle for the default locale at that moment and keeps it,
        // so later changes to the default locale never reach get, res or format. The check and the
        // assignment are not synchronized, so concurrent first calls may each call
        // ResourceBundle.getBundle, and the last assignment is the one kept. If loading fails,
        // getBundle throws MissingResourceException and instance stays null, so the next call
        // tries again.
        if (instance == null)
            instance = ResourceBundle.getBundle("oracle.jdevimpl.J2EEExtensionResource");
        // The same object is returned on every later call, whatever locale is default by then.
        return instance;
    }

    /**
     * Convenience method for getting a String from this ResourceBundle.
     * Identical to <code>getBundle().getString(key)</code>.
     */
    public static String get (String key)
    {
        // Throws MissingResourceException for a key with no row, NullPointerException for a null
        // key, and ClassCastException if the value is not a String; every value in contents is a
        // String. The lookup walks the bundle's parent chain before it fails.
        return getBundle().getString(key);
    }

    /**
     * Convenience method for getting a String from this ResourceBundle.
     * Identical to <code>get(key)</code>.
     */
    public static String res (String key)
    {
        // Same lookup and the same exceptions as get.
        return get(key);
    }

    /**
     * Convenience method for getting a formatted String from this ResourceBundle.
     * The value of the key in this ResourceBundle is formatted with MessageFormat
     * using the supplied arguments.
     *
     * @see java.text.MessageFormat#format(String, Object...)
     */
    public static String format (String key, Object... arguments)
    {
        // MessageFormat treats a single quote as a quoting character and braces as argument slots,
        // so a text must follow MessageFormat pattern syntax to come through intact. For example,
        // HTML_WIZARD_DESCRIPTION contains "page's content": the lone quote opens a quoted run
        // that lasts to the end of the text and is then dropped, giving "pages content". Read
        // texts like that one with get, not format. A malformed brace in the stored text makes
        // this constructor throw IllegalArgumentException, and arguments are formatted for the
        // default locale.
        MessageFormat fmt = new MessageFormat(get(key));
        // Arguments past the highest placeholder are ignored. A placeholder with no matching
        // argument stays in the output as written, so "{1}" with one argument prints "{1}".
        return fmt.format(arguments);
    }

    /**
     * Gets the contents of this ResourceBundle as a mapping between keys
     * and their associated values.
     * All resource values pertaining to the J2EE extension are contained here.
     */
    @Override
    public Object[][] getContents ()
    {
        // This returns the shared static array itself, not a copy. ListResourceBundle reads the
        // rows into its own lookup table on first use. At that point a null key or value fails
        // with NullPointerException, and a key given in two rows keeps the later row's value.
        return contents;
    }

    /**
     * Resource Id: EXTENSION_NAME.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    /**
     * Description: The text to be displayed in the Description column in the Manage Features dialog.
     */
    public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
    /**
     * Description: The Owner value displayed in the Manage Features dialog.
     */
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    /**
     * Connections.
     */
    public static final String GALLERY_FOLDER_CONNECTIONS = "GALLERY_FOLDER_CONNECTIONS";
    /**
     * Deployment Descriptors.
     */
    public static final String GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS = "GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS";
    /**
     * Business Tier.
     */
    public static final String GALLERY_FOLDER_BUSINESS_TIER = "GALLERY_FOLDER_BUSINESS_TIER";
    /**
     * Web Tier.
     */
    public static final String GALLERY_FOLDER_WEB_TIER = "GALLERY_FOLDER_WEB_TIER";
    /**
     * Applet.
     */
    public static final String GALLERY_FOLDER_APPLET = "GALLERY_FOLDER_APPLET";
    /**
     * HTML.
     */
    public static final String GALLERY_FOLDER_HTML = "GALLERY_FOLDER_HTML";
    /**
     * JSF.
     */
    public static final String GALLERY_FOLDER_JSF = "GALLERY_FOLDER_JSF";
    /**
     * JSP.
     */
    public static final String GALLERY_FOLDER_JSP = "GALLERY_FOLDER_JSP";
    /**
     * Servlets.
     */
    public static final String GALLERY_FOLDER_SERVLETS = "GALLERY_FOLDER_SERVLETS";
    /**
     * EJB.
     */
    public static final String GALLERY_FOLDER_EJB = "GALLERY_FOLDER_EJB";
    /**
     * Business Intelligence.
     */
    public static final String GALLERY_FOLDER_BUSINESS_INTELLIGENCE = "GALLERY_FOLDER_BUSINESS_INTELLIGENCE";
    /**
     * CSS Category Title.
     */
    public static final String CSS_CATEGORY_TITLE = "CSS_CATEGORY_TITLE";
    /**
     * CSS Category Descriptive Text.
     */
    public static final String CSS_CATEGORY_DESCRIPTIVE_TEXT = "CSS_CATEGORY_DESCRIPTIVE_TEXT";
    /**
     * CSS Wizard Label.
     */
    public static final String CSS_WIZARD_LABEL = "CSS_WIZARD_LABEL";
    /**
     * CSS Wizard Description.
     */
    public static final String CSS_WIZARD_DESCRIPTION = "CSS_WIZARD_DESCRIPTION";
    /**
     * FACES_CONFIG_ITEM_SHORT_LABEL.
     */
    public static final String FACES_CONFIG_ITEM_SHORT_LABEL = "FACES_CONFIG_ITEM_SHORT_LABEL";
    /**
     * FACES_CONFIG_ITEM_LONG_LABEL.
     */
    public static final String FACES_CONFIG_ITEM_LONG_LABEL = "FACES_CONFIG_ITEM_LONG_LABEL";
    /**
     * FACES_CONFIG_WIZARD_SHORT_LABEL.
     */
    public static final String FACES_CONFIG_WIZARD_SHORT_LABEL = "FACES_CONFIG_WIZARD_SHORT_LABEL";
    /**
     * FACES_CONFIG_WIZARD_LONG_LABEL.
     */
    public static final String FACES_CONFIG_WIZARD_LONG_LABEL = "FACES_CONFIG_WIZARD_LONG_LABEL";
    /**
     * Cue Cards.
     */
    public static final String FACES_CONFIG_CUE_CARDS = "FACES_CONFIG_CUE_CARDS";
    /**
     * Tutorials.
     */
    public static final String FACES_CONFIG_TUTORIALS = "FACES_CONFIG_TUTORIALS";
    /**
     * Detailed Help.
     */
    public static final String FACES_CONFIG_DETAILED_HELP = "FACES_CONFIG_DETAILED_HELP";
    /**
     * Java EE Web Application.
     */
    public static final String WEB_APP_JSF = "WEB_APP_JSF";
    /**
     * Creates a databound web application. The application consists of one project 
     * for the view and controller components (JSF), and another 
     * project for the data model (EJB session beans and entity beans).
     */
    public static final String WEB_APP_JSF_DESC = "WEB_APP_JSF_DESC";
    /**
     * View and Controller.
     */
    public static final String VIEW_AND_CONTROLLER = "VIEW_AND_CONTROLLER";
    /**
     * View.jpr.
     */
    public static final String VIEW_JPR = "VIEW_JPR";
    /**
     * View.
     */
    public static final String VIEW_U = "VIEW_U";
    /**
     * ViewController.jpr.
     */
    public static final String VIEWCONTROLLER_JPR = "VIEWCONTROLLER_JPR";
    /**
     * Data Model.
     */
    public static final String DATA_MODEL = "DATA_MODEL";
    /**
     * Model.jpr.
     */
    public static final String MODEL_JPR = "MODEL_JPR";
    /**
     * Model.
     */
    public static final String MODEL_TITLE = "MODEL_TITLE";
    /**
     * Java EE Web Application.
     */
    public static final String WEB_APP_EJB_JPA = "WEB_APP_EJB_JPA";
    /**
     * WEB_APP_EJB_JPA_DESC: Creates a databound web application. 
     * The application consists of one project 
     * for the view and controller components (JSF), and another 
     * project for the data model (EJB session beans and JPA entities).
     */
    public static final String WEB_APP_EJB_JPA_DESC = "WEB_APP_EJB_JPA_DESC";
    /**
     * Deployment.
     */
    public static final String DEPLOYMENT_SETTINGS = "DEPLOYMENT_SETTINGS";
    /**
     * Web Apps Category Title.
     */
    public static final String WEB_APP_CATEGORY_TITLE = "WEB_APP_CATEGORY_TITLE";
    /**
     * Web Apps Category Descriptive Text.
     */
    public static final String WEB_APP_CATEGORY_DESCRIPTIVE_TEXT = "WEB_APP_CATEGORY_DESCRIPTIVE_TEXT";
    /**
     * JSP Wizard Label.
     */
    public static final String JSP_WIZARD_LABEL = "JSP_WIZARD_LABEL";
    /**
     * JSP Wizard Description.
     */
    public static final String JSP_WIZARD_DESCRIPTION = "JSP_WIZARD_DESCRIPTION";
    /**
     * JSF Page Wizard Label.
     */
    public static final String JSF_JSP_WIZARD_LABEL = "JSF_JSP_WIZARD_LABEL";
    /**
     * JSF Page Wizard Description.
     */
    public static final String JSF_JSP_WIZARD_DESCRIPTION = "JSF_JSP_WIZARD_DESCRIPTION";
    /**
     * HTML Wizard Label.
     */
    public static final String HTML_WIZARD_LABEL = "HTML_WIZARD_LABEL";
    /**
     * HTML Wizard Description.
     */
    public static final String HTML_WIZARD_DESCRIPTION = "HTML_WIZARD_DESCRIPTION";
    /**
     * JavaScript Wizard Label.
     */
    public static final String JAVASCRIPT_WIZARD_LABEL = "JAVASCRIPT_WIZARD_LABEL";
    /**
     * JavaScript Wizard Description.
     */
    public static final String JAVASCRIPT_WIZARD_DESCRIPTION = "JAVASCRIPT_WIZARD_DESCRIPTION";
    /**
     * JSON Wizard Label.
     */
    public static final String JSON_WIZARD_LABEL = "JSON_WIZARD_LABEL";
    /**
     * JSON Wizard Description.
     */
    public static final String JSON_WIZARD_DESCRIPTION = "JSON_WIZARD_DESCRIPTION";
    /**
     * JSPVE_TITLE.
     */
    public static final String JSPVE_TITLE = "JSPVE_TITLE";
    /**
     * The name of the Editor panel.
     */
    public static final String EDITOR_PANEL_NAME = "EDITOR_PANEL_NAME";
    /**
     * The name of the Invisible Editor panel.
     */
    public static final String INV_EDITOR_PANEL_NAME = "INV_EDITOR_PANEL_NAME";
    /**
     * JSP Tag Libraries label.
     */
    public static final String JSP_LIBRARIES = "JSP_LIBRARIES";
    /**
     * The name of the Editor panel in a tab shown in Source panel.
     */
    public static final String EDITOR_LABEL = "EDITOR_LABEL";
    /**
     * The name of the Preview panel in a tab shown in a Source panel.
     */
    public static final String PREVIEW_LABEL = "PREVIEW_LABEL";
    /**
     * Faces Technology.
     */
    public static final String FACES_TECH = "FACES_TECH";
    /**
     * Faces Technology description.
     */
    public static final String FACES_TECH_DESC = "FACES_TECH_DESC";
    /**
     * JSP Technology.
     */
    public static final String JSP_TECH = "JSP_TECH";
    /**
     * JSP Technology's description.
     */
    public static final String JSP_TECH_DESC = "JSP_TECH_DESC";
    /**
     * UndeployModuleAction label.
     */
    public static final String UNDEPLOY_MODULE = "UNDEPLOY_MODULE";
    /**
     * CUE_CARDS.
     */
    public static final String CUE_CARDS = "CUE_CARDS";
    /**
     * TUTORIALS.
     */
    public static final String TUTORIALS = "TUTORIALS";
    /**
     * DETAILED_HELP.
     */
    public static final String DETAILED_HELP = "DETAILED_HELP";
    /**
     * Deploy top level menu label.
     */
    public static final String DEPLOY_MENU = "DEPLOY_MENU";
    /**
     * Deploy top level menu mnemonic.
     */
    public static final String DEPLOY_MENU_MNEMONIC = "DEPLOY_MENU_MNEMONIC";
    /**
     * Deploy context menu mnemonic.
     */
    public static final String DEPLOY_CONTEXT_MENU_MNEMONIC = "DEPLOY_CONTEXT_MENU_MNEMONIC";

    /**
     * Shown when no deployment profiles are defined.
     */
    public static final String APPLICATION_PROFILES = "APPLICATION_PROFILES";


    /**
     * Label to show in the customization menu for Tag libraries. 
     */
    public static final String TAG_LIB_PALETTE_CUSTOMIZATION_LABEL =
        "TAG_LIB_PALETTE_CUSTOMIZATION_LABEL";
    /**
     * Mnemonic for the label to show in the customization menu for Tag libraries. 
     */
    public static final String TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC =
        "TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC";


    /**
     * Name for JSF UNIQUE_ID template variable.
     */
    public static final String TEMPLATE_VARIABLE_JSF_UNIQUE_ID =
        "TEMPLATE_VARIABLE_JSF_UNIQUE_ID";
    /**
     * Description for JSF UNIQUE_ID template variable.
     */
    public static final String TEMPLATE_VARIABLE_JSF_UNIQUE_ID_DESC =
        "TEMPLATE_VARIABLE_JSF_UNIQUE_ID_DESC";

    /**
     * Label for new JSP Classic template. 
     */
    public static final String TEMPLATE_JSP_NON_XML =
        "TEMPLATE_JSP_NON_XML";

    /**
     * Label for  template for new embedded javaScript in JSP/HTML.
     */
    public static final String TEMPLATE_EMBEDDED_JS =
        "TEMPLATE_EMBEDDED_JS";

    /**
     * Label for  template for new embedded CSS in JSP/HTML.
     */
    public static final String TEMPLATE_EMBEDDED_CSS =
        "TEMPLATE_EMBEDDED_CSS";
        
    /**
     * Label for "Overview" tab in the flat editor.
     */                                              
    public static final String FLAT_EDITOR_OVERVIEW_LABEL =
        "FLAT_EDITOR_OVERVIEW_LABEL";

    /**
     * Each row is {key, English text}. Every key constant's value is its own name, so
     * get(EXTENSION_NAME) and get("EXTENSION_NAME") find the same row. A key constant with no row
     * here makes get throw MissingResourceException. Row order has no effect on lookup. The
     * trailing commas after each value and each row are legal in array initializers and add no
     * elements, so every row has exactly two entries. The comments inside the initializer are
     * ordinary block comments, not Javadoc. CSS_WIZARD_DESCRIPTION separates its two paragraphs
     * with two newline characters, not with a markup tag.
     */
    final static Object[][] contents =
        {
            /**
             * Resource Id: EXTENSION_NAME.
             * ResourceKey: <code>"EXTENSION_NAME"</code>.
             * English: J2EE
             */
            {
                EXTENSION_NAME,
                "J2EE",
            },
            /**
             * Description: The text to be displayed in the Description column in the Manage Features dialog.
             * ResourceKey: <code>"EXTENSION_DESCRIPTION"</code>.
             * English: Oracle support for Java 2 Platform, Enterprise Edition (Java EE).
             */
            {
                EXTENSION_DESCRIPTION,
                "Oracle support for Java 2 Platform, Enterprise Edition (Java EE).",
            },
            /**
             * Description: The Owner value displayed in the Manage Features dialog.
             * ResourceKey: <code>"EXTENSION_OWNER"</code>.
             * English: Oracle
             */
            {
                EXTENSION_OWNER,
                "Oracle",
            },


            /**
             * Connections.
             * ResourceKey: <code>GALLERY_FOLDER_CONNECTIONS</code>.
             * English: Connections
             */
            {
                GALLERY_FOLDER_CONNECTIONS,
                "Connections",
            },
            /**
             * Deployment Descriptors.
             * ResourceKey: <code>GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS</code>.
             * English: Deployment Descriptors
             */
            {
                GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS,
                "Deployment Descriptors",
            },
            /**
             * Business Tier.
             * ResourceKey: <code>GALLERY_FOLDER_BUSINESS_TIER</code>.
             * English: Business Tier
             */
            {
                GALLERY_FOLDER_BUSINESS_TIER,
                "Business Tier",
            },
            /**
             * Web Tier.
             * ResourceKey: <code>GALLERY_FOLDER_WEB_TIER</code>.
             * English: Web Tier
             */
            {
                GALLERY_FOLDER_WEB_TIER,
                "Web Tier",
            },
            /**
             * Applet.
             * ResourceKey: <code>GALLERY_FOLDER_APPLET</code>.
             * English: Applet
             */
            {
                GALLERY_FOLDER_APPLET,
                "Applet",
            },
            /**
             * HTML.
             * ResourceKey: <code>GALLERY_FOLDER_HTML</code>.
             * English: HTML
             */
            {
                GALLERY_FOLDER_HTML,
                "HTML",
            },
            /**
             * JSF.
             * ResourceKey: <code>GALLERY_FOLDER_JSF</code>.
             * English: JSF
             */
            {
                GALLERY_FOLDER_JSF,
                "JSF",
            },
            /**
             * JSP.
             * ResourceKey: <code>GALLERY_FOLDER_JSP</code>.
             * English: JSP
             */
            {
                GALLERY_FOLDER_JSP,
                "JSP",
            },
            /**
             * Servlets.
             * ResourceKey: <code>GALLERY_FOLDER_SERVLETS</code>.
             * English: Servlets
             */
            {
                GALLERY_FOLDER_SERVLETS,
                "Servlets",
            },
            /**
             * EJB.
             * ResourceKey: <code>GALLERY_FOLDER_EJB</code>.
             * English: EJB
             */
            {
                GALLERY_FOLDER_EJB,
                "EJB",
            },
            /**
             * Business Intelligence.
             * ResourceKey: <code>GALLERY_FOLDER_BUSINESS_INTELLIGENCE</code>.
             * English: Business Intelligence
             */
            {
                GALLERY_FOLDER_BUSINESS_INTELLIGENCE,
                "Business Intelligence",
            },


            /**
             * CSS Category Title.
             * ResourceKey: <code>CSS_CATEGORY_TITLE</code>.
             * English: CSS Category
             */
            {
                CSS_CATEGORY_TITLE,
                "CSS Category",
            },
            /**
             * CSS Category Descriptive Text.
             * ResourceKey: <code>CSS_CATEGORY_DESCRIPTIVE_TEXT</code>.
             * English: Cascading Style Sheets
             */
            {
                CSS_CATEGORY_DESCRIPTIVE_TEXT,
                "Cascading Style Sheets",
            },
            /**
             * CSS Wizard Label.
             * ResourceKey: <code>CSS_WIZARD_LABEL</code>.
             * English: Style Sheet (CSS)
             */
            {
                CSS_WIZARD_LABEL,
                "Style Sheet (CSS)",
            },
            /**
             * CSS Wizard Description.
             * ResourceKey: <code>CSS_WIZARD_DESCRIPTION</code>.
             * English: Launches the Create Cascading Style Sheet dialog, in which you define a directory and filename for a new skeleton CSS (.css) file.<p>To enable this option, you must select a project or a file within a project in the Application Navigator.
             */
            {
                CSS_WIZARD_DESCRIPTION,
                "Launches the Create Cascading Style Sheet dialog, in which you define a directory and filename for a new skeleton CSS (.css) file.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
            },
            /**
             * FACES_CONFIG_ITEM_SHORT_LABEL.
             * ResourceKey: <code>FACES_CONFIG_ITEM_SHORT_LABEL</code>.
             * English: JSF Page Flow
             */
            {
                FACES_CONFIG_ITEM_SHORT_LABEL,
                "JSF Page Flow",
            },
            /**
             * FACES_CONFIG_ITEM_LONG_LABEL.
             * ResourceKey: <code>FACES_CONFIG_ITEM_LONG_LABEL</code>.
             * English: A JSF configuration file (faces-config.xml) defines settings and web page flow using JavaServer Faces technology.
             */
            {
                FACES_CONFIG_ITEM_LONG_LABEL,
                "A JSF configuration file (faces-config.xml) defines settings and web page flow using JavaServer Faces technology.",
            },
            /**
             * FACES_CONFIG_WIZARD_SHORT_LABEL.
             * ResourceKey: <code>FACES_CONFIG_WIZARD_SHORT_LABEL</code>.
             * English: JSF Page Flow
             */
            {
                FACES_CONFIG_WIZARD_SHORT_LABEL,
                "JSF Page Flow",
            },
            /**
             * FACES_CONFIG_WIZARD_LONG_LABEL.
             * ResourceKey: <code>FACES_CONFIG_WIZARD_LONG_LABEL</code>.
             * English: Launches the Create JSF Configuration File wizard, in which you define a directory and filename for a new JSF configuration file.
             */
            {
                FACES_CONFIG_WIZARD_LONG_LABEL,
                "Launches the Create JSF Configuration File wizard, in which you define a directory and filename for a new JSF configuration file.",
            },
            /**
             * Cue Cards.
             * ResourceKey: <code>FACES_CONFIG_CUE_CARDS</code>.
             * English: Cue Cards
             */
            {
                FACES_CONFIG_CUE_CARDS,
                "Cue Cards",
            },
            /**
             * Tutorials.
             * ResourceKey: <code>FACES_CONFIG_TUTORIALS</code>.
             * English: Tutorials
             */
            {
                FACES_CONFIG_TUTORIALS,
                "Tutorials",
            },
            /**
             * Detailed Help.
             * ResourceKey: <code>FACES_CONFIG_DETAILED_HELP</code>.
             * English: Detailed Help
             */
            {
                FACES_CONFIG_DETAILED_HELP,
                "Detailed Help",
            },
            /**
             * Java EE Web Application.
             * ResourceKey: <code>WEB_APP_JSF</code>.
             * English: Java EE Web Application
             */
            {
                WEB_APP_JSF,
                "Java EE Web Application",
            },
            /**
             * Creates a databound web application. The application consists of one project 
             * for the view and controller components (JSF), and another 
             * project for the data model (EJB session beans and entity beans).
             * ResourceKey: <code>WEB_APP_JSF_DESC</code>.
             * English: Creates a databound web application. The application consists of one project for the view and controller components (JSF), and another project for the data model (EJB session beans and entity beans).
             */
            {
                WEB_APP_JSF_DESC,
                "Creates a databound web application. The application consists of one project for the view and controller components (JSF), and another project for the data model (EJB session beans and entity beans).",
            },
            /**
             * View and Controller.
             * ResourceKey: <code>VIEW_AND_CONTROLLER</code>.
             * English: View and Controller
             */
            {
                VIEW_AND_CONTROLLER,
                "View and Controller",
            },
            /**
             * View.jpr.
             * ResourceKey: <code>VIEW_JPR</code>.
             * English: View.jpr
             */
            {
                VIEW_JPR,
                "View.jpr",
            },
            /**
             * View.
             * ResourceKey: <code>VIEW_U</code>.
             * English: View
             */
            {
                VIEW_U,
                "View",
            },
            /**
             * ViewController.jpr.
             * ResourceKey: <code>VIEWCONTROLLER_JPR</code>.
             * English: ViewController.jpr
             */
            {
                VIEWCONTROLLER_JPR,
                "ViewController.jpr",
            },
            /**
             * Data Model.
             * ResourceKey: <code>DATA_MODEL</code>.
             * English: Data Model
             */
            {
                DATA_MODEL,
                "Data Model",
            },
            /**
             * Model.jpr.
             * ResourceKey: <code>MODEL_JPR</code>.
             * English: Model.jpr
             */
            {
                MODEL_JPR,
                "Model.jpr",
            },
            /**
             * Model.
             * ResourceKey: <code>MODEL_TITLE</code>.
             * English: Model
             */
            {
                MODEL_TITLE,
                "Model",
            },
            /**
             * Java EE Web Application.
             * ResourceKey: <code>WEB_APP_EJB_JPA</code>.
             * English: Java EE Web Application
             */
            {
                WEB_APP_EJB_JPA,
                "Java EE Web Application",
            },
            /**
             * WEB_APP_EJB_JPA_DESC: Creates a databound web application. 
             * The application consists of one project 
             * for the view and controller components (JSF), and another 
             * project for the data model (EJB session beans and JPA entities).
             * ResourceKey: <code>WEB_APP_EJB_JPA_DESC</code>.
             * English: Creates a databound web application. The application consists of one project for the view and controller components (JSF), and another project for the data model (EJB session beans and JPA entities).
             */
            {
                WEB_APP_EJB_JPA_DESC,
                "Creates a databound web application. The application consists of one project for the view and controller components (JSF), and another project for the data model (EJB session beans and JPA entities).",
            },
            /**
             * Deployment.
             * ResourceKey: <code>DEPLOYMENT_SETTINGS</code>.
             * English: Deployment
             */
            {
                DEPLOYMENT_SETTINGS,
                "Deployment",
            },
            /**
             * Web Apps Category Title.
             * ResourceKey: <code>WEB_APP_CATEGORY_TITLE</code>.
             * English: Web Pages
             */
            {
                WEB_APP_CATEGORY_TITLE,
                "Web Pages",
            },
            /**
             * Web Apps Category Descriptive Text.
             * ResourceKey: <code>WEB_APP_CATEGORY_DESCRIPTIVE_TEXT</code>.
             * English: The Web Pages category contains file types used to create the sources for web-based applications that use JSP or HTML pages.
             */
            {
                WEB_APP_CATEGORY_DESCRIPTIVE_TEXT,
                "The Web Pages category contains file types used to create the sources for web-based applications that use JSP or HTML pages.",
            },
            /**
             * JSP Wizard Label.
             * ResourceKey: <code>JSP_WIZARD_LABEL</code>.
             * English: JSP Page
             */
            {
                JSP_WIZARD_LABEL,
                "JSP Page",
            },
            /**
             * JSP Wizard Description.
             * ResourceKey: <code>JSP_WIZARD_DESCRIPTION</code>.
             * English: JSP pages are used in JDeveloper as the presentation layer technology for JSF pages. JSF pages can be either JSP pages (.jsp) or JSP documents (.jspx). JSF JSP documents are well-formed XML documents, suitable for use when designing web pages using ADF Faces components.
             */
            {
                JSP_WIZARD_DESCRIPTION,
                "JSP pages are used in JDeveloper as the presentation layer technology for JSF pages. JSF pages can be either JSP pages (.jsp) or JSP documents (.jspx). JSF JSP documents are well-formed XML documents, suitable for use when designing web pages using ADF Faces components.",
            },
            /**
             * JSF Page Wizard Label.
             * ResourceKey: <code>JSF_JSP_WIZARD_LABEL</code>.
             * English: JSF Page
             */
            {
                JSF_JSP_WIZARD_LABEL,
                "JSF Page",
            },
            /**
             * JSF Page Wizard Description.
             * ResourceKey: <code>JSF_JSP_WIZARD_DESCRIPTION</code>.
             * English: JSF pages are the client browser screens that constitute the view of a JSF application. JSP is used in JDeveloper as the presentation layer technology for JSF pages. JSF pages can be either JSP pages (.jsp) or JSP documents (.jspx). JSF JSP documents are well-formed XML documents, suitable for use with a view built of ADF Faces components.
             */
            {
                JSF_JSP_WIZARD_DESCRIPTION,
                "JSF pages are the client browser screens that constitute the view of a JSF application. JSP is used in JDeveloper as the presentation layer technology for JSF pages. JSF pages can be either JSP pages (.jsp) or JSP documents (.jspx). JSF JSP documents are well-formed XML documents, suitable for use with a view built of ADF Faces components.",
            },
            /**
             * HTML Wizard Label.
             * ResourceKey: <code>HTML_WIZARD_LABEL</code>.
             * English: HTML Page
             */
            {
                HTML_WIZARD_LABEL,
                "HTML Page",
            },
            /**
             * HTML Wizard Description.
             * ResourceKey: <code>HTML_WIZARD_DESCRIPTION</code>.
             * English: HTML pages contain text with embedded tags that provide instructions for the structure, appearance, and function of the page's content.
             */
            {
                HTML_WIZARD_DESCRIPTION,
                "HTML pages contain text with embedded tags that provide instructions for the structure, appearance, and function of the page's content.",
            },
            /**
             * JavaScript Wizard Label.
             * ResourceKey: <code>JAVASCRIPT_WIZARD_LABEL</code>.
             * English: JavaScript File
             */
            {
                JAVASCRIPT_WIZARD_LABEL,
                "JavaScript File",
            },
            /**
             * JavaScript Wizard Description.
             * ResourceKey: <code>JAVASCRIPT_WIZARD_DESCRIPTION</code>.
             * English: JavaScript files contain JavaScript, a client-side scripting language that adds interactivity and conditional behavior to web pages. JDeveloper provides basic JavaScript support for working with HTML and JSP pages. You can create custom JavaScript to enhance applications.
             */
            {
                JAVASCRIPT_WIZARD_DESCRIPTION,
                "JavaScript files contain JavaScript, a client-side scripting language that adds interactivity and conditional behavior to web pages. JDeveloper provides basic JavaScript support for working with HTML and JSP pages. You can create custom JavaScript to enhance applications.",
            },
           /**
             * JSON Wizard Label.
             * ResourceKey: <code>JSON_WIZARD_LABEL</code>.
             * English: JSON File
             */
            {
                JSON_WIZARD_LABEL,
                "JSON File",
            },
            /**
             * JSON Wizard Description.
             * ResourceKey: <code>JSON_WIZARD_DESCRIPTION</code>.
             * English: JSON (JavaScript Object Notation) files contain data in a lightweight data-interchange format. It is easy for humans to read and write. It is based on a subset of the JavaScript Programming Language. JSON is a text format that is completely language independent but uses conventions that are familiar to programmers of the C-family of languages, including C, C++, C#, Java, JavaScript, Perl, Python, and many others. JDeveloper provides basic JSON support for working with Web applications. You can create custom JSON files to enhance applications.
             */
            {
                JSON_WIZARD_DESCRIPTION,
                "JSON (JavaScript Object Notation) files contain data in a lightweight data-interchange format. It is easy for humans to read and write. It is based on a subset of the JavaScript Programming Language. JSON is a text format that is completely language independent but uses conventions that are familiar to programmers of the C-family of languages, including C, C++, C#, Java, JavaScript, Perl, Python, and many others. JDeveloper provides basic JSON support for working with Web applications. You can create custom JSON files to enhance applications.",
            },
            /**
             * JSPVE_TITLE.
             * ResourceKey: <code>JSPVE_TITLE</code>.
             * English: JSP Visual Editor
             */
            {
                JSPVE_TITLE,
                "JSP Visual Editor",
            },

            /**
             * Name of the Editor panel.
             * ResourceKey: <code>EDITOR_PANEL_NAME</code>.
             * English: JSP and HTML Visual Editor
             */
            {
                EDITOR_PANEL_NAME,
                "JSP and HTML Visual Editor",
            },
            /**
             * Name of the invisible Editor panel.
             * ResourceKey: <code>INV_EDITOR_PANEL_NAME</code>.
             * English: Invisible Elements
             */
            {
                INV_EDITOR_PANEL_NAME,
                "Invisible Elements",
            },
            /**
             * JSP Tag Libraries label.
             * ResourceKey: <code>JSP_LIBRARIES</code>.
             * English: JSP Tag Libraries
             */
            {
                JSP_LIBRARIES,
                "JSP Tag Libraries",
            },
            /**
             * Name of the Editor panel in a tab placed in a Source panel.
             * ResourceKey: <code>EDITOR_LABEL</code>.
             * English: Design
             */
            {
                EDITOR_LABEL,
                "Design",
            },
            /**
             * Name of the Preview panel in a tab placed in a Source panel.
             * ResourceKey: <code>PREVIEW_LABEL</code>.
             * English: Preview
             */
            {
                PREVIEW_LABEL,
                "Preview",
            },
            /**
             * Faces Technology.
             * ResourceKey: <code>FACES_TECH</code>.
             * English: JSF
             */
            {
                FACES_TECH,
                "JSF",
            },
            /**
             * Faces Technology's description.
             * ResourceKey: <code>FACES_TECH_DESC</code>.
             * English: JavaServer Faces (JSF) support the authoring of JavaServer Pages (JSP) web applications with standard reusable UI components.
             */
            {
                FACES_TECH_DESC,
                "JavaServer Faces (JSF) support the authoring of JavaServer Pages (JSP) web applications with standard reusable UI components.",
            },
            /**
             * JSP Technology.
             * ResourceKey: <code>JSP_TECH</code>.
             * English: JSP and Servlets
             */
            {
                JSP_TECH,
                "JSP and Servlets",
            },
            /**
             * JSP Technology's description.
             * ResourceKey: <code>JSP_TECH_DESC</code>.
             * English: JavaServer Pages (JSP) supports the authoring of HTML and XML web pages. JSP makes it easy to combine static template data with dynamic content. Java Servlets are Java programming language classes that dynamically process web server requests and construct responses. A key difference between JSP pages and servlets is that JSP pages keep static page presentation and dynamic content generation separate.
             */
            {
                JSP_TECH_DESC,
                "JavaServer Pages (JSP) supports the authoring of HTML and XML web pages. JSP makes it easy to combine static template data with dynamic content. Java Servlets are Java programming language classes that dynamically process web server requests and construct responses. A key difference between JSP pages and servlets is that JSP pages keep static page presentation and dynamic content generation separate.",
            },
            /**
             * UndeployModuleAction label.
             * ResourceKey: <code>UNDEPLOY_MODULE</code>.
             * English: &Undeploy...
             */
            {
                UNDEPLOY_MODULE,
                "&Undeploy...",
            },
            /**
             * CUE_CARDS.
             * ResourceKey: <code>CUE_CARDS</code>.
             * English: Cue Cards
             */
            {
                CUE_CARDS,
                "Cue Cards",
            },
            /**
             * TUTORIALS.
             * ResourceKey: <code>TUTORIALS</code>.
             * English: Tutorials
             */
            {
                TUTORIALS,
                "Tutorials",
            },
            /**
             * DETAILED_HELP.
             * ResourceKey: <code>DETAILED_HELP</code>.
             * English: Detailed Help
             */
            {
                DETAILED_HELP,
                "Detailed Help",
            },
            /**
             * Deploy top level menu label.
             * ResourceKey: <code>DEPLOY_MENU</code>.
             * English: Deploy
             */
            {
                DEPLOY_MENU,
                "Deploy",
            },
            /**
             * Deploy top level menu mnemonic.
             * ResourceKey: <code>DEPLOY_MENU_MNEMONIC</code>.
             * English: y
             */
            {
                DEPLOY_MENU_MNEMONIC,
                "y",
            },
            /**
             * Deploy context menu mnemonic.
             * ResourceKey: <code>DEPLOY_CONTEXT_MENU_MNEMONIC</code>.
             * English: y
             */
            {
                DEPLOY_CONTEXT_MENU_MNEMONIC,
                "y",
            },
            /**
             * Shown when no deployment profiles are defined.
             * ResourceKey: <code>APPLICATION_PROFILES</code>.
             * English: < No Deployment Profiles Defined >
             */
            {
                APPLICATION_PROFILES,
                "< No Deployment Profiles Defined >",
            },
            /**
             * Label for editing customization for tag libraries. 
             * ResourceKey: <code>TAG_LIB_PALETTE_CUSTOMIZATION_LABEL</code>.
             * English: Edit Tag Libaries...
             */
            {
                  TAG_LIB_PALETTE_CUSTOMIZATION_LABEL,
                  "Edit Tag Libaries...",
            },
            /**
             * Mnemonic for editing customization for tag libraries. 
             * ResourceKey: <code>TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC</code>.
             * English: E
             */
            {
                  TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC,
                  "E",
            },
            /**
             * The name for UNIQUE_ID template variable used by the source editor.
             * ResourceKey: <code>TEMPLATE_VARIABLE_JSF_UNIQUE_ID</code>.
             * English: JSF Unique ID
             */
            {
                TEMPLATE_VARIABLE_JSF_UNIQUE_ID,
                "JSF Unique ID",
            },
            /**
             * Description of UNIQUE_ID template variable used by the source editor.
             * ResourceKey: <code>TEMPLATE_VARIABLE_JSF_UNIQUE_ID_DESC</code>.
             * English: Generates a unique ID for JSF RI and ADF Faces tags
             */
            {
	            TEMPLATE_VARIABLE_JSF_UNIQUE_ID_DESC,
                "Generates a unique ID for JSF RI and ADF Faces tags",
            },

            /**
             * Label for new JSP Classic template. 
             * ResourceKey: <code>TEMPLATE_JSP_NON_XML</code>.
             * English: JSP Classic
             */
            {
                  TEMPLATE_JSP_NON_XML,
                  "JSP Classic",
            },

            /**
             * Label for new embedded JavaScript template. 
             * ResourceKey: <code>TEMPLATE_EMBEDDED_JS</code>.
             * English: Embedded JavaScript
             */
            {
                  TEMPLATE_EMBEDDED_JS,
                  "Embedded JavaScript",
            },

            /**
             * Label for new embedded CSS template. 
             * ResourceKey: <code>TEMPLATE_EMBEDDED_CSS</code>.
             * English: Embedded CSS
             */
            {
                  TEMPLATE_EMBEDDED_CSS,
                  "Embedded CSS",
            },

            /**
             * Label for "Overview" tab in the flat editor.  
             * ResourceKey: <code>FLAT_EDITOR_OVERVIEW_LABEL</code>.
             * English: Overview
             */
            {
                  FLAT_EDITOR_OVERVIEW_LABEL,
                  "Overview",
            },
        };


    /**
     * This is null until the first successful getBundle call, and only getBundle assigns it. It is
     * declared after contents, but a static field with no initializer is not affected by its
     * position in the class.
     */
    private static ResourceBundle instance;

}
