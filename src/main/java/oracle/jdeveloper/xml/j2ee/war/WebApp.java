/*
 * Typed access to the web-app root of web.xml: its child lists and single children. The find and
 * add helpers are implemented by WebAppUtil, which builds each new element through these lists.
 */
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.ResourceRef;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;

/**
 * The web-app element of web.xml.
 */
public interface WebApp
{
  String getVersion();
  String getDisplayName();
  void setDisplayName(String displayName);
  String getDescription();
  void setDescription(String description);
  ElementList getContextParams();
  ElementList getFilters();
  ElementList getFilterMappings();
  ElementList getListeners();
  ElementList getServlets();
  ElementList getServletMappings();
  SessionConfig getSessionConfig();
  void setSessionConfig(SessionConfig sessionConfig);
  SessionConfig createSessionConfig();
  ElementList getMimeMappings();
  WelcomeFileList getWelcomeFileList();
  ElementList getWelcomeFileLists();
  JspConfig getJspConfig();
  void setJspConfig(JspConfig jspConfig);
  JspConfig createJspConfig();
  ElementList getResourceEnvRefs();
  ElementList getResourceRefs();
  ResourceRef createResourceRef(String resRefName, String resType, String resAuth);
  ElementList getSecurityConstraints();
  ElementList getSecurityRoles();
  ElementList getEnvEntries();
  ElementList getEjbRefs();
  ElementList getEjbLocalRefs();
  ElementList getMessageDestinationRefs();
  ElementList getMessageDestinations();

  // Implemented by WebAppUtil.
  void setSessionTimeout(Integer sessionTimeout);
  void addMimeMapping(String extension, String mimeType);
  /**
   * Returns the first servlet whose name matches, or null; a null name matches nothing.
   */
  Servlet findServlet(String servletName);
  /**
   * True writes load-on-startup "1"; false leaves it unset.
   */
  Servlet addServlet(String servletName, String servletClass, boolean loadOnStartup);
  ServletMapping findServletMapping(String urlPattern);
  ServletMapping addServletMapping(String servletName, String urlPattern);
  /**
   * ejb-ref-type is "Session" for a Session bean and "Entity" otherwise; home, remote and ejb-link
   * are taken from the bean.
   */
  void addEjbRefByLink(String ejbRefName, RemotableEjb ejb);
  void addEjbLocalRefByLink(String ejbRefName, RemotableEjb ejb);
}
