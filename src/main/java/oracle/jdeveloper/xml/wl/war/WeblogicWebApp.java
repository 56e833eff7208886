package oracle.jdeveloper.xml.wl.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The root element, weblogic-web-app, of weblogic.xml.
 */
public interface WeblogicWebApp {
    String getDescription();
    void setDescription(String v);
    ElementList getSecurityRoleAssignments();
    String getContextRoot();
    void setContextRoot(String v);
}
