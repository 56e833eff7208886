/*
 * Each add method follows one pattern: create a module element from the application's module list,
 * fill in one kind of child, then append the module and return it.
 */
package oracle.jdeveloper.xml.j2ee.ear;

/**
 * Adds the modules of an enterprise application to its application.xml.
 */
public final class ApplicationUtil
{
  private ApplicationUtil()
  {
  }

  public static Module addWebModule(Application application, String webUri, String contextRoot)
  {
    Module module = newModule(application);
    Web web = module.createWeb();
    // The web element's URI and context root are filled in before setWeb places it on the module.
    web.setWebUri(webUri);
    web.setContextRoot(contextRoot);
    module.setWeb(web);
    return add(application, module);
  }

  public static Module addEjbModule(Application application, String ejb)
  {
    Module module = newModule(application);
    module.setEjb(ejb);
    return add(application, module);
  }

  public static Module addJavaModule(Application application, String java)
  {
    Module module = newModule(application);
    module.setJava(java);
    return add(application, module);
  }

  public static Module addConnectorModule(Application application, String connector)
  {
    Module module = newModule(application);
    module.setConnector(connector);
    return add(application, module);
  }

  private static Module newModule(Application application)
  {
    // The list's createElement only builds the element; add below is what appends it.
    return (Module)application.getModules().createElement();
  }

  private static Module add(Application application, Module module)
  {
    // The module is appended to the list, after any existing modules.
    application.getModules().add(module);
    return module;
  }
}
