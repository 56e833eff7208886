/*
 * Typed access to a servlet element of web.xml, with init-param helpers implemented by WebAppUtil.
 */
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.RunAs;

/**
 * The servlet element of web.xml.
 */
public interface Servlet
{
  String getServletName();
  void setServletName(String servletName);
  String getDisplayName();
  void setDisplayName(String displayName);
  String getDescription();
  void setDescription(String description);
  String getServletClass();
  void setServletClass(String servletClass);
  ElementList getInitParams();
  Param createInitParam(String paramName, String paramValue);
  void setLoadOnStartup(String loadOnStartup);
  RunAs getRunAs();
  void setRunAs(RunAs runAs);
  ElementList getSecurityRoleRefs();

  // Implemented by WebAppUtil.
  Param findInitParam(String paramName);
  /**
   * Updates the value of the first init-param whose name matches, or else creates one and appends
   * it; a null name matches none, so it always appends.
   */
  void addInitParam(String paramName, String paramValue);
}
