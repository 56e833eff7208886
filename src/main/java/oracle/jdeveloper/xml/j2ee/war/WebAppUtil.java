package oracle.jdeveloper.xml.j2ee.war;

import java.util.Iterator;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.EjbLocalRef;
import oracle.jdeveloper.xml.j2ee.EjbRef;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.ResourceRef;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

/**
 * The WebApp and Servlet methods that WebAppBinding does not bind to one element: each takes
 * the proxy it is called on first.
 */
public final class WebAppUtil
{
  private WebAppUtil()
  {
  }

  /**
   * Sets session-config/session-timeout, creating session-config when needed; null removes
   * the timeout.
   */
  public static void setSessionTimeout(WebApp webApp, Integer sessionTimeout)
  {
    SessionConfig config = webApp.getSessionConfig();
    if (config == null)
    {
      config = webApp.createSessionConfig();
      webApp.setSessionConfig(config);
    }
    config.setSessionTimeout(sessionTimeout != null ? sessionTimeout.toString() : null);
  }

  public static void addMimeMapping(WebApp webApp, String extension, String mimeType)
  {
    ElementList mappings = webApp.getMimeMappings();
    MimeMapping mapping = (MimeMapping)mappings.createElement();
    mapping.setExtension(extension);
    mapping.setMimeType(mimeType);
    mappings.add(mapping);
  }

  /**
   * The servlet of the name, or null.
   */
  public static Servlet findServlet(WebApp webApp, String servletName)
  {
    for (Iterator iter = webApp.getServlets().iterator(); iter.hasNext(); )
    {
      Servlet servlet = (Servlet)iter.next();
      if (servletName != null && servletName.equals(servlet.getServletName()))
        return servlet;
    }
    return null;
  }

  /**
   * Adds a servlet; one loaded on startup gets load-on-startup 1.
   */
  public static Servlet addServlet(WebApp webApp, String servletName, String servletClass,
                                   boolean loadOnStartup)
  {
    ElementList servlets = webApp.getServlets();
    Servlet servlet = (Servlet)servlets.createElement();
    servlet.setServletName(servletName);
    servlet.setServletClass(servletClass);
    if (loadOnStartup)
      servlet.setLoadOnStartup("1");
    servlets.add(servlet);
    return servlet;
  }

  /**
   * The servlet mapping of the URL pattern, or null.
   */
  public static ServletMapping findServletMapping(WebApp webApp, String urlPattern)
  {
    for (Iterator iter = webApp.getServletMappings().iterator(); iter.hasNext(); )
    {
      ServletMapping mapping = (ServletMapping)iter.next();
      if (urlPattern != null && urlPattern.equals(mapping.getUrlPattern()))
        return mapping;
    }
    return null;
  }

  public static ServletMapping addServletMapping(WebApp webApp, String servletName,
                                                 String urlPattern)
  {
    ElementList mappings = webApp.getServletMappings();
    ServletMapping mapping = (ServletMapping)mappings.createElement();
    mapping.setServletName(servletName);
    mapping.setUrlPattern(urlPattern);
    mappings.add(mapping);
    return mapping;
  }

  /**
   * A new resource-ref, not yet added to the web app.
   */
  public static ResourceRef createResourceRef(WebApp webApp, String resRefName, String resType,
                                              String resAuth)
  {
    ResourceRef ref = (ResourceRef)webApp.getResourceRefs().createElement();
    ref.setResRefName(resRefName);
    ref.setResType(resType);
    ref.setResAuth(resAuth);
    return ref;
  }

  /**
   * Adds an ejb-ref to the remote view of the bean, linked to it by name.
   */
  public static void addEjbRefByLink(WebApp webApp, String ejbRefName, RemotableEjb ejb)
  {
    ElementList refs = webApp.getEjbRefs();
    EjbRef ref = (EjbRef)refs.createElement();
    ref.setEjbRefName(ejbRefName);
    ref.setEjbRefType(ejbRefType(ejb));
    ref.setHome(ejb.getHome());
    ref.setRemote(ejb.getRemote());
    ref.setEjbLink(ejb.getEjbName());
    refs.add(ref);
  }

  /**
   * Adds an ejb-local-ref to the local view of the bean, linked to it by name.
   */
  public static void addEjbLocalRefByLink(WebApp webApp, String ejbRefName, RemotableEjb ejb)
  {
    ElementList refs = webApp.getEjbLocalRefs();
    EjbLocalRef ref = (EjbLocalRef)refs.createElement();
    ref.setEjbRefName(ejbRefName);
    ref.setEjbRefType(ejbRefType(ejb));
    ref.setLocalHome(ejb.getLocalHome());
    ref.setLocal(ejb.getLocal());
    ref.setEjbLink(ejb.getEjbName());
    refs.add(ref);
  }

  private static String ejbRefType(RemotableEjb ejb)
  {
    return ejb instanceof Session ? "Session" : "Entity";
  }

  /**
   * A new init-param, not yet added to the servlet.
   */
  public static Param createInitParam(Servlet servlet, String paramName, String paramValue)
  {
    Param param = (Param)servlet.getInitParams().createElement();
    param.setParamName(paramName);
    param.setParamValue(paramValue);
    return param;
  }

  /**
   * The servlet's first init-param of the name, or null.
   */
  public static Param findInitParam(Servlet servlet, String paramName)
  {
    for (Iterator iter = servlet.getInitParams().iterator(); iter.hasNext(); )
    {
      Param param = (Param)iter.next();
      if (paramName != null && paramName.equals(param.getParamName()))
        return param;
    }
    return null;
  }

  /**
   * Sets the value of the servlet's init-param of the name, adding the parameter when it has
   * none.
   */
  public static void addInitParam(Servlet servlet, String paramName, String paramValue)
  {
    Param param = findInitParam(servlet, paramName);
    if (param == null)
    {
      param = createInitParam(servlet, paramName, paramValue);
      servlet.getInitParams().add(param);
    }
    else
    {
      param.setParamValue(paramValue);
    }
  }
}
