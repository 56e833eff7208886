package oracle.jdeveloper.xml.wl;

import oracle.javatools.xml.bind.ElementList;

/**
 * The security-role-assignment element of weblogic-ejb-jar.xml and weblogic.xml: the principals
 * that hold a security role.
 */
public interface SecurityRoleAssignment {
    String getRoleName();
    void setRoleName(String v);

    /**
     * The principal-name children, as Strings.
     */
    ElementList getPrincipalNames();
}
