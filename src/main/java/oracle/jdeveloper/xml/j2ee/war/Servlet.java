package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.Icon;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.RunAs;
import oracle.jdeveloper.xml.j2ee.SecurityRoleRef;

/**
 * The servlet element of web.xml.
 */
public interface Servlet
{
  Icon getIcon();
  void setIcon(Icon icon);
  Icon createIcon();
  String getServletName();
  void setServletName(String servletName);
  String getDisplayName();
  void setDisplayName(String displayName);
  String getDescription();
  void setDescription(String description);
  String getServletClass();
  void setServletClass(String servletClass);
  String getJspFile();
  void setJspFile(String jspFile);
  ElementList getInitParams();
  Param createInitParam();
  Param createInitParam(String paramName, String paramValue);
  String getLoadOnStartup();
  void setLoadOnStartup(String loadOnStartup);
  RunAs getRunAs();
  void setRunAs(RunAs runAs);
  RunAs createRunAs();
  ElementList getSecurityRoleRefs();
  SecurityRoleRef createSecurityRoleRef();

  // Implemented by WebAppUtil.
  Param findInitParam(String paramName);
  void addInitParam(String paramName, String paramValue);
}
