/*
 * Maps the methods of the web-application descriptor interfaces (WebApp, Servlet, Filter, their
 * nested types and the shared J2EE reference types) onto the elements and attributes of a web.xml
 * document, for one of three descriptor versions fixed at construction. getBindingInfo takes an
 * interface and a method name and returns an XMLBindingInfo that reads, writes, creates or lists
 * the matching child element. A method on a known interface that has no mapping is routed to
 * WebAppUtil, and an unlisted interface yields null. elem2intImpl gives each child element a
 * numeric rank inside its parent, and the order differs between 2.3 and later versions. The stored
 * version also decides, through the private helpers, whether elements are looked up with no
 * namespace (2.3), in URI24 (2.4) or in URI25 (2.5), and which J2eeBinding is chained.
 */
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.BindingUtil;
import oracle.javatools.xml.bind.ElementFilter;
import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.j2ee.BaseEjbRef;
import oracle.jdeveloper.xml.j2ee.EjbLocalRef;
import oracle.jdeveloper.xml.j2ee.EjbRef;
import oracle.jdeveloper.xml.j2ee.EnvEntry;
import oracle.jdeveloper.xml.j2ee.J2eeBinding;
import oracle.jdeveloper.xml.j2ee.MessageDestination;
import oracle.jdeveloper.xml.j2ee.MessageDestinationRef;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.ResourceEnvRef;
import oracle.jdeveloper.xml.j2ee.ResourceRef;
import oracle.jdeveloper.xml.j2ee.RunAs;
import oracle.jdeveloper.xml.j2ee.SecurityRole;
import oracle.jdeveloper.xml.j2ee.SecurityRoleRef;

import org.w3c.dom.Element;

/** Web Application W3C XML Schema binding implementation. */
public final class WebAppBinding extends XMLBinding
 {

  /**
   * Namespace for element lookups when the version is exactly 2.4. The attribute helpers also use
   * it for 2.3, because they have no branch without a namespace.
   */
  static final String URI24 = "http://java.sun.com/xml/ns/j2ee";

  /**
   * Namespace for version 2.5 and later. Every private helper tests for this case first, when
   * m_WebAppVersion is at least WEBAPP_2_5_VERSION.
   */
  static final String URI25 = "http://java.sun.com/xml/ns/javaee";

  /**
   * Prefix argument given to every namespaced setter, create, list and get-or-create call, for
   * both 2.4 and 2.5. The namespaced getter calls take no prefix.
   */
  private static final String PFX24 = "";

  /**
   * Holds one of WEBAPP_2_3_VERSION, WEBAPP_2_4_VERSION or WEBAPP_2_5_VERSION and is never
   * reassigned. It picks the namespace, the rank tables, the chained binding, and whether the
   * 2.5-only JSP property-group elements are bound.
   */
  private final int m_WebAppVersion;

  /**
   * Null until the first getChainedBinding call, which creates it. That instance is then reused
   * for the life of this binding.
   */
  private J2eeBinding _chainedBinding;

  // *** CONSTRUCTORS *******************************************************

  /** Creates 2.3 binding. */
  public WebAppBinding()
   {
    // Delegates to the private constructor with the 2.3 code, so this gives the same binding as
    // forServlet_2_3.
    this(WEBAPP_2_3_VERSION);
  }

  /**
   * Private, so a version can only be chosen through the public no-argument constructor or the
   * three factories. Each of these passes one of the three known codes.
   */
  private WebAppBinding(int webAppVersion) {
    m_WebAppVersion = webAppVersion;
  }

  /** Creates 2.3 binding. */
  static WebAppBinding forServlet_2_3()
   {
    return new WebAppBinding(WEBAPP_2_3_VERSION);
  }

  /** Creates 2.4 binding. */
  static WebAppBinding forServlet_2_4()
   {
    // Version code 2 makes every element helper use URI24 and selects the 2.4-and-later rank
    // tables in elem2intImpl.
    return new WebAppBinding(WEBAPP_2_4_VERSION);
  }

  /** Creates 2.5 binding. */
  static WebAppBinding forServlet_2_5()
   {
    // Version code 3 also binds and ranks the deferred-syntax and trim-directive JSP
    // property-group elements. The two older versions leave those accessors to WebAppUtil.
    return new WebAppBinding(WEBAPP_2_5_VERSION);
  }
    
  /**
   * The codes rise with the servlet version, so ">=" tests read as "this version or later". For
   * example, the 2.5 code 3 passes both the >= 2 test and the >= 3 test.
   */
  public final static int WEBAPP_2_3_VERSION = 1;
  public final static int WEBAPP_2_4_VERSION = 2;
  public final static int WEBAPP_2_5_VERSION = 3;

  // *** OVERRIDDENS *******************************************************

  protected Class getRootInterface()
   {
    // Top of the interface tree whose methods getBindingInfo resolves. WebApp is the first
    // interface it checks.
    return WebApp.class;
  }


  protected Class getUtilClass()
   {
    // Passed to utilMethod at the end of getBindingInfo for any method on a known interface that
    // has no element mapping here.
    return WebAppUtil.class;
  }


  protected XMLBinding getChainedBinding()
   {
    // The first call builds the chained binding and later calls return the same object. Two
    // threads calling at once could each create one.
    if (_chainedBinding == null) {
      // Each descriptor version maps to the J2eeBinding of the same number; for example,
      // WEBAPP_2_4_VERSION (2) chains new J2eeBinding(2). There is no default case, so another
      // value would leave the field null, but the constructors never store one.
      switch(m_WebAppVersion) {
      case WEBAPP_2_3_VERSION:
        _chainedBinding = new J2eeBinding(1);
        break;
      case WEBAPP_2_4_VERSION:
        _chainedBinding = new J2eeBinding(2);
        break;
      case WEBAPP_2_5_VERSION:
        _chainedBinding = new J2eeBinding(3);
        break;
      }
    }
    return _chainedBinding;
  }


  /**
   * Both names are compared with ==, so methodName must be the same string object as the literal
   * written here. An equal string that is a different object matches nothing. The first matching
   * line returns at once, so the order of lines only matters for duplicate names.
   */
  protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName,
      final Object[] args)
   {
    // WebApp is the root element. Its version accessors bind an attribute, and all its other
    // accessors bind child elements.
    if (parentIntf == WebApp.class) {
      // version is looked up through the namespaced attribute helper for every version. For 2.3
      // this means URI24, unlike the element accessors below.
      if (methodName == "getVersion") return _getterAttrNS("version");
      if (methodName == "setVersion") return _setterAttrNS("version");
      // A single-valued child gets getter and setter mappings, and a create mapping where the
      // interface has one, all on the same element name.
      if (methodName == "getIcon") return _getterElem("icon");
      if (methodName == "setIcon") return _setterElem("icon");
      if (methodName == "createIcon") return _createElem("icon");
      if (methodName == "getDisplayName") return _getterElem("display-name");
      if (methodName == "setDisplayName") return _setterElem("display-name");
      if (methodName == "getDescription") return _getterElem("description");
      if (methodName == "setDescription") return _setterElem("description");
      if (methodName == "getDistributable") return _getterElem("distributable");
      if (methodName == "setDistributable") return _setterElem("distributable");
      if (methodName == "createDistributable") return _createElem("distributable");
      // List accessors pair the element name with the interface that each listed child is bound
      // to, such as Param for context-param.
      if (methodName == "getContextParams") return _listElems("context-param", Param.class);
      if (methodName == "createContextParam") return _createElem("context-param");
      if (methodName == "getFilters") return _listElems("filter", Filter.class);
      if (methodName == "createFilter") return _createElem("filter");
      if (methodName == "getFilterMappings") return _listElems("filter-mapping", FilterMapping.class);
      if (methodName == "createFilterMapping") return _createElem("filter-mapping");
      // Lists only the filter-mapping children that the ElementFilter below accepts. The other
      // filter-mapping accessors list all of them.
      if (methodName == "findFilterMappings") return _listElems("filter-mapping", FilterMapping.class, 
        new ElementFilter() {
          // The filter name is read from the first call argument once, when the filter object is
          // created. With a null or empty argument array it stays null and is still passed to
          // hasChildElementValue.
          private final String _filterName = (args != null && args.length > 0 ? (String) args[0] : null);
          public boolean accept(Element elem) {
            // Keeps a mapping when its filter-name child holds _filterName. For example, a call
            // with "auth" keeps mappings whose filter-name child has the value auth.
            return BindingUtil.hasChildElementValue(elem, "filter-name", _filterName);
          }
        });
      if (methodName == "getListeners") return _listElems("listener", Listener.class);
      if (methodName == "createListener") return _createElem("listener");
      if (methodName == "getServlets") return _listElems("servlet", Servlet.class);
      if (methodName == "createServlet") return _createElem("servlet");
      if (methodName == "getServletMappings") return _listElems("servlet-mapping", ServletMapping.class);
      if (methodName == "createServletMapping") return _createElem("servlet-mapping");
      if (methodName == "getSessionConfig") return _getterElem("session-config");
      if (methodName == "setSessionConfig") return _setterElem("session-config");
      if (methodName == "createSessionConfig") return _createElem("session-config");
      if (methodName == "getMimeMappings") return _listElems("mime-mapping", MimeMapping.class);
      if (methodName == "createMimeMapping") return _createElem("mime-mapping");
      // welcome-file-list is bound twice: as one element through get, set and create here, and as
      // a list through getWelcomeFileLists.
      if (methodName == "getWelcomeFileList") return _getterElem("welcome-file-list");
      if (methodName == "setWelcomeFileList") return _setterElem("welcome-file-list");
      if (methodName == "createWelcomeFileList") return _createElem("welcome-file-list");
      if (methodName == "getWelcomeFileLists") return _listElems("welcome-file-list", WelcomeFileList.class);
      if (methodName == "getErrorPages") return _listElems("error-page", ErrorPage.class);
      if (methodName == "createErrorPage") return _createElem("error-page");
      if (methodName == "getJspConfig") return _getterElem("jsp-config");
      if (methodName == "setJspConfig") return _setterElem("jsp-config");
      if (methodName == "createJspConfig") return _createElem("jsp-config");
      if (methodName == "getTaglibs") return _listElems("taglib", Taglib.class);
      if (methodName == "createTaglib") return _createElem("taglib");
      if (methodName == "getResourceEnvRefs") return _listElems("resource-env-ref", ResourceEnvRef.class);
      if (methodName == "createResourceEnvRef") return _createElem("resource-env-ref");
      if (methodName == "getResourceRefs") return _listElems("resource-ref", ResourceRef.class);
      // Only the argument-less createResourceRef maps to a plain element creation. A call with
      // arguments matches nothing else in this branch and so goes to WebAppUtil.
      if (methodName == "createResourceRef" && args == null) return _createElem("resource-ref");
      if (methodName == "getSecurityConstraints") return _listElems("security-constraint", SecurityConstraint.class);
      if (methodName == "createSecurityConstraint") return _createElem("security-constraint");
      if (methodName == "getLoginConfig") return _getterElem("login-config");
      if (methodName == "setLoginConfig") return _setterElem("login-config");
      if (methodName == "createLoginConfig") return _createElem("login-config");
      if (methodName == "getSecurityRoles") return _listElems("security-role", SecurityRole.class);
      if (methodName == "createSecurityRole") return _createElem("security-role");
      if (methodName == "getEnvEntries") return _listElems("env-entry", EnvEntry.class);
      if (methodName == "createEnvEntry") return _createElem("env-entry");
      if (methodName == "getEjbRefs") return _listElems("ejb-ref", EjbRef.class);
      if (methodName == "createEjbRef") return _createElem("ejb-ref");
      if (methodName == "getEjbLocalRefs") return _listElems("ejb-local-ref", EjbLocalRef.class);
      if (methodName == "createEjbLocalRef") return _createElem("ejb-local-ref");
      if (methodName == "getMessageDestinationRefs") return _listElems("message-destination-ref", MessageDestinationRef.class);
      if (methodName == "createMessageDestinationRef") return _createElem("message-destination-ref");
      if (methodName == "getMessageDestinations") return _listElems("message-destination", MessageDestination.class);
      if (methodName == "createMessageDestination") return _createElem("message-destination");
      if (methodName == "getLocaleEncodingMappingLists") return _listElems("locale-encoding-mapping-list", LocaleEncodingMappingList.class);
      if (methodName == "createLocaleEncodingMappingList") return _createElem("locale-encoding-mapping-list");
    } else if (parentIntf != Distributable.class) {
      // Each branch below handles one nested interface. A method name that no line in its branch
      // matches drops out to the WebAppUtil call at the end.
      if (parentIntf == Param.class) {
        if (methodName == "getParamName") return _getterElem("param-name");
        if (methodName == "setParamName") return _setterElem("param-name");
        if (methodName == "getParamValue") return _getterElem("param-value");
        if (methodName == "setParamValue") return _setterElem("param-value");
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
      } else if (parentIntf == Filter.class) {
        if (methodName == "getIcon") return _getterElem("icon");
        if (methodName == "setIcon") return _setterElem("icon");
        if (methodName == "createIcon") return _createElem("icon");
        if (methodName == "getFilterName") return _getterElem("filter-name");
        if (methodName == "setFilterName") return _setterElem("filter-name");
        if (methodName == "getDisplayName") return _getterElem("display-name");
        if (methodName == "setDisplayName") return _setterElem("display-name");
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getFilterClass") return _getterElem("filter-class");
        if (methodName == "setFilterClass") return _setterElem("filter-class");
        // Unlike the Servlet branch, Filter maps createInitParam whatever the arguments are.
        if (methodName == "getInitParams") return _listElems("init-param", Param.class);
        if (methodName == "createInitParam") return _createElem("init-param");
      } else if (parentIntf == FilterMapping.class) {
        if (methodName == "getFilterName") return _getterElem("filter-name");
        if (methodName == "setFilterName") return _setterElem("filter-name");
        if (methodName == "getUrlPattern") return _getterElem("url-pattern");
        if (methodName == "setUrlPattern") return _setterElem("url-pattern");
        if (methodName == "getServletName") return _getterElem("servlet-name");
        if (methodName == "setServletName") return _setterElem("servlet-name");
        // String.class is used for lists of repeatable simple-value children such as dispatcher,
        // welcome-file, url-pattern and role-name.
        if (methodName == "getDispatchers") return _listElems("dispatcher", String.class);
      } else if (parentIntf == Listener.class) {
        if (methodName == "getListenerClass") return _getterElem("listener-class");
        if (methodName == "setListenerClass") return _setterElem("listener-class");
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getDisplayName") return _getterElem("display-name");
        if (methodName == "setDisplayName") return _setterElem("display-name");
        if (methodName == "getIcon") return _getterElem("icon");
        if (methodName == "setIcon") return _setterElem("icon");
        if (methodName == "createIcon") return _createElem("icon");
      } else if (parentIntf == Servlet.class) {
        if (methodName == "getIcon") return _getterElem("icon");
        if (methodName == "setIcon") return _setterElem("icon");
        if (methodName == "createIcon") return _createElem("icon");
        if (methodName == "getServletName") return _getterElem("servlet-name");
        if (methodName == "setServletName") return _setterElem("servlet-name");
        if (methodName == "getDisplayName") return _getterElem("display-name");
        if (methodName == "setDisplayName") return _setterElem("display-name");
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getServletClass") return _getterElem("servlet-class");
        if (methodName == "setServletClass") return _setterElem("servlet-class");
        if (methodName == "getJspFile") return _getterElem("jsp-file");
        if (methodName == "setJspFile") return _setterElem("jsp-file");
        if (methodName == "getInitParams") return _listElems("init-param", Param.class);
        // Same args == null guard as createResourceRef. createInitParam with arguments goes to
        // WebAppUtil.
        if (methodName == "createInitParam" && args == null) return _createElem("init-param");
        if (methodName == "getLoadOnStartup") return _getterElem("load-on-startup");
        if (methodName == "setLoadOnStartup") return _setterElem("load-on-startup");
        if (methodName == "getRunAs") return _getterElem("run-as");
        if (methodName == "setRunAs") return _setterElem("run-as");
        if (methodName == "createRunAs") return _createElem("run-as");
        if (methodName == "getSecurityRoleRefs") return _listElems("security-role-ref", SecurityRoleRef.class);
        if (methodName == "createSecurityRoleRef") return _createElem("security-role-ref");
      } else if (parentIntf == RunAs.class) {
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getRoleName") return _getterElem("role-name");
        if (methodName == "setRoleName") return _setterElem("role-name");
      } else if (parentIntf == SecurityRoleRef.class) {
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getRoleName") return _getterElem("role-name");
        if (methodName == "setRoleName") return _setterElem("role-name");
        if (methodName == "getRoleLink") return _getterElem("role-link");
        if (methodName == "setRoleLink") return _setterElem("role-link");
      } else if (parentIntf == ServletMapping.class) {
        if (methodName == "getServletName") return _getterElem("servlet-name");
        if (methodName == "setServletName") return _setterElem("servlet-name");
        if (methodName == "getUrlPattern") return _getterElem("url-pattern");
        if (methodName == "setUrlPattern") return _setterElem("url-pattern");
      } else if (parentIntf == SessionConfig.class) {
        if (methodName == "getSessionTimeout") return _getterElem("session-timeout");
        if (methodName == "setSessionTimeout") return _setterElem("session-timeout");
      } else if (parentIntf == MimeMapping.class) {
        if (methodName == "getExtension") return _getterElem("extension");
        if (methodName == "setExtension") return _setterElem("extension");
        if (methodName == "getMimeType") return _getterElem("mime-type");
        if (methodName == "setMimeType") return _setterElem("mime-type");
      } else if (parentIntf == WelcomeFileList.class) {
        if (methodName == "getWelcomeFiles") return _listElems("welcome-file", String.class);
      } else if (parentIntf == ErrorPage.class) {
        if (methodName == "getErrorCode") return _getterElem("error-code");
        if (methodName == "setErrorCode") return _setterElem("error-code");
        if (methodName == "getExceptionType") return _getterElem("exception-type");
        if (methodName == "setExceptionType") return _setterElem("exception-type");
        if (methodName == "getLocation") return _getterElem("location");
        if (methodName == "setLocation") return _setterElem("location");
      } else if (parentIntf == JspConfig.class) {
        if (methodName == "getTaglibs") return _listElems("taglib", Taglib.class);
        if (methodName == "createTaglib") return _createElem("taglib");
        if (methodName == "getJspPropertyGroups") return _listElems("jsp-property-group", JspPropertyGroup.class);
        if (methodName == "createJspPropertyGroup") return _createElem("jsp-property-group");
      } else if (parentIntf == Taglib.class) {
        if (methodName == "getTaglibUri") return _getterElem("taglib-uri");
        if (methodName == "setTaglibUri") return _setterElem("taglib-uri");
        if (methodName == "getTaglibLocation") return _getterElem("taglib-location");
        if (methodName == "setTaglibLocation") return _setterElem("taglib-location");
      } else if (parentIntf == JspPropertyGroup.class) {
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getDisplayName") return _getterElem("display-name");
        if (methodName == "setDisplayName") return _setterElem("display-name");
        if (methodName == "getIcon") return _getterElem("icon");
        if (methodName == "setIcon") return _setterElem("icon");
        if (methodName == "createIcon") return _createElem("icon");
        if (methodName == "getUrlPatterns") return _listElems("url-pattern", String.class);
        if (methodName == "getElIgnored") return _getterElem("el-ignored");
        if (methodName == "setElIgnored") return _setterElem("el-ignored");
        if (methodName == "getPageEncoding") return _getterElem("page-encoding");
        if (methodName == "setPageEncoding") return _setterElem("page-encoding");
        if (methodName == "getScriptingInvalid") return _getterElem("scripting-invalid");
        if (methodName == "setScriptingInvalid") return _setterElem("scripting-invalid");
        if (methodName == "getIsXml") return _getterElem("is-xml");
        if (methodName == "setIsXml") return _setterElem("is-xml");
        if (methodName == "getIncludePreludes") return _listElems("include-prelude", String.class);
        if (methodName == "getIncludeCodas") return _listElems("include-coda", String.class);
        // These four accessors are bound only for 2.5 and later. For 2.3 and 2.4 they match
        // nothing in this branch and fall through to WebAppUtil.
        if (m_WebAppVersion >= WEBAPP_2_5_VERSION){
          if (methodName == "getIsDeferredSyntaxAllowedAsLiteral") return _getterElem("deferred-syntax-allowed-as-literal");
          if (methodName == "setIsDeferredSyntaxAllowedAsLiteral") return _setterElem("deferred-syntax-allowed-as-literal");
          if (methodName == "getIsTrimDirectiveWhitespaces") return _getterElem("trim-directive-whitespaces");
          if (methodName == "setIsTrimDirectiveWhitespaces") return _setterElem("trim-directive-whitespaces");
        }
      } else if (parentIntf == ResourceEnvRef.class) {
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getResourceEnvRefName") return _getterElem("resource-env-ref-name");
        if (methodName == "setResourceEnvRefName") return _setterElem("resource-env-ref-name");
        if (methodName == "getResourceEnvRefType") return _getterElem("resource-env-ref-type");
        if (methodName == "setResourceEnvRefType") return _setterElem("resource-env-ref-type");
      } else if (parentIntf == ResourceRef.class) {
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getResRefName") return _getterElem("res-ref-name");
        if (methodName == "setResRefName") return _setterElem("res-ref-name");
        if (methodName == "getResType") return _getterElem("res-type");
        if (methodName == "setResType") return _setterElem("res-type");
        if (methodName == "getResAuth") return _getterElem("res-auth");
        if (methodName == "setResAuth") return _setterElem("res-auth");
        if (methodName == "getResSharingScope") return _getterElem("res-sharing-scope");
        if (methodName == "setResSharingScope") return _setterElem("res-sharing-scope");
      } else if (parentIntf == SecurityConstraint.class) {
        if (methodName == "getDisplayName") return _getterElem("display-name");
        if (methodName == "setDisplayName") return _setterElem("display-name");
        if (methodName == "getWebResourceCollections") return _listElems("web-resource-collection", WebResourceCollection.class);
        if (methodName == "createWebResourceCollection") return _createElem("web-resource-collection");
        if (methodName == "getAuthConstraint") return _getterElem("auth-constraint");
        if (methodName == "setAuthConstraint") return _setterElem("auth-constraint");
        if (methodName == "createAuthConstraint") return _createElem("auth-constraint");
        // Goes through _getOrCreateElem instead of _getterElem. This is one of only two accessors
        // that do, the other being getOrCreateUserDataConstraint.
        if (methodName == "getOrCreateAuthConstraint") return _getOrCreateElem("auth-constraint");
        if (methodName == "getUserDataConstraint") return _getterElem("user-data-constraint");
        if (methodName == "setUserDataConstraint") return _setterElem("user-data-constraint");
        if (methodName == "createUserDataConstraint") return _createElem("user-data-constraint");
        if (methodName == "getOrCreateUserDataConstraint") return _getOrCreateElem("user-data-constraint");
      } else if (parentIntf == WebResourceCollection.class) {
        if (methodName == "getWebResourceName") return _getterElem("web-resource-name");
        if (methodName == "setWebResourceName") return _setterElem("web-resource-name");
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getUrlPatterns") return _listElems("url-pattern", String.class);
        if (methodName == "getHttpMethods") return _listElems("http-method", String.class);
      } else if (parentIntf == AuthConstraint.class) {
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getRoleNames") return _listElems("role-name", String.class);
      } else if (parentIntf == UserDataConstraint.class) {
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getTransportGuarantee") return _getterElem("transport-guarantee");
        if (methodName == "setTransportGuarantee") return _setterElem("transport-guarantee");
      } else if (parentIntf == LoginConfig.class) {
        if (methodName == "getAuthMethod") return _getterElem("auth-method");
        if (methodName == "setAuthMethod") return _setterElem("auth-method");
        if (methodName == "getRealmName") return _getterElem("realm-name");
        if (methodName == "setRealmName") return _setterElem("realm-name");
        if (methodName == "getFormLoginConfig") return _getterElem("form-login-config");
        if (methodName == "setFormLoginConfig") return _setterElem("form-login-config");
        if (methodName == "createFormLoginConfig") return _createElem("form-login-config");
      } else if (parentIntf == FormLoginConfig.class) {
        if (methodName == "getFormLoginPage") return _getterElem("form-login-page");
        if (methodName == "setFormLoginPage") return _setterElem("form-login-page");
        if (methodName == "getFormErrorPage") return _getterElem("form-error-page");
        if (methodName == "setFormErrorPage") return _setterElem("form-error-page");
      } else if (parentIntf == SecurityRole.class) {
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getRoleName") return _getterElem("role-name");
        if (methodName == "setRoleName") return _setterElem("role-name");
      } else if (parentIntf == EnvEntry.class) {
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getEnvEntryName") return _getterElem("env-entry-name");
        if (methodName == "setEnvEntryName") return _setterElem("env-entry-name");
        if (methodName == "getEnvEntryValue") return _getterElem("env-entry-value");
        if (methodName == "setEnvEntryValue") return _setterElem("env-entry-value");
        if (methodName == "getEnvEntryType") return _getterElem("env-entry-type");
        if (methodName == "setEnvEntryType") return _setterElem("env-entry-type");
      } else if (parentIntf == BaseEjbRef.class) {
        if (methodName == "getDescription") return _getterElem("description");
        if (methodName == "setDescription") return _setterElem("description");
        if (methodName == "getEjbRefName") return _getterElem("ejb-ref-name");
        if (methodName == "setEjbRefName") return _setterElem("ejb-ref-name");
        if (methodName == "getEjbRefType") return _getterElem("ejb-ref-type");
        if (methodName == "setEjbRefType") return _setterElem("ejb-ref-type");
        if (methodName == "getEjbLink") return _getterElem("ejb-link");
        if (methodName == "setEjbLink") return _setterElem("ejb-link");
      } else if (parentIntf == EjbRef.class) {
        if (methodName == "getHome") return _getterElem("home");
        if (methodName == "setHome") return _setterElem("home");
        if (methodName == "getRemote") return _getterElem("remote");
        if (methodName == "setRemote") return _setterElem("remote");
      } else if (parentIntf == EjbLocalRef.class) {
        if (methodName == "getLocalHome") return _getterElem("local-home");
        if (methodName == "setLocalHome") return _setterElem("local-home");
        if (methodName == "getLocal") return _getterElem("local");
        if (methodName == "setLocal") return _setterElem("local");
      } else if (parentIntf == LocaleEncodingMappingList.class) {
        if (methodName == "getLocaleEncodingMappings") return _listElems("locale-encoding-mapping", LocaleEncodingMapping.class);
        if (methodName == "createLocaleEncodingMapping") return _createElem("locale-encoding-mapping");
      } else if (parentIntf == LocaleEncodingMapping.class) {
        if (methodName == "getLocale") return _getterElem("locale");
        if (methodName == "setLocale") return _setterElem("locale");
        if (methodName == "getEncoding") return _getterElem("encoding");
        if (methodName == "setEncoding") return _setterElem("encoding");
      } else {
        // An interface not listed in any branch gets null here, not the WebAppUtil fallback.
        return null;
      }
    }
    // Reached for WebApp, Distributable and every listed interface when no method line matched.
    // getUtilClass supplies WebAppUtil.
    return utilMethod(getUtilClass());
  }


  /**
   * Ranks a child element inside its parent interface and returns 0 for any name not listed. The
   * rank follows the active version's order, so one element can get different numbers: description
   * under Filter is 4 for 2.3 but 1 for 2.4 and later. nsURI is never read; only localName,
   * compared with ==, and the version decide.
   */
  protected int elem2intImpl(Class parentIntf, String nsURI, String localName)
   {
    if (parentIntf == WebApp.class) {
      // From 2.4 on, description, display-name and icon come first. This table also ranks
      // service-ref, message-destination-ref, message-destination and
      // locale-encoding-mapping-list, which the 2.3 table lacks.
      if (m_WebAppVersion >= WEBAPP_2_4_VERSION) {
        if (localName == "description") return 1;
        if (localName == "display-name") return 2;
        if (localName == "icon") return 3;
        if (localName == "distributable") return 4;
        if (localName == "context-param") return 5;
        if (localName == "filter") return 6;
        if (localName == "filter-mapping") return 7;
        if (localName == "listener") return 8;
        if (localName == "servlet") return 9;
        if (localName == "servlet-mapping") return 10;
        if (localName == "session-config") return 11;
        if (localName == "mime-mapping") return 12;
        if (localName == "welcome-file-list") return 13;
        if (localName == "error-page") return 14;
        if (localName == "jsp-config") return 15;
        if (localName == "security-constraint") return 16;
        if (localName == "login-config") return 17;
        if (localName == "security-role") return 18;
        if (localName == "env-entry") return 19;
        if (localName == "ejb-ref") return 20;
        if (localName == "ejb-local-ref") return 21;
        if (localName == "service-ref") return 22;
        if (localName == "resource-ref") return 23;
        if (localName == "resource-env-ref") return 24;
        if (localName == "message-destination-ref") return 25;
        if (localName == "message-destination") return 26;
        if (localName == "locale-encoding-mapping-list") return 27;
      } else {
        // In the 2.3 order icon is first and description third, and taglib, resource-env-ref and
        // resource-ref sit between error-page and security-constraint.
        if (localName == "icon") return 1;
        if (localName == "display-name") return 2;
        if (localName == "description") return 3;
        if (localName == "distributable") return 4;
        if (localName == "context-param") return 5;
        if (localName == "filter") return 6;
        if (localName == "filter-mapping") return 7;
        if (localName == "listener") return 8;
        if (localName == "servlet") return 9;
        if (localName == "servlet-mapping") return 10;
        if (localName == "session-config") return 11;
        if (localName == "mime-mapping") return 12;
        if (localName == "welcome-file-list") return 13;
        if (localName == "error-page") return 14;
        if (localName == "taglib") return 15;
        if (localName == "resource-env-ref") return 16;
        if (localName == "resource-ref") return 17;
        if (localName == "security-constraint") return 18;
        if (localName == "login-config") return 19;
        if (localName == "security-role") return 20;
        if (localName == "env-entry") return 21;
        if (localName == "ejb-ref") return 22;
        if (localName == "ejb-local-ref") return 23;
      }
    } else if (parentIntf == Distributable.class) {
    } else if (parentIntf == Param.class) {
      // Param moves description from last to first in 2.4. For example, param-value is 3 here but
      // 2 in the 2.3 table.
      if (m_WebAppVersion >= WEBAPP_2_4_VERSION) {
        if (localName == "description") return 1;
        if (localName == "param-name") return 2;
        if (localName == "param-value") return 3;
      } else {
        if (localName == "param-name") return 1;
        if (localName == "param-value") return 2;
        if (localName == "description") return 3;
      }
    } else if (parentIntf == Filter.class) {
      if (m_WebAppVersion >= WEBAPP_2_4_VERSION) {
        if (localName == "description") return 1;
        if (localName == "display-name") return 2;
        if (localName == "icon") return 3;
        if (localName == "filter-name") return 4;
        if (localName == "filter-class") return 5;
        if (localName == "init-param") return 6;
      } else {
        if (localName == "icon") return 1;
        if (localName == "filter-name") return 2;
        if (localName == "display-name") return 3;
        if (localName == "description") return 4;
        if (localName == "filter-class") return 5;
        if (localName == "init-param") return 6;
      }
    } else if (parentIntf == FilterMapping.class) {
      // FilterMapping uses one table for every version, so dispatcher gets rank 4 even under 2.3.
      if (localName == "filter-name") return 1;
      if (localName == "url-pattern") return 2;
      if (localName == "servlet-name") return 3;
      if (localName == "dispatcher") return 4;
    } else if (parentIntf == Listener.class) {
      // 2.4 and later rank description, display-name and icon before listener-class.
      if (m_WebAppVersion >= WEBAPP_2_4_VERSION) {
        if (localName == "description") return 1;
        if (localName == "display-name") return 2;
        if (localName == "icon") return 3;
        if (localName == "listener-class") return 4;
      } else {
        // The 2.3 table ranks only listener-class, so description, display-name and icon under a
        // 2.3 listener return 0.
        if (localName == "listener-class") return 1;
      }
    } else if (parentIntf == Servlet.class) {
      // Only the first four servlet ranks depend on the version. Ranks 5 to 10 below apply after
      // either table.
      if (m_WebAppVersion >= WEBAPP_2_4_VERSION) {
        if (localName == "description") return 1;
        if (localName == "display-name") return 2;
        if (localName == "icon") return 3;
        if (localName == "servlet-name") return 4;
      } else {
        if (localName == "icon") return 1;
        if (localName == "servlet-name") return 2;
        if (localName == "display-name") return 3;
        if (localName == "description") return 4;
      }
      if (localName == "servlet-class") return 5;
      if (localName == "jsp-file") return 6;
      if (localName == "init-param") return 7;
      if (localName == "load-on-startup") return 8;
      if (localName == "run-as") return 9;
      if (localName == "security-role-ref") return 10;
    } else if (parentIntf == RunAs.class) {
      if (localName == "description") return 1;
      if (localName == "role-name") return 2;
    } else if (parentIntf == SecurityRoleRef.class) {
      if (localName == "description") return 1;
      if (localName == "role-name") return 2;
      if (localName == "role-link") return 3;
    } else if (parentIntf == ServletMapping.class) {
      if (localName == "servlet-name") return 1;
      if (localName == "url-pattern") return 2;
    } else if (parentIntf == SessionConfig.class) {
      if (localName == "session-timeout") return 1;
    } else if (parentIntf == MimeMapping.class) {
      if (localName == "extension") return 1;
      if (localName == "mime-type") return 2;
    } else if (parentIntf == WelcomeFileList.class) {
      if (localName == "welcome-file") return 1;
    } else if (parentIntf == ErrorPage.class) {
      if (localName == "error-code") return 1;
      if (localName == "exception-type") return 2;
      if (localName == "location") return 3;
    } else if (parentIntf == JspConfig.class) {
      if (localName == "taglib") return 1;
      if (localName == "jsp-property-group") return 2;
    } else if (parentIntf == Taglib.class) {
      if (localName == "taglib-uri") return 1;
      if (localName == "taglib-location") return 2;
    } else if (parentIntf == JspPropertyGroup.class) {
      // Ranks 1 to 10 apply to every version. Only the two ranks below are gated.
      if (localName == "description") return 1;
      if (localName == "display-name") return 2;
      if (localName == "icon") return 3;
      if (localName == "url-pattern") return 4;
      if (localName == "el-ignored") return 5;
      if (localName == "page-encoding") return 6;
      if (localName == "scripting-invalid") return 7;
      if (localName == "is-xml") return 8;
      if (localName == "include-prelude") return 9;
      if (localName == "include-coda") return 10;
      // Ranks 11 and 12 exist only for 2.5, in step with the accessors gated the same way in
      // getBindingInfo.
      if (m_WebAppVersion >= WEBAPP_2_5_VERSION){
        if (localName == "deferred-syntax-allowed-as-literal") return 11;
        if (localName == "trim-directive-whitespaces") return 12;
      }
    } else if (parentIntf == ResourceEnvRef.class) {
      if (localName == "description") return 1;
      if (localName == "resource-env-ref-name") return 2;
      if (localName == "resource-env-ref-type") return 3;
    } else if (parentIntf == ResourceRef.class) {
      if (localName == "description") return 1;
      if (localName == "res-ref-name") return 2;
      if (localName == "res-type") return 3;
      if (localName == "res-auth") return 4;
      if (localName == "res-sharing-scope") return 5;
    } else if (parentIntf == SecurityConstraint.class) {
      if (localName == "display-name") return 1;
      if (localName == "web-resource-collection") return 2;
      if (localName == "auth-constraint") return 3;
      if (localName == "user-data-constraint") return 4;
    } else if (parentIntf == WebResourceCollection.class) {
      if (localName == "web-resource-name") return 1;
      if (localName == "description") return 2;
      if (localName == "url-pattern") return 3;
      if (localName == "http-method") return 4;
    } else if (parentIntf == AuthConstraint.class) {
      if (localName == "description") return 1;
      if (localName == "role-name") return 2;
    } else if (parentIntf == UserDataConstraint.class) {
      if (localName == "description") return 1;
      if (localName == "transport-guarantee") return 2;
    } else if (parentIntf == LoginConfig.class) {
      if (localName == "auth-method") return 1;
      if (localName == "realm-name") return 2;
      if (localName == "form-login-config") return 3;
    } else if (parentIntf == FormLoginConfig.class) {
      if (localName == "form-login-page") return 1;
      if (localName == "form-error-page") return 2;
    } else if (parentIntf == SecurityRole.class) {
      if (localName == "description") return 1;
      if (localName == "role-name") return 2;
    } else if (parentIntf == EnvEntry.class) {
      if (localName == "description") return 1;
      if (localName == "env-entry-name") return 2;
      // env-entry-type and env-entry-value swap places between versions. For 2.4 and later type is
      // 3 and value 4; for 2.3 it is the reverse.
      if (m_WebAppVersion >= WEBAPP_2_4_VERSION) {
        if (localName == "env-entry-type") return 3;
        if (localName == "env-entry-value") return 4;
      } else {
        if (localName == "env-entry-value") return 3;
        if (localName == "env-entry-type") return 4;
      }
    } else if (parentIntf == BaseEjbRef.class) {
      if (localName == "description") return 1;
      if (localName == "ejb-ref-name") return 2;     
      if (localName == "ejb-ref-type") return 3;
      // ejb-link is 6, not 4, leaving 4 and 5 for the subtype children. With EjbRef (home 4,
      // remote 5) or EjbLocalRef (local-home 4, local 5), the ranks run 1 to 6 with no clash.
      if (localName == "ejb-link") return 6;
    } else if (parentIntf == EjbRef.class) {
      if (localName == "home") return 4;
      if (localName == "remote") return 5;
    } else if (parentIntf == EjbLocalRef.class) {
      if (localName == "local-home") return 4;
      if (localName == "local") return 5;
    } else if (parentIntf == LocaleEncodingMappingList.class) {
      if (localName == "locale-encoding-mapping") return 1;
    } else if (parentIntf == LocaleEncodingMapping.class) {
      if (localName == "locale") return 1;
      if (localName == "encoding") return 2;
    }
    // Reached for unknown names, for unknown parents and for Distributable.
    return 0;
  }

  // *** PRIVATES **********************************************************

  private XMLBindingInfo _getterElem(String name) {
    // All element helpers below choose the namespace this way. 2.5 and later use URI25, exactly
    // 2.4 uses URI24, and 2.3 uses the variant without a namespace. For example, version 2 turns
    // "icon" into getterElemNS(URI24, "icon").
    if (m_WebAppVersion >= WEBAPP_2_5_VERSION) {
      return getterElemNS(URI25, name);
    } else if (m_WebAppVersion == WEBAPP_2_4_VERSION) {
      return getterElemNS(URI24, name);
    } else {
      return getterElem(name);
    }
  }

  /**
   * Same version choice as _getterElem. The namespaced setter also takes PFX24.
   */
  private XMLBindingInfo _setterElem(String name) {
    if (m_WebAppVersion >= WEBAPP_2_5_VERSION) {
      return setterElemNS(URI25, PFX24, name);
    } else if (m_WebAppVersion == WEBAPP_2_4_VERSION) {
      return setterElemNS(URI24, PFX24, name);
    } else {
      return setterElem(name);
    }
  }

  /**
   * Same version choice as _getterElem. This backs every create accessor in getBindingInfo.
   */
  private XMLBindingInfo _createElem(String name) {
    if (m_WebAppVersion >= WEBAPP_2_5_VERSION) {
      return createElemNS(URI25, PFX24, name);
    } else if (m_WebAppVersion == WEBAPP_2_4_VERSION) {
      return createElemNS(URI24, PFX24, name);
    } else {
      return createElem(name);
    }
  }

  /**
   * Two list helpers exist so that findFilterMappings can pass its ElementFilter, while all other
   * list accessors pass none.
   */
  private XMLBindingInfo _listElems(String name, Class type) {
    if (m_WebAppVersion >= WEBAPP_2_5_VERSION) {
      return listElemsNS(URI25, PFX24, name, type);
    } else if (m_WebAppVersion == WEBAPP_2_4_VERSION) {
      return listElemsNS(URI24, PFX24, name, type);
    } else {
      return listElems(name, type);
    }
  }

  /**
   * Used only by findFilterMappings. The filter goes to whichever list variant the version
   * selects.
   */
  private XMLBindingInfo _listElems(String name, Class type, ElementFilter filter) {
    if (m_WebAppVersion >= WEBAPP_2_5_VERSION) {
      return listElemsNS(URI25, PFX24, name, type, filter);
    } else if (m_WebAppVersion == WEBAPP_2_4_VERSION) {
      return listElemsNS(URI24, PFX24, name, type, filter);
    } else {
      return listElems(name, type, filter);
    }
  }

  /**
   * Called only by getOrCreateAuthConstraint and getOrCreateUserDataConstraint on
   * SecurityConstraint.
   */
  private XMLBindingInfo _getOrCreateElem(String name) {
    if (m_WebAppVersion >= WEBAPP_2_5_VERSION) {
      return getOrCreateElemNS(URI25, PFX24, name);
    } else if (m_WebAppVersion == WEBAPP_2_4_VERSION) {
      return getOrCreateElemNS(URI24, PFX24, name);
    } else {
      return getOrCreateElem(name);
    }
  }

  /**
   * Attribute helpers have only two branches, so any version below 2.5, 2.3 included, reads the
   * attribute in URI24. The element helpers, by contrast, use no namespace for 2.3. Its only
   * caller is WebApp's getVersion.
   */
  private XMLBindingInfo _getterAttrNS(String name) {
    if (m_WebAppVersion >= WEBAPP_2_5_VERSION) {
      return getterAttrNS(URI25, name);
    } else {
      return getterAttrNS(URI24, name);
    }
  }

  /**
   * Same two-way choice as _getterAttrNS, with PFX24 added. Its only caller is WebApp's
   * setVersion.
   */
  private XMLBindingInfo _setterAttrNS(String name) {
    if (m_WebAppVersion >= WEBAPP_2_5_VERSION) {
      return setterAttrNS(URI25, PFX24, name);
    } else {
      return setterAttrNS(URI24, PFX24, name);
    }
  }
}
