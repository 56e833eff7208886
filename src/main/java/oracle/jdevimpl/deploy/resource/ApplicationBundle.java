/*
 * Serves short help texts for the elements and attributes of a Java EE application deployment
 * descriptor, looked up by string key. The texts live in the contents table, which
 * ListResourceBundle reads through getContents. The static helpers get, res and format all go
 * through getBundle. getBundle loads the locale-resolved bundle once and keeps it in a static
 * field for every later call. The public key constants name the same strings as the row keys in
 * contents, so callers can pass a constant instead of spelling the key.
 */
package oracle.jdevimpl.deploy.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Because it subclasses ListResourceBundle, ResourceBundle.getBundle can load this class by name.
 * Locale variants such as ApplicationBundle_en are found as classes with a locale suffix, and this
 * class becomes their parent.
 */
public class ApplicationBundle extends ListResourceBundle {

  /**
   * Null until the first getBundle call. It then keeps whatever ResourceBundle.getBundle resolved
   * for the default locale at that moment, so a later change of the default locale does not change
   * which bundle is returned.
   */
  private static ResourceBundle instance;

  /**
   * Loads the bundle on first use and returns the cached one afterwards. The lookup uses this
   * class's name, the default locale and the caller's class loader. With an English default
   * locale, for example, ApplicationBundle_en is chosen, and it inherits the same contents.
   */
  public static final ResourceBundle getBundle() {
    if (instance == null) {
      instance =
          ResourceBundle.getBundle(ApplicationBundle.class.getName());
    }
    return instance;
  }

  /**
   * Looks the key up in the cached bundle and then its parent chain. An unknown key throws
   * MissingResourceException, and a null key throws NullPointerException, both from
   * ResourceBundle.getString. Every value in contents is a String, so the cast inside getString
   * holds for these keys.
   */
  public static String get(String key) {
    return getBundle().getString(key);
  }

  /**
   * Performs the same lookup as get under a second name and adds no behavior of its own.
   */
  public static String res(String key) {
    return get(key);
  }
  
  /**
   * Fetches the text with get, then fills its {0}, {1} placeholders from arguments with
   * MessageFormat. For a pattern "Deploy {0} to {1}" with arguments "app" and "server", the result
   * is "Deploy app to server". MessageFormat reads a single apostrophe as the start of quoted
   * text, so an apostrophe that must appear in the output has to be written twice in the stored
   * text. Extra arguments are ignored, and a placeholder with no matching argument is left as
   * written.
   */
  public static String format(String key, Object ... arguments) {
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * ListResourceBundle calls this the first time a key is looked up and turns each two-element row
   * into a map entry. The static array itself is returned rather than a copy, so callers must not
   * alter its rows. ApplicationBundle_en inherits this method and therefore serves the same array.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is {key, text}. The key is "SHORT_DESC." followed by the element path from the root
   * application element, joined with dots, with ".ATTR." placed before an attribute name. For
   * example, the lang attribute of icon is "SHORT_DESC.application.icon.ATTR.lang". A null key or
   * null text in any row makes ListResourceBundle throw NullPointerException when the table is
   * loaded.
   */
  final static Object[][] contents =
  {
    {
      "SHORT_DESC.application",                                                 //NOI18N
       "The application element is the root element of a Java EE application " +
       "deployment descriptor."
    },
    {
      "SHORT_DESC.application.ATTR.version",                                    //NOI18N
       "The required value for the version is 1.4."
    },
    {
      "SHORT_DESC.application.description",                                     //NOI18N
      "The description type is used by a description element to provide text "+
      "describing the parent element. The elements that use this type should "+
      "include any information that the Deployment Component's Deployment "   +
      "File file producer wants to provide to the consumer of the Deployment "+
      "Component's Deployment File (i.e., to the Deployer). Typically, the "  +
      "tools used by such a Deployment File consumer will display the "       +
      "description when processing the parent element that contains the "     +
      "description. The lang attribute defines the language that the "        +
      "description is provided in. The default value is \"en\" (English)."
    },
    {
      "SHORT_DESC.application.description.ATTR.lang",                          //NOI18N
      "In due course, we should install the relevant ISO 2- and 3-letter "    +
      "codes as the enumerated possible values . . ."
    },
    {
      "SHORT_DESC.application.display-name",                                    //NOI18N
      "The display-name type contains a short name that is intended to be "   +
      "displayed by tools. It is used by display-name elements. The display " +
      "name need not be unique. Example: ... <display-name xml:lang=\"en\">"+
      "Employee Self Service</display-name> The value of the xml:lang "      +
      "attribute is \"en\" (English) by default."
    },
    {
      "SHORT_DESC.application.display-name.ATTR.lang",                          //NOI18N
      "In due course, we should install the relevant ISO 2- and 3-letter "    +
      "codes as the enumerated possible values . . ."
    },
    {
      "SHORT_DESC.application.icon",                                            //NOI18N
      "The icon type contains small-icon and large-icon elements that "       +
      "specify the file names for small and large GIF or JPEG icon images "   +
      "used to represent the parent element in a GUI tool. The xml:lang "     +
      "attribute defines the language that the icon file names are provided " +
      "in. Its value is \"en\" (English) by default."
    },
    {
      "SHORT_DESC.application.icon.ATTR.lang",                                  //NOI18N
      "In due course, we should install the relevant ISO 2- and 3-letter "    +
      "codes as the enumerated possible values . . ."
    },
    {
      "SHORT_DESC.application.icon.small-icon",                                 //NOI18N
      "The small-icon element contains the name of a file containing a small "+
      "(16 x 16) icon image. The file name is a relative path within the "     +
      "Deployment Component's Deployment File. The image may be either in "   +
      "the JPEG or GIF format. The icon can be used by tools. "                +
      "Example: <small-icon>employee-service-icon16x16.jpg</small-icon>"
    },
    {
      "SHORT_DESC.application.icon.large-icon",                                 //NOI18N
      "The large-icon element contains the name of a file containing a "      +
      "large (32 x 32) icon image. The file name is a relative path within "  +
      "the Deployment Component's Deployment File. The image may be either "  +
      "in the JPEG or GIF format. The icon can be used by tools. "            +
      "Example: <large-icon>employee-service-icon32x32.jpg</large-icon>"
    },
    {
      "SHORT_DESC.application.module",                                          //NOI18N
      "The application deployment descriptor must have one module element "   +
      "for each Java EE module in the application package. A module element " +
      "is defined by moduleType definition."
    },
    {
      "SHORT_DESC.application.module.connector",                                //NOI18N
      "The connector element specifies the URI of a resource adapter archive "+
      "file, relative to the top level of the application package."
    },
    {
      "SHORT_DESC.application.module.ejb",                                      //NOI18N
      "The ejb element specifies the URI of an ejb-jar, relative to the top " +
      "level of the application package."
    },
    {
      "SHORT_DESC.application.module.java",                                     //NOI18N
      "The java element specifies the URI of a java application client "      +
      "module, relative to the top level of the application package."
    },
    {
      "SHORT_DESC.application.module.web",                                      //NOI18N
      "The webType defines the web-uri and context-root of a web application "+
      "module."
    },
    {
      "SHORT_DESC.application.module.web.web-uri",                              //NOI18N
      "The web-uri element specifies the URI of a web application file, "    +
      "relative to the top level of the application package."
    },
    {
      "SHORT_DESC.application.module.web.context-root",                         //NOI18N
      "The context-root element specifies the context root of a web "         +
      "application."
    },
    {
      "SHORT_DESC.application.module.alt-dd",                                   //NOI18N
      "The alt-dd element specifies an optional URI to the "                  +
      "post-assembly version of the deployment descriptor file for a "        +
      "particular Java EE module. The URI must specify the full pathname of " +
      "the deployment descriptor file relative to the application's root "     +
      "directory. If alt-dd is not specified, the deployer must read the "    +
      "deployment descriptor from the default location and file name "        +
      "required by the respective component specification."
    },
    {
      "SHORT_DESC.application.security-role",                                   //NOI18N
      "The security-roleType contains the definition of a security role. The "+
      "definition consists of an optional description of the security role, " +
      "and the security role name. "                                          +
      "Example: "                                                             +
      "<security-role> "                                                      +
      "<description> "                                                        +
      "This role includes all employees who are authorized "                  +
      "to access the employee service application. "                          +
      "</description> "                                                       +
      "<role-name>employee</role-name> "                                      +
      "</security-role>"
    },
    {
      "SHORT_DESC.application.security-role.description",                       //NOI18N
      "The description type is used by a description element to provide text " +
      "describing the parent element. The elements that use this type should " +
      "include any information that the Deployment Component's Deployment "   +
      "File file producer wants to provide to the consumer of the Deployment "+
      "Component's Deployment File (i.e., to the Deployer). Typically, the "   +
      "tools used by such a Deployment File consumer will display the "       +
      "description when processing the parent element that contains the "     +
      "description. The lang attribute defines the language that the "        +
      "description is provided in. The default value is \"en\" (English)."
    },
    {
      "SHORT_DESC.application.security-role.description.ATTR.lang",             //NOI18N
      "In due course, we should install the relevant ISO 2- and 3-letter "    +
      "codes as the enumerated possible values . . ."
    },
    {
      "SHORT_DESC.application.security-role.role-name",                         //NOI18N
      "The role-nameType designates the name of a security role. The name "   +
      "must conform to the lexical rules for a token."
    },
  };

  /**
   * Public names for the row keys, formed by upper-casing the key and turning dots and hyphens
   * into underscores. For example, "SHORT_DESC.application.display-name" becomes
   * SHORT_DESC_APPLICATION_DISPLAY_NAME. Each constant must equal a row key exactly. Renaming only
   * one side makes get throw MissingResourceException for that key.
   */
  final public static String SHORT_DESC_APPLICATION                        = "SHORT_DESC.application";
  final public static String SHORT_DESC_APPLICATION_ATTR_VERSION           = "SHORT_DESC.application.ATTR.version";
  final public static String SHORT_DESC_APPLICATION_DESCRIPTION            = "SHORT_DESC.application.description";
  final public static String SHORT_DESC_APPLICATION_DESCRIPTION_ATTR_LANG  = "SHORT_DESC.application.description.ATTR.lang";
  final public static String SHORT_DESC_APPLICATION_DISPLAY_NAME           = "SHORT_DESC.application.display-name";
  final public static String SHORT_DESC_APPLICATION_DISPLAY_NAME_ATTR_LANG = "SHORT_DESC.application.display-name.ATTR.lang";
  final public static String SHORT_DESC_APPLICATION_ICON                   = "SHORT_DESC.application.icon";
  /**
   * The key is long enough that it is written on the next line; it follows the same naming rule as
   * the single-line constants above.
   */
  final public static String SHORT_DESC_APPLICATION_ICON_ATTR_LANG         =
    "SHORT_DESC.application.icon.ATTR.lang";
  final public static String SHORT_DESC_APPLICATION_ICON_SMALL_ICON        =
    "SHORT_DESC.application.icon.small-icon";
  final public static String SHORT_DESC_APPLICATION_ICON_LARGE_ICON        =
    "SHORT_DESC.application.icon.large-icon";
  final public static String SHORT_DESC_APPLICATION_MODULE                 =
    "SHORT_DESC.application.module";
  final public static String SHORT_DESC_APPLICATION_MODULE_CONNECTOR       =
    "SHORT_DESC.application.module.connector";
  final public static String SHORT_DESC_APPLICATION_MODULE_EJB             =
    "SHORT_DESC.application.module.ejb";
  final public static String SHORT_DESC_APPLICATION_MODULE_JAVA            =
    "SHORT_DESC.application.module.java";
  final public static String SHORT_DESC_APPLICATION_MODULE_WEB             =
    "SHORT_DESC.application.module.web";
  final public static String SHORT_DESC_APPLICATION_MODULE_WEB_WEB_URI     =
    "SHORT_DESC.application.module.web.web-uri";
  final public static String SHORT_DESC_APPLICATION_MODULE_WEB_CONTEXT_ROOT =
    "SHORT_DESC.application.module.web.context-root";
  final public static String SHORT_DESC_APPLICATION_MODULE_ALT_DD          =
    "SHORT_DESC.application.module.alt-dd";
  final public static String SHORT_DESC_APPLICATION_SECURITY_ROLE          =
    "SHORT_DESC.application.security-role";
  /**
   * Paths nest as in the descriptor, so the description under security-role has its own key,
   * separate from the top-level description. Both rows carry the same text, so changing one text
   * leaves the other as it was.
   */
  final public static String SHORT_DESC_APPLICATION_SECURITY_ROLE_DESCRIPTION =
    "SHORT_DESC.application.security-role.description";
  final public static String SHORT_DESC_APPLICATION_SECURITY_ROLE_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.application.security-role.description.ATTR.lang";
  final public static String SHORT_DESC_APPLICATION_SECURITY_ROLE_ROLE_NAME =
    "SHORT_DESC.application.security-role.role-name";

}
