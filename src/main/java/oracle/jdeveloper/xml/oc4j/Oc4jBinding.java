/*
 * Maps each call on a bound OC4J interface to an XML operation: getBindingInfo reads the interface
 * and the method name and picks one of these: an attribute getter or setter, a single-child
 * getter, setter or get-or-create, a child list, or a child factory. elem2intImpl then gives each
 * known child of a parent element a position number. A method of a listed interface that no rule
 * matches goes to a method of the util class. A method of any other interface gets null. The root
 * interface passed to the constructor is the only state, and it never changes.
 */
package oracle.jdeveloper.xml.oc4j;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;
import oracle.jdeveloper.xml.oc4j.is.InternalSettings;
import oracle.jdeveloper.xml.oc4j.is.SepProperty;
import oracle.jdeveloper.xml.oc4j.is.ServerExtensionProvider;
import oracle.jdeveloper.xml.oc4j.jms.Jms;
import oracle.jdeveloper.xml.oc4j.jms.JmsServer;
import oracle.jdeveloper.xml.oc4j.principals.Principals;
import oracle.jdeveloper.xml.oc4j.principals.User;
import oracle.jdeveloper.xml.oc4j.principals.Users;
import oracle.jdeveloper.xml.oc4j.rmi.RmiServer;
import oracle.jdeveloper.xml.oc4j.server.Application;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServer;
import oracle.jdeveloper.xml.oc4j.server.InitLibrary;
import oracle.jdeveloper.xml.oc4j.server.JavaCompiler;
import oracle.jdeveloper.xml.oc4j.server.Library;
import oracle.jdeveloper.xml.oc4j.server.SharedLibrary;
import oracle.jdeveloper.xml.oc4j.server.StartupClass;
import oracle.jdeveloper.xml.oc4j.server.StartupClasses;
import oracle.jdeveloper.xml.oc4j.server.ThreadPool;
import oracle.jdeveloper.xml.oc4j.website.DefaultWebApp;
import oracle.jdeveloper.xml.oc4j.website.WebApp;
import oracle.jdeveloper.xml.oc4j.website.WebSite;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyAccessor;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyConfiguration;
import oracle.jdeveloper.xml.oc4j.wspolicy.Properties;
import oracle.jdeveloper.xml.oc4j.wspolicy.Property;

/**
 * Binds the OC4J server configuration files (server.xml, web-site.xml, rmi.xml, jms.xml,
 * internal-settings.xml, principals.xml, policy-accessor-config.xml) and the elements
 * they share with orion-application.xml: the <code>path</code> attribute and the
 * <code>log</code>. OrionApplicationBinding chains to an instance made with no root. Methods of a
 * listed interface that are not bound here go to Oc4jUtil.
 */
public class Oc4jBinding extends XMLBinding {
  /**
   * Passes null, so getRootInterface returns null for a binding made this way.
   */
  public Oc4jBinding() {
    this(null);
  }

  /** A binding whose root proxy implements the given interface. */
  public Oc4jBinding(Class rootIntf) {
    // Set once here; null is accepted and kept as is.
    _rootIntf = rootIntf;
  }

  /**
   * Returns the constructor's argument, which is null for the no-argument form.
   */
  protected Class getRootInterface() {
    return _rootIntf;
  }

  /**
   * Named class for the fallback at the end of getBindingInfo, which gives it to utilMethod for
   * every method of a listed interface that no rule here binds.
   */
  protected Class getUtilClass() {
    return Oc4jUtil.class;
  }

  /**
   * Tests parentIntf by identity against each known interface, then tests methodName against that
   * interface's rules in order, and returns at the first match. Names are compared with ==, so a
   * match needs methodName to be the same String instance as the literal, as interned strings are.
   * For example, Log.getFiles gives listElems("file", File.class). A listed interface with no
   * matching rule falls through to utilMethod. An unlisted interface, or a null parentIntf,
   * returns null.
   */
  protected XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args) {
    // Path and File share the same rules, and each is listed separately because the test is by
    // identity and a subinterface is not matched through Path.
    if (parentIntf == Path.class || parentIntf == File.class) {
      if (methodName == "getPath") return getterAttr("path");
      if (methodName == "setPath") return setterAttr("path");
    } else if (parentIntf == Log.class) {
      if (methodName == "getFiles") return listElems("file", File.class);
      if (methodName == "createFile") return createElem("file");
    } else if (parentIntf == ApplicationServer.class) {
      if (methodName == "getInitLibraries") return listElems("init-library", InitLibrary.class);
      if (methodName == "createInitLibrary") return createElem("init-library");
      if (methodName == "getSharedLibraries")
        return listElems("shared-library", SharedLibrary.class);
      if (methodName == "createSharedLibrary") return createElem("shared-library");
      if (methodName == "getLibraries") return listElems("library", Library.class);
      if (methodName == "createLibrary") return createElem("library");
      if (methodName == "getApplications") return listElems("application", Application.class);
      if (methodName == "createApplication") return createElem("application");
      // The server's web-site children use the server package's WebSite type, not the website
      // package's WebSite that is tested further down.
      if (methodName == "getWebSites")
        return listElems("web-site", oracle.jdeveloper.xml.oc4j.server.WebSite.class);
      if (methodName == "createWebSite") return createElem("web-site");
      if (methodName == "getThreadPools") return listElems("thread-pool", ThreadPool.class);
      if (methodName == "createThreadPool") return createElem("thread-pool");
      // The suffix loop below has no get-or-create form, so these two are spelled out and must
      // come before it.
      if (methodName == "getOrCreateJavaCompiler") return getOrCreateElem("java-compiler");
      if (methodName == "getOrCreateStartupClasses") return getOrCreateElem("startup-classes");
      // Walks SERVER_CHILDREN two entries at a time: an even index holds the accessor suffix and
      // the next index holds its element name.
      for (int i = 0; i < SERVER_CHILDREN.length; i += 2) {
        String suffix = SERVER_CHILDREN[i];
        // The length test allows only a three-letter prefix before the suffix. So getRmiConfig (12
        // = 9 + 3) maps to getterElem("rmi-config"), while a longer name that ends in the suffix
        // does not. A three-letter prefix other than get or set skips on to the create test.
        if (methodName.endsWith(suffix) && methodName.length() == suffix.length() + 3) {
          String elem = SERVER_CHILDREN[i + 1];
          if (methodName.startsWith("get")) return getterElem(elem);
          if (methodName.startsWith("set")) return setterElem(elem);
        }
        // For example, the suffix Log matches createLog and yields createElem("log"); no create
        // name passes the length test above.
        if (methodName.equals("create" + suffix)) return createElem(SERVER_CHILDREN[i + 1]);
      }
      // The root's plain attributes are checked only after every element rule, and any name still
      // unmatched goes to utilMethod.
      if (methodName == "getApplicationAutoDeployDirectory")
        return getterAttr("application-auto-deploy-directory");
      if (methodName == "setApplicationAutoDeployDirectory")
        return setterAttr("application-auto-deploy-directory");
      if (methodName == "getAutoStartApplications") return getterAttr("auto-start-applications");
      if (methodName == "setAutoStartApplications") return setterAttr("auto-start-applications");
      if (methodName == "getAutoUnpackApplications") return getterAttr("auto-unpack-applications");
      if (methodName == "setAutoUnpackApplications") return setterAttr("auto-unpack-applications");
      if (methodName == "getApplicationDirectory") return getterAttr("application-directory");
      if (methodName == "setApplicationDirectory") return setterAttr("application-directory");
      if (methodName == "getDeploymentDirectory") return getterAttr("deployment-directory");
      if (methodName == "setDeploymentDirectory") return setterAttr("deployment-directory");
      if (methodName == "getConnectorDirectory") return getterAttr("connector-directory");
      if (methodName == "setConnectorDirectory") return setterAttr("connector-directory");
      if (methodName == "getRecoveryProcedure") return getterAttr("recovery-procedure");
      if (methodName == "setRecoveryProcedure") return setterAttr("recovery-procedure");
      if (methodName == "getLocalhostIsAdmin") return getterAttr("localhost-is-admin");
      if (methodName == "setLocalhostIsAdmin") return setterAttr("localhost-is-admin");
      if (methodName == "getTaskmanagerGranularity") return getterAttr("taskmanager-granularity");
      if (methodName == "setTaskmanagerGranularity") return setterAttr("taskmanager-granularity");
      if (methodName == "getTaskmanagerInterval") return getterAttr("taskmanager-interval");
      if (methodName == "setTaskmanagerInterval") return setterAttr("taskmanager-interval");
      if (methodName == "getTransactionLog") return getterAttr("transaction-log");
      if (methodName == "setTransactionLog") return setterAttr("transaction-log");
    } else if (parentIntf == Application.class) {
      if (methodName == "getAutoStart") return getterAttr("auto-start");
      if (methodName == "setAutoStart") return setterAttr("auto-start");
      if (methodName == "getStart") return getterAttr("start");
      if (methodName == "setStart") return setterAttr("start");
      if (methodName == "getDeploymentDirectory") return getterAttr("deployment-directory");
      if (methodName == "setDeploymentDirectory") return setterAttr("deployment-directory");
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
      if (methodName == "getParent") return getterAttr("parent");
      if (methodName == "setParent") return setterAttr("parent");
      // Application keeps its own path rule, because the Path branch above is reached only when
      // parentIntf is Path or File itself.
      if (methodName == "getPath") return getterAttr("path");
      if (methodName == "setPath") return setterAttr("path");
      if (methodName == "getRoutingId") return getterAttr("routing-id");
      if (methodName == "setRoutingId") return setterAttr("routing-id");
      if (methodName == "getUserDelegation") return getterAttr("user-delegation");
      if (methodName == "setUserDelegation") return setterAttr("user-delegation");
      if (methodName == "getEnableIIOP") return getterAttr("enable-iiop");
      if (methodName == "setEnableIIOP") return setterAttr("enable-iiop");
      if (methodName == "getZeroCopyDeployment") return getterAttr("zero-copy-deployment");
      if (methodName == "setZeroCopyDeployment") return setterAttr("zero-copy-deployment");
      if (methodName == "getAccessInternalClasses") return getterAttr("access-internal-classes");
      if (methodName == "setAccessInternalClasses") return setterAttr("access-internal-classes");
    } else if (parentIntf == SharedLibrary.class) {
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
    } else if (parentIntf == StartupClasses.class) {
      if (methodName == "getStartupClasses") return listElems("startup-class", StartupClass.class);
    } else if (parentIntf == StartupClass.class) {
      // The method is getClassName, but the attribute is classname, written as one word.
      if (methodName == "getClassName") return getterAttr("classname");
      if (methodName == "setClassName") return setterAttr("classname");
    } else if (parentIntf == JavaCompiler.class) {
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
      if (methodName == "getInProcess") return getterAttr("in-process");
      if (methodName == "setInProcess") return setterAttr("in-process");
      if (methodName == "getBindir") return getterAttr("bindir");
      if (methodName == "setBindir") return setterAttr("bindir");
      if (methodName == "getEncoding") return getterAttr("encoding");
      if (methodName == "setEncoding") return setterAttr("encoding");
      if (methodName == "getExtdirs") return getterAttr("extdirs");
      if (methodName == "setExtdirs") return setterAttr("extdirs");
      if (methodName == "getOptions") return getterAttr("options");
      if (methodName == "setOptions") return setterAttr("options");
    } else if (parentIntf == WebSite.class) {
      if (methodName == "getHost") return getterAttr("host");
      if (methodName == "setHost") return setterAttr("host");
      if (methodName == "getPort") return getterAttr("port");
      if (methodName == "setPort") return setterAttr("port");
      if (methodName == "getDefaultWebApp") return getterElem("default-web-app");
      if (methodName == "setDefaultWebApp") return setterElem("default-web-app");
      if (methodName == "createDefaultWebApp") return createElem("default-web-app");
      if (methodName == "getWebApps") return listElems("web-app", WebApp.class);
      if (methodName == "createWebApp") return createElem("web-app");
    } else if (parentIntf == DefaultWebApp.class) {
      if (methodName == "getApplication") return getterAttr("application");
      if (methodName == "setApplication") return setterAttr("application");
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
      if (methodName == "getAccessLog") return getterAttr("access-log");
      if (methodName == "setAccessLog") return setterAttr("access-log");
    } else if (parentIntf == WebApp.class) {
      if (methodName == "getRoot") return getterAttr("root");
      if (methodName == "setRoot") return setterAttr("root");
      if (methodName == "getLoadOnStartup") return getterAttr("load-on-startup");
      if (methodName == "setLoadOnStartup") return setterAttr("load-on-startup");
    } else if (parentIntf == RmiServer.class) {
      if (methodName == "getPort") return getterAttr("port");
      if (methodName == "setPort") return setterAttr("port");
      if (methodName == "getSslPort") return getterAttr("ssl-port");
      if (methodName == "setSslPort") return setterAttr("ssl-port");
      // The rmi server's log is a single child element, and its file children follow the Log rules
      // above.
      if (methodName == "getLog") return getterElem("log");
      if (methodName == "setLog") return setterElem("log");
    } else if (parentIntf == Jms.class) {
      if (methodName == "getJmsServer") return getterElem("jms-server");
      if (methodName == "setJmsServer") return setterElem("jms-server");
    } else if (parentIntf == JmsServer.class) {
      if (methodName == "getPort") return getterAttr("port");
      if (methodName == "setPort") return setterAttr("port");
    } else if (parentIntf == InternalSettings.class) {
      if (methodName == "getServerExtensionProviders")
        return listElems("server-extension-provider", ServerExtensionProvider.class);
      if (methodName == "createServerExtensionProvider")
        return createElem("server-extension-provider");
    } else if (parentIntf == ServerExtensionProvider.class) {
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
      // Here getClassName maps to the attribute class, not to classname as it does for
      // startup-class.
      if (methodName == "getClassName") return getterAttr("class");
      if (methodName == "setClassName") return setterAttr("class");
      if (methodName == "getSepProperties") return listElems("sep-property", SepProperty.class);
      if (methodName == "createSepProperty") return createElem("sep-property");
    } else if (parentIntf == SepProperty.class) {
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
      if (methodName == "getValue") return getterAttr("value");
      if (methodName == "setValue") return setterAttr("value");
    } else if (parentIntf == Principals.class) {
      // Principals exposes its users child through a getter only; Users then lists each user
      // element.
      if (methodName == "getUsers") return getterElem("users");
    } else if (parentIntf == Users.class) {
      if (methodName == "getUsers") return listElems("user", User.class);
    } else if (parentIntf == User.class) {
      // User has only getter rules, so any other User method, a setter included, goes to
      // utilMethod.
      if (methodName == "getUsername") return getterAttr("username");
      if (methodName == "getPassword") return getterAttr("password");
    } else if (parentIntf == PolicyConfiguration.class) {
      if (methodName == "getPolicyAccessor") return getterElem("policy-accessor");
      if (methodName == "setPolicyAccessor") return setterElem("policy-accessor");
      // policy-accessor has a plain getter, a setter and a get-or-create rule on the same element,
      // and properties below does the same.
      if (methodName == "getOrCreatePolicyAccessor") return getOrCreateElem("policy-accessor");
    } else if (parentIntf == PolicyAccessor.class) {
      if (methodName == "getProperties") return getterElem("properties");
      if (methodName == "setProperties") return setterElem("properties");
      if (methodName == "getOrCreateProperties") return getOrCreateElem("properties");
    } else if (parentIntf == Properties.class) {
      if (methodName == "getProperties") return listElems("property", Property.class);
      if (methodName == "createProperty") return createElem("property");
    } else if (parentIntf == Property.class) {
      if (methodName == "getName") return getterAttr("name");
      if (methodName == "setName") return setterAttr("name");
    } else {
      // Only interfaces with no branch here get null; they never reach utilMethod.
      return null;
    }
    // Reached only when parentIntf matched a branch but none of that branch's rules matched
    // methodName.
    return utilMethod(getUtilClass());
  }

  /**
   * Numbers a child element by its 1-based position in its parent's list of known children. It
   * returns 0 for an unknown child or for a parent that has no list, and nsURI is not used. For
   * example, under ApplicationServer the log element is ninth in SERVER_ORDER and gets 9; under
   * RmiServer it gets 2.
   */
  protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
    String[] children = null;
    if (parentIntf == ApplicationServer.class) {
      children = SERVER_ORDER;
    } else if (parentIntf == Log.class || parentIntf == RmiServer.class) {
      children = new String[] { "file", "log" };
    } else if (parentIntf == StartupClasses.class) {
      children = new String[] { "startup-class" };
    } else if (parentIntf == WebSite.class) {
      children = new String[] { "default-web-app", "web-app" };
    } else if (parentIntf == Jms.class) {
      children = new String[] { "jms-server" };
    } else if (parentIntf == InternalSettings.class) {
      children = new String[] { "server-extension-provider" };
    } else if (parentIntf == ServerExtensionProvider.class) {
      children = new String[] { "sep-property" };
    } else if (parentIntf == Principals.class) {
      // groups comes before users, so users gets 2.
      children = new String[] { "groups", "users" };
    } else if (parentIntf == Users.class) {
      children = new String[] { "user" };
    } else if (parentIntf == PolicyConfiguration.class) {
      children = new String[] { "policy-accessor" };
    } else if (parentIntf == PolicyAccessor.class) {
      children = new String[] { "properties" };
    } else if (parentIntf == Properties.class) {
      children = new String[] { "property" };
    }
    if (children != null) {
      // A linear search with equals; each list holds distinct names, so at most one entry can
      // match.
      for (int i = 0; i < children.length; i++) {
        if (children[i].equals(localName)) return i + 1;
      }
    }
    // Also the result for a null localName, since equals never matches null.
    return 0;
  }

  /** Single children of server.xml: the accessor suffix, then the element name. */
  private static final String[] SERVER_CHILDREN = {
    "RmiConfig", "rmi-config", "SepConfig", "sep-config", "JmsConfig", "jms-config",
    "JavacacheConfig", "javacache-config", "Principals", "principals", "Log", "log",
    "JavaCompiler", "java-compiler", "TransactionConfig", "transaction-config",
    "GlobalApplication", "global-application", "GlobalWebAppConfig", "global-web-app-config",
    "MaxHttpConnections", "max-http-connections", "GlobalThreadPool", "global-thread-pool",
    "Cluster", "cluster", "StartupClasses", "startup-classes"
  };

  /** The children of server.xml's root in the order ApplicationServer declares them. */
  private static final String[] SERVER_ORDER = {
    "init-library", "shared-library", "library", "rmi-config", "sep-config", "jms-config",
    "javacache-config", "principals", "log", "java-compiler", "transaction-config",
    "global-application", "application", "global-web-app-config", "max-http-connections",
    "web-site", "global-thread-pool", "thread-pool", "cluster", "startup-classes"
  };

  /**
   * The constructor's argument, fixed for the binding's whole life and read only by
   * getRootInterface.
   */
  private final Class _rootIntf;
}
