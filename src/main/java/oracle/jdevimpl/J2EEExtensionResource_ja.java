/*
 * Supplies the Japanese-locale text for an extension's user interface as a ListResourceBundle.
 * Each public String constant is a lookup key whose value is spelled exactly like its name, and
 * the contents table pairs every one of those keys, in declaration order, with its display text. A
 * ResourceBundle lookup calls getContents once, builds its key-to-value map from the returned
 * pairs and then resolves a key such as GALLERY_FOLDER_EJB to its paired string. Passing the
 * constants instead of string literals lets the compiler reject a misspelled key, which as a
 * literal would only show up as a MissingResourceException at lookup time.
 */
package oracle.jdevimpl;

import java.util.ListResourceBundle;

/**
 * The class has to stay public and keep the _ja suffix on its base name, because
 * ResourceBundle.getBundle finds a locale variant by adding the locale suffix to the base name and
 * loading that class reflectively.
 */
public class J2EEExtensionResource_ja extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates the bundle through a public no-argument constructor, so this
   * constructor must stay public and parameterless. It holds no state, since all data lives in the
   * static contents table.
   */
  public J2EEExtensionResource_ja() {
  }

  /**
   * ListResourceBundle calls this when it first needs its lookup table and builds its map from the
   * returned pairs. Every row must therefore be a two-element array with a String key first and a
   * non-null value second, or loading the table fails.
   */
  public Object[][] getContents(){
    // Returns the same static array on every call instead of building a new one. The strings are
    // therefore fixed once the class is initialised, and any change to a value has to be made in
    // the contents initialiser.
    return contents;
  }

  // ------------------------------------------------
  // Resource Strings
  // ------------------------------------------------
  public static final String EXTENSION_NAME = "EXTENSION_NAME";

  /**
   * Most values in contents, including this key's, are written with Unicode escapes. This keeps
   * the source file plain ASCII, so the strings come out the same whatever source encoding the
   * compiler assumes.
   */
  public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";

  /**
   * Like every key here, this is a compile-time constant, so the Java compiler copies its text
   * into any class that reads it. Changing a key's spelling therefore means recompiling those
   * classes as well as this one.
   */
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";

  /**
   * In the GALLERY_FOLDER keys that follow, some values are escaped text while others are bare
   * ASCII abbreviations (HTML, JSF, JSP, EJB) that the table stores unchanged, identical to the
   * end of their key names.
   */
  public static final String GALLERY_FOLDER_CONNECTIONS =
    "GALLERY_FOLDER_CONNECTIONS";

  public static final String GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS =
    "GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS";

  public static final String GALLERY_FOLDER_BUSINESS_TIER =
    "GALLERY_FOLDER_BUSINESS_TIER";

  public static final String GALLERY_FOLDER_WEB_TIER =
    "GALLERY_FOLDER_WEB_TIER";

  public static final String GALLERY_FOLDER_APPLET = "GALLERY_FOLDER_APPLET";

  /**
   * A value that matches its key's suffix still needs its own row in contents. A key with no row
   * fails when it is looked up, unless a parent bundle supplies it.
   */
  public static final String GALLERY_FOLDER_HTML = "GALLERY_FOLDER_HTML";

  public static final String GALLERY_FOLDER_JSF = "GALLERY_FOLDER_JSF";

  public static final String GALLERY_FOLDER_JSP = "GALLERY_FOLDER_JSP";

  public static final String GALLERY_FOLDER_SERVLETS =
    "GALLERY_FOLDER_SERVLETS";

  public static final String GALLERY_FOLDER_EJB = "GALLERY_FOLDER_EJB";

  public static final String GALLERY_FOLDER_BUSINESS_INTELLIGENCE =
    "GALLERY_FOLDER_BUSINESS_INTELLIGENCE";

  /**
   * Of the four CSS keys, only CSS_CATEGORY_DESCRIPTIVE_TEXT maps to an unescaped English phrase
   * in this table. The other three map to text that contains escapes.
   */
  public static final String CSS_CATEGORY_TITLE = "CSS_CATEGORY_TITLE";

  public static final String CSS_CATEGORY_DESCRIPTIVE_TEXT =
    "CSS_CATEGORY_DESCRIPTIVE_TEXT";

  public static final String CSS_WIZARD_LABEL = "CSS_WIZARD_LABEL";

  /**
   * This key's value contains two newline escapes. It reaches callers as one string with an
   * embedded blank line, and splitting or wrapping it is left to whatever displays it.
   */
  public static final String CSS_WIZARD_DESCRIPTION = "CSS_WIZARD_DESCRIPTION";

  /**
   * FACES_CONFIG_ITEM_SHORT_LABEL and FACES_CONFIG_WIZARD_SHORT_LABEL map to identical strings but
   * are separate keys with separate rows. Editing one row leaves the other unchanged.
   */
  public static final String FACES_CONFIG_ITEM_SHORT_LABEL =
    "FACES_CONFIG_ITEM_SHORT_LABEL";

  public static final String FACES_CONFIG_ITEM_LONG_LABEL =
    "FACES_CONFIG_ITEM_LONG_LABEL";

  public static final String FACES_CONFIG_WIZARD_SHORT_LABEL =
    "FACES_CONFIG_WIZARD_SHORT_LABEL";

  public static final String FACES_CONFIG_WIZARD_LONG_LABEL =
    "FACES_CONFIG_WIZARD_LONG_LABEL";

  /**
   * FACES_CONFIG_CUE_CARDS, FACES_CONFIG_TUTORIALS and FACES_CONFIG_DETAILED_HELP hold the same
   * values as the general CUE_CARDS, TUTORIALS and DETAILED_HELP keys further down. Each text is
   * stored twice, so a wording change must go into both rows to keep them matching.
   */
  public static final String FACES_CONFIG_CUE_CARDS =
    "FACES_CONFIG_CUE_CARDS";

  public static final String FACES_CONFIG_TUTORIALS =
    "FACES_CONFIG_TUTORIALS";

  public static final String FACES_CONFIG_DETAILED_HELP =
    "FACES_CONFIG_DETAILED_HELP";

  /**
   * WEB_APP_JSF and WEB_APP_EJB_JPA map to identical title strings. Their description keys hold
   * two long strings that are equal up to a late point where one mentions JPA, and they have to be
   * edited separately.
   */
  public static final String WEB_APP_JSF = "WEB_APP_JSF";

  public static final String WEB_APP_JSF_DESC = "WEB_APP_JSF_DESC";

  public static final String VIEW_AND_CONTROLLER = "VIEW_AND_CONTROLLER";

  /**
   * VIEW_JPR, VIEWCONTROLLER_JPR and MODEL_JPR map to ASCII file names ending in .jpr, which the
   * table leaves as they are. VIEW_U, DATA_MODEL and MODEL_TITLE map to escaped text instead.
   */
  public static final String VIEW_JPR = "VIEW_JPR";

  public static final String VIEW_U = "VIEW_U";

  public static final String VIEWCONTROLLER_JPR = "VIEWCONTROLLER_JPR";

  public static final String DATA_MODEL = "DATA_MODEL";

  public static final String MODEL_JPR = "MODEL_JPR";

  public static final String MODEL_TITLE = "MODEL_TITLE";

  public static final String WEB_APP_EJB_JPA = "WEB_APP_EJB_JPA";

  public static final String WEB_APP_EJB_JPA_DESC = "WEB_APP_EJB_JPA_DESC";

  /**
   * DEPLOYMENT_SETTINGS is a different key from DEPLOY_MENU further down and has its own row.
   * Looking up one never returns the other's value.
   */
  public static final String DEPLOYMENT_SETTINGS = "DEPLOYMENT_SETTINGS";

  /**
   * The WEB_APP_CATEGORY keys form a title and description pair. Both rows sit next to each other
   * in contents, in the same order as the constants.
   */
  public static final String WEB_APP_CATEGORY_TITLE =
    "WEB_APP_CATEGORY_TITLE";

  public static final String WEB_APP_CATEGORY_DESCRIPTIVE_TEXT =
    "WEB_APP_CATEGORY_DESCRIPTIVE_TEXT";

  public static final String JSP_WIZARD_LABEL = "JSP_WIZARD_LABEL";

  /**
   * This key's row in contents puts the value on its own line only for layout. The stored string
   * is still a single literal with no concatenation.
   */
  public static final String JSP_WIZARD_DESCRIPTION = "JSP_WIZARD_DESCRIPTION";

  public static final String JSF_JSP_WIZARD_LABEL = "JSF_JSP_WIZARD_LABEL";

  /**
   * This value and JSP_WIZARD_DESCRIPTION's share long runs of identical escaped text but are
   * stored as two complete literals with no shared piece. A correction to the common wording has
   * to be applied to both rows.
   */
  public static final String JSF_JSP_WIZARD_DESCRIPTION =
    "JSF_JSP_WIZARD_DESCRIPTION";

  public static final String HTML_WIZARD_LABEL = "HTML_WIZARD_LABEL";

  /**
   * As with every other description key in this table, the paired value is one literal. Nothing is
   * filled in at runtime, since the table holds no placeholders.
   */
  public static final String HTML_WIZARD_DESCRIPTION =
    "HTML_WIZARD_DESCRIPTION";

  public static final String JAVASCRIPT_WIZARD_LABEL =
    "JAVASCRIPT_WIZARD_LABEL";

  public static final String JAVASCRIPT_WIZARD_DESCRIPTION =
    "JAVASCRIPT_WIZARD_DESCRIPTION";

  /**
   * The JSON keys follow the same label-then-description layout as the HTML and JavaScript keys
   * above. Each label key is immediately followed by its description key in both the constants and
   * the contents rows.
   */
  public static final String JSON_WIZARD_LABEL = "JSON_WIZARD_LABEL";

  public static final String JSON_WIZARD_DESCRIPTION =
    "JSON_WIZARD_DESCRIPTION";

  /**
   * JSPVE_TITLE, EDITOR_PANEL_NAME and INV_EDITOR_PANEL_NAME are three independent keys. Only
   * EDITOR_PANEL_NAME's value begins with the ASCII prefix JSP/HTML before its escaped text.
   */
  public static final String JSPVE_TITLE = "JSPVE_TITLE";

  public static final String EDITOR_PANEL_NAME = "EDITOR_PANEL_NAME";

  public static final String INV_EDITOR_PANEL_NAME = "INV_EDITOR_PANEL_NAME";

  public static final String JSP_LIBRARIES = "JSP_LIBRARIES";

  /**
   * EDITOR_LABEL and PREVIEW_LABEL are short single-term values next to each other in contents.
   * Renaming either constant's string would break every caller compiled against the old text until
   * those callers are rebuilt.
   */
  public static final String EDITOR_LABEL = "EDITOR_LABEL";

  public static final String PREVIEW_LABEL = "PREVIEW_LABEL";

  /**
   * FACES_TECH maps to the bare ASCII string JSF, while its description key maps to a long escaped
   * sentence that also embeds ASCII terms in parentheses.
   */
  public static final String FACES_TECH = "FACES_TECH";

  public static final String FACES_TECH_DESC = "FACES_TECH_DESC";

  public static final String JSP_TECH = "JSP_TECH";

  public static final String JSP_TECH_DESC = "JSP_TECH_DESC";

  /**
   * This key's value is escaped text followed by the ASCII suffix (&U)... The ampersand, letter
   * and trailing dots are part of the stored string, because the bundle does no processing of its
   * values.
   */
  public static final String UNDEPLOY_MODULE = "UNDEPLOY_MODULE";

  public static final String CUE_CARDS = "CUE_CARDS";

  public static final String TUTORIALS = "TUTORIALS";

  public static final String DETAILED_HELP = "DETAILED_HELP";

  /**
   * DEPLOY_MENU_MNEMONIC and DEPLOY_CONTEXT_MENU_MNEMONIC both map to the one-character string y,
   * and TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC maps to E. These are stored as String values, not
   * char.
   */
  public static final String DEPLOY_MENU = "DEPLOY_MENU";

  public static final String DEPLOY_MENU_MNEMONIC = "DEPLOY_MENU_MNEMONIC";

  public static final String DEPLOY_CONTEXT_MENU_MNEMONIC =
    "DEPLOY_CONTEXT_MENU_MNEMONIC";

  /**
   * This key's value is escaped text wrapped in literal angle brackets. The brackets are ordinary
   * characters in the string, not markup the bundle interprets.
   */
  public static final String APPLICATION_PROFILES = "APPLICATION_PROFILES";

  /**
   * The label ends with three ASCII dots kept inside the value. Its mnemonic key comes next, and
   * the two are stored as separate rows.
   */
  public static final String TAG_LIB_PALETTE_CUSTOMIZATION_LABEL =
    "TAG_LIB_PALETTE_CUSTOMIZATION_LABEL";

  public static final String TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC =
    "TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC";

  /**
   * TEMPLATE_VARIABLE_JSF_UNIQUE_ID and its _DESC key form a name and description pair, with the
   * description value also mixing ASCII terms into escaped text.
   */
  public static final String TEMPLATE_VARIABLE_JSF_UNIQUE_ID =
    "TEMPLATE_VARIABLE_JSF_UNIQUE_ID";

  public static final String TEMPLATE_VARIABLE_JSF_UNIQUE_ID_DESC =
    "TEMPLATE_VARIABLE_JSF_UNIQUE_ID_DESC";

  /**
   * The last four keys are declared without the blank lines used above but are handled the same
   * way, each with one row near the end of contents in this same order.
   */
  public static final String TEMPLATE_JSP_NON_XML = "TEMPLATE_JSP_NON_XML";
  public static final String TEMPLATE_EMBEDDED_JS = "TEMPLATE_EMBEDDED_JS";
  public static final String TEMPLATE_EMBEDDED_CSS = "TEMPLATE_EMBEDDED_CSS";
  /**
   * FLAT_EDITOR_OVERVIEW_LABEL is paired in the final row of contents. A new key needs both a
   * constant and a matching row, since lookups see only what the table returns.
   */
  public static final String FLAT_EDITOR_OVERVIEW_LABEL = "FLAT_EDITOR_OVERVIEW_LABEL";

  //--------------------------------------------------------------------------
  // J2EEExtension resources
  //--------------------------------------------------------------------------
  static final Object[][] contents = {
    {
      EXTENSION_NAME, "J2EE"
    },
    {
      EXTENSION_DESCRIPTION, "Oracle\u306eJava 2 Platform, Enterprise Edition (Java EE)\u306e\u30b5\u30dd\u30fc\u30c8\u3002"
    },
    {
      EXTENSION_OWNER, "Oracle"
    },
    {
      GALLERY_FOLDER_CONNECTIONS, "\u63a5\u7d9a"
    },
    {
      GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS, "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30c7\u30a3\u30b9\u30af\u30ea\u30d7\u30bf"
    },
    {
      GALLERY_FOLDER_BUSINESS_TIER, "\u30d3\u30b8\u30cd\u30b9\u5c64"
    },
    {
      GALLERY_FOLDER_WEB_TIER, "Web\u5c64"
    },
    {
      GALLERY_FOLDER_APPLET, "\u30a2\u30d7\u30ec\u30c3\u30c8"
    },
    {
      GALLERY_FOLDER_HTML, "HTML"
    },
    {
      GALLERY_FOLDER_JSF, "JSF"
    },
    {
      GALLERY_FOLDER_JSP, "JSP"
    },
    {
      GALLERY_FOLDER_SERVLETS, "\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8"
    },
    {
      GALLERY_FOLDER_EJB, "EJB"
    },
    {
      GALLERY_FOLDER_BUSINESS_INTELLIGENCE, "\u30d3\u30b8\u30cd\u30b9\u30fb\u30a4\u30f3\u30c6\u30ea\u30b8\u30a7\u30f3\u30b9"
    },
    {
      CSS_CATEGORY_TITLE, "CSS\u30ab\u30c6\u30b4\u30ea"
    },
    {
      CSS_CATEGORY_DESCRIPTIVE_TEXT, "Cascading Style Sheet"
    },
    {
      CSS_WIZARD_LABEL, "\u30b9\u30bf\u30a4\u30eb\u30b7\u30fc\u30c8(CSS)"
    },
    {
      CSS_WIZARD_DESCRIPTION, "Cascading Style Sheet\u306e\u4f5c\u6210\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8d77\u52d5\u3057\u3001\u65b0\u898f\u306e\u30b9\u30b1\u30eb\u30c8\u30f3CSS (.css)\u30d5\u30a1\u30a4\u30eb\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u304a\u3088\u3073\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002\n\n\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30ca\u30d3\u30b2\u30fc\u30bf\u3067\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u307e\u305f\u306f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u5185\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"
    },
    {
      FACES_CONFIG_ITEM_SHORT_LABEL, "JSF\u30da\u30fc\u30b8\u30fb\u30d5\u30ed\u30fc"
    },
    {
      FACES_CONFIG_ITEM_LONG_LABEL, "JSF\u69cb\u6210\u30d5\u30a1\u30a4\u30eb(faces-config.xml)\u304c\u3001JavaServer Faces\u30c6\u30af\u30ce\u30ed\u30b8\u3092\u4f7f\u7528\u3057\u3066\u8a2d\u5b9a\u3068Web\u30da\u30fc\u30b8\u30fb\u30d5\u30ed\u30fc\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002"
    },
    {
      FACES_CONFIG_WIZARD_SHORT_LABEL, "JSF\u30da\u30fc\u30b8\u30fb\u30d5\u30ed\u30fc"
    },
    {
      FACES_CONFIG_WIZARD_LONG_LABEL, "JSF\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u8d77\u52d5\u3057\u3001\u65b0\u898fJSF\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u304a\u3088\u3073\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002"
    },
    {
      FACES_CONFIG_CUE_CARDS, "\u30ad\u30e5\u30fc\u30fb\u30ab\u30fc\u30c9"
    },
    {
      FACES_CONFIG_TUTORIALS, "\u30c1\u30e5\u30fc\u30c8\u30ea\u30a2\u30eb"
    },
    {
      FACES_CONFIG_DETAILED_HELP, "\u8a73\u7d30\u306a\u30d8\u30eb\u30d7"
    },
    {
      WEB_APP_JSF, "Java EE Web\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"
    },
    {
      WEB_APP_JSF_DESC, "\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305fWeb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306f\u3001\u30d3\u30e5\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30e9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8(JSF)\u7528\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c81\u3064\u3068\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb(EJB\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u304a\u3088\u3073\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean)\u7528\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c81\u3064\u3067\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059\u3002"
    },
    {
      VIEW_AND_CONTROLLER, "\u30d3\u30e5\u30fc\u3068\u30b3\u30f3\u30c8\u30ed\u30fc\u30e9"
    },
    {
      VIEW_JPR, "View.jpr"
    },
    {
      VIEW_U, "\u30d3\u30e5\u30fc"
    },
    {
      VIEWCONTROLLER_JPR, "ViewController.jpr"
    },
    {
      DATA_MODEL, "\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb"
    },
    {
      MODEL_JPR, "Model.jpr"
    },
    {
      MODEL_TITLE, "\u30e2\u30c7\u30eb"
    },
    {
      WEB_APP_EJB_JPA, "Java EE Web\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3"
    },
    {
      WEB_APP_EJB_JPA_DESC, "\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305fWeb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306f\u3001\u30d3\u30e5\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30e9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8(JSF)\u7528\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c81\u3064\u3068\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb(EJB\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u304a\u3088\u3073JPA\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3)\u7528\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c81\u3064\u3067\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059\u3002"
    },
    {
      DEPLOYMENT_SETTINGS, "\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8"
    },
    {
      WEB_APP_CATEGORY_TITLE, "Web\u30da\u30fc\u30b8"
    },
    {
      WEB_APP_CATEGORY_DESCRIPTIVE_TEXT, "Web\u30da\u30fc\u30b8\u30fb\u30ab\u30c6\u30b4\u30ea\u306b\u306f\u3001JSP\u30da\u30fc\u30b8\u307e\u305f\u306fHTML\u30da\u30fc\u30b8\u3092\u4f7f\u7528\u3059\u308bWeb\u30d9\u30fc\u30b9\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3055\u308c\u308b\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7\u304c\u542b\u307e\u308c\u307e\u3059\u3002"
    },
    {
      JSP_WIZARD_LABEL, "JSP\u30da\u30fc\u30b8"
    },
    {
      JSP_WIZARD_DESCRIPTION,
      "JSP\u30da\u30fc\u30b8\u306f\u3001JSF\u30da\u30fc\u30b8\u306e\u30d7\u30ec\u30bc\u30f3\u30c6\u30fc\u30b7\u30e7\u30f3\u5c64\u30c6\u30af\u30ce\u30ed\u30b8\u3068\u3057\u3066JDeveloper\u3067\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002JSF\u30da\u30fc\u30b8\u306f\u3001JSP\u30da\u30fc\u30b8(.jsp)\u3068JSP\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8(.jspx)\u306e\u3044\u305a\u308c\u304b\u3067\u3059\u3002JSF JSP\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u306f\u6574\u5f62\u5f0f\u306eXML\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3067\u3001ADF Faces\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u4f7f\u7528\u3057\u3066Web\u30da\u30fc\u30b8\u3092\u8a2d\u8a08\u3059\u308b\u5834\u5408\u306e\u4f7f\u7528\u306b\u9069\u3057\u3066\u3044\u307e\u3059\u3002"
    },
    {
      JSF_JSP_WIZARD_LABEL, "JSF\u30da\u30fc\u30b8"
    },
    {
      JSF_JSP_WIZARD_DESCRIPTION, "JSF\u30da\u30fc\u30b8\u306f\u3001JSF\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30d3\u30e5\u30fc\u3092\u69cb\u6210\u3059\u308b\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30d6\u30e9\u30a6\u30b6\u753b\u9762\u3067\u3059\u3002JSP\u306f\u3001JSF\u30da\u30fc\u30b8\u306e\u30d7\u30ec\u30bc\u30f3\u30c6\u30fc\u30b7\u30e7\u30f3\u5c64\u30c6\u30af\u30ce\u30ed\u30b8\u3068\u3057\u3066JDeveloper\u3067\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002JSF\u30da\u30fc\u30b8\u306f\u3001JSP\u30da\u30fc\u30b8(.jsp)\u3068JSP\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8(.jspx)\u306e\u3044\u305a\u308c\u304b\u3067\u3059\u3002JSF JSP\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u306f\u6574\u5f62\u5f0f\u306eXML\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3067\u3001ADF Faces\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30d3\u30e5\u30fc\u4f5c\u6210\u3067\u306e\u4f7f\u7528\u306b\u9069\u3057\u3066\u3044\u307e\u3059\u3002"
    },
    {
      HTML_WIZARD_LABEL, "HTML\u30da\u30fc\u30b8"
    },
    {
      HTML_WIZARD_DESCRIPTION, "HTML\u30da\u30fc\u30b8\u306b\u306f\u3001\u30da\u30fc\u30b8\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u69cb\u9020\u3001\u5916\u89b3\u304a\u3088\u3073\u6a5f\u80fd\u306b\u95a2\u3059\u308b\u6307\u793a\u3092\u63d0\u4f9b\u3059\u308b\u57cb\u8fbc\u307f\u30bf\u30b0\u3092\u6301\u3064\u30c6\u30ad\u30b9\u30c8\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"
    },
    {
      JAVASCRIPT_WIZARD_LABEL, "JavaScript\u30d5\u30a1\u30a4\u30eb"
    },
    {
      JAVASCRIPT_WIZARD_DESCRIPTION, "JavaScript\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u3001Web\u30da\u30fc\u30b8\u306b\u76f8\u4e92\u4f5c\u7528\u529b\u304a\u3088\u3073\u6761\u4ef6\u4ed8\u52d5\u4f5c\u3092\u8ffd\u52a0\u3059\u308b\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u5074\u30b9\u30af\u30ea\u30d7\u30c8\u8a00\u8a9e\u3067\u3042\u308bJavaScript\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002JDeveloper\u306f\u3001HTML\u30da\u30fc\u30b8\u304a\u3088\u3073JSP\u30da\u30fc\u30b8\u3067\u4f5c\u696d\u3059\u308b\u305f\u3081\u306e\u57fa\u672c\u7684\u306aJavaScript\u30b5\u30dd\u30fc\u30c8\u3092\u63d0\u4f9b\u3057\u307e\u3059\u3002\u30ab\u30b9\u30bf\u30e0JavaScript\u3092\u4f5c\u6210\u3057\u3066\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u5f37\u5316\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002"
    },
    {
      JSON_WIZARD_LABEL, "JSON\u30d5\u30a1\u30a4\u30eb"
    },
    {
      JSON_WIZARD_DESCRIPTION,
      "JSON (JavaScript Object Notation)\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u3001\u8efd\u91cf\u306e\u30c7\u30fc\u30bf\u4ea4\u63db\u5f62\u5f0f\u3067\u306e\u30c7\u30fc\u30bf\u304c\u542b\u307e\u308c\u307e\u3059\u3002\u3053\u308c\u306f\u4eba\u306b\u3088\u308b\u8aad\u53d6\u308a\u3068\u66f8\u8fbc\u307f\u304c\u5bb9\u6613\u3067\u3042\u308a\u3001JavaScript\u30d7\u30ed\u30b0\u30e9\u30df\u30f3\u30b0\u8a00\u8a9e\u306e\u30b5\u30d6\u30bb\u30c3\u30c8\u306b\u57fa\u3065\u3044\u3066\u3044\u307e\u3059\u3002JSON\u306f\u5b8c\u5168\u306b\u8a00\u8a9e\u975e\u4f9d\u5b58\u306e\u30c6\u30ad\u30b9\u30c8\u5f62\u5f0f\u3067\u3059\u304c\u3001C\u3001C++\u3001C#\u3001Java\u3001JavaScript\u3001Perl\u3001Python\u3001\u304a\u3088\u3073\u305d\u306e\u4ed6\u306eC\u8a00\u8a9e\u306e\u30d7\u30ed\u30b0\u30e9\u30de\u306b\u3068\u3063\u3066\u4e00\u822c\u7684\u306a\u30eb\u30fc\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3044\u307e\u3059\u3002JDeveloper\u3067\u306f\u3001Web\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u306e\u4f5c\u696d\u306b\u95a2\u3059\u308b\u57fa\u672c\u7684\u306aJSON\u30b5\u30dd\u30fc\u30c8\u3092\u63d0\u4f9b\u3057\u3066\u3044\u307e\u3059\u3002\u30ab\u30b9\u30bf\u30e0JSON\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3057\u3066\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u62e1\u5f35\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"
    },
    {
      JSPVE_TITLE, "JSP\u30d3\u30b8\u30e5\u30a2\u30eb\u30fb\u30a8\u30c7\u30a3\u30bf"
    },
    {
      EDITOR_PANEL_NAME, "JSP/HTML\u30d3\u30b8\u30e5\u30a2\u30eb\u30fb\u30a8\u30c7\u30a3\u30bf"
    },
    {
      INV_EDITOR_PANEL_NAME, "\u975e\u8868\u793a\u8981\u7d20"
    },
    {
      JSP_LIBRARIES, "JSP\u30bf\u30b0\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea"
    },
    {
      EDITOR_LABEL, "\u8a2d\u8a08"
    },
    {
      PREVIEW_LABEL, "\u30d7\u30ec\u30d3\u30e5\u30fc"
    },
    {
      FACES_TECH, "JSF"
    },
    {
      FACES_TECH_DESC, "JavaServer Faces (JSF)\u306f\u3001\u6a19\u6e96\u306e\u518d\u5229\u7528\u53ef\u80fd\u306aUI\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u3042\u308bJavaServer Pages (JSP) Web\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u4f5c\u6210\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059\u3002"
    },
    {
      JSP_TECH, "JSP\u3068\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8"
    },
    {
      JSP_TECH_DESC, "JavaServer Pages(JSP)\u306f\u3001HTML\u304a\u3088\u3073XML Web\u30da\u30fc\u30b8\u306e\u4f5c\u6210\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059\u3002JSP\u306b\u3088\u308a\u3001\u9759\u7684\u306a\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30fb\u30c7\u30fc\u30bf\u3068\u52d5\u7684\u306a\u30b3\u30f3\u30c6\u30f3\u30c4\u3068\u306e\u7d50\u5408\u304c\u7c21\u5358\u306b\u306a\u308a\u307e\u3059\u3002Java\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u306f\u3001Web\u30b5\u30fc\u30d0\u30fc\u306e\u30ea\u30af\u30a8\u30b9\u30c8\u3092\u52d5\u7684\u306b\u51e6\u7406\u3057\u30ec\u30b9\u30dd\u30f3\u30b9\u3092\u69cb\u7bc9\u3059\u308bJava\u30d7\u30ed\u30b0\u30e9\u30df\u30f3\u30b0\u8a00\u8a9e\u30af\u30e9\u30b9\u3067\u3059\u3002JSP\u30da\u30fc\u30b8\u3068\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u306e\u91cd\u8981\u306a\u9055\u3044\u306f\u3001JSP\u30da\u30fc\u30b8\u3067\u306f\u9759\u7684\u306a\u30da\u30fc\u30b8\u8868\u793a\u3068\u52d5\u7684\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u751f\u6210\u304c\u5225\u3005\u306b\u4fdd\u6301\u3055\u308c\u308b\u70b9\u3067\u3059\u3002"
    },
    {
      UNDEPLOY_MODULE, "\u30a2\u30f3\u30c7\u30d7\u30ed\u30a4(&U)..."
    },
    {
      CUE_CARDS, "\u30ad\u30e5\u30fc\u30fb\u30ab\u30fc\u30c9"
    },
    {
      TUTORIALS, "\u30c1\u30e5\u30fc\u30c8\u30ea\u30a2\u30eb"
    },
    {
      DETAILED_HELP, "\u8a73\u7d30\u306a\u30d8\u30eb\u30d7"
    },
    {
      DEPLOY_MENU, "\u30c7\u30d7\u30ed\u30a4"
    },
    {
      DEPLOY_MENU_MNEMONIC, "y"
    },
    {
      DEPLOY_CONTEXT_MENU_MNEMONIC, "y"
    },
    {
      APPLICATION_PROFILES, "<\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093>"
    },
    {
      TAG_LIB_PALETTE_CUSTOMIZATION_LABEL, "\u30bf\u30b0\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea\u306e\u7de8\u96c6..."
    },
    {
      TAG_LIB_PALETTE_CUSTOMIZATION_MNEMONIC, "E"
    },
    {
      TEMPLATE_VARIABLE_JSF_UNIQUE_ID, "JSF\u306e\u4e00\u610f\u306eID"
    },
    {
      TEMPLATE_VARIABLE_JSF_UNIQUE_ID_DESC, "JSF RI\u304a\u3088\u3073ADF Faces\u30bf\u30b0\u306e\u4e00\u610f\u306eID\u3092\u751f\u6210\u3057\u307e\u3059"
    },
    {
      TEMPLATE_JSP_NON_XML, "JSP\u30af\u30e9\u30b7\u30c3\u30af"
    },
    {
      TEMPLATE_EMBEDDED_JS, "\u57cb\u8fbc\u307fJavaScript"
    },
    {
      TEMPLATE_EMBEDDED_CSS, "\u57cb\u8fbc\u307fCSS"
    },
    {
      FLAT_EDITOR_OVERVIEW_LABEL, "\u6982\u8981"
    }
  };
}
