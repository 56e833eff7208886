/*
 * Supplies the English user-interface strings for web application editing, page creation and
 * webapp migration features as an array-based resource bundle. Each public int constant is a
 * position in one private Object array, and the getContents override returns that array to the
 * ArrayResourceBundle superclass. The entries are laid out so that the string tagged with a
 * constant's name sits at that constant's index. Adding, removing or reordering a string therefore
 * needs the constant values to be renumbered to match.
 */
package oracle.jdevimpl.webapp;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so the index table cannot be extended through a subclass. A new string needs a
 * new constant here, numbered 116 in sequence after the last one, with its text appended at the
 * same position at the end of the array.
 */
public final class WebappArb_en extends ArrayResourceBundle
{
    /**
     * Indices start at 0 and rise by one with no gaps, one per array entry. For example,
     * EDITOR_PANEL_NAME is 0 and selects "JSP and HTML", the first element of the array.
     */
    public static final int EDITOR_PANEL_NAME = 0;
    public static final int TAG_COMPLETION = 1;
    /**
     * Holds plain "Browse..." text. Index 100 holds a separate "&Browse..." entry, so the two
     * constants select different strings and are not interchangeable.
     */
    public static final int BROWSE = 2;
    public static final int XHTML_LABEL = 3;
    /**
     * Indices 4 to 8 are captions for up, down, top, bottom and delete, and 9 to 13 are their
     * tooltips in the same order. Caption n therefore pairs with tooltip n + 5; for example, 6
     * "&Top" goes with 11 "Moving selected row to top".
     */
    public static final int REORDERABLE_TABLE_UP = 4;
    public static final int REORDERABLE_TABLE_DOWN = 5;
    public static final int REORDERABLE_TABLE_TOP = 6;
    public static final int REORDERABLE_TABLE_BOTTOM = 7;
    public static final int REORDERABLE_TABLE_DELETE = 8;
    public static final int REORDERABLE_TABLE_UP_TOOLTIP = 9;
    public static final int REORDERABLE_TABLE_DOWN_TOOLTIP = 10;
    public static final int REORDERABLE_TABLE_TOP_TOOLTIP = 11;
    public static final int REORDERABLE_TABLE_BOTTOM_TOOLTIP = 12;
    public static final int REORDERABLE_TABLE_DELETE_TOOLTIP = 13;
    public static final int UPDATABLE_TABLE_NEW = 14;
    /**
     * Index 15 is the script field label, and 16, 17 and 18 select the titles "Declaration",
     * "Expression" and "Scriptlet" in that order.
     */
    public static final int SCRIPTELEMENT_PANEL_SCRIPT_LABEL = 15;
    public static final int SCRIPTELEMENT_PANEL_DECLARATION_TITLE = 16;
    public static final int SCRIPTELEMENT_PANEL_EXPRESSION_TITLE = 17;
    public static final int SCRIPTELEMENT_PANEL_SCRIPTLET_TITLE = 18;
    /**
     * Index 19 holds the same text, "Web Application", as index 97. They are still two separate
     * entries, so changing one string leaves the other as it was.
     */
    public static final int NEW_WEB_APP_PANEL_TITLE = 19;
    /**
     * Indices 20 to 22 are the three version choices. In each stored string a single backslash
     * separates the servlet and JSP parts, because the source writes it as an escaped pair.
     */
    public static final int NEW_WEB_APP_PANEL_WEB_APP_2_3_VERSION = 20;
    public static final int NEW_WEB_APP_PANEL_WEB_APP_2_4_VERSION = 21;
    public static final int NEW_WEB_APP_PANEL_WEB_APP_2_5_VERSION = 22;
    public static final int NEW_WEB_APP_PANEL_DESCRIPTION_TEXT = 23;
    public static final int NEW_WEB_APP_PANEL_VERSION_LABEL = 24;
    /**
     * Indices 25 through 60 hold the labels, prompts, progress texts and messages for the Webapp
     * 2.5 migration. Indices 25 to 29 cover the wizard name, action label, title, failure message
     * and the "Don't" choice.
     */
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_WIZARD_LABEL = 25;
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_ACTION_LABEL = 26;
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_TITLE = 27;
    /**
     * The text holds a {0} placeholder in front of the word "Project" and ends with a trailing
     * space. Indices 37 and 55 also end with a space, so any text built from them keeps it.
     */
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_FAILED_MESSAGE = 28;
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_DONT_LABEL = 29;
    /**
     * Indices 30, 31 and 32 offer conversion from JSTL 1.0, from 1.1, and from both to 1.2. Index
     * 33 repeats the text of 30 without the ampersand.
     */
    public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_LABEL = 30;
    public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_JSTL11_LABEL = 31;
    public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_JSTL1011_LABEL = 32;
    public static final int MIGRATE_WEBAPP_JSTL_TRANSACTION_NAME = 33;
    public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_JSF_LABEL = 34;
    public static final int MIGRATE_WEBAPP_FILE_GENERAL_PROGRESS = 35;
    /**
     * Indices 36 and 37 each take a {0} placeholder in their progress text, while index 35 is the
     * general message with no placeholder.
     */
    public static final int MIGRATE_WEBAPP_FILE_SPECIFIC_PROGRESS = 36;
    public static final int MIGRATE_WEBAPP_CHECK_FILE_PROGRESS = 37;
    public static final int MIGRATE_WEBAPP_WEB_DOT_XML_PROGRESS = 38;
    public static final int MIGRATE_WEBAPP_FACES_CONFIG_PROGRESS = 39;
    public static final int MIGRATE_WEBAPP_REMOVING_OLD_JSTL_PROGRESS = 40;
    public static final int MIGRATE_WEBAPP_REMOVING_OLD_JSTL11_PROGRESS = 41;
    public static final int MIGRATE_WEBAPP_ADDING_NEW_JSTL_PROGRESS = 42;
    public static final int MIGRATE_WEBAPP_REMOVING_OLD_JSF_PROGRESS = 43;
    public static final int MIGRATE_WEBAPP_ADDING_NEW_JSF_PROGRESS = 44;
    /**
     * Indices 45 and 47 end in ": {0}", so a value can follow the colon. Index 46 has no
     * placeholder.
     */
    public static final int MIGRATE_WEBAPP_REMOVING_OLD_TAG_LIBRARIES_PROGRESS = 45;
    public static final int MIGRATE_WEBAPP_REMOVING_OLD_LIBRARIES_PROGRESS = 46;
    public static final int MIGRATE_WEBAPP_ADDING_NEW_TAG_LIBRARIES_PROGRESS = 47;
    public static final int MIGRATE_WEBAPP_ADF_PROGRESS = 48;
    public static final int MIGRATE_CLEAN_DOTJSPS_DIRECTORY = 49;
    /**
     * The string stored at index 50 reads "Cleaning '.tags' directory".
     */
    public static final int MIGRATE_CLEAN_DTJSPS_DIRECTORY = 50;
    public static final int MIGRATE_CLEAN_PROJECT_CACHE = 51;
    public static final int MIGRATE_UNDO_PROGRESS = 52;
    public static final int MIGRATE_FAILED_MESSAGE = 53;
    public static final int MIGRATE_INCOMPLETE_MESSAGE = 54;
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_INCOMPLETE_MESSAGE = 55;
    /**
     * Index 56 is the generic notice. Index 57 names the JSTL libraries and 58 the JSF-related
     * ones, and 59 lists every library named in 57 and 58 in a single message.
     */
    public static final int MIGRATE_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE = 56;
    public static final int MIGRATE_JSTL_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE = 57;
    public static final int MIGRATE_JSF_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE = 58;
    public static final int MIGRATE_JSTL_JSF_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE = 59;
    public static final int MIGRATE_LATER_MESSAGE = 60;
    /**
     * Indices 61 to 68 are the Create Page wizard's title, short label, welcome texts, type-step
     * title and finish-panel texts.
     */
    public static final int PAGE_WIZARD_TITLE = 61;
    public static final int PAGE_WIZARD_SHORT_LABEL = 62;
    public static final int PAGE_WIZARD_WELCOME_TEXT = 63;
    /**
     * This entry is written as three literals joined with +, which the compiler folds into one
     * element holding blank-line breaks. Splitting it with commas instead would add elements and
     * shift every later index.
     */
    public static final int PAGE_WIZARD_WELCOME_DESCR = 64;
    public static final int PAGE_WIZARD_CHOOSE_TYPE_TITLE = 65;
    public static final int PAGE_WIZARD_FINISH_PANEL_FINISH_TEXT = 66;
    public static final int PAGE_WIZARD_FINISH_PANEL_DESC_TEXT = 67;
    public static final int PAGE_WIZARD_FINISH_PANEL_TITLE = 68;
    public static final int DELEGATING_PANEL_INFO_TEXT_LABEL = 69;
    /**
     * Like index 64, this is one element built from two concatenated literals, with a newline
     * between its two sentences.
     */
    public static final int DELEGATING_PANEL_NO_CHOICES_LABEL = 70;
    /**
     * Indices 71 and 72 each insert one {0} placeholder after "Missing field" and "Missing
     * method".
     */
    public static final int BINDING_DOES_NOT_EXIST_EXCEPTION_MISSING_FIELD_ERROR = 71;
    public static final int BINDING_DOES_NOT_EXIST_EXCEPTION_MISSING_METHOD_ERROR = 72;
    /**
     * The text ends with a colon and a newline, so anything appended after it starts on its own
     * line. Index 74 is the matching dialog title.
     */
    public static final int BACKING_FILE_SUPPORT_ERRORS_WHILE_AUTO_SYNCHING_ERROR_MESSAGE = 73;
    public static final int BACKING_FILE_SUPPORT_ERRORS_WHILE_AUTO_SYNCHING_ERROR_TITLE = 74;
    public static final int NEW_FACES_CONFIG_PANEL_ADD_REFERENCE_LABEL = 75;
    /**
     * This single element joins two literals. Its second line is indented and names
     * WEB-INF\web.xml with one stored backslash. The block comment before it inside the array does
     * not take up a position.
     */
    public static final int NEW_FACES_CONFIG_PANEL_LOG_MODIFIED_FILE = 76;
    /**
     * The stored label has a single backslash between "Bind" and "Navigate".
     */
    public static final int BIND_OR_NAVIGATE_MENU_LABEL = 77;
    /**
     * The text writes the apostrophe as two quote characters. If it is formatted with
     * java.text.MessageFormat, that pair yields one apostrophe after the {0} value.
     */
    public static final int BIND_OR_NAVIGATE_NAVIGATE_LABEL = 78;
    public static final int BIND_OR_NAVIGATE_CREATE_BINDING_LABEL = 79;
    public static final int BIND_OR_NAVIGATE_ERROR_MESSAGE = 80;
    public static final int BIND_OR_NAVIGATE_ERROR_TITLE = 81;
    /**
     * Indices 82 to 87 are successive file-wizard progress messages: finishing, creating, opening,
     * configuring, adding Java libraries and adding technology scopes.
     */
    public static final int FILE_WIZARD_PROGRESS_FINISHING = 82;
    public static final int FILE_WIZARD_PROGRESS_CREATING = 83;
    public static final int FILE_WIZARD_PROGRESS_OPENING = 84;
    public static final int FILE_WIZARD_PROGRESS_CONFIGURING = 85;
    public static final int FILE_WIZARD_PROGRESS_ADD_JAVALIBS = 86;
    public static final int FILE_WIZARD_PROGRESS_ADD_TECHSCOPES = 87;
    public static final int BIND_TO_RESOURCE_BUNDLE_ACTION_LABEL = 88;
    /**
     * Index 89 holds "S", the first letter of index 88's "Select Text Resource...".
     */
    public static final int BIND_TO_RESOURCE_BUNDLE_ACTION_LABEL_MNEMONIC = 89;
    /**
     * Unlike most templates here, this text has no {0} placeholder and ends at the word "for".
     */
    public static final int BIND_TO_RESOURCE_BUNDLE_DYNAMIC_ACTION_LABEL = 90;
    /**
     * Indices 91 to 96 are the confirm-edit dialog's title, its explanation, its two choices and
     * its OK and Cancel captions.
     */
    public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_TITLE = 91;
    public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_LABEL = 92;
    public static final int RESOURCE_BUNDLE_UPDATE_LABEL = 93;
    public static final int RESOURCE_BUNDLE_CREATE_LABEL = 94;
    public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_OK = 95;
    public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_CANCEL = 96;
    public static final int PROJECT_SETTINGS_WEB_APP = 97;
    /**
     * Indices 98 to 105 belong to the HTML root directory settings panel: prompt, label, browse
     * button, chooser title, two error texts and two titles.
     */
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_PROMPT = 98;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_LABEL = 99;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_BROWSE_BUTTON_LABEL = 100;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_HTML_ROOT_DIR = 101;
    /**
     * Takes two placeholders. The {1} value appears inside escaped double quotes, so the stored
     * text surrounds it with literal quote marks.
     */
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_RELATIVE_FILENAME_ERROR = 102;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_TITLE = 103;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_INVALID_HTML_ROOT_DIR = 104;
    /**
     * Three literals joined into one element. The {0} line and the {1} line are separated by
     * newlines, so the path stands on its own line.
     */
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_INVALID_PATH = 105;
    /**
     * Indices 106 to 108 hold the "Relative To:" label and its two choices, "Document" and
     * "Document Root".
     */
    public static final int RELATIVE_LABEL = 106;
    public static final int RELATIVE_DOC = 107;
    public static final int RELATIVE_DOC_ROOT = 108;
    /**
     * Indices 109 to 113 serve image selection: the file filter name, chooser title, the question
     * about moving an image under the document root, and two dialog titles.
     */
    public static final int IMAGE_FILTER = 109;
    public static final int SELECT_IMAGE_TITLE = 110;
    public static final int SAVE_UNDER_DOC_ROOT = 111;
    public static final int SAVE_IMAGE_TITLE = 112;
    public static final int IMAGE_LOCATION_ERROR = 113;
    /**
     * Indices 114 and 115 are the facelets error message and its dialog title.
     */
    public static final int CANT_CREATE_JSF_IN_PROJECT_WITH_FACELETS_ERROR = 114;
    /**
     * As the last index, 115 selects the final array element, "Project Configuration Error", which
     * is written without a trailing comma.
     */
    public static final int CANT_CREATE_JSF_IN_PROJECT_WITH_FACELETS_TITLE = 115;


    /**
     * Returns the static array that is built once when the class initializes. Every call therefore
     * hands back the same array object, ordered so that the constants above index into it
     * directly.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    // BEGIN Generated array
    private final static Object[] contents =
  {
    // LOCALIZE THIS
    "JSP and HTML", // EDITOR_PANEL_NAME
    "&End Tag Completion", // TAG_COMPLETION
    "Browse...", // BROWSE
    "XHTML Source", // XHTML_LABEL
    "&Up", // REORDERABLE_TABLE_UP
    "D&own", // REORDERABLE_TABLE_DOWN
    "&Top", // REORDERABLE_TABLE_TOP
    "&Bottom", // REORDERABLE_TABLE_BOTTOM
    "&Delete", // REORDERABLE_TABLE_DELETE
    "Moving selected row up", // REORDERABLE_TABLE_UP_TOOLTIP
    "Moving selected row down", // REORDERABLE_TABLE_DOWN_TOOLTIP
    "Moving selected row to top", // REORDERABLE_TABLE_TOP_TOOLTIP
    "Moving selected row to bottom", // REORDERABLE_TABLE_BOTTOM_TOOLTIP
    "Remove selected row", // REORDERABLE_TABLE_DELETE_TOOLTIP
    "New", // UPDATABLE_TABLE_NEW
    "&Script:", // SCRIPTELEMENT_PANEL_SCRIPT_LABEL
    "Declaration", // SCRIPTELEMENT_PANEL_DECLARATION_TITLE
    "Expression", // SCRIPTELEMENT_PANEL_EXPRESSION_TITLE
    "Scriptlet", // SCRIPTELEMENT_PANEL_SCRIPTLET_TITLE
    "Web Application", // NEW_WEB_APP_PANEL_TITLE
    "Ser&vlet 2.3\\JSP 1.2 (J2EE 1.3)", // NEW_WEB_APP_PANEL_WEB_APP_2_3_VERSION
    "S&ervlet 2.4\\JSP 2.0 (J2EE 1.4)", // NEW_WEB_APP_PANEL_WEB_APP_2_4_VERSION
    "&Servlet 2.5\\JSP 2.1 (Java EE 1.5)", // NEW_WEB_APP_PANEL_WEB_APP_2_5_VERSION
    "A web application does not yet exist in this project. Select the version to create.", // NEW_WEB_APP_PANEL_DESCRIPTION_TEXT
    "&Web Application Version:", // NEW_WEB_APP_PANEL_VERSION_LABEL
    "Webapp 2.5 Migration", // MIGRATE_WEBAPP_TO_SERVLET_25_WIZARD_LABEL
    "&Migrate to Webapp 2.5", // MIGRATE_WEBAPP_TO_SERVLET_25_ACTION_LABEL
    "Migrate {0} Project to Webapp 2.5", // MIGRATE_WEBAPP_TO_SERVLET_25_TITLE
    "Migration of {0} Project to Webapp 2.5 Failed ", // MIGRATE_WEBAPP_TO_SERVLET_25_FAILED_MESSAGE
    "Don't", // MIGRATE_WEBAPP_TO_SERVLET_25_DONT_LABEL
    "&Convert JSTL 1.0 to 1.2", // MIGRATE_WEBAPP_PROMPT_CONVERT_LABEL
    "&Convert JSTL 1.1 to 1.2", // MIGRATE_WEBAPP_PROMPT_CONVERT_JSTL11_LABEL
    "&Convert JSTL 1.0/1.1 to 1.2", // MIGRATE_WEBAPP_PROMPT_CONVERT_JSTL1011_LABEL
    "Convert JSTL 1.0 to 1.2", // MIGRATE_WEBAPP_JSTL_TRANSACTION_NAME
    "C&onvert JSF 1.0 to 1.2", // MIGRATE_WEBAPP_PROMPT_CONVERT_JSF_LABEL
    "Migrating JSTL on a file per file basis", // MIGRATE_WEBAPP_FILE_GENERAL_PROGRESS
    "Migrating JSTL usages in {0}", // MIGRATE_WEBAPP_FILE_SPECIFIC_PROGRESS
    "Checking JSTL usages in {0} ", // MIGRATE_WEBAPP_CHECK_FILE_PROGRESS
    "Migrating Web.xml", // MIGRATE_WEBAPP_WEB_DOT_XML_PROGRESS
    "Migrating Faces Config", // MIGRATE_WEBAPP_FACES_CONFIG_PROGRESS
    "Removing JSTL 1.0 from Project", // MIGRATE_WEBAPP_REMOVING_OLD_JSTL_PROGRESS
    "Removing JSTL 1.1 from Project", // MIGRATE_WEBAPP_REMOVING_OLD_JSTL11_PROGRESS
    "Adding JSTL 1.2 to Project", // MIGRATE_WEBAPP_ADDING_NEW_JSTL_PROGRESS
    "Removing old JSF from Project", // MIGRATE_WEBAPP_REMOVING_OLD_JSF_PROGRESS
    "Adding JSF 1.2 to Project", // MIGRATE_WEBAPP_ADDING_NEW_JSF_PROGRESS
    "Removing Tag Libraries from Project: {0}", // MIGRATE_WEBAPP_REMOVING_OLD_TAG_LIBRARIES_PROGRESS
    "Removing Libraries from Project", // MIGRATE_WEBAPP_REMOVING_OLD_LIBRARIES_PROGRESS
    "Adding Tag Libraries to Project: {0}", // MIGRATE_WEBAPP_ADDING_NEW_TAG_LIBRARIES_PROGRESS
    "Migrating ADF Components", // MIGRATE_WEBAPP_ADF_PROGRESS
    "Cleaning '.jsps' directory", // MIGRATE_CLEAN_DOTJSPS_DIRECTORY
    "Cleaning '.tags' directory", // MIGRATE_CLEAN_DTJSPS_DIRECTORY
    "Cleaning Projects's Cache", // MIGRATE_CLEAN_PROJECT_CACHE
    "Undoing Changes", // MIGRATE_UNDO_PROGRESS
    "Migration Failed", // MIGRATE_FAILED_MESSAGE
    "Migration Incomplete", // MIGRATE_INCOMPLETE_MESSAGE
    "Migration of {0} Project to Webapp 2.5 Incomplete ", // MIGRATE_WEBAPP_TO_SERVLET_25_INCOMPLETE_MESSAGE
    "Some Libraries could not be removed. Remove them manually from Project Properties >> Libraries and Classpath  ", // MIGRATE_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE
    "Some JSTL 1.0/1.1 dependent Libraries could not be removed. In Project Properties >> Libraries and Classpath check for the following : JSTL 1.0, JSTL 1.0 Tags, JSTL 1.1, JSTL 1.1 Tags; if they are present remove them manually else ignore this message.", // MIGRATE_JSTL_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE
    "Some JSF 1.0 dependent Libraries could not be removed. In Project Properties >> Libraries and Classpath check for the following : JSF, Commons Beanutils 1.6, Commons Digester 1.7,Commons Logging 1.0.4, Commons Collections 3.1, JSTL 1.0; if they are present remove them manually else ignore this message.", // MIGRATE_JSF_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE
    "Some JSTL 1.0/1.1, JSF 1.0 dependent Libraries could not be removed. In Project Properties >> Libraries and Classpath check for the following : JSTL 1.0, JSTL 1.0 Tags, JSTL 1.1, JSTL 1.1 Tags, JSF, Commons Beanutils 1.6, Commons Digester 1.7,Commons Logging 1.0.4, Commons Collections 3.1; if they are present remove them manually else ignore this message.", // MIGRATE_JSTL_JSF_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE
    "Migrate later by right-clicking web.xml and choosing 'Migrate to Webapp 2.5'", // MIGRATE_LATER_MESSAGE
    "Create Page", // PAGE_WIZARD_TITLE
    "Page", // PAGE_WIZARD_SHORT_LABEL
    "Welcome to the Create Page Wizard.", // PAGE_WIZARD_WELCOME_TEXT
    "This wizard will help you to create a new page.\n" +
    "\n" +
    "Click next to continue.", // PAGE_WIZARD_WELCOME_DESCR
    "Type", // PAGE_WIZARD_CHOOSE_TYPE_TITLE
    "You have completed the Page wizard.", // PAGE_WIZARD_FINISH_PANEL_FINISH_TEXT
    "When you click Finish, the wizard will create the page.", // PAGE_WIZARD_FINISH_PANEL_DESC_TEXT
    "Finish", // PAGE_WIZARD_FINISH_PANEL_TITLE
    "Choose the page type you would like to create.", // DELEGATING_PANEL_INFO_TEXT_LABEL
    "There are not any choices available.\n" +
    "To enable page choices add technology scopes for HTML or JSP to the project.", // DELEGATING_PANEL_NO_CHOICES_LABEL
    "Missing field {0}", // BINDING_DOES_NOT_EXIST_EXCEPTION_MISSING_FIELD_ERROR
    "Missing method {0}", // BINDING_DOES_NOT_EXIST_EXCEPTION_MISSING_METHOD_ERROR
    "Encountered errors while trying to auto synch the backing file:\n", // BACKING_FILE_SUPPORT_ERRORS_WHILE_AUTO_SYNCHING_ERROR_MESSAGE
    "Error(s) While Syncing Backing File", // BACKING_FILE_SUPPORT_ERRORS_WHILE_AUTO_SYNCHING_ERROR_TITLE
    "&Add Reference to Web.xml", // NEW_FACES_CONFIG_PANEL_ADD_REFERENCE_LABEL
    /** Include any file generation operations in this message */
    "Process 'Create JSF Configuration File' modified one or more files:\n" +
    "        1) WEB-INF\\web.xml: Added new javax.faces.CONFIG_FILES parameter value to <context-param> tag.", // NEW_FACES_CONFIG_PANEL_LOG_MODIFIED_FILE
    "&Bind\\Navigate to Method Binding", // BIND_OR_NAVIGATE_MENU_LABEL
    "&Navigate to {0}''s Method Binding", // BIND_OR_NAVIGATE_NAVIGATE_LABEL
    "&Create Method Binding for {0}", // BIND_OR_NAVIGATE_CREATE_BINDING_LABEL
    "Method Binding could not be created or navigated to.", // BIND_OR_NAVIGATE_ERROR_MESSAGE
    "Navigate or Create Method Binding Error", // BIND_OR_NAVIGATE_ERROR_TITLE
    "Finishing", // FILE_WIZARD_PROGRESS_FINISHING
    "Creating file", // FILE_WIZARD_PROGRESS_CREATING
    "Opening new file in the editor.", // FILE_WIZARD_PROGRESS_OPENING
    "Configuring project.", // FILE_WIZARD_PROGRESS_CONFIGURING
    "Adding required Java libraries.", // FILE_WIZARD_PROGRESS_ADD_JAVALIBS
    "Adding required technology scopes.", // FILE_WIZARD_PROGRESS_ADD_TECHSCOPES
    "Select Text Resource...", // BIND_TO_RESOURCE_BUNDLE_ACTION_LABEL
    "S", // BIND_TO_RESOURCE_BUNDLE_ACTION_LABEL_MNEMONIC
    "Select Text Resource for", // BIND_TO_RESOURCE_BUNDLE_DYNAMIC_ACTION_LABEL
    "Confirm Edit Text Resource", // RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_TITLE
    "Decide whether to update the text resource this component using, or create a new one.", // RESOURCE_BUNDLE_CONFIRM_EDIT_LABEL
    "&Update Existing Text Resource", // RESOURCE_BUNDLE_UPDATE_LABEL
    "&Create New Text Resource", // RESOURCE_BUNDLE_CREATE_LABEL
    "&OK", // RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_OK
    "&Cancel", // RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_CANCEL
    "Web Application", // PROJECT_SETTINGS_WEB_APP
    "The HTML Root Directory property defines the directory that contains a project's web application content.", // WEB_APP_PROJECT_CONTEXT_PANEL_PROMPT
    "HTML &Root Directory:", // WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_LABEL
    "&Browse...", // WEB_APP_PROJECT_CONTEXT_PANEL_BROWSE_BUTTON_LABEL
    "Select HTML Root Directory", // WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_HTML_ROOT_DIR
    "The {0} path \"{1}\" is invalid. Please specify a relative path.", // WEB_APP_PROJECT_CONTEXT_PANEL_RELATIVE_FILENAME_ERROR
    "HTML Root Directory", // WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_TITLE
    "Invalid HTML Root Directory", // WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_INVALID_HTML_ROOT_DIR
    "The {0}:\n" +
    "{1}\n" +
    "is invalid. The path may contain illegal characters, may be too long, or may not be accessible.", // WEB_APP_PROJECT_CONTEXT_PANEL_INVALID_PATH
    "Relative To:", // RELATIVE_LABEL
    "Document", // RELATIVE_DOC
    "Document Root", // RELATIVE_DOC_ROOT
    "Image Files", // IMAGE_FILTER
    "Select Image Source", // SELECT_IMAGE_TITLE
    "This image is not located under the current Document Root.  Would you like to put it there?", // SAVE_UNDER_DOC_ROOT
    "Save Image", // SAVE_IMAGE_TITLE
    "Image Location Problem", // IMAGE_LOCATION_ERROR
    "Cannot create JSF files in a project that is configured for facelets.", // CANT_CREATE_JSF_IN_PROJECT_WITH_FACELETS_ERROR
    "Project Configuration Error"       // CANT_CREATE_JSF_IN_PROJECT_WITH_FACELETS_TITLE
  };
    // END Generated array
}
