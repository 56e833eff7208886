/*
 * Holds the element and attribute names of a web.xml deployment descriptor as string constants,
 * and turns a bare local name into an XmlKey that spells out that name's full path from the
 * web-app root. getXmlKey works through one long if/else chain. It compares the name with
 * String.equals against the constants and, at the first match, builds the path with
 * generateQualifiedName, putting every step in the caller's namespace. Only "version" becomes an
 * attribute key, owned by web-app and named in no namespace; every other match becomes an element
 * key of one to four steps. Many constants share a string, so the order of the branches decides
 * which path a shared name gets, and a name that matches no branch returns null. The class keeps
 * no mutable state, so its methods can be called in any order.
 */
package oracle.jdevimpl.xml.j2ee.war;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

/** 
 * This class contains constants that define all the keys used to
 * create a web.xml node 
 */
public final class WebXmlKeys
{
  /**
   * Root step of every path getXmlKey builds: each element key starts with
   * QualifiedName(namespaceURI, "web-app"), and the version attribute key uses it as the owning
   * element. Changing this value changes the first step of every key at once. A lookup of
   * "web-app" itself yields a one-step element key.
   */
  public static final String WEB_APP =                          "web-app";
    /**
     * The only name that getXmlKey maps to an attribute key rather than an element key.
     * getXmlKey(ns, "version") passes QualifiedName(ns, "web-app") as the owner and
     * QualifiedName(null, "version") as the attribute, so the attribute has no namespace while its
     * element keeps the caller's.
     */
    public static final String WEB_APP_VERSION =                "version";
    
    /**
     * This is the first "description" branch in getXmlKey's chain, tested right after web-app and
     * version. So getXmlKey(ns, "description") returns the two-step path web-app/description, even
     * when the caller means a description under a servlet, filter or other parent.
     */
    public static final String WEB_APP_DESCRIPTION =            "description";
    /**
     * This is the first "display-name" branch in the chain, so every lookup of that string returns
     * the two-step path web-app/display-name. The listener, servlet, filter, message-destination
     * and jsp-property-group display-name constants share this value.
     */
    public static final String WEB_APP_DISPLAYNAME =            "display-name";
    /**
     * Maps to the two-step path web-app/session-config. That same prefix is the parent part of the
     * session-timeout key.
     */
    public static final String WEB_APP_SESSIONCONFIG =          "session-config";
    /**
     * Maps to a three-step path. getXmlKey(ns, "session-timeout") builds [QN(ns, "web-app"),
     * QN(ns, "session-config"), QN(ns, "session-timeout")].
     */
    public static final String WEB_APP_SESSIONTIMEOUT =         "session-timeout";
    /**
     * Maps to the two-step path web-app/distributable, a direct child of the root with no child
     * keys of its own here.
     */
    public static final String WEB_APP_DISTRIBUTABLE =          "distributable";
    /**
     * Maps to the two-step path web-app/context-param. That prefix is the parent part of the
     * param-name, param-value and description keys built below it.
     */
    public static final String WEB_APP_CONTEXTPARAM =           "context-param";
    /**
     * The context-param branch for "param-name" comes before any init-param branch. A lookup of
     * this string therefore returns web-app/context-param/param-name, including through the
     * servlet and filter init-param aliases that are defined as this constant.
     */
    public static final String WEB_APP_CONTEXTPARAM_NAME =      "param-name";
    /**
     * Same ordering as param-name: "param-value" resolves to web-app/context-param/param-value.
     * The servlet and filter init-param value constants are aliases of this one, so they resolve
     * to the same path.
     */
    public static final String WEB_APP_CONTEXTPARAM_VALUE =     "param-value";
    /**
     * Holds "description", the same string as WEB_APP_DESCRIPTION. The web-app branch is tested
     * first, so a lookup by this value returns the two-step key web-app/description. The servlet
     * and filter init-param description constants are defined as this constant.
     */
    public static final String WEB_APP_CONTEXTPARAM_DESCRIPTION = "description";   
    /**
     * Maps to the two-step path web-app/listener. That prefix is the parent part of the
     * listener-class, icon and icon-child keys.
     */
    public static final String WEB_APP_LISTENER =               "listener";   
    /**
     * A unique string, so getXmlKey(ns, "listener-class") yields the three-step path
     * web-app/listener/listener-class.
     */
    public static final String WEB_APP_LISTENER_CLASS =         "listener-class";
    /**
     * Shares "display-name" with WEB_APP_DISPLAYNAME, so a lookup by this value matches the
     * earlier root branch and returns web-app/display-name, not a listener path.
     */
    public static final String WEB_APP_LISTENER_DISPLAYNAME =   "display-name";
    /**
     * Shares "description" with WEB_APP_DESCRIPTION, so a lookup by this value returns the
     * two-step key web-app/description.
     */
    public static final String WEB_APP_LISTENER_DESCRIPTION =   "description";
    /**
     * This is the first and only "icon" branch, so a lookup of "icon" returns
     * web-app/listener/icon. That includes lookups through WEB_APP_JSP_PG_ICON, which holds the
     * same string.
     */
    public static final String WEB_APP_LISTENER_ICON =          "icon";
    /**
     * Maps to a four-step path: web-app/listener/icon/small-icon. WEB_APP_JSP_PG_SMALL_ICON holds
     * the same string, so it resolves to this listener path as well.
     */
    public static final String WEB_APP_LISTENER_SMALLICON =     "small-icon";
    /**
     * Maps to the four-step path web-app/listener/icon/large-icon. WEB_APP_JSP_PG_LARGE_ICON
     * shares the value and resolves here too.
     */
    public static final String WEB_APP_LISTENER_LARGEICON =     "large-icon";
    /**
     * Maps to the two-step path web-app/env-entry. That prefix is the parent part of the name,
     * type and value keys.
     */
    public static final String WEB_APP_ENVENTRY =               "env-entry";
    /**
     * Maps to the three-step path web-app/env-entry/env-entry-name.
     */
    public static final String WEB_APP_ENVENTRY_NAME =          "env-entry-name";
    /**
     * Maps to the three-step path web-app/env-entry/env-entry-type. The key names only the
     * element; this class does not check the type string held inside it.
     */
    public static final String WEB_APP_ENVENTRY_TYPE =          "env-entry-type";
    /**
     * Maps to the three-step path web-app/env-entry/env-entry-value.
     */
    public static final String WEB_APP_ENVENTRY_VALUE =         "env-entry-value";
    /**
     * Holds "description", so a lookup returns web-app/description. The resource-ref and
     * resource-env-ref description constants are defined as this constant and follow the same
     * path.
     */
    public static final String WEB_APP_ENVENTRY_DESCRIPTION =   "description";
    /**
     * Maps to the two-step path web-app/jsp-config. That prefix is the parent part of both the
     * taglib keys and the jsp-property-group keys.
     */
    public static final String WEB_APP_JSPCONFIG =              "jsp-config";
    /**
     * getXmlKey places taglib under jsp-config and returns the three-step path
     * web-app/jsp-config/taglib, not a direct child of web-app.
     */
    public static final String WEB_APP_TAGLIB =                 "taglib";
    /**
     * Maps to a four-step path: web-app/jsp-config/taglib/taglib-location.
     */
    public static final String WEB_APP_TAGLIB_LOCATION =        "taglib-location";
    /**
     * Maps to the four-step path web-app/jsp-config/taglib/taglib-uri.
     */
    public static final String WEB_APP_TAGLIB_URI =             "taglib-uri";
    /**
     * Maps to the two-step path web-app/locale-encoding-mapping-list. This is the outer container
     * of the locale and encoding keys.
     */
    public static final String WEB_APP_LOCENC_MAPPING_LIST =    "locale-encoding-mapping-list";
    /**
     * Maps to the three-step path web-app/locale-encoding-mapping-list/locale-encoding-mapping.
     * String.equals matches whole names only, so this does not collide with the longer list name.
     */
    public static final String WEB_APP_LOCENC_MAPPING =         "locale-encoding-mapping";
    /**
     * Maps to the four-step path ending in locale-encoding-mapping/locale.
     */
    public static final String WEB_APP_LOCENC_LOCALE =          "locale";
    /**
     * Maps to the four-step path ending in locale-encoding-mapping/encoding.
     */
    public static final String WEB_APP_LOCENC_ENCODING =        "encoding";
    /**
     * Maps to the two-step path web-app/mime-mapping.
     */
    public static final String WEB_APP_MIMEMAPPING =            "mime-mapping";
    /**
     * Maps to the three-step path web-app/mime-mapping/extension.
     */
    public static final String WEB_APP_MIMEMAPPING_EXT =        "extension";
    /**
     * Maps to the three-step path web-app/mime-mapping/mime-type.
     */
    public static final String WEB_APP_MIMEMAPPING_TYPE =       "mime-type";
    /**
     * Maps to the two-step path web-app/servlet. This prefix is the parent part of the largest
     * group of child keys in the chain, including init-param and security-role-ref.
     */
    public static final String WEB_APP_SERVLET =                "servlet";
    /**
     * Holds "description". The root branch wins, so a lookup returns web-app/description.
     * WEB_APP_EJBREF_DESCRIPTION is defined as this constant.
     */
    public static final String WEB_APP_SERVLET_DESCRIPTION =    "description";
    /**
     * Holds "display-name". The root branch wins, so a lookup returns web-app/display-name.
     */
    public static final String WEB_APP_SERVLET_DISPLAYNAME =    "display-name";
    /**
     * This is the first "servlet-name" branch, so that string resolves to
     * web-app/servlet/servlet-name. This includes lookups through the servlet-mapping and
     * filter-mapping constants that hold the same value.
     */
    public static final String WEB_APP_SERVLET_NAME =           "servlet-name";
    /**
     * Maps to the three-step path web-app/servlet/jsp-file.
     */
    public static final String WEB_APP_SERVLET_JSPFILE =         "jsp-file";
    /**
     * Maps to the three-step path web-app/servlet/servlet-class.
     */
    public static final String WEB_APP_SERVLET_CLASS =          "servlet-class";
    /**
     * Maps to the three-step path web-app/servlet/load-on-startup. The key names only the element,
     * and nothing here reads or checks the number placed in it.
     */
    public static final String WEB_APP_SERVLET_LOAD_ON_STARTUP= "load-on-startup";
    public static final String WEB_APP_SERVLET_RUN_AS =         "run-as";
    /**
     * The only "init-param" branch builds the three-step path web-app/servlet/init-param.
     * WEB_APP_FILTER_INITPARAM holds the same string, so a filter lookup also gets this servlet
     * path.
     */
    public static final String WEB_APP_SERVLET_INITPARAM =      "init-param";
    /**
     * An alias for WEB_APP_CONTEXTPARAM_NAME, so it holds "param-name" as a compile-time constant.
     * The context-param branch comes first, so lookups return web-app/context-param/param-name
     * rather than the four-step servlet init-param path.
     */
    public static final String WEB_APP_SERVLET_INITPARAM_NAME = WEB_APP_CONTEXTPARAM_NAME;
    /**
     * An alias for WEB_APP_CONTEXTPARAM_VALUE ("param-value"). A lookup matches the earlier
     * context-param branch and returns web-app/context-param/param-value.
     */
    public static final String WEB_APP_SERVLET_INITPARAM_VALUE = WEB_APP_CONTEXTPARAM_VALUE;
    /**
     * Follows an alias chain to WEB_APP_CONTEXTPARAM_DESCRIPTION and then to "description". A
     * lookup therefore returns the two-step key web-app/description.
     */
    public static final String WEB_APP_SERVLET_INITPARAM_DESCRIPTION = WEB_APP_CONTEXTPARAM_DESCRIPTION;
    /**
     * Maps to the three-step path web-app/servlet/security-role-ref.
     */
    public static final String WEB_APP_SERVLET_SECURITY_ROLEREF = "security-role-ref";
    /**
     * This is the first "role-name" branch, giving the four-step path
     * web-app/servlet/security-role-ref/role-name. WEB_APP_SECROLE_NAME holds the same string and
     * resolves here too.
     */
    public static final String WEB_APP_SERVLET_SECURITY_ROLEREF_NAME = "role-name";
    /**
     * Maps to the four-step path web-app/servlet/security-role-ref/role-link.
     */
    public static final String WEB_APP_SERVLET_SECURITY_ROLEREF_LINK = "role-link";
    /**
     * Holds "description", so a lookup returns web-app/description rather than a security-role-ref
     * path.
     */
    public static final String WEB_APP_SERVLET_SECURITY_ROLEREF_DESCRIPTION = "description";
    /**
     * Maps to the two-step path web-app/servlet-mapping.
     */
    public static final String WEB_APP_SERVLET_MAPPING =        "servlet-mapping";
    /**
     * Same string as WEB_APP_SERVLET_NAME, whose branch comes first. A lookup therefore returns
     * web-app/servlet/servlet-name, not a servlet-mapping path.
     */
    public static final String WEB_APP_SERVLET_MAPPING_NAME =   "servlet-name";
    /**
     * This is the first "url-pattern" branch, giving the three-step path
     * web-app/servlet-mapping/url-pattern. The filter-mapping, jsp-property-group and
     * web-resource-collection url-pattern constants share this value and resolve here.
     */
    public static final String WEB_APP_SERVLET_MAPPING_PATTERN = "url-pattern";
    /**
     * Maps to the two-step path web-app/filter.
     */
    public static final String WEB_APP_FILTER =                 "filter";
    /**
     * Its branch is tested before the filter-mapping "filter-name" branch. So every lookup of
     * "filter-name" returns web-app/filter/filter-name.
     */
    public static final String WEB_APP_FILTER_NAME =            "filter-name";
    /**
     * Maps to the three-step path web-app/filter/filter-class.
     */
    public static final String WEB_APP_FILTER_CLASS =           "filter-class";
    /**
     * Holds "display-name", so a lookup returns web-app/display-name.
     */
    public static final String WEB_APP_FILTER_DISPLAYNAME =     "display-name";
    /**
     * Holds "description", so a lookup returns web-app/description.
     */
    public static final String WEB_APP_FILTER_DESCRIPTION =     "description";
    /**
     * Same string as WEB_APP_SERVLET_INITPARAM. The only branch for "init-param" builds
     * web-app/servlet/init-param, and that is the key a lookup by this value returns.
     */
    public static final String WEB_APP_FILTER_INITPARAM =       "init-param";
    /**
     * An alias for WEB_APP_CONTEXTPARAM_NAME. A lookup resolves to
     * web-app/context-param/param-name.
     */
    public static final String WEB_APP_FILTER_INITPARAM_NAME =  WEB_APP_CONTEXTPARAM_NAME;
    /**
     * An alias for WEB_APP_CONTEXTPARAM_VALUE. A lookup resolves to
     * web-app/context-param/param-value.
     */
    public static final String WEB_APP_FILTER_INITPARAM_VALUE = WEB_APP_CONTEXTPARAM_VALUE;
    /**
     * An alias for WEB_APP_CONTEXTPARAM_DESCRIPTION ("description"). A lookup resolves to
     * web-app/description.
     */
    public static final String WEB_APP_FILTER_INITPARAM_DESCRIPTION = WEB_APP_CONTEXTPARAM_DESCRIPTION;
    /**
     * Maps to the two-step path web-app/filter-mapping. Its branch sits among the servlet-mapping
     * ones in the chain. No other constant shares this string, so its position does not change the
     * result.
     */
    public static final String WEB_APP_FILTER_MAPPING =         "filter-mapping";
    /**
     * Holds "filter-name", which the filter branch matches first. A lookup returns
     * web-app/filter/filter-name.
     */
    public static final String WEB_APP_FILTER_MAPPING_NAME =    "filter-name";
    /**
     * Holds "url-pattern", which the servlet-mapping branch matches first. A lookup returns
     * web-app/servlet-mapping/url-pattern.
     */
    public static final String WEB_APP_FILTER_MAPPING_PATTERN = "url-pattern";
    /**
     * An alias for WEB_APP_SERVLET_MAPPING_NAME, so it holds "servlet-name". A lookup resolves to
     * web-app/servlet/servlet-name.
     */
    public static final String WEB_APP_FILTER_MAPPING_SERVLETNAME = WEB_APP_SERVLET_MAPPING_NAME;
    /**
     * A unique string. getXmlKey(ns, "dispatcher") yields the three-step path
     * web-app/filter-mapping/dispatcher.
     */
    public static final String WEB_APP_FILTER_MAPPING_DISPATCHER = "dispatcher";
    /**
     * Maps to the two-step path web-app/welcome-file-list.
     */
    public static final String WEB_APP_WELCOME_FILELIST =       "welcome-file-list";
    /**
     * Maps to the three-step path web-app/welcome-file-list/welcome-file. equals compares whole
     * strings, so "welcome-file" never matches the list branch above it.
     */
    public static final String WEB_APP_WELCOME_FILE =           "welcome-file";
    /**
     * Maps to the two-step path web-app/error-page.
     */
    public static final String WEB_APP_ERRORPAGE =              "error-page";
    /**
     * Maps to the three-step path web-app/error-page/error-code.
     */
    public static final String WEB_APP_ERRORCODE =              "error-code";
    /**
     * The generic value "location" has only this branch, so any lookup of "location" yields
     * web-app/error-page/location.
     */
    public static final String WEB_APP_ERRORLOCATION =          "location";
    /**
     * Maps to the three-step path web-app/error-page/exception-type. In the chain this branch is
     * tested before the location branch; the two strings differ, so the order does not matter.
     */
    public static final String WEB_APP_ERROR_EXCEPTIONTYPE =    "exception-type";
    /**
     * Maps to the two-step path web-app/resource-ref.
     */
    public static final String WEB_APP_RESOURCEREF =            "resource-ref";
    /**
     * An alias for WEB_APP_ENVENTRY_DESCRIPTION ("description"). A lookup returns
     * web-app/description.
     */
    public static final String WEB_APP_RESOURCEREF_DESCRIPTION= WEB_APP_ENVENTRY_DESCRIPTION;
    /**
     * Maps to the three-step path web-app/resource-ref/res-ref-name.
     */
    public static final String WEB_APP_RESOURCEREF_NAME =       "res-ref-name";
    /**
     * Maps to the three-step path web-app/resource-ref/res-type.
     */
    public static final String WEB_APP_RESOURCEREF_TYPE =       "res-type";
    /**
     * Maps to the three-step path web-app/resource-ref/res-auth.
     */
    public static final String WEB_APP_RESOURCEREF_AUTH =       "res-auth";
    /**
     * Maps to the three-step path web-app/resource-ref/res-sharing-scope.
     */
    public static final String WEB_APP_RESOURCEREF_SCOPE =      "res-sharing-scope";
    /**
     * Maps to the two-step path web-app/resource-env-ref.
     */
    public static final String WEB_APP_RESOURCE_ENVREF =        "resource-env-ref";
    /**
     * An alias for WEB_APP_ENVENTRY_DESCRIPTION. A lookup returns web-app/description.
     */
    public static final String WEB_APP_RESOURCE_ENVREF_DESCRIPTION = WEB_APP_ENVENTRY_DESCRIPTION;
    /**
     * Maps to the three-step path web-app/resource-env-ref/resource-env-ref-name.
     */
    public static final String WEB_APP_RESOURCE_ENVREF_NAME =   "resource-env-ref-name";
    /**
     * Maps to the three-step path web-app/resource-env-ref/resource-env-ref-type.
     */
    public static final String WEB_APP_RESOURCE_ENVREF_TYPE =   "resource-env-ref-type";
    /**
     * Maps to the two-step path web-app/message-destination.
     */
    public static final String WEB_APP_MESSAGE_DEST =           "message-destination";
    /**
     * Defined directly as WEB_APP_DESCRIPTION, so a lookup returns the two-step
     * web-app/description key.
     */
    public static final String WEB_APP_MESSAGE_DEST_DESCRIPTION = WEB_APP_DESCRIPTION;
    /**
     * Defined directly as WEB_APP_DISPLAYNAME, so a lookup returns web-app/display-name.
     */
    public static final String WEB_APP_MESSAGE_DEST_DISPLAYNAME = WEB_APP_DISPLAYNAME;
    /**
     * Maps to the three-step path web-app/message-destination/message-destination-name.
     */
    public static final String WEB_APP_MESSAGE_DEST_NAME =      "message-destination-name";
    /**
     * Maps to the two-step path web-app/message-destination-ref. Whole-string equals keeps it from
     * matching the shorter message-destination branch before it.
     */
    public static final String WEB_APP_MESSAGE_DESTREF =        "message-destination-ref";
    /**
     * Defined as WEB_APP_DESCRIPTION. A lookup returns web-app/description.
     */
    public static final String WEB_APP_MESSAGE_DESTREF_DESCRIPTION = WEB_APP_DESCRIPTION;
    /**
     * Maps to the three-step path web-app/message-destination-ref/message-destination-ref-name.
     */
    public static final String WEB_APP_MESSAGE_DESTREF_NAME =   "message-destination-ref-name";
    /**
     * The value has no "ref" in it, but the key built for it still sits under
     * message-destination-ref: web-app/message-destination-ref/message-destination-type.
     */
    public static final String WEB_APP_MESSAGE_DESTREF_TYPE =   "message-destination-type";
    /**
     * Maps to the three-step path web-app/message-destination-ref/message-destination-usage.
     */
    public static final String WEB_APP_MESSAGE_DESTREF_USAGE =  "message-destination-usage";
    /**
     * Maps to the three-step path web-app/message-destination-ref/message-destination-link.
     */
    public static final String WEB_APP_MESSAGE_DESTREF_LINK =   "message-destination-link";
    /**
     * Maps to the two-step path web-app/ejb-ref.
     */
    public static final String WEB_APP_EJBREF =                 "ejb-ref";
    /**
     * Maps to the three-step path web-app/ejb-ref/ejb-ref-name.
     */
    public static final String WEB_APP_EJBREF_NAME =            "ejb-ref-name";
    /**
     * Maps to the three-step path web-app/ejb-ref/ejb-ref-type.
     */
    public static final String WEB_APP_EJBREF_TYPE =            "ejb-ref-type";
    /**
     * Maps to the three-step path web-app/ejb-ref/home. "local-home" is a different string, so it
     * never matches this branch.
     */
    public static final String WEB_APP_EJBREF_HOME =            "home";
    /**
     * Maps to the three-step path web-app/ejb-ref/remote.
     */
    public static final String WEB_APP_EJBREF_REMOTE =          "remote";
    /**
     * Maps to the three-step path web-app/ejb-ref/ejb-link.
     */
    public static final String WEB_APP_EJBREF_LINK =            "ejb-link";
    /**
     * An alias for WEB_APP_SERVLET_DESCRIPTION ("description"). A lookup returns
     * web-app/description.
     */
    public static final String WEB_APP_EJBREF_DESCRIPTION =     WEB_APP_SERVLET_DESCRIPTION;
    /**
     * Maps to the two-step path web-app/ejb-local-ref.
     */
    public static final String WEB_APP_EJBLOCALREF =            "ejb-local-ref";
    /**
     * Maps to the three-step path web-app/ejb-local-ref/local-home.
     */
    public static final String WEB_APP_EJBLOCALREF_HOME =       "local-home";
    /**
     * Maps to the three-step path web-app/ejb-local-ref/local.
     */
    public static final String WEB_APP_EJBLOCALREF_LOCAL =      "local";
    /**
     * Maps to the two-step path web-app/security-role.
     */
    public static final String WEB_APP_SECROLE =                "security-role";
    /**
     * Holds "role-name", which the servlet security-role-ref branch matches first. A lookup
     * returns the four-step path web-app/servlet/security-role-ref/role-name.
     */
    public static final String WEB_APP_SECROLE_NAME =           "role-name";
    /**
     * Holds "description", so a lookup returns web-app/description.
     */
    public static final String WEB_APP_SECROLE_DESCRIPTION =    "description";
    /**
     * Maps to the two-step path web-app/login-config.
     */
    public static final String WEB_APP_LOGIN =                  "login-config";
    /**
     * Maps to the three-step path web-app/login-config/auth-method.
     */
    public static final String WEB_APP_LOGIN_AUTH =             "auth-method";
    /**
     * Maps to the three-step path web-app/login-config/realm-name.
     */
    public static final String WEB_APP_LOGIN_REALM =            "realm-name";
    /**
     * Nested under login-config, giving the three-step path
     * web-app/login-config/form-login-config.
     */
    public static final String WEB_APP_FORM_LOGIN_CONFIG =     "form-login-config";
    /**
     * Maps to the four-step path web-app/login-config/form-login-config/form-login-page.
     */
    public static final String WEB_APP_FORM_LOGIN_PAGE =        "form-login-page";
    /**
     * Maps to the four-step path web-app/login-config/form-login-config/form-error-page.
     */
    public static final String WEB_APP_FORM_ERROR_PAGE =        "form-error-page";
    
    /** JSPPropertyGroup elements */
    public static final String WEB_APP_JSP_PROPERTY_GROUP =         "jsp-property-group";
    /**
     * Holds "description", so a lookup returns web-app/description, not a jsp-property-group path.
     */
    public static final String WEB_APP_JSP_PG_DESC =                "description";
    /**
     * Holds "display-name", so a lookup returns web-app/display-name.
     */
    public static final String WEB_APP_JSP_PG_DISPLAY_NAME =        "display-name";
    /**
     * Holds "icon", which the listener branch matches. A lookup returns web-app/listener/icon.
     */
    public static final String WEB_APP_JSP_PG_ICON =                "icon";
    /**
     * Holds "small-icon", so a lookup returns web-app/listener/icon/small-icon.
     */
    public static final String WEB_APP_JSP_PG_SMALL_ICON =          "small-icon";
    /**
     * Holds "large-icon", so a lookup returns web-app/listener/icon/large-icon.
     */
    public static final String WEB_APP_JSP_PG_LARGE_ICON =          "large-icon";
    /**
     * Holds "url-pattern", which the servlet-mapping branch matches first. A lookup returns
     * web-app/servlet-mapping/url-pattern.
     */
    public static final String WEB_APP_JSP_PG_URL_PATTERN =         "url-pattern";
    /**
     * A unique string with a four-step path: web-app/jsp-config/jsp-property-group/el-ignored.
     */
    public static final String WEB_APP_JSP_PG_EL_IGNORED =          "el-ignored";
    /**
     * Maps to the four-step path web-app/jsp-config/jsp-property-group/page-encoding.
     */
    public static final String WEB_APP_JSP_PG_PAGE_ENCODING =       "page-encoding";
    /**
     * Maps to the four-step path web-app/jsp-config/jsp-property-group/scripting-invalid.
     */
    public static final String WEB_APP_JSP_PG_SCRIPTING_INVALID =   "scripting-invalid";
    /**
     * Maps to the four-step path web-app/jsp-config/jsp-property-group/is-xml.
     */
    public static final String WEB_APP_JSP_PG_IS_XML =              "is-xml";
    /**
     * Maps to the four-step path web-app/jsp-config/jsp-property-group/include-prelude.
     */
    public static final String WEB_APP_JSP_PG_INCLUDE_PRELUDE =     "include-prelude";
    /**
     * Maps to the four-step path web-app/jsp-config/jsp-property-group/include-coda.
     */
    public static final String WEB_APP_JSP_PG_INCLUDE_CODA =        "include-coda";
    
    /**
     * Maps to the two-step path web-app/security-constraint. This is the outer container of the
     * resource-collection, auth and user-data keys.
     */
    public static final String WEB_APP_SEC_CONSTRAINT =          "security-constraint";
    /**
     * Maps to the three-step path web-app/security-constraint/web-resource-collection.
     */
    public static final String WEB_APP_SEC_CONS_WEB_RES_COLL =   "web-resource-collection";
    /**
     * Maps to the four-step path
     * web-app/security-constraint/web-resource-collection/web-resource-name.
     */
    public static final String WEB_APP_SEC_CONS_WEB_RES_NAME =   "web-resource-name";
    /**
     * Holds "url-pattern", so a lookup returns web-app/servlet-mapping/url-pattern, not a
     * web-resource-collection path.
     */
    public static final String WEB_APP_SEC_CONS_WEB_RES_COLL_URL_PATTERN = "url-pattern";
    /**
     * Maps to the four-step path web-app/security-constraint/web-resource-collection/http-method.
     */
    public static final String WEB_APP_SEC_CONS_HTTP_METHOD =   "http-method";
    /**
     * Maps to the three-step path web-app/security-constraint/auth-constraint.
     */
    public static final String WEB_APP_SEC_CONS_AUTH_CONS =     "auth-constraint";
    /**
     * Maps to the three-step path web-app/security-constraint/user-data-constraint.
     */
    public static final String WEB_APP_SEC_CONS_USER_DATA_CONS =  "user-data-constraint";
    /**
     * Sits one level deeper, in the four-step path
     * web-app/security-constraint/user-data-constraint/transport-guarantee. This is the last
     * branch tested before the null fallback.
     */
    public static final String WEB_APP_SEC_CONS_TRANSPORT_GUARANTEE = "transport-guarantee";
    
    /** Service-Ref elements */
    public static final String WEB_APP_SERVICE_REF =                      "service-ref";
    public static final String WEB_APP_SERVICE_REF_NAME =                 "service-ref-name";
 
    /**
      * This method generates the XmlKey for the passed in element and
      * namespaceURI.
      *
      * The lookup is done by localName alone. Element names that occur
      * under several parents resolve to the first matching branch.
      * Returns null for an unknown element name.
      */
    public static XmlKey getXmlKey(String namespaceURI, String localName)
    {
       //web-app and version
       if(localName.equals(WEB_APP))
         return ImmutableXmlKey.createElementKey(generateQualifiedName(namespaceURI, WEB_APP));
      else if(localName.equals(WEB_APP_VERSION))
         return ImmutableXmlKey.createAttributeKey(generateQualifiedName(namespaceURI, WEB_APP), generateQualifiedName(null, WEB_APP_VERSION));
       else if(localName.equals(WEB_APP_DESCRIPTION))
         return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                     generateQualifiedName(namespaceURI, WEB_APP_DESCRIPTION)});
       else if(localName.equals(WEB_APP_DISPLAYNAME))
         return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                     generateQualifiedName(namespaceURI, WEB_APP_DISPLAYNAME)});
       else if(localName.equals(WEB_APP_SESSIONCONFIG))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SESSIONCONFIG)});
       else if(localName.equals(WEB_APP_SESSIONTIMEOUT))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SESSIONCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SESSIONTIMEOUT)});
       else if(localName.equals(WEB_APP_DISTRIBUTABLE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_DISTRIBUTABLE)});
       else if(localName.equals(WEB_APP_CONTEXTPARAM))
         return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                               generateQualifiedName(namespaceURI, WEB_APP_CONTEXTPARAM)});
       else if(localName.equals(WEB_APP_CONTEXTPARAM_NAME))
         return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                     generateQualifiedName(namespaceURI, WEB_APP_CONTEXTPARAM),
                                                                     generateQualifiedName(namespaceURI, WEB_APP_CONTEXTPARAM_NAME)});
       else if(localName.equals(WEB_APP_CONTEXTPARAM_VALUE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_CONTEXTPARAM),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_CONTEXTPARAM_VALUE)});
       else if(localName.equals(WEB_APP_CONTEXTPARAM_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_CONTEXTPARAM),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_CONTEXTPARAM_DESCRIPTION)});
       else if(localName.equals(WEB_APP_LISTENER))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER)});
       else if(localName.equals(WEB_APP_LISTENER_CLASS))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER_CLASS)});
       else if(localName.equals(WEB_APP_LISTENER_DISPLAYNAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER_DISPLAYNAME)});
       else if(localName.equals(WEB_APP_LISTENER_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER_DESCRIPTION)});
       else if(localName.equals(WEB_APP_LISTENER_ICON))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER_ICON)});
       else if(localName.equals(WEB_APP_LISTENER_SMALLICON))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER_ICON),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER_SMALLICON)});
       else if(localName.equals(WEB_APP_LISTENER_LARGEICON))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER_ICON),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LISTENER_LARGEICON)});
       else if(localName.equals(WEB_APP_ENVENTRY))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ENVENTRY)});
       else if(localName.equals(WEB_APP_ENVENTRY_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ENVENTRY),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ENVENTRY_NAME)});
       else if(localName.equals(WEB_APP_ENVENTRY_TYPE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ENVENTRY),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ENVENTRY_TYPE)});
       else if(localName.equals(WEB_APP_ENVENTRY_VALUE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ENVENTRY),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ENVENTRY_VALUE)});
       else if(localName.equals(WEB_APP_ENVENTRY_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ENVENTRY),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ENVENTRY_DESCRIPTION)});
       else if(localName.equals(WEB_APP_JSPCONFIG))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG)});
       else if(localName.equals(WEB_APP_TAGLIB))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_TAGLIB)});
       else if(localName.equals(WEB_APP_TAGLIB_LOCATION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_TAGLIB),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_TAGLIB_LOCATION)});
       else if(localName.equals(WEB_APP_TAGLIB_URI))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_TAGLIB),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_TAGLIB_URI)});
       else if(localName.equals(WEB_APP_LOCENC_MAPPING_LIST))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOCENC_MAPPING_LIST)});
       else if(localName.equals(WEB_APP_LOCENC_MAPPING))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOCENC_MAPPING_LIST),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOCENC_MAPPING)});
       else if(localName.equals(WEB_APP_LOCENC_LOCALE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOCENC_MAPPING_LIST),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOCENC_MAPPING),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOCENC_LOCALE)});
       else if(localName.equals(WEB_APP_LOCENC_ENCODING))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOCENC_MAPPING_LIST),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOCENC_MAPPING),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOCENC_ENCODING)});
       else if(localName.equals(WEB_APP_MIMEMAPPING))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MIMEMAPPING)});
       else if(localName.equals(WEB_APP_MIMEMAPPING_EXT))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MIMEMAPPING),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MIMEMAPPING_EXT)});
       else if(localName.equals(WEB_APP_MIMEMAPPING_TYPE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MIMEMAPPING),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MIMEMAPPING_TYPE)});
       else if(localName.equals(WEB_APP_SERVLET))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET)});
       else if(localName.equals(WEB_APP_SERVLET_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_DESCRIPTION)});
       else if(localName.equals(WEB_APP_SERVLET_DISPLAYNAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_DISPLAYNAME)});
       else if(localName.equals(WEB_APP_SERVLET_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_NAME)});
		else if(localName.equals(WEB_APP_SERVLET_JSPFILE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_JSPFILE)});
       else if(localName.equals(WEB_APP_SERVLET_CLASS))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_CLASS)});
       else if(localName.equals(WEB_APP_SERVLET_LOAD_ON_STARTUP))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_LOAD_ON_STARTUP)});
       else if(localName.equals(WEB_APP_SERVLET_INITPARAM))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_INITPARAM)});
       else if(localName.equals(WEB_APP_SERVLET_INITPARAM_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_INITPARAM),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_INITPARAM_NAME)});
       else if(localName.equals(WEB_APP_SERVLET_INITPARAM_VALUE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_INITPARAM),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_INITPARAM_VALUE)});
       else if(localName.equals(WEB_APP_SERVLET_INITPARAM_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_INITPARAM),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_INITPARAM_DESCRIPTION)});
		else if(localName.equals(WEB_APP_SERVLET_SECURITY_ROLEREF))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_SECURITY_ROLEREF)});
       else if(localName.equals(WEB_APP_SERVLET_SECURITY_ROLEREF_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_SECURITY_ROLEREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_SECURITY_ROLEREF_NAME)});
       else if(localName.equals(WEB_APP_SERVLET_SECURITY_ROLEREF_LINK))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_SECURITY_ROLEREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_SECURITY_ROLEREF_LINK)});
       else if(localName.equals(WEB_APP_SERVLET_SECURITY_ROLEREF_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_SECURITY_ROLEREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_SECURITY_ROLEREF_DESCRIPTION)});
       else if(localName.equals(WEB_APP_SERVLET_MAPPING))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_MAPPING)});
       else if(localName.equals(WEB_APP_SERVLET_MAPPING_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_MAPPING),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_MAPPING_NAME)});
       else if(localName.equals(WEB_APP_SERVLET_MAPPING_PATTERN))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_MAPPING),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SERVLET_MAPPING_PATTERN)});
		else if(localName.equals(WEB_APP_FILTER_MAPPING))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_MAPPING)});
       else if(localName.equals(WEB_APP_WELCOME_FILELIST))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_WELCOME_FILELIST)});
       else if(localName.equals(WEB_APP_WELCOME_FILE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_WELCOME_FILELIST),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_WELCOME_FILE)});
       else if(localName.equals(WEB_APP_ERRORPAGE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ERRORPAGE)});
       else if(localName.equals(WEB_APP_ERRORCODE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ERRORPAGE),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ERRORCODE)});
       else if(localName.equals(WEB_APP_ERROR_EXCEPTIONTYPE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ERRORPAGE),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ERROR_EXCEPTIONTYPE)});
       else if(localName.equals(WEB_APP_ERRORLOCATION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ERRORPAGE),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_ERRORLOCATION)});
       else if(localName.equals(WEB_APP_FILTER))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER)});
       else if(localName.equals(WEB_APP_FILTER_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_NAME)});
       else if(localName.equals(WEB_APP_FILTER_CLASS))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_CLASS)});
       else if(localName.equals(WEB_APP_FILTER_DISPLAYNAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_DISPLAYNAME)});
       else if(localName.equals(WEB_APP_FILTER_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_DESCRIPTION)});
       else if(localName.equals(WEB_APP_FILTER_MAPPING_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_MAPPING),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_MAPPING_NAME)});
       else if(localName.equals(WEB_APP_FILTER_MAPPING_SERVLETNAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_MAPPING),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_MAPPING_SERVLETNAME)});
       else if(localName.equals(WEB_APP_FILTER_MAPPING_PATTERN))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_MAPPING),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_MAPPING_PATTERN)});
       else if(localName.equals(WEB_APP_FILTER_MAPPING_DISPATCHER))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_MAPPING),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FILTER_MAPPING_DISPATCHER)});
		else if(localName.equals(WEB_APP_RESOURCEREF))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF)});
		else if(localName.equals(WEB_APP_RESOURCEREF_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF_DESCRIPTION)});
       else if(localName.equals(WEB_APP_RESOURCEREF_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF_NAME)});
       else if(localName.equals(WEB_APP_RESOURCEREF_TYPE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF_TYPE)});
       else if(localName.equals(WEB_APP_RESOURCEREF_AUTH))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF_AUTH)});
       else if(localName.equals(WEB_APP_RESOURCEREF_SCOPE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCEREF_SCOPE)});
		else if(localName.equals(WEB_APP_MESSAGE_DEST))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DEST)});
       else if(localName.equals(WEB_APP_MESSAGE_DEST_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DEST),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DEST_DESCRIPTION)});
       else if(localName.equals(WEB_APP_MESSAGE_DEST_DISPLAYNAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DEST),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DEST_DISPLAYNAME)});
       else if(localName.equals(WEB_APP_MESSAGE_DEST_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DEST),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DEST_NAME)});
		else if(localName.equals(WEB_APP_MESSAGE_DESTREF))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF)});
       else if(localName.equals(WEB_APP_MESSAGE_DESTREF_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF_DESCRIPTION)});
       else if(localName.equals(WEB_APP_MESSAGE_DESTREF_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF_NAME)});
       else if(localName.equals(WEB_APP_MESSAGE_DESTREF_TYPE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF_TYPE)});
       else if(localName.equals(WEB_APP_MESSAGE_DESTREF_USAGE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF_USAGE)});
       else if(localName.equals(WEB_APP_MESSAGE_DESTREF_LINK))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_MESSAGE_DESTREF_LINK)});
		else if(localName.equals(WEB_APP_RESOURCE_ENVREF))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCE_ENVREF)});
       else if(localName.equals(WEB_APP_RESOURCE_ENVREF_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCE_ENVREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCE_ENVREF_DESCRIPTION)});
       else if(localName.equals(WEB_APP_RESOURCE_ENVREF_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCE_ENVREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCE_ENVREF_NAME)});
       else if(localName.equals(WEB_APP_RESOURCE_ENVREF_TYPE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCE_ENVREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_RESOURCE_ENVREF_TYPE)});
		else if(localName.equals(WEB_APP_EJBREF))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF)});
		 else if(localName.equals(WEB_APP_EJBREF_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF_DESCRIPTION)});
       else if(localName.equals(WEB_APP_EJBREF_LINK))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF_LINK)});
		else if(localName.equals(WEB_APP_EJBREF_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF_NAME)});
       else if(localName.equals(WEB_APP_EJBREF_TYPE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF_TYPE)});
       else if(localName.equals(WEB_APP_EJBREF_HOME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF_HOME)});
       else if(localName.equals(WEB_APP_EJBREF_REMOTE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBREF_REMOTE)});
		else if(localName.equals(WEB_APP_EJBLOCALREF))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBLOCALREF)});
       else if(localName.equals(WEB_APP_EJBLOCALREF_HOME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBLOCALREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBLOCALREF_HOME)});
       else if(localName.equals(WEB_APP_EJBLOCALREF_LOCAL))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBLOCALREF),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_EJBLOCALREF_LOCAL)});
         
        else if(localName.equals(WEB_APP_SECROLE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SECROLE)});
       else if(localName.equals(WEB_APP_SECROLE_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SECROLE),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SECROLE_NAME)});
       else if(localName.equals(WEB_APP_SECROLE_DESCRIPTION))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SECROLE),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SECROLE_DESCRIPTION)});
         
       else if(localName.equals(WEB_APP_LOGIN))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOGIN)});
       else if(localName.equals(WEB_APP_LOGIN_AUTH))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOGIN),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOGIN_AUTH)});
       else if(localName.equals(WEB_APP_LOGIN_REALM))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOGIN),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOGIN_REALM)});
       else if(localName.equals(WEB_APP_FORM_LOGIN_CONFIG))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOGIN),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FORM_LOGIN_CONFIG)});
       else if(localName.equals(WEB_APP_FORM_LOGIN_PAGE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOGIN),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FORM_LOGIN_CONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FORM_LOGIN_PAGE)});
       else if(localName.equals(WEB_APP_FORM_ERROR_PAGE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_LOGIN),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FORM_LOGIN_CONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_FORM_ERROR_PAGE)});
         
       else if(localName.equals(WEB_APP_JSP_PROPERTY_GROUP))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PROPERTY_GROUP)});
       else if(localName.equals(WEB_APP_JSP_PG_EL_IGNORED))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PROPERTY_GROUP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PG_EL_IGNORED)});
       else if(localName.equals(WEB_APP_JSP_PG_PAGE_ENCODING))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PROPERTY_GROUP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PG_PAGE_ENCODING)});
       else if(localName.equals(WEB_APP_JSP_PG_SCRIPTING_INVALID))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PROPERTY_GROUP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PG_SCRIPTING_INVALID)});
       else if(localName.equals(WEB_APP_JSP_PG_IS_XML))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PROPERTY_GROUP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PG_IS_XML)});
       else if(localName.equals(WEB_APP_JSP_PG_INCLUDE_PRELUDE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PROPERTY_GROUP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PG_INCLUDE_PRELUDE)});
       else if(localName.equals(WEB_APP_JSP_PG_INCLUDE_CODA))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSPCONFIG),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PROPERTY_GROUP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_JSP_PG_INCLUDE_CODA)});
         
       else if(localName.equals(WEB_APP_SEC_CONSTRAINT))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONSTRAINT)});
       else if(localName.equals(WEB_APP_SEC_CONS_WEB_RES_COLL))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONSTRAINT),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONS_WEB_RES_COLL)});
       else if(localName.equals(WEB_APP_SEC_CONS_WEB_RES_NAME))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONSTRAINT),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONS_WEB_RES_COLL),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONS_WEB_RES_NAME)});
       else if(localName.equals(WEB_APP_SEC_CONS_HTTP_METHOD))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONSTRAINT),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONS_WEB_RES_COLL),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONS_HTTP_METHOD)});
       else if(localName.equals(WEB_APP_SEC_CONS_AUTH_CONS))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONSTRAINT),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONS_AUTH_CONS)});
       else if(localName.equals(WEB_APP_SEC_CONS_USER_DATA_CONS))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONSTRAINT),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONS_USER_DATA_CONS)});
       else if(localName.equals(WEB_APP_SEC_CONS_TRANSPORT_GUARANTEE))
        return ImmutableXmlKey.createElementKey(new QualifiedName[]{generateQualifiedName(namespaceURI, WEB_APP),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONSTRAINT),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONS_USER_DATA_CONS),
                                                                    generateQualifiedName(namespaceURI, WEB_APP_SEC_CONS_TRANSPORT_GUARANTEE)});
         

        else {
            // Reached when localName equals none of the tested constants. The comparison is
            // case-sensitive, so "Servlet" or " servlet" lands here. Callers must handle a null
            // key. A null localName never gets this far: the first localName.equals call throws
            // NullPointerException.
            return null;
        }
   }

    /**
     * Builds one step of a key path. getXmlKey calls it for every step, passing the caller's
     * namespaceURI for element steps and null for the version attribute name.
     */
    public static final QualifiedName generateQualifiedName(String namespaceURI, String localName)
    {
      // Passes both arguments through unchanged, so any namespace handling, including a null
      // namespace, is left entirely to QualifiedName.getQualifiedName.
      return QualifiedName.getQualifiedName(namespaceURI, localName);
    }

}
