package oracle.jdeveloper.xml.wl.ejb;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.wl.SecurityRoleAssignment;

/**
 * The root element, weblogic-ejb-jar, of weblogic-ejb-jar.xml.
 */
public interface WeblogicEjbJar {
    String getDescription();
    void setDescription(String v);
    ElementList getWeblogicEnterpriseBeans();
    WeblogicEnterpriseBean createWeblogicEnterpriseBean();
    ElementList getSecurityRoleAssignments();
    SecurityRoleAssignment createSecurityRoleAssignment();
    ElementList getTransactionIsolations();
    TransactionIsolation createTransactionIsolation();
    WeblogicEnterpriseBean findWeblogicEnterpriseBean(String ejbName);
}
