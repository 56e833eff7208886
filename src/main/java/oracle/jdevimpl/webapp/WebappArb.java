/*
 * Maps fixed integer keys to user-interface text for web application features: page and file
 * wizards, table reorder buttons, servlet 2.5 and JSTL/JSF migration progress and errors, resource
 * bundle binding, and HTML root directory settings. Each public int constant is an index into the
 * contents array. The static getters and format methods pass that index to a single bundle
 * instance, loaded once when the class initializes. Callers use the static methods rather than
 * building the class, and those methods delegate to the loaded instance's Impl methods. Each
 * constant must equal the position of its string in contents, and the rest of the file depends on
 * that rule.
 */
package oracle.jdevimpl.webapp;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, so no subclass can change the lookups; the Impl methods called below come from
 * ArrayResourceBundle, and this class contributes only the keys and the array they read.
 */
public final class WebappArb extends ArrayResourceBundle {
    /**
     * Loaded once during static initialization, using this class's own name and class loader, and
     * shared by every static method below. The result is cast to ArrayResourceBundle, so a loader
     * that returned another bundle type would throw ClassCastException and class initialization
     * would fail; later static calls would then fail with NoClassDefFoundError.
     */
    private static final ArrayResourceBundle resources = 
        (ArrayResourceBundle)BundleLoader.getBundle(WebappArb.class.getName(), WebappArb.class.getClassLoader());
    

    /**
     * Returns the shared loaded bundle rather than a new instance, so a caller holding it sees the
     * same object the static getters use.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Hands the lookup code the contents array itself, not a copy, so any change made to that
     * array is seen by every later lookup.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Reads the text at position key in the shared bundle; for example, getString(BROWSE) with
     * BROWSE = 2 gives "Browse...". Valid keys run from 0 to 115.
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    /**
     * Delegates to getCharImpl on the shared bundle; how a multi-character entry becomes one char
     * is up to that method.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    /**
     * Like the other getters, it reads through resources rather than this object, so the answer
     * comes from whichever bundle BundleLoader loaded.
     */
    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * Keys start at 0 and rise by one with no gaps up to 115, matching the 116 entries of contents
     * in order; EDITOR_PANEL_NAME = 0 selects "JSP and HTML".
     */
    public static final int EDITOR_PANEL_NAME = 0;
    public static final int TAG_COMPLETION = 1;
    public static final int BROWSE = 2;
    public static final int XHTML_LABEL = 3;
    /**
     * The five REORDERABLE_TABLE labels (4 to 8) are followed by their tooltips (9 to 13) in the
     * same Up, Down, Top, Bottom, Delete order, so a label key plus 5 gives its tooltip: 4 "&Up"
     * pairs with 9 "Moving selected row up", and 8 "&Delete" with 13 "Remove selected row".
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
    public static final int SCRIPTELEMENT_PANEL_SCRIPT_LABEL = 15;
    public static final int SCRIPTELEMENT_PANEL_DECLARATION_TITLE = 16;
    public static final int SCRIPTELEMENT_PANEL_EXPRESSION_TITLE = 17;
    public static final int SCRIPTELEMENT_PANEL_SCRIPTLET_TITLE = 18;
    public static final int NEW_WEB_APP_PANEL_TITLE = 19;
    /**
     * The version labels at keys 20 to 22 are written with doubled backslashes in source, so
     * "Ser&vlet 2.3\\JSP 1.2 (J2EE 1.3)" is stored with a single backslash between the servlet and
     * JSP versions.
     */
    public static final int NEW_WEB_APP_PANEL_WEB_APP_2_3_VERSION = 20;
    public static final int NEW_WEB_APP_PANEL_WEB_APP_2_4_VERSION = 21;
    public static final int NEW_WEB_APP_PANEL_WEB_APP_2_5_VERSION = 22;
    public static final int NEW_WEB_APP_PANEL_DESCRIPTION_TEXT = 23;
    public static final int NEW_WEB_APP_PANEL_VERSION_LABEL = 24;
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_WIZARD_LABEL = 25;
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_ACTION_LABEL = 26;
    /**
     * Entries 27, 28 and 36 hold a {0} placeholder, which makes them patterns for the format
     * methods; for example, key 27 is "Migrate {0} Project to Webapp 2.5".
     */
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_TITLE = 27;
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_FAILED_MESSAGE = 28;
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_DONT_LABEL = 29;
    public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_LABEL = 30;
    public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_JSTL11_LABEL = 31;
    public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_JSTL1011_LABEL = 32;
    public static final int MIGRATE_WEBAPP_JSTL_TRANSACTION_NAME = 33;
    public static final int MIGRATE_WEBAPP_PROMPT_CONVERT_JSF_LABEL = 34;
    public static final int MIGRATE_WEBAPP_FILE_GENERAL_PROGRESS = 35;
    public static final int MIGRATE_WEBAPP_FILE_SPECIFIC_PROGRESS = 36;
    public static final int MIGRATE_WEBAPP_CHECK_FILE_PROGRESS = 37;
    public static final int MIGRATE_WEBAPP_WEB_DOT_XML_PROGRESS = 38;
    public static final int MIGRATE_WEBAPP_FACES_CONFIG_PROGRESS = 39;
    public static final int MIGRATE_WEBAPP_REMOVING_OLD_JSTL_PROGRESS = 40;
    public static final int MIGRATE_WEBAPP_REMOVING_OLD_JSTL11_PROGRESS = 41;
    public static final int MIGRATE_WEBAPP_ADDING_NEW_JSTL_PROGRESS = 42;
    public static final int MIGRATE_WEBAPP_REMOVING_OLD_JSF_PROGRESS = 43;
    public static final int MIGRATE_WEBAPP_ADDING_NEW_JSF_PROGRESS = 44;
    public static final int MIGRATE_WEBAPP_REMOVING_OLD_TAG_LIBRARIES_PROGRESS = 45;
    public static final int MIGRATE_WEBAPP_REMOVING_OLD_LIBRARIES_PROGRESS = 46;
    public static final int MIGRATE_WEBAPP_ADDING_NEW_TAG_LIBRARIES_PROGRESS = 47;
    public static final int MIGRATE_WEBAPP_ADF_PROGRESS = 48;
    public static final int MIGRATE_CLEAN_DOTJSPS_DIRECTORY = 49;
    public static final int MIGRATE_CLEAN_DTJSPS_DIRECTORY = 50;
    public static final int MIGRATE_CLEAN_PROJECT_CACHE = 51;
    public static final int MIGRATE_UNDO_PROGRESS = 52;
    public static final int MIGRATE_FAILED_MESSAGE = 53;
    public static final int MIGRATE_INCOMPLETE_MESSAGE = 54;
    public static final int MIGRATE_WEBAPP_TO_SERVLET_25_INCOMPLETE_MESSAGE = 55;
    /**
     * Entries 56 to 59 are long single-line messages. Key 57 names the JSTL libraries to check, 58
     * the JSF ones, and 59 the union of both lists, from JSTL 1.0 through Commons Collections 3.1.
     */
    public static final int MIGRATE_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE = 56;
    public static final int MIGRATE_JSTL_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE = 57;
    public static final int MIGRATE_JSF_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE = 58;
    public static final int MIGRATE_JSTL_JSF_DEPENDENT_LIBS_NOT_REMOVED_MESSAGE = 59;
    public static final int MIGRATE_LATER_MESSAGE = 60;
    public static final int PAGE_WIZARD_TITLE = 61;
    public static final int PAGE_WIZARD_SHORT_LABEL = 62;
    public static final int PAGE_WIZARD_WELCOME_TEXT = 63;
    /**
     * Keys 64 and 70 contain \n escapes, so the stored text of 64 spans three lines with a blank
     * one in the middle, and 70 spans two.
     */
    public static final int PAGE_WIZARD_WELCOME_DESCR = 64;
    public static final int PAGE_WIZARD_CHOOSE_TYPE_TITLE = 65;
    public static final int PAGE_WIZARD_FINISH_PANEL_FINISH_TEXT = 66;
    public static final int PAGE_WIZARD_FINISH_PANEL_DESC_TEXT = 67;
    public static final int PAGE_WIZARD_FINISH_PANEL_TITLE = 68;
    public static final int DELEGATING_PANEL_INFO_TEXT_LABEL = 69;
    public static final int DELEGATING_PANEL_NO_CHOICES_LABEL = 70;
    public static final int BINDING_DOES_NOT_EXIST_EXCEPTION_MISSING_FIELD_ERROR = 71;
    public static final int BINDING_DOES_NOT_EXIST_EXCEPTION_MISSING_METHOD_ERROR = 72;
    public static final int BACKING_FILE_SUPPORT_ERRORS_WHILE_AUTO_SYNCHING_ERROR_MESSAGE = 73;
    public static final int BACKING_FILE_SUPPORT_ERRORS_WHILE_AUTO_SYNCHING_ERROR_TITLE = 74;
    public static final int NEW_FACES_CONFIG_PANEL_ADD_REFERENCE_LABEL = 75;
    public static final int NEW_FACES_CONFIG_PANEL_LOG_MODIFIED_FILE = 76;
    /**
     * Key 78 holds "&Navigate to {0}''s Method Binding"; the doubled apostrophe is stored as two
     * characters, next to the {0} placeholder.
     */
    public static final int BIND_OR_NAVIGATE_MENU_LABEL = 77;
    public static final int BIND_OR_NAVIGATE_NAVIGATE_LABEL = 78;
    public static final int BIND_OR_NAVIGATE_CREATE_BINDING_LABEL = 79;
    public static final int BIND_OR_NAVIGATE_ERROR_MESSAGE = 80;
    public static final int BIND_OR_NAVIGATE_ERROR_TITLE = 81;
    public static final int FILE_WIZARD_PROGRESS_FINISHING = 82;
    public static final int FILE_WIZARD_PROGRESS_CREATING = 83;
    public static final int FILE_WIZARD_PROGRESS_OPENING = 84;
    public static final int FILE_WIZARD_PROGRESS_CONFIGURING = 85;
    public static final int FILE_WIZARD_PROGRESS_ADD_JAVALIBS = 86;
    public static final int FILE_WIZARD_PROGRESS_ADD_TECHSCOPES = 87;
    public static final int BIND_TO_RESOURCE_BUNDLE_ACTION_LABEL = 88;
    /**
     * Key 89 holds only "S", a one-character entry placed right after the label "Select Text
     * Resource..." at key 88.
     */
    public static final int BIND_TO_RESOURCE_BUNDLE_ACTION_LABEL_MNEMONIC = 89;
    public static final int BIND_TO_RESOURCE_BUNDLE_DYNAMIC_ACTION_LABEL = 90;
    public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_TITLE = 91;
    public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_LABEL = 92;
    public static final int RESOURCE_BUNDLE_UPDATE_LABEL = 93;
    public static final int RESOURCE_BUNDLE_CREATE_LABEL = 94;
    public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_OK = 95;
    public static final int RESOURCE_BUNDLE_CONFIRM_EDIT_DIALOG_CANCEL = 96;
    /**
     * Key 97 and NEW_WEB_APP_PANEL_TITLE (19) both map to "Web Application". The text is stored
     * twice, so editing one entry leaves the other unchanged.
     */
    public static final int PROJECT_SETTINGS_WEB_APP = 97;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_PROMPT = 98;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_LABEL = 99;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_BROWSE_BUTTON_LABEL = 100;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_HTML_ROOT_DIR = 101;
    /**
     * Keys 102 and 105 each use both {0} and {1}, so each pairs with the two-argument format
     * overload; 105 also puts \n breaks around {1}.
     */
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_RELATIVE_FILENAME_ERROR = 102;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_HTML_ROOT_DIRECTORY_TITLE = 103;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_TITLE_INVALID_HTML_ROOT_DIR = 104;
    public static final int WEB_APP_PROJECT_CONTEXT_PANEL_INVALID_PATH = 105;
    public static final int RELATIVE_LABEL = 106;
    public static final int RELATIVE_DOC = 107;
    public static final int RELATIVE_DOC_ROOT = 108;
    public static final int IMAGE_FILTER = 109;
    public static final int SELECT_IMAGE_TITLE = 110;
    public static final int SAVE_UNDER_DOC_ROOT = 111;
    public static final int SAVE_IMAGE_TITLE = 112;
    public static final int IMAGE_LOCATION_ERROR = 113;
    public static final int CANT_CREATE_JSF_IN_PROJECT_WITH_FACELETS_ERROR = 114;
    public static final int CANT_CREATE_JSF_IN_PROJECT_WITH_FACELETS_TITLE = 115;

    /**
     * Position i holds the text for the constant whose value is i. Inserting or removing an entry
     * moves every later key onto the wrong text unless the constants after it are renumbered to
     * match. Every entry is a String.
     */
    private static final Object[] contents = {
        "JSP and HTML", 
        "&End Tag Completion", 
        "Browse...", 
        "XHTML Source", 
        "&Up", 
        "D&own", 
        "&Top", 
        "&Bottom", 
        "&Delete", 
        "Moving selected row up", 
        "Moving selected row down", 
        "Moving selected row to top", 
        "Moving selected row to bottom", 
        "Remove selected row", 
        "New", 
        "&Script:", 
        "Declaration", 
        "Expression", 
        "Scriptlet", 
        "Web Application", 
        "Ser&vlet 2.3\\JSP 1.2 (J2EE 1.3)", 
        "S&ervlet 2.4\\JSP 2.0 (J2EE 1.4)", 
        "&Servlet 2.5\\JSP 2.1 (Java EE 1.5)", 
        "A web application does not yet exist in this project. Select the version to create.", 
        "&Web Application Version:", 
        "Webapp 2.5 Migration", 
        "&Migrate to Webapp 2.5", 
        "Migrate {0} Project to Webapp 2.5", 
        "Migration of {0} Project to Webapp 2.5 Failed ", 
        "Don't", 
        "&Convert JSTL 1.0 to 1.2", 
        "&Convert JSTL 1.1 to 1.2", 
        "&Convert JSTL 1.0/1.1 to 1.2", 
        "Convert JSTL 1.0 to 1.2", 
        "C&onvert JSF 1.0 to 1.2", 
        "Migrating JSTL on a file per file basis", 
        "Migrating JSTL usages in {0}", 
        "Checking JSTL usages in {0} ", 
        "Migrating Web.xml", 
        "Migrating Faces Config", 
        "Removing JSTL 1.0 from Project", 
        "Removing JSTL 1.1 from Project", 
        "Adding JSTL 1.2 to Project", 
        "Removing old JSF from Project", 
        "Adding JSF 1.2 to Project", 
        "Removing Tag Libraries from Project: {0}", 
        "Removing Libraries from Project", 
        "Adding Tag Libraries to Project: {0}", 
        "Migrating ADF Components", 
        "Cleaning '.jsps' directory", 
        "Cleaning '.tags' directory", 
        "Cleaning Projects's Cache", 
        "Undoing Changes", 
        "Migration Failed", 
        "Migration Incomplete", 
        "Migration of {0} Project to Webapp 2.5 Incomplete ", 
        "Some Libraries could not be removed. Remove them manually from Project Properties >> Libraries and Classpath  ", 
        "Some JSTL 1.0/1.1 dependent Libraries could not be removed. In Project Properties >> Libraries and Classpath check for the following : JSTL 1.0, JSTL 1.0 Tags, JSTL 1.1, JSTL 1.1 Tags; if they are present remove them manually else ignore this message.", 
        "Some JSF 1.0 dependent Libraries could not be removed. In Project Properties >> Libraries and Classpath check for the following : JSF, Commons Beanutils 1.6, Commons Digester 1.7,Commons Logging 1.0.4, Commons Collections 3.1, JSTL 1.0; if they are present remove them manually else ignore this message.", 
        "Some JSTL 1.0/1.1, JSF 1.0 dependent Libraries could not be removed. In Project Properties >> Libraries and Classpath check for the following : JSTL 1.0, JSTL 1.0 Tags, JSTL 1.1, JSTL 1.1 Tags, JSF, Commons Beanutils 1.6, Commons Digester 1.7,Commons Logging 1.0.4, Commons Collections 3.1; if they are present remove them manually else ignore this message.", 
        "Migrate later by right-clicking web.xml and choosing 'Migrate to Webapp 2.5'", 
        "Create Page", 
        "Page", 
        "Welcome to the Create Page Wizard.", 
        "This wizard will help you to create a new page.\n\nClick next to continue.", 
        "Type", 
        "You have completed the Page wizard.", 
        "When you click Finish, the wizard will create the page.", 
        "Finish", 
        "Choose the page type you would like to create.", 
        "There are not any choices available.\nTo enable page choices add technology scopes for HTML or JSP to the project.", 
        "Missing field {0}", 
        "Missing method {0}", 
        "Encountered errors while trying to auto synch the backing file:\n", 
        "Error(s) While Syncing Backing File", 
        "&Add Reference to Web.xml", 
        "Process 'Create JSF Configuration File' modified one or more files:\n        1) WEB-INF\\web.xml: Added new javax.faces.CONFIG_FILES parameter value to <context-param> tag.", 
        "&Bind\\Navigate to Method Binding", 
        "&Navigate to {0}''s Method Binding", 
        "&Create Method Binding for {0}", 
        "Method Binding could not be created or navigated to.", 
        "Navigate or Create Method Binding Error", 
        "Finishing", 
        "Creating file", 
        "Opening new file in the editor.", 
        "Configuring project.", 
        "Adding required Java libraries.", 
        "Adding required technology scopes.", 
        "Select Text Resource...", 
        "S", 
        "Select Text Resource for", 
        "Confirm Edit Text Resource", 
        "Decide whether to update the text resource this component using, or create a new one.", 
        "&Update Existing Text Resource", 
        "&Create New Text Resource", 
        "&OK", 
        "&Cancel", 
        "Web Application", 
        "The HTML Root Directory property defines the directory that contains a project's web application content.", 
        "HTML &Root Directory:", 
        "&Browse...", 
        "Select HTML Root Directory", 
        "The {0} path \"{1}\" is invalid. Please specify a relative path.", 
        "HTML Root Directory", 
        "Invalid HTML Root Directory", 
        "The {0}:\n{1}\nis invalid. The path may contain illegal characters, may be too long, or may not be accessible.", 
        "Relative To:", 
        "Document", 
        "Document Root", 
        "Image Files", 
        "Select Image Source", 
        "This image is not located under the current Document Root.  Would you like to put it there?", 
        "Save Image", 
        "Image Location Problem", 
        "Cannot create JSF files in a project that is configured for facelets.", 
        "Project Configuration Error"
    };

    /**
     * Takes an argument array of any length, for patterns with several placeholders. The
     * fixed-arity overloads below cover one to three arguments without the caller building an
     * array.
     */
    public static String format(int index, Object[] params) {
        return resources.formatImpl(index, params);
    }

    /**
     * One-argument form, for patterns with a single {0} such as key 36, "Migrating JSTL usages in
     * {0}".
     */
    public static String format(int index, Object param1) {
        return resources.formatImpl(index, param1);
    }

    /**
     * Two-argument form, matching patterns that use {0} and {1}, such as keys 102 and 105.
     */
    public static String format(int index, Object param1, Object param2) {
        return resources.formatImpl(index, param1, param2);
    }

    /**
     * Three-argument form. Like the other three format overloads, it resolves the pattern through
     * the shared bundle, not through this object.
     */
    public static String format(int index, Object param1, Object param2, 
                                Object param3) {
        return resources.formatImpl(index, param1, param2, param3);
    }

    /**
     * Icon lookup by the same int keys, through getIconImpl on the shared bundle.
     */
    public static Icon getIcon(int key) {
        return resources.getIconImpl(key);
    }

    /**
     * AWT Image lookup by int key, also answered by the shared bundle rather than this instance.
     */
    public static Image getImage(int key) {
        return resources.getImageImpl(key);
    }

    /**
     * Mnemonic lookup by key through getMnemonicImpl, separate from getChar above. Labels such as
     * "&Up" and "D&own" carry an ampersand before one letter, and getMnemonicImpl decides how that
     * marker is read.
     */
    public static char getMnemonic(int key) {
        return resources.getMnemonicImpl(key);
    }
}
