/*
 * Declares the lookup keys for short descriptions of elements and attributes in a web-app
 * deployment descriptor as string constants, and provides a Japanese-locale ListResourceBundle
 * that supplies no entries of its own. Each key is "SHORT_DESC." followed by the dotted path from
 * web-app down to one element, plus ".ATTR." and an attribute name when the text belongs to an
 * attribute. Callers pass one of these strings to a ResourceBundle lookup. Because getContents
 * returns an empty table, every lookup on this bundle misses locally and is answered, if at all,
 * by whatever parent chain ResourceBundle.getBundle attached. The constants and the table share no
 * state, and no call order is needed.
 */
package oracle.jdevimpl.deploy.resource;

import java.util.ListResourceBundle;

// Constant keys for the web-app deployment descriptor short descriptions.
public class WebAppBundle_ja extends ListResourceBundle
{
  /**
   * Each constant name comes from its key by turning every dot and hyphen into an underscore and
   * uppercasing. For example, "SHORT_DESC.web-app.security-constraint.auth-constraint" becomes the
   * name on this line. Since dots and hyphens both map to underscores, the name alone cannot show
   * where one element ends and the next begins, so read the string when matching or adding a key.
   * All constants are static final Strings set from literals, which makes them compile-time
   * constants: javac copies the text into each class that uses them, so a changed value reaches
   * other classes only when those are recompiled.
   */
  public final static String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_AUTH_CONSTRAINT =
    "SHORT_DESC.web-app.security-constraint.auth-constraint";

  /**
   * A description child adds ".description" to its parent's path, and the key on the next line
   * adds ".ATTR.lang" for that description's lang attribute. The same pair recurs under
   * auth-constraint, user-data-constraint, security-role, env-entry, ejb-ref, ejb-local-ref,
   * service-ref, handler, init-param, resource-ref, resource-env-ref, message-destination-ref and
   * message-destination.
   */
  public final static String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_AUTH_CONSTRAINT_DESCRIPTION =
    "SHORT_DESC.web-app.security-constraint.auth-constraint.description";

  public final static String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_AUTH_CONSTRAINT_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.security-constraint.auth-constraint.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_AUTH_CONSTRAINT_ROLE_NAME =
    "SHORT_DESC.web-app.security-constraint.auth-constraint.role-name";

  /**
   * The user-data-constraint keys sit beside the auth-constraint keys under the same
   * security-constraint segment, so both groups share the prefix
   * "SHORT_DESC.web-app.security-constraint." and differ only from the third path segment on.
   */
  public final static String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_USER_DATA_CONSTRAINT =
    "SHORT_DESC.web-app.security-constraint.user-data-constraint";

  public final static String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_USER_DATA_CONSTRAINT_DESCRIPTION =
    "SHORT_DESC.web-app.security-constraint.user-data-constraint.description";

  public final static String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_USER_DATA_CONSTRAINT_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.security-constraint.user-data-constraint.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_SECURITY_CONSTRAINT_USER_DATA_CONSTRAINT_TRANSPORT_GUARANTEE =
    "SHORT_DESC.web-app.security-constraint.user-data-constraint.transport-guarantee";

  /**
   * The login-config group nests two levels. form-login-page and form-error-page sit under
   * form-login-config, giving keys such as
   * "SHORT_DESC.web-app.login-config.form-login-config.form-error-page", with four segments after
   * the prefix.
   */
  public final static String SHORT_DESC_WEB_APP_LOGIN_CONFIG = "SHORT_DESC.web-app.login-config";

  public final static String SHORT_DESC_WEB_APP_LOGIN_CONFIG_AUTH_METHOD =
    "SHORT_DESC.web-app.login-config.auth-method";

  public final static String SHORT_DESC_WEB_APP_LOGIN_CONFIG_REALM_NAME =
    "SHORT_DESC.web-app.login-config.realm-name";

  public final static String SHORT_DESC_WEB_APP_LOGIN_CONFIG_FORM_LOGIN_CONFIG =
    "SHORT_DESC.web-app.login-config.form-login-config";

  public final static String SHORT_DESC_WEB_APP_LOGIN_CONFIG_FORM_LOGIN_CONFIG_FORM_LOGIN_PAGE =
    "SHORT_DESC.web-app.login-config.form-login-config.form-login-page";

  public final static String SHORT_DESC_WEB_APP_LOGIN_CONFIG_FORM_LOGIN_CONFIG_FORM_ERROR_PAGE =
    "SHORT_DESC.web-app.login-config.form-login-config.form-error-page";

  /**
   * security-role has only a description, with its lang attribute, and a role-name. The role-name
   * key here differs from the auth-constraint role-name key above only by its parent path, so the
   * two must not be swapped.
   */
  public final static String SHORT_DESC_WEB_APP_SECURITY_ROLE = "SHORT_DESC.web-app.security-role";

  public final static String SHORT_DESC_WEB_APP_SECURITY_ROLE_DESCRIPTION =
    "SHORT_DESC.web-app.security-role.description";

  public final static String SHORT_DESC_WEB_APP_SECURITY_ROLE_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.security-role.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_SECURITY_ROLE_ROLE_NAME =
    "SHORT_DESC.web-app.security-role.role-name";

  /**
   * env-entry keeps its name, type and value as three sibling keys directly under env-entry, each
   * repeating "env-entry-" in the last segment because the key copies the element name as written.
   */
  public final static String SHORT_DESC_WEB_APP_ENV_ENTRY = "SHORT_DESC.web-app.env-entry";

  public final static String SHORT_DESC_WEB_APP_ENV_ENTRY_DESCRIPTION =
    "SHORT_DESC.web-app.env-entry.description";

  public final static String SHORT_DESC_WEB_APP_ENV_ENTRY_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.env-entry.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_ENV_ENTRY_ENV_ENTRY_NAME =
    "SHORT_DESC.web-app.env-entry.env-entry-name";

  public final static String SHORT_DESC_WEB_APP_ENV_ENTRY_ENV_ENTRY_TYPE =
    "SHORT_DESC.web-app.env-entry.env-entry-type";

  public final static String SHORT_DESC_WEB_APP_ENV_ENTRY_ENV_ENTRY_VALUE =
    "SHORT_DESC.web-app.env-entry.env-entry-value";

  /**
   * ejb-ref uses home and remote as its interface keys, while the ejb-local-ref group below uses
   * local-home and local. The ejb-ref-name and ejb-ref-type segments are the same in both groups,
   * yet "SHORT_DESC.web-app.ejb-ref.ejb-ref-name" and
   * "SHORT_DESC.web-app.ejb-local-ref.ejb-ref-name" remain distinct keys because their parents
   * differ.
   */
  public final static String SHORT_DESC_WEB_APP_EJB_REF = "SHORT_DESC.web-app.ejb-ref";

  public final static String SHORT_DESC_WEB_APP_EJB_REF_DESCRIPTION =
    "SHORT_DESC.web-app.ejb-ref.description";

  public final static String SHORT_DESC_WEB_APP_EJB_REF_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.ejb-ref.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_EJB_REF_EJB_REF_NAME =
    "SHORT_DESC.web-app.ejb-ref.ejb-ref-name";

  public final static String SHORT_DESC_WEB_APP_EJB_REF_EJB_REF_TYPE =
    "SHORT_DESC.web-app.ejb-ref.ejb-ref-type";

  public final static String SHORT_DESC_WEB_APP_EJB_REF_HOME =
    "SHORT_DESC.web-app.ejb-ref.home";

  public final static String SHORT_DESC_WEB_APP_EJB_REF_REMOTE =
    "SHORT_DESC.web-app.ejb-ref.remote";

  public final static String SHORT_DESC_WEB_APP_EJB_REF_EJB_LINK =
    "SHORT_DESC.web-app.ejb-ref.ejb-link";

  public final static String SHORT_DESC_WEB_APP_EJB_LOCAL_REF =
    "SHORT_DESC.web-app.ejb-local-ref";

  public final static String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_DESCRIPTION =
    "SHORT_DESC.web-app.ejb-local-ref.description";

  public final static String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.ejb-local-ref.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_EJB_REF_NAME = 
    "SHORT_DESC.web-app.ejb-local-ref.ejb-ref-name";

  public final static String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_EJB_REF_TYPE =
    "SHORT_DESC.web-app.ejb-local-ref.ejb-ref-type";

  public final static String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_LOCAL_HOME =
    "SHORT_DESC.web-app.ejb-local-ref.local-home";

  public final static String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_LOCAL =
    "SHORT_DESC.web-app.ejb-local-ref.local";

  public final static String SHORT_DESC_WEB_APP_EJB_LOCAL_REF_EJB_LINK =
    "SHORT_DESC.web-app.ejb-local-ref.ejb-link";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF =
    "SHORT_DESC.web-app.service-ref";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_DESCRIPTION =
    "SHORT_DESC.web-app.service-ref.description";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.service-ref.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_DISPLAY_NAME =
    "SHORT_DESC.web-app.service-ref.display-name";

  /**
   * Here display-name and icon each carry an ".ATTR.lang" key of their own. For icon, the lang key
   * hangs on icon itself, while small-icon and large-icon have no attribute keys.
   */
  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_DISPLAY_NAME_ATTR_LANG =
    "SHORT_DESC.web-app.service-ref.display-name.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_ICON =
    "SHORT_DESC.web-app.service-ref.icon";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_ICON_ATTR_LANG =
    "SHORT_DESC.web-app.service-ref.icon.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_ICON_SMALL_ICON =
    "SHORT_DESC.web-app.service-ref.icon.small-icon";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_ICON_LARGE_ICON =
    "SHORT_DESC.web-app.service-ref.icon.large-icon";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_SERVICE_REF_NAME =
    "SHORT_DESC.web-app.service-ref.service-ref-name";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_SERVICE_INTERFACE =
    "SHORT_DESC.web-app.service-ref.service-interface";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_WSDL_FILE =
    "SHORT_DESC.web-app.service-ref.wsdl-file";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_JAXRPC_MAPPING_FILE =
    "SHORT_DESC.web-app.service-ref.jaxrpc-mapping-file";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_SERVICE_QNAME =
    "SHORT_DESC.web-app.service-ref.service-qname";

  /**
   * port-component-ref is the only child of service-ref with children of its own apart from
   * handler and icon. Its two leaf keys are service-endpoint-interface and port-component-link.
   */
  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_PORT_COMPONENT_REF =
    "SHORT_DESC.web-app.service-ref.port-component-ref";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_PORT_COMPONENT_REF_SERVICE_ENDPOINT_INTERFACE =
    "SHORT_DESC.web-app.service-ref.port-component-ref.service-endpoint-interface";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_PORT_COMPONENT_REF_PORT_COMPONENT_LINK =
    "SHORT_DESC.web-app.service-ref.port-component-ref.port-component-link";

  /**
   * handler repeats the description, display-name and icon keys of its parent service-ref, each
   * with the same ".ATTR.lang" pattern but with "handler." inserted after "service-ref.".
   */
  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER =
    "SHORT_DESC.web-app.service-ref.handler";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_DESCRIPTION =
    "SHORT_DESC.web-app.service-ref.handler.description";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.service-ref.handler.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_DISPLAY_NAME =
    "SHORT_DESC.web-app.service-ref.handler.display-name";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_DISPLAY_NAME_ATTR_LANG =
    "SHORT_DESC.web-app.service-ref.handler.display-name.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_ICON =
    "SHORT_DESC.web-app.service-ref.handler.icon";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_ICON_ATTR_LANG =
    "SHORT_DESC.web-app.service-ref.handler.icon.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_ICON_SMALL_ICON =
    "SHORT_DESC.web-app.service-ref.handler.icon.small-icon";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_ICON_LARGE_ICON =
    "SHORT_DESC.web-app.service-ref.handler.icon.large-icon";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_HANDLER_NAME =
    "SHORT_DESC.web-app.service-ref.handler.handler-name";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_HANDLER_CLASS =
    "SHORT_DESC.web-app.service-ref.handler.handler-class";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_INIT_PARAM =
    "SHORT_DESC.web-app.service-ref.handler.init-param";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_INIT_PARAM_DESCRIPTION =
    "SHORT_DESC.web-app.service-ref.handler.init-param.description";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_INIT_PARAM_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.service-ref.handler.init-param.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_INIT_PARAM_PARAM_NAME =
    "SHORT_DESC.web-app.service-ref.handler.init-param.param-name";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_INIT_PARAM_PARAM_VALUE =
    "SHORT_DESC.web-app.service-ref.handler.init-param.param-value";

  /**
   * soap-header, soap-role and port-name sit directly under handler as siblings of init-param, not
   * inside it, so their keys have one segment fewer than the init-param keys.
   */
  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_SOAP_HEADER =
    "SHORT_DESC.web-app.service-ref.handler.soap-header";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_SOAP_ROLE =
    "SHORT_DESC.web-app.service-ref.handler.soap-role";

  public final static String SHORT_DESC_WEB_APP_SERVICE_REF_HANDLER_PORT_NAME =
    "SHORT_DESC.web-app.service-ref.handler.port-name";

  /**
   * The resource-ref children use a "res-" prefix (res-ref-name, res-type, res-auth,
   * res-sharing-scope), while resource-env-ref below repeats its full parent name in
   * resource-env-ref-name and resource-env-ref-type. Keys copy element names as they stand, so a
   * lookup needs the exact string.
   */
  public final static String SHORT_DESC_WEB_APP_RESOURCE_REF =
    "SHORT_DESC.web-app.resource-ref";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_REF_DESCRIPTION =
    "SHORT_DESC.web-app.resource-ref.description";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_REF_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.resource-ref.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_REF_RES_REF_NAME =
    "SHORT_DESC.web-app.resource-ref.res-ref-name";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_REF_RES_TYPE =
    "SHORT_DESC.web-app.resource-ref.res-type";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_REF_RES_AUTH =
    "SHORT_DESC.web-app.resource-ref.res-auth";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_REF_RES_SHARING_SCOPE =
    "SHORT_DESC.web-app.resource-ref.res-sharing-scope";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_ENV_REF = 
    "SHORT_DESC.web-app.resource-env-ref";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_ENV_REF_DESCRIPTION = 
    "SHORT_DESC.web-app.resource-env-ref.description";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_ENV_REF_DESCRIPTION_ATTR_LANG = 
    "SHORT_DESC.web-app.resource-env-ref.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_ENV_REF_RESOURCE_ENV_REF_NAME = 
    "SHORT_DESC.web-app.resource-env-ref.resource-env-ref-name";

  public final static String SHORT_DESC_WEB_APP_RESOURCE_ENV_REF_RESOURCE_ENV_REF_TYPE = 
    "SHORT_DESC.web-app.resource-env-ref.resource-env-ref-type";

  /**
   * message-destination-ref has four leaf keys besides the description pair. Its name key repeats
   * the parent in full as message-destination-ref-name, while type, usage and link use the shorter
   * message-destination- form.
   */
  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF = 
    "SHORT_DESC.web-app.message-destination-ref";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_DESCRIPTION = 
    "SHORT_DESC.web-app.message-destination-ref.description";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_DESCRIPTION_ATTR_LANG = 
    "SHORT_DESC.web-app.message-destination-ref.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_REF_NAME = 
    "SHORT_DESC.web-app.message-destination-ref.message-destination-ref-name";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_TYPE = 
    "SHORT_DESC.web-app.message-destination-ref.message-destination-type";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_USAGE = 
    "SHORT_DESC.web-app.message-destination-ref.message-destination-usage";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_REF_MESSAGE_DESTINATION_LINK = 
    "SHORT_DESC.web-app.message-destination-ref.message-destination-link";

  /**
   * message-destination, without "-ref", is a separate group. Like service-ref and handler, it has
   * display-name and icon keys, each with a lang attribute key, and small-icon and large-icon
   * under icon.
   */
  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION =
    "SHORT_DESC.web-app.message-destination";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_DESCRIPTION =
    "SHORT_DESC.web-app.message-destination.description";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_DESCRIPTION_ATTR_LANG =
    "SHORT_DESC.web-app.message-destination.description.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_DISPLAY_NAME =
    "SHORT_DESC.web-app.message-destination.display-name";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_DISPLAY_NAME_ATTR_LANG =
    "SHORT_DESC.web-app.message-destination.display-name.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_ICON =
    "SHORT_DESC.web-app.message-destination.icon";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_ICON_ATTR_LANG =
    "SHORT_DESC.web-app.message-destination.icon.ATTR.lang";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_ICON_SMALL_ICON =
    "SHORT_DESC.web-app.message-destination.icon.small-icon";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_ICON_LARGE_ICON =
    "SHORT_DESC.web-app.message-destination.icon.large-icon";

  public final static String SHORT_DESC_WEB_APP_MESSAGE_DESTINATION_MESSAGE_DESTINATION_NAME = 
    "SHORT_DESC.web-app.message-destination.message-destination-name";

  /**
   * The locale-encoding-mapping-list group has no description keys. Its leaves, locale and
   * encoding, sit two levels down under locale-encoding-mapping.
   */
  public final static String SHORT_DESC_WEB_APP_LOCALE_ENCODING_MAPPING_LIST = 
    "SHORT_DESC.web-app.locale-encoding-mapping-list";

  public final static String SHORT_DESC_WEB_APP_LOCALE_ENCODING_MAPPING_LIST_LOCALE_ENCODING_MAPPING =
    "SHORT_DESC.web-app.locale-encoding-mapping-list.locale-encoding-mapping";

  public final static String SHORT_DESC_WEB_APP_LOCALE_ENCODING_MAPPING_LIST_LOCALE_ENCODING_MAPPING_LOCALE =
    "SHORT_DESC.web-app.locale-encoding-mapping-list.locale-encoding-mapping.locale";

  public final static String SHORT_DESC_WEB_APP_LOCALE_ENCODING_MAPPING_LIST_LOCALE_ENCODING_MAPPING_ENCODING = 
    "SHORT_DESC.web-app.locale-encoding-mapping-list.locale-encoding-mapping.encoding";

  /**
   * No Japanese texts yet: every key resolves through the parent bundle to the English value.
   */
  public Object[][] getContents()
  {
    // Returns a zero-length array whose rows would be Object[] pairs. ListResourceBundle loads it
    // into its lookup map on first use, so this bundle holds no keys: handleGetObject yields null
    // for every key above, getObject then asks the parent bundle, and it throws
    // MissingResourceException if no bundle in the chain has the key. To add a Japanese text, add
    // a row {KEY_CONSTANT, "text"} with one of these constants first. A null key or value in any
    // row makes ListResourceBundle throw NullPointerException while loading the table.
    return new Object[0][];
  }
}
