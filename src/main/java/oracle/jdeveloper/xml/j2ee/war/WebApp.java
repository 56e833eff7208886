package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.EjbLocalRef;
import oracle.jdeveloper.xml.j2ee.EjbRef;
import oracle.jdeveloper.xml.j2ee.EnvEntry;
import oracle.jdeveloper.xml.j2ee.Icon;
import oracle.jdeveloper.xml.j2ee.MessageDestination;
import oracle.jdeveloper.xml.j2ee.MessageDestinationRef;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.ResourceEnvRef;
import oracle.jdeveloper.xml.j2ee.ResourceRef;
import oracle.jdeveloper.xml.j2ee.SecurityRole;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;

/**
 * The web-app element of web.xml.
 */
public interface WebApp
{
  String getVersion();
  void setVersion(String version);
  Icon getIcon();
  void setIcon(Icon icon);
  Icon createIcon();
  String getDisplayName();
  void setDisplayName(String displayName);
  String getDescription();
  void setDescription(String description);
  Distributable getDistributable();
  void setDistributable(Distributable distributable);
  Distributable createDistributable();
  ElementList getContextParams();
  Param createContextParam();
  ElementList getFilters();
  Filter createFilter();
  ElementList getFilterMappings();
  FilterMapping createFilterMapping();
  ElementList findFilterMappings(String filterName);
  ElementList getListeners();
  Listener createListener();
  ElementList getServlets();
  Servlet createServlet();
  ElementList getServletMappings();
  ServletMapping createServletMapping();
  SessionConfig getSessionConfig();
  void setSessionConfig(SessionConfig sessionConfig);
  SessionConfig createSessionConfig();
  ElementList getMimeMappings();
  MimeMapping createMimeMapping();
  WelcomeFileList getWelcomeFileList();
  void setWelcomeFileList(WelcomeFileList welcomeFileList);
  WelcomeFileList createWelcomeFileList();
  ElementList getWelcomeFileLists();
  ElementList getErrorPages();
  ErrorPage createErrorPage();
  JspConfig getJspConfig();
  void setJspConfig(JspConfig jspConfig);
  JspConfig createJspConfig();
  ElementList getTaglibs();
  Taglib createTaglib();
  ElementList getResourceEnvRefs();
  ResourceEnvRef createResourceEnvRef();
  ElementList getResourceRefs();
  ResourceRef createResourceRef();
  ResourceRef createResourceRef(String resRefName, String resType, String resAuth);
  ElementList getSecurityConstraints();
  SecurityConstraint createSecurityConstraint();
  LoginConfig getLoginConfig();
  void setLoginConfig(LoginConfig loginConfig);
  LoginConfig createLoginConfig();
  ElementList getSecurityRoles();
  SecurityRole createSecurityRole();
  ElementList getEnvEntries();
  EnvEntry createEnvEntry();
  ElementList getEjbRefs();
  EjbRef createEjbRef();
  ElementList getEjbLocalRefs();
  EjbLocalRef createEjbLocalRef();
  ElementList getMessageDestinationRefs();
  MessageDestinationRef createMessageDestinationRef();
  ElementList getMessageDestinations();
  MessageDestination createMessageDestination();
  ElementList getLocaleEncodingMappingLists();
  LocaleEncodingMappingList createLocaleEncodingMappingList();

  // Implemented by WebAppUtil.
  void setSessionTimeout(Integer sessionTimeout);
  void addMimeMapping(String extension, String mimeType);
  Servlet findServlet(String servletName);
  Servlet addServlet(String servletName, String servletClass, boolean loadOnStartup);
  ServletMapping findServletMapping(String urlPattern);
  ServletMapping addServletMapping(String servletName, String urlPattern);
  void addEjbRefByLink(String ejbRefName, RemotableEjb ejb);
  void addEjbLocalRefByLink(String ejbRefName, RemotableEjb ejb);
}
