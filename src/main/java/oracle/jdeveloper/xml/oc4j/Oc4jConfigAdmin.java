package oracle.jdeveloper.xml.oc4j;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Iterator;
import java.util.StringTokenizer;

import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.nulls.DefaultPrintWriter;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.VersionNumber;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.ear.ApplicationIO;
import oracle.jdeveloper.xml.j2ee.ear.Module;
import oracle.jdeveloper.xml.j2ee.ear.Web;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.ServletMapping;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplication;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplicationIO;
import oracle.jdeveloper.xml.oc4j.is.InternalSettings;
import oracle.jdeveloper.xml.oc4j.is.InternalSettingsIO;
import oracle.jdeveloper.xml.oc4j.is.SepProperty;
import oracle.jdeveloper.xml.oc4j.is.ServerExtensionProvider;
import oracle.jdeveloper.xml.oc4j.jms.Jms;
import oracle.jdeveloper.xml.oc4j.jms.JmsIO;
import oracle.jdeveloper.xml.oc4j.jms.JmsServer;
import oracle.jdeveloper.xml.oc4j.rmi.RmiServer;
import oracle.jdeveloper.xml.oc4j.rmi.RmiServerIO;
import oracle.jdeveloper.xml.oc4j.server.Application;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServer;
import oracle.jdeveloper.xml.oc4j.server.ApplicationServerIO;
import oracle.jdeveloper.xml.oc4j.server.GlobalApplication;
import oracle.jdeveloper.xml.oc4j.server.GlobalWebAppConfig;
import oracle.jdeveloper.xml.oc4j.server.JavaCompiler;
import oracle.jdeveloper.xml.oc4j.server.JmsConfig;
import oracle.jdeveloper.xml.oc4j.server.RmiConfig;
import oracle.jdeveloper.xml.oc4j.server.SepConfig;
import oracle.jdeveloper.xml.oc4j.war.OrionWebApp;
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppIO;
import oracle.jdeveloper.xml.oc4j.website.DefaultWebApp;
import oracle.jdeveloper.xml.oc4j.website.WebApp;
import oracle.jdeveloper.xml.oc4j.website.WebSite;
import oracle.jdeveloper.xml.oc4j.website.WebSiteIO;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyConfiguration;
import oracle.jdeveloper.xml.oc4j.wspolicy.PolicyConfigurationIO;
import oracle.jdevimpl.deploy.res.Oc4jArb;

/**
 * Admin utility for the oracle server configuration and deployment files.
 * This class provides access to the server.xml, application.xml and web-site.xml
 * files.
 */
public class Oc4jConfigAdmin {

    /**
     * Each config file is cached as a URL, IO and model triple. The IO objects are kept so that
     * commitChanges can write back the same models the getters returned.
     */
    private final URL _serverXmlDir;

    private final PrintWriter _printWriter;

    private final URL _serverXmlURL;

    private ApplicationServerIO _serverXmlIO;

    private ApplicationServer _serverXml;

    private URL _systemAppURL;

    private OrionApplicationIO _systemAppIO;

    private OrionApplication _systemApp;

    private URL _globalAppURL;

    private OrionApplicationIO _globalAppIO;

    private OrionApplication _globalApp;

    private URL _globalWebAppURL;

    private OrionWebAppIO _globalWebAppIO;

    private OrionWebApp _globalWebApp;

    private URL _httpWebSiteURL;

    private WebSiteIO _httpWebSiteIO;

    private WebSite _httpWebSite;

    private URL _rmiXmlURL;

    private RmiServerIO _rmiXmlIO;

    private RmiServer _rmiXml;

    private URL _jmsXmlURL;

    private JmsIO _jmsXmlIO;

    private Jms _jmsXml;

    private URL _isXmlURL;

    private InternalSettingsIO _isXmlIO;

    private InternalSettings _isXml;

    private URL _policyConfURL;

    private PolicyConfigurationIO _policyConfIO;

    private PolicyConfiguration _policyConf;

    // The system-application.xml file is not specified in the server.xml,
    // but has a static path.
    private static final String SYSTEM_APP_PATH = "system-application.xml";

    private static final String POLICY_CONFIG_PATH =
        "policy-accessor-config.xml";

    public Oc4jConfigAdmin(URL serverXmlURL) {
        this(serverXmlURL, null);
    }

    public Oc4jConfigAdmin(URL serverXmlURL, PrintWriter printWriter) {
        // Every relative path in server.xml is resolved against the parent directory of this URL,
        // so a null URL is rejected at once.
        if (serverXmlURL == null) {
            throw new IllegalArgumentException();
        }
        _serverXmlURL = serverXmlURL;
        _serverXmlDir = URLFileSystem.getParent(_serverXmlURL);
        // A null writer is replaced, so _printWriter is never null and every message can be
        // printed without a check.
        _printWriter =
                printWriter != null ? printWriter : new DefaultPrintWriter();
    }

    /**
     * Only files whose IO object exists are written, that is, those touched through a getter since
     * construction or the last rollback. The files are saved in a fixed order. If one save throws,
     * the files after it stay unsaved while the earlier ones are already written.
     */
    public void commitChanges() throws IOException {
        // Changes made to the already loaded config files are saved off.

        if (_serverXmlIO != null) {
            _serverXmlIO.save(_serverXmlURL);
        }

        if (_systemAppIO != null) {
            _systemAppIO.save(_systemAppURL);
        }

        if (_globalAppIO != null) {
            _globalAppIO.save(_globalAppURL);
        }

        if (_globalWebAppIO != null) {
            _globalWebAppIO.save(_globalWebAppURL);
        }

        if (_httpWebSiteIO != null) {
            _httpWebSiteIO.save(_httpWebSiteURL);
        }

        if (_rmiXmlIO != null) {
            _rmiXmlIO.save(_rmiXmlURL);
        }

        if (_jmsXmlIO != null) {
            _jmsXmlIO.save(_jmsXmlURL);
        }
        if (_isXmlIO != null) {
            _isXmlIO.save(_isXmlURL);
        }

        if (_policyConfIO != null) {
            _policyConfIO.save(_policyConfURL);
        }
    }

    public void rollbackChanges() {


        // Only the in-memory caches are dropped; nothing on disk changes. The next getter reloads
        // from disk, and commitChanges then writes nothing until a file is touched again.
        _serverXmlIO = null;
        _serverXml = null;

        _systemAppURL = null;
        _systemAppIO = null;
        _systemApp = null;

        _globalAppURL = null;
        _globalAppIO = null;
        _globalApp = null;

        _globalWebAppURL = null;
        _globalWebAppIO = null;
        _globalWebApp = null;

        _httpWebSiteURL = null;
        _httpWebSiteIO = null;
        _httpWebSite = null;

        _rmiXmlURL = null;
        _rmiXmlIO = null;
        _rmiXml = null;

        _jmsXmlURL = null;
        _jmsXmlIO = null;
        _jmsXml = null;

        _isXmlURL = null;
        _isXmlIO = null;
        _isXml = null;

        _policyConfURL = null;
        _policyConfIO = null;
        _policyConf = null;
    }

    public URL getConfigDir() {
        return _serverXmlDir;
    }

    public PrintWriter getPrintWriter() {
        return _printWriter;
    }

    /**
     * convertToURL
     * 
     * Resolves path against baseURL unless path is absolute, in which
     * case a file URL for path is returned. Callers are responsible
     * for either ensuring that "path" is canonical, or
     * explicitly appending separators if necessary to the
     * returned URL.
     * 
     * @param baseURL
     * @param path
     * @return The converted url
     */
    public static URL convertToURL(URL baseURL, String path) {
        java.io.File file = new java.io.File(path);
        // An absolute path ignores baseURL completely. A relative one is resolved against it,
        // which here is always the server.xml directory.
        return (file.isAbsolute()) ? URLFactory.newFileURL(path) :
                                     URLFactory.newURL(baseURL, path);
    }

    private ApplicationServerIO getServerConfIO() {
        if (_serverXmlIO == null) {
            _serverXmlIO = new ApplicationServerIO();
        }
        return _serverXmlIO;
    }

    public ApplicationServer getServerConf() throws IOException {
        if (_serverXml == null) {
            ApplicationServerIO io = getServerConfIO();
            io.load(_serverXmlURL);
            _serverXml = io.getApplicationServer();
        }
        return _serverXml;
    }

    public URL getSystemAppConfURL() throws IOException {
        if (_systemAppURL == null) {
            // This path is always relative to the config dir, since server.xml does not name this
            // file.
            _systemAppURL = convertToURL(_serverXmlDir, SYSTEM_APP_PATH);
        }
        return _systemAppURL;
    }

    private OrionApplicationIO getSystemAppConfIO() {
        if (_systemAppIO == null) {
            _systemAppIO = new OrionApplicationIO();
        }
        return _systemAppIO;
    }

    public OrionApplication getSystemAppConf() throws IOException {
        if (_systemApp == null) {
            URL systemAppURL = getSystemAppConfURL();
            if (systemAppURL != null) {
                OrionApplicationIO io = getSystemAppConfIO();
                io.load(systemAppURL);
                _systemApp = io.getOrionApplication();
            }
        }
        return _systemApp;
    }

    public URL getGlobalAppConfURL() throws IOException {
        if (_globalAppURL == null) {
            ApplicationServer serverXml = getServerConf();
            GlobalApplication globalApp = serverXml.getGlobalApplication();
            // A missing global-application entry is not cached. Every call prints the message
            // again and returns null, and getGlobalAppConf then returns null too.
            if (globalApp == null) {
                _printWriter.println(Oc4jArb.format(1,
                                                    serverXmlPath()));
                return null;
            }
            String globalAppPath = globalApp.getPath();
            _globalAppURL = convertToURL(_serverXmlDir, globalAppPath);
        }
        return _globalAppURL;
    }

    private OrionApplicationIO getGlobalAppConfIO() {
        if (_globalAppIO == null) {
            _globalAppIO = new OrionApplicationIO();
        }
        return _globalAppIO;
    }

    public OrionApplication getGlobalAppConf() throws IOException {
        if (_globalApp == null) {
            URL globalAppURL = getGlobalAppConfURL();
            if (globalAppURL != null) {
                OrionApplicationIO io = getGlobalAppConfIO();
                io.load(globalAppURL);
                _globalApp = io.getOrionApplication();
            }
        }
        return _globalApp;
    }

    private OrionWebAppIO getGlobalWebAppConfIO() {
        if (_globalWebAppIO == null) {
            _globalWebAppIO = new OrionWebAppIO();
        }
        return _globalWebAppIO;
    }

    /**
     * Returns the GLOBAL <orion-web-app> loaded from the file specified in the
     * server.xml. If no global-web-app-config element is found, null is
     * returned.
     */
    public OrionWebApp getGlobalWebAppConf() throws IOException {
        if (_globalWebApp == null) {
            ApplicationServer server = getServerConf();
            GlobalWebAppConfig globalWebAppConfig =
                server.getGlobalWebAppConfig();
            // Unlike the other files, the URL is resolved and loaded in one step. A missing entry
            // prints a message and returns null on every call, without caching.
            if (globalWebAppConfig == null) {
                _printWriter.println(Oc4jArb.format(2,
                                                    serverXmlPath()));
                return null;
            }
            String globalWebAppPath = globalWebAppConfig.getPath();
            _globalWebAppURL = convertToURL(_serverXmlDir, globalWebAppPath);
            OrionWebAppIO io = getGlobalWebAppConfIO();
            io.load(_globalWebAppURL);
            _globalWebApp = io.getOrionWebApp();
        }
        return _globalWebApp;
    }

    private WebSiteIO getHttpWebSiteConfIO() {
        if (_httpWebSiteIO == null) {
            _httpWebSiteIO = new WebSiteIO();
        }
        return _httpWebSiteIO;
    }

    public WebSite getHttpWebSiteConf() throws IOException {
        if (_httpWebSite == null) {
            ApplicationServer server = getServerConf();
            ElementList webSites = server.getWebSites();
            // Only the first web-site entry in server.xml is used. An empty list or a null first
            // entry prints a message and returns null, and nothing is cached.
            if (webSites.size() > 0) {
                oracle.jdeveloper.xml.oc4j.server.WebSite webSite =
                    (oracle.jdeveloper.xml.oc4j.server.WebSite)webSites.get(0); // get and use the first one
                if (webSite != null) {
                    String webSitePath = webSite.getPath();
                    _httpWebSiteURL = convertToURL(_serverXmlDir, webSitePath);
                    WebSiteIO io = getHttpWebSiteConfIO();
                    io.load(_httpWebSiteURL);
                    _httpWebSite = io.getWebSite();
                } else {
                    _printWriter.println(Oc4jArb.format(3,
                                                        serverXmlPath()));
                }
            } else {
                _printWriter.println(Oc4jArb.format(4,
                                                    serverXmlPath()));
            }
        }
        return _httpWebSite;
    }

    public boolean containsApp(String enterpriseAppName) {
        try {
            ApplicationServer server = getServerConf();
            ElementList apps = server.getApplications();
            for (Iterator iter = apps.iterator(); iter.hasNext(); ) {
                Application app = (Application)iter.next();
                if (ModelUtil.areEqual(app.getName(), enterpriseAppName))
                    return true;
            }
        } catch (IOException e) {
            // A server.xml that fails to load is reported the same way as an absent application.
            return false;
        }
        return false;
    }

    /**
     * Creates a new application.
     *
     * @param earURL
     * @param enterpriseAppName
     * @param parentAppName
     * @return true if the deployment succeeded.
     */
    public boolean deployEar(URL earURL, String enterpriseAppName,
                             String parentAppName) {

        // sanity checks
        if (earURL == null) {
            _printWriter.println(Oc4jArb.getString(5));
            return false;
        }
        if (!URLFileSystem.exists(earURL)) {
            _printWriter.println(Oc4jArb.format(6,
                                                URLFileSystem.getPlatformPathName(earURL)));
            return false;
        }
        // Checks run in a fixed order: null URL, existence, ".ear" suffix, then that the parent
        // app is already registered in server.xml. Each failure prints a message and returns false
        // before anything is copied.
        if (!URLFileSystem.hasSuffix(earURL, ".ear")) {
            _printWriter.println(Oc4jArb.format(7,
                                                URLFileSystem.getPlatformPathName(earURL)));
            return false;
        }
        if ((parentAppName != null) && !containsApp(parentAppName)) {
            _printWriter.println(Oc4jArb.format(8,
                                                parentAppName));
            return false;
        }

        // Load application.xml inside the ear:
        oracle.jdeveloper.xml.j2ee.ear.Application app = null;
        URL appURL;
        try {
            // application.xml is read straight out of the archive through a jar URL. It is needed
            // for the display name and for the web modules.
            appURL = URLFactory.newJarURL(earURL, "META-INF/application.xml");
            ApplicationIO io = new ApplicationIO();
            io.load(appURL);
            app = io.getApplication();
        } catch (IOException e) {
            _printWriter.println(Oc4jArb.format(9,
                                                URLFileSystem.getPlatformPathName(earURL)));
            return false;
        }

        // A null name falls back to the display name from application.xml. The deployment fails
        // when both are null.
        if (enterpriseAppName == null) {
            // use the application's display name, if any, and fail
            // if there is none
            enterpriseAppName = app.getDisplayName();
            if (enterpriseAppName == null) {
                _printWriter.println(Oc4jArb.getString(10));
                return false;
            }
        }


        // now copy the ear over to OC4J.
        URL appDir = getApplicationDir();
        String earName = URLFileSystem.getName(earURL);
        DefaultNameGenerator nameGen =
            new DefaultNameGenerator(earName, ".ear", -1);
        // The EAR is copied into the application directory. The target URL comes from
        // URLFactory.newUniqueURL with a name generator built from the source file name.
        URL earCopyURL = URLFactory.newUniqueURL(appDir, nameGen);
        ApplicationServer server;
        try {
            URLFileSystem.copy(earURL, earCopyURL);
            server = null;
        } catch (IOException e) {
            _printWriter.println(Oc4jArb.format(11,
                                                e.getLocalizedMessage()));
            return false;
        }
        try {
            server = getServerConf();
        } catch (IOException e) {
            _printWriter.println(Oc4jArb.format(12,
                                                URLFileSystem.getFileName(_serverXmlURL),
                                                e.getLocalizedMessage()));
            return false;
        }

        // server.xml records the platform path of the copy, not of the source EAR.
        addApplication(server, enterpriseAppName,
                       URLFileSystem.getPlatformPathName(earCopyURL),
                       parentAppName);
        ElementList modules = app.getModules();
        // Now the EAR has been added into the server.xml. Next add
        // the webApp contained in the ear into the web-site.xml.
        WebSite httpWebSite = null;
        // The webURI may have a leading path, so the actual module
        // name to be used for identifying the app must be extracted
        // from the webURI.

        for (Iterator modulesIter = modules.iterator();
             modulesIter.hasNext(); ) {
            Module module = (Module)modulesIter.next();
            Web web = module.getWeb();
            if (web != null) {
                // web-site.xml is loaded only when the EAR contains at least one web module. If
                // loading it fails, the loop stops binding modules, but the server.xml change is
                // still committed below.
                if (httpWebSite == null) {
                    try {
                        httpWebSite = getHttpWebSiteConf();
                    } catch (IOException e) {
                        _printWriter.println(Oc4jArb.getString(13));
                        break;
                    }
                }
                String webURI = web.getWebUri();
                // The web app name is the last path segment of the web URI without its extension.
                // Example: "lib/shop.war" gives afterLastSlash 4 and lastDot 8, so the name is
                // "shop"; "web/shop" has no dot, so lastDot becomes 8 and the name is again
                // "shop".
                int afterLastSlash = webURI.lastIndexOf('/') + 1;
                int lastDot = webURI.lastIndexOf('.');
                // no extension after the last slash: use the rest of the URI
                if (lastDot < afterLastSlash) {
                    // A dot before the last slash, as in "a.b/shop", belongs to a directory name,
                    // not to the file. It is treated like no extension at all, so the whole last
                    // segment is used.
                    lastDot = webURI.length();
                }
                // The character count passed is lastDot - afterLastSlash. For "lib/shop.war" that
                // is 8 - 4 = 4 characters, starting at offset 4.
                String webAppName =
                    new String(webURI.toCharArray(), afterLastSlash, lastDot - afterLastSlash);
                String contextRoot = web.getContextRoot();
                try {
                    // Access logging is turned off for deployed web apps.
                    bindWebApp(enterpriseAppName, webAppName, contextRoot,
                               false, // loadOnStartup
                               false // accessLogEnabled
                    );
                } catch (IOException e) {
                    // A failed bind for one module prints two messages and the loop goes on with
                    // the next module.
                    _printWriter.println(Oc4jArb.format(14,
                                                        webAppName));
                    _printWriter.println(Oc4jArb.format(15,
                                                        webAppName));
                }
            }
        }
        try {
            // true is returned only if every loaded config file was saved.
            commitChanges();
            return true;
        } catch (IOException e) {
            _printWriter.println(Oc4jArb.format(16,
                                                e.getLocalizedMessage()));
        }
        return false;
    }


    public static java.io.File getEmbeddedOc4jConfigDir() {
        return new java.io.File(URLFileSystem.getPlatformPathName(Oc4jInstanceManager.getOc4jInstanceManager().getDefaultEmbeddedOc4jConfigDirectory()));
    }
    // Utility components

    /**
     * Add a new Application (EAR) to the server model.
     *
     * @param server
     * @param name
     * @param path
     * @param parent
     */
    private static void addApplication(/*modified*/ApplicationServer server,
                                       String name, String path,
                                       String parent) {
        ElementList apps = server.getApplications();
        for (Iterator iter = apps.iterator(); iter.hasNext(); ) {
            Application app = (Application)iter.next();
            if (ModelUtil.areEqual(name, app.getName())) {
                // An existing entry with the same name is updated in place, not duplicated. Its
                // parent is overwritten even with null, which clears a previous parent.
                app.setPath(path);
                app.setParent(parent);
                return;
            }
        }
        // if we reach here, there was no preexisting app with the
        // name -> we add
        Application newApp = server.createApplication();
        // A new entry gets a parent attribute only when one is given.
        newApp.setName(name);
        newApp.setPath(path);
        if (parent != null) {
            newApp.setParent(parent);
        }
        apps.add(newApp);
    }

    /**
     *
     * @param enterpriseAppName may not be null.
     * @param webAppName may not be null.
     * @param contextRoot may be null (if so, then this is a service only webapp)
     * @param loadOnStartup
     * @param accessLogEnabled
     * @throws IOException
     */
    public void bindWebApp(String enterpriseAppName, String webAppName,
                           String contextRoot, boolean loadOnStartup,
                           boolean accessLogEnabled
                           ) throws IOException {
        WebSite httpWebSite = getHttpWebSiteConf();

        // A relative root gets a leading slash: "shop" becomes "/shop". An empty string becomes
        // "/" and so takes the default web app branch below. A null root stays null and goes to
        // addWebApp unchanged.
        if ((contextRoot != null) && !contextRoot.startsWith("/"))
            contextRoot = "/" + contextRoot;

        // Only the exact root "/" replaces the default web app. Any other root, including null,
        // adds an ordinary web-app entry.
        if ("/".equals(contextRoot)) {
            // The root context replaces the default web app; the previous
            // default web app is saved first.
            saveDefaultWebApp(httpWebSite);
            // The default web app entry records only application, name and access log, so
            // loadOnStartup has no effect on the root binding.
            addDefaultWebApp(httpWebSite, enterpriseAppName, webAppName,
                             accessLogEnabled);
        } else {
            // Otherwize setup a web-app in the server (with a context).
            addWebApp(httpWebSite, enterpriseAppName, webAppName, contextRoot,
                      loadOnStartup, accessLogEnabled);
        }
    }

    /**
     * Both saveDefaultWebApp and restoreDefaultWebApp match on this exact string, so the pair
     * stays consistent only while the resource text is unchanged.
     */
    private final String defaultContext = "/" + Oc4jArb.getString(19);
    static final String JSPSERVLET_NAME = "JDevOJSP";

    /**
     * Saves the current default web app as a web app bound to the
     * default context, unless such a web app already exists.
     *
     * @param webSite
     */
    public void saveDefaultWebApp(WebSite webSite) {
        ElementList webApps = webSite.getWebApps();
        for (Iterator iter = webApps.iterator(); iter.hasNext(); ) {
            WebApp webApp = (WebApp)iter.next();
            // If a web app is already bound to the default context, a message is printed and
            // nothing is saved. A second root deployment therefore does not overwrite the first
            // saved copy.
            if (ModelUtil.areEqual(defaultContext, webApp.getRoot())) {
                _printWriter.println(Oc4jArb.format(18,
                                                    "/"));
                return;
            }
        }

        // With no default web app there is nothing to save, and the method returns silently.
        DefaultWebApp defaultWebApp = webSite.getDefaultWebApp();
        if (defaultWebApp != null) {
            // The saved copy never loads on startup, and it keeps the access log setting of the
            // default web app.
            addWebApp(webSite, defaultWebApp.getApplication(),
                      defaultWebApp.getName(), defaultContext, Boolean.FALSE,
                      defaultWebApp.getAccessLog());
        }
    }

    /**
     * Restores the default webapp entry (if it has been saved through
     * saveDefaultWebApp)
     *
     * @param webSite
     */
    public void restoreDefaultWebApp(WebSite webSite) {
        ElementList webApps = webSite.getWebApps();
        for (Iterator iter = webApps.iterator(); iter.hasNext(); ) {
            WebApp webApp = (WebApp)iter.next();
            // Every entry bound to the default context is promoted back and removed from the list.
            // If there are several, each call replaces the default web app, so the last one wins.
            if (ModelUtil.areEqual(webApp.getRoot(), defaultContext)) {
                addDefaultWebApp(webSite, webApp.getApplication(),
                                 webApp.getName(), webApp.getAccessLog());
                iter.remove();
            }
        }
    }

    private static void addWebApp(/*modified*/WebSite webSite,
                                  String application, String name,
                                  String contextRoot, Boolean loadOnStartup,
                                  Boolean accessLogEnabled) {
        ElementList webApps = webSite.getWebApps();
        WebApp newWebApp = webSite.createWebApp();
        newWebApp.setApplication(application);
        newWebApp.setName(name);
        newWebApp.setRoot(contextRoot);
        newWebApp.setLoadOnStartup(loadOnStartup);
        newWebApp.setAccessLog(accessLogEnabled);
        webApps.add(newWebApp);
    }

    private static void addDefaultWebApp(WebSite webSite, String application,
                                         String name, Boolean accessLog) {
        DefaultWebApp defaultWebApp = webSite.createDefaultWebApp();
        defaultWebApp.setApplication(application);
        defaultWebApp.setName(name);
        defaultWebApp.setAccessLog(accessLog);
        webSite.setDefaultWebApp(defaultWebApp);
    }

    /**
     * The directory is created if it does not exist yet, so callers can copy into it directly.
     */
    public URL getApplicationDir() {
        URL appDir = getApplicationDirImpl();
        ensureDirExists(appDir);
        return appDir;
    }

    public URL getDeploymentDir() {
        URL deplDir = getDeploymentDirImpl();
        ensureDirExists(deplDir);
        return deplDir;
    }

    /**
     * Ensures that the log directories specified in the server conf
     * actually exist.
     */
    public void ensureLogDirsExist() {
        // Any exception, including a failed load of server.xml, is printed and swallowed, so a
        // missing log directory never stops the caller.
        try {
            ApplicationServer serverConf = getServerConf();
            Log log = serverConf.getLog(); // may be null
            if (log != null) { // may be empty
                ElementList files = log.getFiles();
                Iterator iter = files.iterator();
                while (iter.hasNext()) {
                    File file = (File)iter.next();
                    String logPath = file.getPath();
                    // Entries with an empty path are skipped. For the others, only the parent
                    // directories are created, not the log file itself.
                    if (ModelUtil.hasLength(logPath)) { // may be empty
                        // We don't care whether the log file by that name
                        // gets created; we just need it & its parent
                        // dirs to exist.
                        URL logURL = convertToURL(_serverXmlDir, logPath);
                        URL logDir =
                            URLFileSystem.getParent(logURL);
                        if (!URLFileSystem.exists(logDir)) {
                            URLFileSystem.mkdirs(logDir);
                        }
                    }
                }
            }
        } catch (Exception e) {

            // Failing here is not fatal; just report it.
            e.printStackTrace();
        }
    }


    /**
     *
     * Defines the default servlet mapping for Servlet "JDevOJSP".
     * This corresponds to oracle.jsp.runtimev2.JspServlet.
     *
     *
     * @param webApp   the WebApp to mutate
     *
     *
     * @return the mutated Servlet, possibly the Servlet that was there already
     *         or pre-existing, or the new one just created
     */
    public static Servlet findOrCreateJspServlet(oracle.jdeveloper.xml.j2ee.war.WebApp webApp) {
        // A null compiler skips the compiler-param adjustment. A null version means a newly
        // created servlet gets the two-parameter debug settings.
        return findOrCreateJspServlet(webApp, (JavaCompiler)null,
                                      (VersionNumber)null);
    }


    /**
     *
     * Defines the default servlet mapping for Servlet "JDevOJSP".
     * This corresponds to oracle.jsp.runtimev2.JspServlet.
     *
     *
     * @param webApp   the WebApp to mutate
     *
     * @param oc4jVersionNumber   the version number of the OC4J server;
     *        currently not used
     *
     *
     * @return the mutated Servlet, possibly the Servlet that was there already
     *         or pre-existing, or the new one just created
     */
    public static Servlet findOrCreateJspServlet(oracle.jdeveloper.xml.j2ee.war.WebApp webApp,
                                                 VersionNumber oc4jVersionNumber) {
        // Null is passed for both compiler and version, so this behaves exactly like the
        // single-argument overload.
        return findOrCreateJspServlet(webApp, (JavaCompiler)null,
                                      (VersionNumber)null);
    }


    /**
     * Find the JSP servlet configure element that is to be mutated.
     *
     * @param webApp   the WebApp to mutate
     *
     * @param admin   admin object to use as the source of initial server values
     *
     * @param oc4jVersionNumber The version of the OC4J server. This value may
     *        be null if the version number is not known. In such cases, the
     *        added content will contain elements that are valid across a
     *        larger range of OC4J versions. When more version-specific content
     *        is required, the version of OC4J must be known so that version
     *        appropriate content can be added.
     *
     *
     * @return the mutated Servlet, possibly the Servlet that was there already
     *         or pre-existing, or the new one just created
     */
    public static Servlet findOrCreateJspServlet(oracle.jdeveloper.xml.j2ee.war.WebApp webApp,
                                                 Oc4jConfigAdmin admin,
                                                 VersionNumber oc4jVersionNumber) throws IOException {


        // Get the jsp servlet based on locally calculated values
        Servlet jspServlet =
            findOrCreateJspServlet(webApp, admin.getServerConf().getJavaCompiler(),
                                   oc4jVersionNumber);

        // Add any globally defined init params the jsp servlet does not
        // define yet.

        OrionWebApp globalWebAppConf = admin.getGlobalWebAppConf();
        // Each missing level returns the locally computed servlet unchanged: no global web app
        // config, no web app inside it, or no "JDevOJSP" servlet there.
        if (globalWebAppConf == null) {
            return jspServlet;
        }
        oracle.jdeveloper.xml.j2ee.war.WebApp globalWebApp = globalWebAppConf.getWebApp();
        if (globalWebApp == null) {
            return jspServlet;
        }
        Servlet globalJspServlet = globalWebApp.findServlet(JSPSERVLET_NAME);
        if (globalJspServlet == null) {
            return jspServlet;
        }
        ElementList globalInitParams =
            globalJspServlet.getInitParams();
        Iterator iter = globalInitParams.iterator();
        // Global init params fill in only the names the JSP servlet lacks. A value already set on
        // the local servlet always wins over the global one.
        while (iter.hasNext()) {
            Param globalParam = (Param)iter.next();
            Param param =
                jspServlet.findInitParam(globalParam.getParamName());
            if (param == null) {
                jspServlet.addInitParam(globalParam.getParamName(),
                                        globalParam.getParamValue());
            }
        }
        return jspServlet;
    }


    /**
     * Find the JSP servlet configure element that is to be mutated.
     *
     * @param webApp   the WebApp to mutate
     *
     * @param javaCompiler   JSP compiler appropriate for OC4J server of the
     *        developer's configration
     *
     * @param oc4jVersionNumber The version of the OC4J server. This value may
     *        be null if the version number is not known. In such cases, the
     *        added content will contain elements that are valid across a
     *        larger range of OC4J versions. When more version-specific content
     *        is required, the version of OC4J must be known so that version
     *        appropriate content can be added.
     *
     *
     * @return the found or created or mutated JSP servlet configure element
     */
    public static Servlet findOrCreateJspServlet(oracle.jdeveloper.xml.j2ee.war.WebApp webApp,
                                                 JavaCompiler javaCompiler,
                                                 VersionNumber oc4jVersionNumber) {
        ServletMapping jspMapping = webApp.findServletMapping("/*.jsp");

        if (jspMapping == null) {
            jspMapping = webApp.addServletMapping(JSPSERVLET_NAME, "/*.jsp");
        }

        ServletMapping jspxMapping = webApp.findServletMapping("/*.jspx");

        if (jspxMapping == null) {
            jspxMapping = webApp.addServletMapping(JSPSERVLET_NAME, "/*.jspx");
        }

        String servletName = jspMapping.getServletName();
        Servlet jspServlet = webApp.findServlet(servletName);

        // Default init params are written only when the servlet is created here. A servlet that
        // already exists keeps its params, except for the compiler params handled after this
        // block.
        if (jspServlet == null) {
            // Default to the V2 JSP servlet.
            jspServlet =
                    webApp.addServlet(JSPSERVLET_NAME, "oracle.jsp.runtimev2.JspServlet",
                                      false);

            ElementList initParams = jspServlet.getInitParams();


            // These parameters request that debug info is emitted
            // into the generated servlet class file. Without this,
            // breakpoints and single stepping through a JSP page is
            // awkward, if not impossible.
            if ((oc4jVersionNumber != null) &&
                (oc4jVersionNumber.isAfter(new VersionNumber("10.0.3.0.0"),
                                           true))) {
                // Newer servers: a single "debug" parameter replaces
                // the two parameters below.
                initParams.add(jspServlet.createInitParam("debug", "class"));
            } else {
                initParams.add(jspServlet.createInitParam("emit_debuginfo",
                                                          "true"));
                initParams.add(jspServlet.createInitParam("encode_to_java",
                                                          "true"));
            }

            initParams.add(jspServlet.createInitParam("jspjavacompiler",
                                                      "oracle.jdevimpl.jsp.JspOjcCompiler"));

            initParams.add(jspServlet.createInitParam("jspcompiler",
                                                      "oracle.jdevimpl.jsp.JspOjcCompiler"));

            initParams.add(jspServlet.createInitParam("debug_mode", "true"));

            initParams.add(jspServlet.createInitParam("developer_mode", "true"));

        } // end if (jspServlet == null)

        // The jspcompiler init param should be added based on which
        // compiler was used.
        if (javaCompiler != null) {
            ElementList initParams = jspServlet.getInitParams();
            // The compiler params are adjusted only when a compiler is given. The server must use
            // "ojc" with getInProcess() equal to Boolean.TRUE; a null in-process value counts as
            // false and leads to removal.
            if ("ojc".equals(javaCompiler.getName()) &&
                Boolean.TRUE.equals(javaCompiler.getInProcess())) {


                // Only "jspjavacompiler" is checked. If it is present, both params are left as
                // they are, whether or not "jspcompiler" exists. A servlet created above already
                // has it, so nothing is added twice.
                boolean foundParam = false;

                for (Iterator iterator = initParams.iterator();
                     iterator.hasNext(); ) {
                    Param param = (Param)iterator.next();
                    if ("jspjavacompiler".equals(param.getParamName())) {
                        foundParam = true;
                        break;
                    }
                }
                if (!foundParam) {

                    initParams.add(jspServlet.createInitParam("jspjavacompiler",
                                                              "oracle.jdevimpl.jsp.JspOjcCompiler"));
                    initParams.add(jspServlet.createInitParam("jspcompiler",
                                                              "oracle.jdevimpl.jsp.JspOjcCompiler"));
                }
            } else {

                // For any other compiler, both compiler params are stripped. This includes ones
                // written by the creation block above in the same call.
                for (Iterator iterator = initParams.iterator();
                     iterator.hasNext(); ) {
                    Param param = (Param)iterator.next();
                    String paramName = param.getParamName();
                    if (("jspjavacompiler".equals(paramName)) ||
                        ("jspcompiler".equals(paramName)))
                        iterator.remove();
                }
            }
        }
        return jspServlet;
    }


    public static void setPageRepositoryRoot(OrionWebApp orionWebApp,
                                             URL pageReposRoot) {
        oracle.jdeveloper.xml.j2ee.war.WebApp webApp = orionWebApp.getWebApp();
        if (webApp != null) {
            ElementList servlets = webApp.getServlets();
            for (Iterator iter = servlets.iterator(); iter.hasNext(); ) {
                Servlet servlet = (Servlet)iter.next();
                // Only the first servlet named "jsp" is changed, which is a different name from
                // JSPSERVLET_NAME. A web app without one is left untouched.
                if (ModelUtil.areEqual(servlet.getServletName(), "jsp")) {
                    setPageRepositoryRoot(servlet, pageReposRoot);
                    return;
                }
            }
        }
    }

    public static void setPageRepositoryRoot(Servlet servlet,
                                             URL pageReposRoot) {
        setPath(servlet, "page_repository_root", pageReposRoot);
    }

    public static void setTagfileRepositoryRoot(Servlet servlet,
                                                URL tagfileReposRoot) {
        setPath(servlet, "tagfile_repository_root", tagfileReposRoot);
    }

    private static void setPath(Servlet servlet, String initParamName,
                                URL path) {
        // The URL is stored as a platform path name, not as a URL string.
        servlet.addInitParam(initParamName,
                             URLFileSystem.getPlatformPathName(path));
    }

    /**
     * Returns the URL to the transaction log. If there is none
     * given in server.xml, defaults to ../persistence/transaction.state
     * relative to the config dir.
     */
    public URL getTransactionLog() {
        String transactionLog;
        try {
            ApplicationServer server = getServerConf();
            transactionLog = server.getTransactionLog(); // may be null
            if (transactionLog != null) {
                return convertToURL(_serverXmlDir, transactionLog);
            }
        } catch (IOException e) {
            // do nothing, rely on default
        }

        // The same default is used when server.xml fails to load, not only when it has no
        // transaction log entry.
        return URLFactory.newURL(_serverXmlDir,
                                 "../persistence/transaction.state");
    }

    public URL getRmiServerURL() throws IOException {
        if (_rmiXmlURL == null) {
            ApplicationServer server = getServerConf();
            RmiConfig rmiConfig = server.getRmiConfig();
            if (rmiConfig != null) {
                String rmiConfigPath = rmiConfig.getPath();
                _rmiXmlURL = convertToURL(_serverXmlDir, rmiConfigPath);
            }
        }
        return _rmiXmlURL;
    }

    private RmiServerIO getRmiServerIO() {
        if (_rmiXmlIO == null) {
            _rmiXmlIO = new RmiServerIO();
        }
        return _rmiXmlIO;
    }

    public RmiServer getRmiServer() throws IOException {
        if (_rmiXml == null) {
            URL rmiXmlURL = getRmiServerURL();
            if (rmiXmlURL != null) {
                RmiServerIO io = getRmiServerIO();
                io.load(rmiXmlURL);
                _rmiXml = io.getRmiServer();
            }
        }
        return _rmiXml;
    }

    public int getRmiPort() throws IOException {
        RmiServer rmiServer = getRmiServer();
        int port = getFirstIntegerToken(rmiServer.getPort());
        // Falls back to 23791 when the port attribute is missing or has no integer token.
        // getRmiSslPort and getJmsPort do the same with their own defaults.
        return (port != -1) ? port : 23791;
    }

    public void setRmiPort(int rmiPort) throws IOException {
        checkPortBounds("RMI", rmiPort);
        RmiServer rmiServer = getRmiServer();
        rmiServer.setPort(Integer.toString(rmiPort));
    }

    public int getRmiSslPort() throws IOException {
        RmiServer rmiServer = getRmiServer();
        int sslPort = getFirstIntegerToken(rmiServer.getSslPort());
        return (sslPort != -1) ? sslPort : 23943;
    }

    public void setRmiSslPort(int rmiSslPort) throws IOException {
        checkPortBounds("RMI SSL", rmiSslPort);
        RmiServer rmiServer = getRmiServer();
        rmiServer.setSslPort(Integer.toString(rmiSslPort));
    }

    public URL getInternalSettingsURL() throws IOException {
        // Null if server.xml has no sep-config entry.
        if (_isXmlURL == null) {
            ApplicationServer server = getServerConf();
            SepConfig sepConfig = server.getSepConfig();
            if (sepConfig != null) {
                String sepConfigPath = sepConfig.getPath();
                _isXmlURL = convertToURL(_serverXmlDir, sepConfigPath);
            }
        }
        return _isXmlURL;
    }

    private InternalSettingsIO getInternalSettingsIO() {
        if (_isXmlIO == null) {
            _isXmlIO = new InternalSettingsIO();
        }
        return _isXmlIO;
    }

    public InternalSettings getInternalSettings() throws IOException {
        if (_isXml == null) {
            URL isXmlURL = getInternalSettingsURL();
            if (isXmlURL != null) {
                InternalSettingsIO io = getInternalSettingsIO();
                io.load(isXmlURL);
                _isXml = io.getInternalSettings();

            }
        }
        return _isXml;
    }

    public URL getPolicyConfigurationURL() throws IOException {
        if (_policyConfURL == null) {
            // The policy file has a fixed name in the config dir and is not listed in server.xml.
            // It is resolved with newURL, not convertToURL.
            _policyConfURL = URLFactory.newURL(getConfigDir(), POLICY_CONFIG_PATH);
        }
        return _policyConfURL;
    }

    private PolicyConfigurationIO getPolicyConfigurationIO() {
        if (_policyConfIO == null) {
            _policyConfIO = new PolicyConfigurationIO();
        }
        return _policyConfIO;
    }

    public PolicyConfiguration getPolicyConfiguration() throws IOException {
        if (_policyConf == null) {
            URL policyConfURL = getPolicyConfigurationURL();
            if (policyConfURL != null) {
                PolicyConfigurationIO io = getPolicyConfigurationIO();
                io.load(policyConfURL);
                _policyConf = io.getPolicyConfiguration();
            }
        }
        return _policyConf;
    }

    public int getIiopPort() throws IOException {
        // Returns -1 when there is no IIOP provider, no "port" property, or no integer token in
        // it.
        return getSepPort(getIiopPortProperty());
    }

    public void setIiopPort(int iiopPort) throws IOException {
        checkPortBounds("IIOP", iiopPort);
        // After the bounds check, nothing is written when the IIOP provider or its property is
        // missing.
        setSepPort(getIiopPortProperty(), iiopPort);
    }

    public int getIiopSslPort() throws IOException {
        return getSepPort(getIiopSslPortProperty());
    }

    public void setIiopSslPort(int iiopSslPort) throws IOException {
        checkPortBounds("IIOP SSL", iiopSslPort);
        setSepPort(getIiopSslPortProperty(), iiopSslPort);
    }

    public String getHttpHost() throws IOException {
        WebSite webSite = getHttpWebSiteConf();
        String host = webSite.getHost();
        // The value "[ALL]" is reported as null, the same as when no host attribute is present.
        return (host != null && host.equals("[ALL]")) ? null : host;
    }

    public void setHttpHost(String host) throws IOException {
        WebSite webSite = getHttpWebSiteConf();
        webSite.setHost(ModelUtil.nullifyIfEmpty(host));
    }

    public int getHttpPort() throws IOException {
        WebSite webSite = getHttpWebSiteConf();
        // No fallback applies here: a missing or non-numeric port gives -1.
        return getFirstIntegerToken(webSite.getPort());
    }

    public void setHttpPort(int httpPort) throws IOException {
        checkPortBounds("HTTP", httpPort);
        WebSite webSite = getHttpWebSiteConf();
        webSite.setPort(Integer.toString(httpPort));
    }

    public int getJmsPort() throws IOException {
        JmsServer jmsServer = getJmsServer();
        int port = getFirstIntegerToken(jmsServer.getPort());
        return (port != -1) ? port : 9227;
    }

    public void setJmsPort(int jmsPort) throws IOException {
        checkPortBounds("JMS", jmsPort);
        JmsServer jmsServer = getJmsServer();
        jmsServer.setPort(Integer.toString(jmsPort));
    }

    // Utility components

    private String serverXmlPath() {
        return URLFileSystem.getPlatformPathName(_serverXmlURL);
    }

    private URL convertToDirURL(URL baseURL, String path) {
        java.io.File file = new java.io.File(path);
        // Same rule as convertToURL, but it yields a directory URL, so names later resolved
        // against it land inside that directory.
        return (file.isAbsolute()) ? URLFactory.newDirURL(path) :
                                     URLFactory.newDirURL(baseURL, path);
    }

    /**
     * Falls back to the config dir when server.xml has no application directory or fails to load.
     * getDeploymentDirImpl follows the same rule.
     */
    private URL getApplicationDirImpl() {
        try {
            ApplicationServer server = getServerConf();
            String appDir = server.getApplicationDirectory(); // may be null
            if (appDir != null) {
                return convertToDirURL(_serverXmlDir, appDir);
            }
        } catch (IOException e) {
            // do nothing, rely on fallback
        }

        // Fall back to the config dir.
        return _serverXmlDir;
    }

    private URL getDeploymentDirImpl() {
        try {
            ApplicationServer server = getServerConf();
            String deplDir = server.getDeploymentDirectory(); // may be null
            if (deplDir != null) {
                return convertToDirURL(_serverXmlDir, deplDir);
            }
        } catch (IOException e) {
            // do nothing, rely on fallback
        }

        return _serverXmlDir;
    }

    private void ensureDirExists(URL dir) {
        if (!URLFileSystem.exists(dir)) {
            URLFileSystem.mkdirs(dir);
        }
    }

    /**
     * The accepted range is 0 to 65535, both inclusive. The setters check it before loading any
     * file, so a bad port throws without reading config.
     */
    private void checkPortBounds(String portName, int port) {
        if ((port < 0) || (port > 65535)) {
            throw new IllegalArgumentException("#### " +
                                               portName + " port number out of bounds: " +
                                               port);
        }
    }

    // JMS impl

    private JmsIO getJmsIO() {
        if (_jmsXmlIO == null) {
            _jmsXmlIO = new JmsIO();
        }
        return _jmsXmlIO;
    }

    private URL getJmsURL() throws IOException {
        if (_jmsXmlURL == null) {
            ApplicationServer server = getServerConf();
            JmsConfig jmsConfig = server.getJmsConfig();
            if (jmsConfig != null) {
                String jmsConfigPath = jmsConfig.getPath();
                _jmsXmlURL = convertToURL(_serverXmlDir, jmsConfigPath);
            }
        }
        return _jmsXmlURL;
    }

    private Jms getJms() throws IOException {
        if (_jmsXml == null) {
            URL jmsXmlURL = getJmsURL();
            if (jmsXmlURL != null) {
                JmsIO io = getJmsIO();
                io.load(jmsXmlURL);
                _jmsXml = io.getJms();
            }
        }
        return _jmsXml;
    }

    private JmsServer getJmsServer() throws IOException {
        Jms jms = getJms();
        return jms.getJmsServer();
    }

    public ServerExtensionProvider getIiopServerExtensionProvider() throws IOException {
        InternalSettings is = getInternalSettings();
        ElementList seps =
            is.getServerExtensionProviders();
        for (Iterator iter = seps.iterator(); iter.hasNext(); ) {
            ServerExtensionProvider sep =
                (ServerExtensionProvider)iter.next();
            // The provider is matched by exact class name, and the first match is used. null is
            // returned when none matches.
            if ("com.oracle.iiop.server.IIOPServerExtensionProvider".equals(sep.getClassName())) {
                return sep;
            }
        }
        return null;
    }

    private SepProperty getIiopSepProperty(String name) throws IOException {
        ServerExtensionProvider sep = getIiopServerExtensionProvider();
        if (sep != null) {
            ElementList sepProperties = sep.getSepProperties();
            for (Iterator iter = sepProperties.iterator(); iter.hasNext(); ) {
                SepProperty sepProperty = (SepProperty)iter.next();
                if (ModelUtil.areEqual(sepProperty.getName(), name)) {
                    return sepProperty;
                }
            }
        }
        return null;
    }

    private SepProperty getIiopPortProperty() throws IOException {
        return getIiopSepProperty("port");
    }

    private SepProperty getIiopSslPortProperty() throws IOException {
        return getIiopSepProperty("ssl-port");
    }

    private static int getSepPort(SepProperty prop) {
        if (prop != null) {
            String portStr = prop.getValue();
            return getFirstIntegerToken(portStr);
        }
        return -1;
    }

    private static void setSepPort(SepProperty prop, int port) {
        if (prop != null) {
            prop.setValue(Integer.toString(port));
        }
    }

    /**
     * Returns the first comma-separated token that parses as an int, or -1 when the string is null
     * or has no such token. Examples: "8888,8889" gives 8888; "x,8889" gives 8889; ",,8080" gives
     * 8080, because StringTokenizer skips empty tokens. Tokens are parsed untrimmed, so " 8889"
     * does not parse.
     */
    private static int getFirstIntegerToken(String s) {
        int intVal = -1;

        if (s != null) {
            StringTokenizer st = new StringTokenizer(s, ",");
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                try {
                    // If parseInt throws, intVal keeps its previous value of -1. A failed token
                    // can therefore never leak a partial value into the result.
                    intVal = Integer.parseInt(token);
                    return intVal;
                } catch (NumberFormatException e) {
                    // do nothing, fall through and try the next token
                }
            }
            return intVal;
        }
        return intVal;
    }

}
