/*
 * Holds the English texts that label and report on a web application deployment descriptor, stored
 * as key-to-text pairs and served through java.util.ResourceBundle. getBundle loads this class
 * once by its own name and caches the result. get and res look a key up in that cached bundle, and
 * format does the same lookup and then fills {0}-style placeholders through MessageFormat. The
 * String constants below each hold their own name as value, so callers can name keys as
 * compile-time constants instead of string literals. ListResourceBundle reads the pairs from
 * getContents only when it first needs them.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Extends ListResourceBundle, so its lookup table comes from the two-column array returned by
 * getContents. ResourceBundle.getBundle finds this class by its fully qualified name and uses it
 * as the base bundle when no closer locale match exists.
 */
public class WebBundle extends ListResourceBundle
{
  /**
   * Bundle cached by the first successful getBundle call; it stays null until then and is reused
   * afterwards. A change of the default locale after that first call therefore does not change
   * which bundle answers.
   */
  private static ResourceBundle instance;

  /**
   * Public no-argument constructor. ResourceBundle.getBundle creates list bundles by reflection
   * and needs an accessible constructor without parameters, so removing or narrowing this one
   * makes getBundle fail to load the class.
   */
  public WebBundle()
  {
  }

  /**
   * Returns the shared bundle, loading it on the first call for the default locale through the
   * caller's class loader. The base name must stay equal to this class's package and simple name,
   * or getBundle throws MissingResourceException.
   */
  public final static ResourceBundle getBundle()
  {
    // Loading is lazy, so nothing is read until a string is first asked for. If getBundle throws,
    // instance stays null and the next call tries the load again.
    if (instance == null)
      instance =
          ResourceBundle.getBundle("oracle.jdevimpl.xml.j2ee.war.WebBundle");
    // Callers never receive null from here, because a failed load throws before reaching this
    // return.
    return instance;
  }

  /**
   * Returns the key's text unchanged, so any {0} placeholder stays literal; for example
   * get(TABLE_CREATE_ROW) returns Create "{0}" with the braces intact. An unknown key makes
   * getString throw MissingResourceException, and a null key gives NullPointerException.
   */
  public static String get(String key)
  {
    return getBundle().getString(key);
  }

  /**
   * Gives the same result as get, the raw text for the key, through the same getString call, so
   * failures on unknown or null keys are identical.
   */
  public static String res(String key)
  {
    return get(key);
  }

  /**
   * Looks up the key's text and uses it as a MessageFormat pattern, putting arguments[0] where {0}
   * appears. Example: format(TABLE_ERROR_DIALOG_TITLE, "Filter") gives Error changing Filter, and
   * format(TABLE_VAL_REQUIRED, "Name") gives Value required for column "Name", because double
   * quotes pass through MessageFormat untouched.
   */
  public static String format(String key, Object... arguments)
  {
    // MessageFormat treats a single quote as an escape, so text added to contents that needs a
    // literal apostrophe must write it as two single quotes. When fewer arguments are passed than
    // the pattern uses, the unfilled placeholder comes out literally, so calling with no arguments
    // leaves {0} in the output.
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * ListResourceBundle calls this when it builds its key lookup, once per bundle instance. It
   * returns the shared static array itself, so every instance reads the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows of {key, text} pairs, which ListResourceBundle copies into a map on first lookup. A null
   * key or text would throw NullPointerException at that point, and a repeated key would keep only
   * the later row. Only rows whose text contains {0} need format to be filled. No text here
   * contains a single quote, so the other rows come out the same through get and through format.
   */
  final static Object[][] contents =
    {
    {"WEB_APPLICATION", "Application"},
    {"WEB_SERVLETS", "Servlets"},
    {"WEB_FILTERS", "Filters"},
    {"WEB_SECURITY", "Security"},
    {"WEB_PAGES", "Pages"},
    {"WEB_REFERENCES", "References"},
    {"WEB_APPLICATION_DD", "Web Application Deployment Descriptor"},
    {"WEB_EDIT_DIALOG_TITLE", "Edit Descriptor Details"},
    {"WEB_INVALID_DOCUMENT_MESSAGE",
     "Invalid root element or namespace specified.\n\n" +
     "Use the Source Editor to fix it."},
    {"TABLE_CREATE_ROW", "Create \"{0}\""},
    {"TABLE_DELETE_ROW", "Delete \"{0}\""},
    {"TABLE_MODIFY_COL", "Modify \"{0}\""},
    {"TABLE_VAL_REQUIRED", "Value required for column \"{0}\""},
    {"TABLE_DEPENDENT_VAL_NOT_SPECIFIED", "Value must first be specified for column \"{0}\""},
    {"TABLE_ERROR_DIALOG_TITLE", "Error changing {0}"},
    {"TABLE_ERROR_DIALOG_MESSAGE", "Could not set {0} to null.\nEmpty values are not allowed."},
    {"TABLE_MOVE_ROW", "Move Row"},
    {"CLASS_PICKER_EDIT_PROP", "Edit Property - {0}"},
    {"DISP_NAME", "Display Name"},
    {"DESC", "Description"},
    {"NAME", "Name"},
    {"TYPE", "Type"},
    {"VALUE", "Value"},
    {"CLASS", "Class"},
    {"SMALL_ICON", "Small Icon"},
    {"LARGE_ICON", "Large Icon"},
    {"ERROR_CREATING_WEBXML", "Error Creating Web.xml"},
    {"HELP", "Help"},
    {"URL_PATTERNS", "URL Patterns"},
    {"URL_PATTERN", "URL Pattern"},
    {"NONE", "None"},
    {"BROWSE", "Browse..."},
    {"WEBPAGE", "Web Page"},
    {"FIND", "Find"},
    {"GENERAL_WEB_APPLICATION_DD", "Web Application Deployment Descriptor"},
    {"GENERAL_APP_PAGE", "Application page"},
    {"GENERAL_WEB_DISTR", "Web Distributable"},
    {"GENERAL_WEB_DESC", "Web description"},
    {"GENERAL_VERSION", "Version"},
    {"GENERAL_DISTR", "Distributable"},
    {"GENERAL_SESS_TIMEOUT", "Session Timeout"},
    {"GENERAL_MINUTES", "Minutes"},
    {"GENERAL_CONTEXT_HEADER", "Context Initialization Parameters"},
    {"GENERAL_LISTENER_HEADER", "Web Application Listeners"},
    {"GENERAL_ENVENTRY_HEADER", "Environment Entries"},
    {"GENERAL_TAGLIB_HEADER", "Tag Libraries"},
    {"GENERAL_ENCODING_HEADER", "Locale Encoding Mapping"},
    {"GENERAL_MIME_HEADER", "MIME Mappings"},
    {"GENERAL_VALUE_INVALID", "Value must be of \"{0}\" type"},
    {"GENERAL_BOOLEAN", "Boolean"},
    {"GENERAL_INTEGER", "Integer"},
    {"GENERAL_DOUBLE", "Double"},
    {"GENERAL_FLOAT", "Float"},
    {"GENERAL_VERSION_ERROR_MESSAGE",
     "Only version {0} is supported.\n\n" +
     "Use the Source Editor or Property Inspector to change the Version value to {0}."},
    {"CONTEXT_INIT_PARAM", "Context Initialization parameter"},
    {"APP_LISTENER", "Web Application Listener"},
    {"APP_LISTENER_CLASS", "Listener Class"},
    {"APP_DISP_NAME", "Application Display Name"},
    {"APP_DESC", "Application Description"},
    {"ENV_ENTRY", "Environment entry"},
    {"ENV_ENTRY_JAVA_TYPE", "Java Type"},
    {"TAGLIB", "Tag Library"},
    {"TAGLIB_URI", "Tag Library URI"},
    {"TAGLIB_LOCATION", "Tag Library Location"},
    {"LOC_ENC_MAPPING", "Locale-Encoding mapping"},
    {"LOC_ENC_LOCALE", "Locale"},
    {"LOC_ENC_ENCODING", "Encoding"},
    {"MIME_MAPPING", "MIME mapping"},
    {"MIME_EXT", "Extension"},
    {"MIME_TYPE", "MIME Type"},
    {"SERVLET_SERVLET", "Servlet"},
    {"SERVLET_SERVLETS", "Servlets"},
    {"SERVLET_GENERAL_SERVLET", "General Servlet"},
    {"SERVLET_SERVLET_MAPPINGS", "Servlet Mappings"},
    {"SERVLET_INIT_PARAMS", "Initialization Parameters"},
    {"SERVLET_SEC_ROLE_REFS", "Security Role References"},
    {"SERVLET_SERVLET_CLASS", "Servlet Class"},
    {"SERVLET_JSP_FILE", "JSP File"},
    {"SERVLET_LOAD_SERVLET_ON", "Load Servlet on"},
    {"SERVLET_APP_START", "Application Start"},
    {"SERVLET_FIRST_REQ", "First Request"},
    {"SERVLET_LOAD_ORDER", "Load Order"},
    {"SERVLET_LOWER_NUMBERS_MSG", "Lower numbers are loaded before higher numbers."},
    {"SERVLET_GENERAL_PANEL", "Servlet General panel"},
    {"SERVLET_DESC", "Servlet Description"},
    {"SERVLET_LOAD_SERVLET", "Load Servlet"},
    {"SERVLET_MAPPING_MAPPING", "Servlet Mapping"},
    {"SERVLET_INIT_PARAM", "Servlet Initialization parameter"},
    {"SERVLET_SEC_ROLE_REF", "Servlet Security role reference"},
    {"SERVLET_SEC_ROLE_ROLENAME", "Role Name"},
    {"SERVLET_SEC_ROLE_ROLELINK", "Role Link"},
    {"FILTER_FILTER", "Filter"},
    {"FILTER_FILTERS", "Filters"},
    {"FILTER_GENERAL_FILTER", "General Filter"},
    {"FILTER_FILTER_MAPPINGS", "Filter Mappings"},
    {"FILTER_INIT_PARAMS", "Initialization Parameters"},
    {"FILTER_DISP_NAME", "Filter Display Name"},
    {"FILTER_DESC", "Filter Description"},
    {"FILTER_FILTER_MAPPING", "Filter Mapping"},
    {"FILTER_MAPPING_SERVLET", "Servlet"},
    {"FILTER_MAPPING_FORWARD", "Forward"},
    {"FILTER_MAPPING_INCLUDE", "Include"},
    {"FILTER_MAPPING_REQUEST", "Request"},
    {"FILTER_MAPPING_ERROR", "Error"},
    {"FILTER_MAPPING_TYPE", "Mapping Type"},
    {"FILTER_MAPPING", "Mapping"},
    {"FILTER_DISPATCHER_TYPE", "Dispatcher Type"},
    {"FILTER_INIT_PARAM", "Filter Initialization parameter"},
    {"SEC_CONSTRAINTS_EDIT", "Edit Security Constraints..."},
    {"SEC_ROLES", "Security Roles"},
    {"SEC_CONSTRAINTS", "Security Constraints"},
    {"SEC_CONSTRAINT", "Security Constraint"},
    {"SEC_CONSTRAINTS_CONSTRAINT", "Constraint"},
    {"SEC_CONSTRAINTS_WEB_RES_COLLECTIONS", "Web Resource Collections"},
    {"SEC_CONSTRAINTS_WEB_RES_COLLECTION", "Web Resource Collection"},
    {"SEC_CONSTRAINTS_COLLECTIONS", "Collections"},
    {"SEC_CONSTRAINTS_WEB_RES_NAME", "Web Resource Name"},
    {"SEC_CONSTRAINTS_APPLIES_TO", "Applies to"},
    {"SEC_CONSTRAINTS_HTTP_METHOD", "HTTP Method"},
    {"SEC_CONSTRAINTS_ALL_HTTP", "All HTTP Methods"},
    {"SEC_CONSTRAINTS_SELECTED_HTTP", "Selected HTTP Methods"},
    {"SEC_CONSTRAINTS_AUTH", "Authorization"},
    {"SEC_CONSTRAINTS_AUTHORIZE", "Authorize"},
    {"SEC_CONSTRAINTS_USER_DATA_COMM", "User Data Communication"},
    {"SEC_CONSTRAINTS_INTEGRAL", "Integral"},
    {"SEC_CONSTRAINTS_INTEGRAL_DESC", "(prevent tampering while in transit)"},
    {"SEC_CONSTRAINTS_CONF", "Confidential"},
    {"SEC_CONSTRAINTS_CONF_DESC", "(prevent reading while in transit)"},
    {"SEC_CONSTRAINTS_TG", "Transport Guarantee"},
    {"LOGIN_AUTH", "Login Authentication"},
    {"LOGIN_AUTH_REALM", "Realm"},
    {"LOGIN_AUTH_LOGIN_PAGE", "Login Page"},
    {"LOGIN_AUTH_ERROR_PAGE", "Error Page"},
    {"LOGIN_AUTH_BASIC", "Http Basic Authentication ( RFC 2617 )"},
    {"LOGIN_AUTH_DIGEST", "Http Digest Authentication ( RFC 2617 )"},
    {"LOGIN_AUTH_FORM", "Form-Based Authentication"},
    {"LOGIN_AUTH_CLIENT", "Http Client Authentication ( public key certificate )"},
    {"LOGIN_NON_NULL_VALUE_REQUIRED", "A non-null value must be specified"},
    {"SEC_ROLE", "Security Role"},
    {"SEC_ROLE_ROLENAME", "Role Name"},
    {"PAGES", "Pages"},
    {"JSP_PROPERTY_GROUP_EDIT", "Edit JSP Property Groups..."},
    {"JSP_PROPERTY_GROUPS", "JSP Property Groups"},
    {"JSP_PROPERTY_GROUP", "JSP Property Group"},
    {"JSP_PROPERTY_GROUPS_GENERAL", "General"},
    {"JSP_PROPERTY_GROUPS_PRELUDES", "Preludes (Headers)"},
    {"JSP_PROPERTY_GROUPS_CODAS", "Codas (Footers)"},
    {"JSP_PROPERTY_GROUPS_PAGE_ENCODING", "Page Encoding"},
    {"JSP_PROPERTY_GROUPS_IS_XML", "Is XML"},
    {"JSP_PROPERTY_GROUPS_IGNORE_EL", "Ignore EL Expressions"},
    {"JSP_PROPERTY_GROUPS_SCRIPTING_INVALID", "Scripting Invalid"},
    {"JSP_PROPERTY_GROUPS_PRELUDE", "Prelude"},
    {"JSP_PROPERTY_GROUPS_CODA", "Coda"},
    {"WELCOME_FILE", "Welcome file"},
    {"WELCOME_FILES", "Welcome Files"},
    {"TABLE_REORDER", "Table Reorder"},
    {"MOVE_UP", "Move Up"},
    {"MOVE_DOWN", "Move Down"},
    {"ERROR_PAGE", "Error page"},
    {"ERROR_LOCATION", "Location"},
    {"ERROR_CODE", "Error Code"},
    {"ERROR_EXCEPTION_TYPE", "Exception Type"},
    {"ERROR_FILES", "Error Files"},
    {"ERROR_TYPE", "Error Type"},
    {"REF_NEW", "New"},
    {"REF_NEW_FROM_EJB", "New from Existing EJB..."},
    {"REF_RESOURCE", "Resource References"},
    {"REF_ENVRESOURCE", "Resource Environment References"},
    {"REF_EJB", "EJB References"},
    {"REF_MESSAGE", "Message Destinations"},
    {"REF_REFMESSAGE", "Message Destination References"},
    {"RES_ENV_REF", "Resource Environment Reference"},
    {"RES_REF", "Resource Reference"},
    {"RES_REF_AUTH", "Authentication"},
    {"RES_REF_AUTH_CONTAINER", "Container"},
    {"EJB_LOCAL", "Local"},
    {"EJB_REMOTE", "Remote"},
    {"EJB_LINK", "EJB Link"},
    {"EJB_DESC", "EJB Description"},
    {"EJB_ENTITY", "Entity"},
    {"EJB_SESSION", "Session"},
    {"EJB_REFERENCE", "EJB Reference"},
    {"EJB_NAME", "EJB Name"},
    {"EJB_INTERFACE_TYPE", "Interface Type"},
    {"EJB_TYPE", "EJB Type"},
    {"EJB_HOME_INTERFACE", "Home Interface"},
    {"EJB_LOCAL_REMOTE_INTERFACE", "Local/Remote Interface\""},
    {"EJB_SELECT_EXISTING", "Select an existing EJB to quickly create an EJB reference."},
    {"EJB", "EJB"},
    {"EJB_CREATE_REF", "Create EJB Reference"},
    {"EJB_INVALID_TYPE", "Invalid EJB type: {0}"},
    {"EJB_ADD_TABLE_ROW", "Add table row"},
    {"MSG_DEST", "Message Destination"},
    {"MSG_DEST_DESC", "Message Destinations Description"},
    {"MSG_DEST_REF", "Message Destination Reference"},
    {"MSG_DEST_REF_USAGE", "Usage"},
    {"MSG_DEST_REF_LINK", "Link"},
  };

  /**
   * Key constants start here, each holding its own name as value so it matches the first column of
   * a row in contents. A constant with no matching row still compiles, but get then throws
   * MissingResourceException at run time. These first six key the texts Application, Servlets,
   * Filters, Security, Pages and References.
   */
  public static final String WEB_APPLICATION = "WEB_APPLICATION";
  public static final String WEB_SERVLETS = "WEB_SERVLETS";
  public static final String WEB_FILTERS = "WEB_FILTERS";
  public static final String WEB_SECURITY = "WEB_SECURITY";
  public static final String WEB_PAGES = "WEB_PAGES";
  public static final String WEB_REFERENCES = "WEB_REFERENCES";
  public static final String WEB_APPLICATION_DD = "WEB_APPLICATION_DD";
  public static final String WEB_EDIT_DIALOG_TITLE = "WEB_EDIT_DIALOG_TITLE";
  /**
   * Its text holds two line breaks in a row, so the message shows as two paragraphs. It has no
   * placeholder and can be read with get.
   */
  public static final String WEB_INVALID_DOCUMENT_MESSAGE =
      "WEB_INVALID_DOCUMENT_MESSAGE";
  /**
   * The texts for TABLE_CREATE_ROW, TABLE_DELETE_ROW and TABLE_MODIFY_COL wrap {0} in double
   * quotes, so format(TABLE_DELETE_ROW, "Servlet") yields Delete "Servlet".
   */
  public static final String TABLE_CREATE_ROW = "TABLE_CREATE_ROW";
  public static final String TABLE_DELETE_ROW = "TABLE_DELETE_ROW";
  public static final String TABLE_MODIFY_COL = "TABLE_MODIFY_COL";
  public static final String TABLE_VAL_REQUIRED = "TABLE_VAL_REQUIRED";
  /**
   * The text is Value must first be specified for column "{0}", so pass the column name as the
   * single argument to format.
   */
  public static final String TABLE_DEPENDENT_VAL_NOT_SPECIFIED =
      "TABLE_DEPENDENT_VAL_NOT_SPECIFIED";
  public static final String TABLE_ERROR_DIALOG_TITLE =
      "TABLE_ERROR_DIALOG_TITLE";
  /**
   * This text contains a line break and {0}. format(TABLE_ERROR_DIALOG_MESSAGE, "Version") gives
   * Could not set Version to null., followed by Empty values are not allowed. on the next line.
   */
  public static final String TABLE_ERROR_DIALOG_MESSAGE =
      "TABLE_ERROR_DIALOG_MESSAGE";
  public static final String TABLE_MOVE_ROW = "TABLE_MOVE_ROW";
  /**
   * Takes one argument; format with "Class" yields Edit Property - Class.
   */
  public static final String CLASS_PICKER_EDIT_PROP = "CLASS_PICKER_EDIT_PROP";
  /**
   * Keys from DISP_NAME through FIND hold short labels with no placeholders, so get is enough for
   * them.
   */
  public static final String DISP_NAME = "DISP_NAME";
  public static final String DESC = "DESC";
  public static final String NAME = "NAME";
  public static final String TYPE = "TYPE";
  public static final String VALUE = "VALUE";
  public static final String CLASS = "CLASS";
  public static final String SMALL_ICON = "SMALL_ICON";
  public static final String LARGE_ICON = "LARGE_ICON";
  public static final String ERROR_CREATING_WEBXML = "ERROR_CREATING_WEBXML";
  public static final String HELP = "HELP";
  public static final String URL_PATTERNS = "URL_PATTERNS";
  public static final String URL_PATTERN = "URL_PATTERN";
  public static final String NONE = "NONE";
  public static final String BROWSE = "BROWSE";
  public static final String WEBPAGE = "WEBPAGE";
  public static final String FIND = "FIND";
  /**
   * Holds the same text as WEB_APPLICATION_DD, Web Application Deployment Descriptor, but as a
   * separate row, so editing one text leaves the other as it is.
   */
  public static final String GENERAL_WEB_APPLICATION_DD =
      "GENERAL_WEB_APPLICATION_DD";
  public static final String GENERAL_APP_PAGE = "GENERAL_APP_PAGE";
  public static final String GENERAL_WEB_DISTR = "GENERAL_WEB_DISTR";
  public static final String GENERAL_WEB_DESC = "GENERAL_WEB_DESC";
  public static final String GENERAL_VERSION = "GENERAL_VERSION";
  public static final String GENERAL_DISTR = "GENERAL_DISTR";
  public static final String GENERAL_SESS_TIMEOUT = "GENERAL_SESS_TIMEOUT";
  public static final String GENERAL_MINUTES = "GENERAL_MINUTES";
  public static final String GENERAL_CONTEXT_HEADER = "GENERAL_CONTEXT_HEADER";
  public static final String GENERAL_LISTENER_HEADER =
      "GENERAL_LISTENER_HEADER";
  public static final String GENERAL_ENVENTRY_HEADER =
      "GENERAL_ENVENTRY_HEADER";
  public static final String GENERAL_TAGLIB_HEADER = "GENERAL_TAGLIB_HEADER";
  public static final String GENERAL_ENCODING_HEADER =
      "GENERAL_ENCODING_HEADER";
  public static final String GENERAL_MIME_HEADER = "GENERAL_MIME_HEADER";
  /**
   * Takes a type name as its argument, and the four keys after it hold such names. For example,
   * format(GENERAL_VALUE_INVALID, get(GENERAL_INTEGER)) gives Value must be of "Integer" type.
   */
  public static final String GENERAL_VALUE_INVALID = "GENERAL_VALUE_INVALID";
  public static final String GENERAL_BOOLEAN = "GENERAL_BOOLEAN";
  public static final String GENERAL_INTEGER = "GENERAL_INTEGER";
  public static final String GENERAL_DOUBLE = "GENERAL_DOUBLE";
  public static final String GENERAL_FLOAT = "GENERAL_FLOAT";
  /**
   * This pattern uses {0} twice, and MessageFormat fills both places from the same first argument,
   * so one value passed to format appears in both sentences.
   */
  public static final String GENERAL_VERSION_ERROR_MESSAGE =
      "GENERAL_VERSION_ERROR_MESSAGE";
  /**
   * Keys from CONTEXT_INIT_PARAM through MIME_TYPE label single entries and their columns. None of
   * them takes an argument.
   */
  public static final String CONTEXT_INIT_PARAM = "CONTEXT_INIT_PARAM";
  public static final String APP_LISTENER = "APP_LISTENER";
  public static final String APP_LISTENER_CLASS = "APP_LISTENER_CLASS";
  public static final String APP_DISP_NAME = "APP_DISP_NAME";
  public static final String APP_DESC = "APP_DESC";
  public static final String ENV_ENTRY = "ENV_ENTRY";
  public static final String ENV_ENTRY_JAVA_TYPE = "ENV_ENTRY_JAVA_TYPE";
  public static final String TAGLIB = "TAGLIB";
  public static final String TAGLIB_URI = "TAGLIB_URI";
  public static final String TAGLIB_LOCATION = "TAGLIB_LOCATION";
  public static final String LOC_ENC_MAPPING = "LOC_ENC_MAPPING";
  public static final String LOC_ENC_LOCALE = "LOC_ENC_LOCALE";
  public static final String LOC_ENC_ENCODING = "LOC_ENC_ENCODING";
  public static final String MIME_MAPPING = "MIME_MAPPING";
  public static final String MIME_EXT = "MIME_EXT";
  public static final String MIME_TYPE = "MIME_TYPE";
  /**
   * Servlet keys; SERVLET_SERVLETS shares the text Servlets with WEB_SERVLETS but is its own row,
   * so changing one text does not change the other.
   */
  public static final String SERVLET_SERVLET = "SERVLET_SERVLET";
  public static final String SERVLET_SERVLETS = "SERVLET_SERVLETS";
  public static final String SERVLET_GENERAL_SERVLET =
      "SERVLET_GENERAL_SERVLET";
  public static final String SERVLET_SERVLET_MAPPINGS =
      "SERVLET_SERVLET_MAPPINGS";
  public static final String SERVLET_INIT_PARAMS = "SERVLET_INIT_PARAMS";
  public static final String SERVLET_SEC_ROLE_REFS = "SERVLET_SEC_ROLE_REFS";
  public static final String SERVLET_SERVLET_CLASS = "SERVLET_SERVLET_CLASS";
  public static final String SERVLET_JSP_FILE = "SERVLET_JSP_FILE";
  public static final String SERVLET_LOAD_SERVLET_ON =
      "SERVLET_LOAD_SERVLET_ON";
  public static final String SERVLET_APP_START = "SERVLET_APP_START";
  public static final String SERVLET_FIRST_REQ = "SERVLET_FIRST_REQ";
  public static final String SERVLET_LOAD_ORDER = "SERVLET_LOAD_ORDER";
  /**
   * A plain sentence with no placeholder, which get returns as is.
   */
  public static final String SERVLET_LOWER_NUMBERS_MSG =
      "SERVLET_LOWER_NUMBERS_MSG";
  public static final String SERVLET_GENERAL_PANEL = "SERVLET_GENERAL_PANEL";
  public static final String SERVLET_DESC = "SERVLET_DESC";
  public static final String SERVLET_LOAD_SERVLET = "SERVLET_LOAD_SERVLET";
  public static final String SERVLET_MAPPING_MAPPING =
      "SERVLET_MAPPING_MAPPING";
  public static final String SERVLET_INIT_PARAM = "SERVLET_INIT_PARAM";
  public static final String SERVLET_SEC_ROLE_REF = "SERVLET_SEC_ROLE_REF";
  public static final String SERVLET_SEC_ROLE_ROLENAME =
      "SERVLET_SEC_ROLE_ROLENAME";
  public static final String SERVLET_SEC_ROLE_ROLELINK =
      "SERVLET_SEC_ROLE_ROLELINK";
  /**
   * Filter keys; FILTER_INIT_PARAMS and SERVLET_INIT_PARAMS both read Initialization Parameters
   * but are separate rows.
   */
  public static final String FILTER_FILTER = "FILTER_FILTER";
  public static final String FILTER_FILTERS = "FILTER_FILTERS";
  public static final String FILTER_GENERAL_FILTER = "FILTER_GENERAL_FILTER";
  public static final String FILTER_FILTER_MAPPINGS =
      "FILTER_FILTER_MAPPINGS";
  public static final String FILTER_INIT_PARAMS = "FILTER_INIT_PARAMS";
  public static final String FILTER_DISP_NAME = "FILTER_DISP_NAME";
  public static final String FILTER_DESC = "FILTER_DESC";
  public static final String FILTER_FILTER_MAPPING = "FILTER_FILTER_MAPPING";
  /**
   * These five keys hold the plain texts Servlet, Forward, Include, Request and Error, none with
   * an argument.
   */
  public static final String FILTER_MAPPING_SERVLET = "FILTER_MAPPING_SERVLET";
  public static final String FILTER_MAPPING_FORWARD = "FILTER_MAPPING_FORWARD";
  public static final String FILTER_MAPPING_INCLUDE = "FILTER_MAPPING_INCLUDE";
  public static final String FILTER_MAPPING_REQUEST = "FILTER_MAPPING_REQUEST";
  public static final String FILTER_MAPPING_ERROR = "FILTER_MAPPING_ERROR";
  public static final String FILTER_MAPPING_TYPE = "FILTER_MAPPING_TYPE";
  public static final String FILTER_MAPPING = "FILTER_MAPPING";
  public static final String FILTER_DISPATCHER_TYPE = "FILTER_DISPATCHER_TYPE";
  public static final String FILTER_INIT_PARAM = "FILTER_INIT_PARAM";
  /**
   * Security constraint keys. SEC_CONSTRAINTS_INTEGRAL_DESC and SEC_CONSTRAINTS_CONF_DESC hold
   * parenthesized notes whose parentheses are part of the text itself.
   */
  public static final String SEC_CONSTRAINTS_EDIT = "SEC_CONSTRAINTS_EDIT";
  public static final String SEC_ROLES = "SEC_ROLES";
  public static final String SEC_CONSTRAINTS = "SEC_CONSTRAINTS";
  public static final String SEC_CONSTRAINT = "SEC_CONSTRAINT";
  public static final String SEC_CONSTRAINTS_CONSTRAINT =
      "SEC_CONSTRAINTS_CONSTRAINT";
  public static final String SEC_CONSTRAINTS_WEB_RES_COLLECTIONS =
      "SEC_CONSTRAINTS_WEB_RES_COLLECTIONS";
  public static final String SEC_CONSTRAINTS_WEB_RES_COLLECTION =
      "SEC_CONSTRAINTS_WEB_RES_COLLECTION";
  public static final String SEC_CONSTRAINTS_COLLECTIONS =
      "SEC_CONSTRAINTS_COLLECTIONS";
  public static final String SEC_CONSTRAINTS_WEB_RES_NAME =
      "SEC_CONSTRAINTS_WEB_RES_NAME";
  public static final String SEC_CONSTRAINTS_APPLIES_TO =
      "SEC_CONSTRAINTS_APPLIES_TO";
  public static final String SEC_CONSTRAINTS_HTTP_METHOD =
      "SEC_CONSTRAINTS_HTTP_METHOD";
  public static final String SEC_CONSTRAINTS_ALL_HTTP =
      "SEC_CONSTRAINTS_ALL_HTTP";
  public static final String SEC_CONSTRAINTS_SELECTED_HTTP =
      "SEC_CONSTRAINTS_SELECTED_HTTP";
  public static final String SEC_CONSTRAINTS_AUTH = "SEC_CONSTRAINTS_AUTH";
  public static final String SEC_CONSTRAINTS_AUTHORIZE =
      "SEC_CONSTRAINTS_AUTHORIZE";
  public static final String SEC_CONSTRAINTS_USER_DATA_COMM =
      "SEC_CONSTRAINTS_USER_DATA_COMM";
  public static final String SEC_CONSTRAINTS_INTEGRAL =
      "SEC_CONSTRAINTS_INTEGRAL";
  public static final String SEC_CONSTRAINTS_INTEGRAL_DESC =
      "SEC_CONSTRAINTS_INTEGRAL_DESC";
  public static final String SEC_CONSTRAINTS_CONF = "SEC_CONSTRAINTS_CONF";
  public static final String SEC_CONSTRAINTS_CONF_DESC =
      "SEC_CONSTRAINTS_CONF_DESC";
  public static final String SEC_CONSTRAINTS_TG = "SEC_CONSTRAINTS_TG";
  /**
   * Login keys. The texts for LOGIN_AUTH_BASIC and LOGIN_AUTH_DIGEST carry their RFC 2617
   * reference inside the string, and none of these keys takes an argument.
   */
  public static final String LOGIN_AUTH = "LOGIN_AUTH";
  public static final String LOGIN_AUTH_REALM = "LOGIN_AUTH_REALM";
  public static final String LOGIN_AUTH_LOGIN_PAGE = "LOGIN_AUTH_LOGIN_PAGE";
  public static final String LOGIN_AUTH_ERROR_PAGE = "LOGIN_AUTH_ERROR_PAGE";
  public static final String LOGIN_AUTH_BASIC = "LOGIN_AUTH_BASIC";
  public static final String LOGIN_AUTH_DIGEST = "LOGIN_AUTH_DIGEST";
  public static final String LOGIN_AUTH_FORM = "LOGIN_AUTH_FORM";
  public static final String LOGIN_AUTH_CLIENT = "LOGIN_AUTH_CLIENT";
  /**
   * The text is A non-null value must be specified, read through get.
   */
  public static final String LOGIN_NON_NULL_VALUE_REQUIRED =
      "LOGIN_NON_NULL_VALUE_REQUIRED";
  public static final String SEC_ROLE = "SEC_ROLE";
  public static final String SEC_ROLE_ROLENAME = "SEC_ROLE_ROLENAME";
  /**
   * PAGES repeats the text Pages from WEB_PAGES under a separate key. The JSP property group keys
   * after it are plain labels.
   */
  public static final String PAGES = "PAGES";
  public static final String JSP_PROPERTY_GROUP_EDIT =
      "JSP_PROPERTY_GROUP_EDIT";
  public static final String JSP_PROPERTY_GROUPS = "JSP_PROPERTY_GROUPS";
  public static final String JSP_PROPERTY_GROUP = "JSP_PROPERTY_GROUP";
  public static final String JSP_PROPERTY_GROUPS_GENERAL =
      "JSP_PROPERTY_GROUPS_GENERAL";
  public static final String JSP_PROPERTY_GROUPS_PRELUDES =
      "JSP_PROPERTY_GROUPS_PRELUDES";
  public static final String JSP_PROPERTY_GROUPS_CODAS =
      "JSP_PROPERTY_GROUPS_CODAS";
  public static final String JSP_PROPERTY_GROUPS_PAGE_ENCODING =
      "JSP_PROPERTY_GROUPS_PAGE_ENCODING";
  public static final String JSP_PROPERTY_GROUPS_IS_XML =
      "JSP_PROPERTY_GROUPS_IS_XML";
  public static final String JSP_PROPERTY_GROUPS_IGNORE_EL =
      "JSP_PROPERTY_GROUPS_IGNORE_EL";
  public static final String JSP_PROPERTY_GROUPS_SCRIPTING_INVALID =
      "JSP_PROPERTY_GROUPS_SCRIPTING_INVALID";
  public static final String JSP_PROPERTY_GROUPS_PRELUDE =
      "JSP_PROPERTY_GROUPS_PRELUDE";
  public static final String JSP_PROPERTY_GROUPS_CODA =
      "JSP_PROPERTY_GROUPS_CODA";
  /**
   * Welcome file, reorder and error page keys, all plain labels without placeholders.
   */
  public static final String WELCOME_FILE = "WELCOME_FILE";
  public static final String WELCOME_FILES = "WELCOME_FILES";
  public static final String TABLE_REORDER = "TABLE_REORDER";
  public static final String MOVE_UP = "MOVE_UP";
  public static final String MOVE_DOWN = "MOVE_DOWN";
  public static final String ERROR_PAGE = "ERROR_PAGE";
  public static final String ERROR_LOCATION = "ERROR_LOCATION";
  public static final String ERROR_CODE = "ERROR_CODE";
  public static final String ERROR_EXCEPTION_TYPE = "ERROR_EXCEPTION_TYPE";
  public static final String ERROR_FILES = "ERROR_FILES";
  public static final String ERROR_TYPE = "ERROR_TYPE";
  /**
   * Reference keys; the three dots at the end of REF_NEW_FROM_EJB's text are part of the stored
   * string.
   */
  public static final String REF_NEW = "REF_NEW";
  public static final String REF_NEW_FROM_EJB = "REF_NEW_FROM_EJB";
  public static final String REF_RESOURCE = "REF_RESOURCE";
  public static final String REF_ENVRESOURCE = "REF_ENVRESOURCE";
  public static final String REF_EJB = "REF_EJB";
  public static final String REF_MESSAGE = "REF_MESSAGE";
  public static final String REF_REFMESSAGE = "REF_REFMESSAGE";
  public static final String RES_ENV_REF = "RES_ENV_REF";
  public static final String RES_REF = "RES_REF";
  public static final String RES_REF_AUTH = "RES_REF_AUTH";
  public static final String RES_REF_AUTH_CONTAINER = "RES_REF_AUTH_CONTAINER";
  /**
   * EJB keys; EJB_SELECT_EXISTING holds a full sentence, while most of the others are short
   * labels.
   */
  public static final String EJB_LOCAL = "EJB_LOCAL";
  public static final String EJB_REMOTE = "EJB_REMOTE";
  public static final String EJB_LINK = "EJB_LINK";
  public static final String EJB_DESC = "EJB_DESC";
  public static final String EJB_ENTITY = "EJB_ENTITY";
  public static final String EJB_SESSION = "EJB_SESSION";
  public static final String EJB_REFERENCE = "EJB_REFERENCE";
  public static final String EJB_NAME = "EJB_NAME";
  public static final String EJB_INTERFACE_TYPE = "EJB_INTERFACE_TYPE";
  public static final String EJB_TYPE = "EJB_TYPE";
  public static final String EJB_HOME_INTERFACE = "EJB_HOME_INTERFACE";
  public static final String EJB_LOCAL_REMOTE_INTERFACE =
      "EJB_LOCAL_REMOTE_INTERFACE";
  public static final String EJB_SELECT_EXISTING = "EJB_SELECT_EXISTING";
  public static final String EJB = "EJB";
  public static final String EJB_CREATE_REF = "EJB_CREATE_REF";
  /**
   * The only EJB key with a placeholder: format(EJB_INVALID_TYPE, "Message") gives Invalid EJB
   * type: Message.
   */
  public static final String EJB_INVALID_TYPE = "EJB_INVALID_TYPE";
  public static final String EJB_ADD_TABLE_ROW = "EJB_ADD_TABLE_ROW";
  /**
   * Message destination keys, matching the last rows of contents, all without arguments.
   */
  public static final String MSG_DEST = "MSG_DEST";
  public static final String MSG_DEST_DESC = "MSG_DEST_DESC";
  public static final String MSG_DEST_REF = "MSG_DEST_REF";
  public static final String MSG_DEST_REF_USAGE = "MSG_DEST_REF_USAGE";
  /**
   * Last key. A new text needs both a row in contents and a constant here with the same spelling,
   * or lookups through that constant fail at run time with MissingResourceException.
   */
  public static final String MSG_DEST_REF_LINK = "MSG_DEST_REF_LINK";
}
