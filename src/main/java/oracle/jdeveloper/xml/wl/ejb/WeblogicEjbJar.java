/*
 * Root of weblogic-ejb-jar.xml: a description, the bean list and the role assignments. Through
 * WeblogicEjbJarUtil, findWeblogicEnterpriseBean returns the bean whose ejb-name equals the
 * argument, or null.
 */
package oracle.jdeveloper.xml.wl.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The root element, weblogic-ejb-jar, of weblogic-ejb-jar.xml.
 */
public interface WeblogicEjbJar {
    String getDescription();
    void setDescription(String v);
    ElementList getWeblogicEnterpriseBeans();
    WeblogicEnterpriseBean createWeblogicEnterpriseBean();
    ElementList getSecurityRoleAssignments();
    WeblogicEnterpriseBean findWeblogicEnterpriseBean(String ejbName);
}
