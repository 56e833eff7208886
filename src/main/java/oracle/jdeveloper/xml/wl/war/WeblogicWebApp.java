package oracle.jdeveloper.xml.wl.war;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.wl.EjbReferenceDescription;
import oracle.jdeveloper.xml.wl.LibraryRef;
import oracle.jdeveloper.xml.wl.ResourceDescription;
import oracle.jdeveloper.xml.wl.SecurityRoleAssignment;

/**
 * The root element, weblogic-web-app, of weblogic.xml.
 */
public interface WeblogicWebApp {
    String getDescription();
    void setDescription(String v);
    String getWeblogicVersion();
    void setWeblogicVersion(String v);
    ElementList getSecurityRoleAssignments();
    SecurityRoleAssignment createSecurityRoleAssignment();
    ElementList getResourceDescription();
    ResourceDescription createResourceDescription();
    ElementList getResourceEnvDescription();
    ResourceEnvDescription createResourceEnvDescription();
    ElementList getEjbReferenceDescription();
    EjbReferenceDescription createEjbReferenceDescription();
    ElementList getServiceReferenceDescription();
    ServiceReferenceDescription createServiceReferenceDescription();
    SessionDescriptor getSessionDescriptor();
    void setSessionDescriptor(SessionDescriptor v);
    SessionDescriptor createSessionDescriptor();
    JspDescriptor getJspDescriptor();
    void setJspDescriptor(JspDescriptor v);
    JspDescriptor createJspDescriptor();
    String getAuthFilter();
    void setAuthFilter(String v);
    String getContextRoot();
    void setContextRoot(String v);
    ElementList getLibraryRefs();
    LibraryRef createLibraryRef();
}
