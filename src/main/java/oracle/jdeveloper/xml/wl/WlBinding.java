/*
 * Resolves each accessor of the three shared WebLogic element interfaces to an element binding in
 * one namespace, and numbers their child elements. getBindingInfo makes a getter read one child, a
 * setter write one child, and getPrincipalNames a String list. elem2intImpl numbers the known
 * children.
 */
package oracle.jdeveloper.xml.wl;

import oracle.javatools.xml.bind.XMLBinding;
import oracle.javatools.xml.bind.XMLBindingInfo;

/**
 * Binds the elements that the WebLogic descriptors share (EjbReferenceDescription,
 * ResourceDescription, SecurityRoleAssignment) in the namespace of the descriptor whose binding
 * chains to it.
 */
public final class WlBinding extends XMLBinding {

    private final String _uri;
    /**
     * Prefix given to the elements that the setters and the principal-name list create.
     */
    private final String _prefix;

    public WlBinding(String uri, String prefix) {
        _uri = uri;
        _prefix = prefix;
    }

    /**
     * Interface and method names are compared with ==, by reference, so a match needs the very
     * String instances of these literals. For example, getJndiName on ResourceDescription binds
     * jndi-name in _uri.
     */
    protected XMLBindingInfo getBindingInfo(Class parentIntf,
                                            String methodName,
                                            Object[] args) {
        if (parentIntf == EjbReferenceDescription.class) {
            if (methodName == "getEjbRefName")
                return getterElemNS(_uri, "ejb-ref-name");
            else if (methodName == "setEjbRefName")
                return setterElemNS(_uri, _prefix, "ejb-ref-name");
            else if (methodName == "getJndiName")
                return getterElemNS(_uri, "jndi-name");
            else if (methodName == "setJndiName")
                return setterElemNS(_uri, _prefix, "jndi-name");
        } else if (parentIntf == ResourceDescription.class) {
            // ResourceDescription binds both jndi-name and resource-link, and elem2intImpl gives
            // the two the same number.
            if (methodName == "getResRefName")
                return getterElemNS(_uri, "res-ref-name");
            else if (methodName == "setResRefName")
                return setterElemNS(_uri, _prefix, "res-ref-name");
            else if (methodName == "getJndiName")
                return getterElemNS(_uri, "jndi-name");
            else if (methodName == "setJndiName")
                return setterElemNS(_uri, _prefix, "jndi-name");
            else if (methodName == "getResourceLink")
                return getterElemNS(_uri, "resource-link");
            else if (methodName == "setResourceLink")
                return setterElemNS(_uri, _prefix, "resource-link");
        } else if (parentIntf == SecurityRoleAssignment.class) {
            if (methodName == "getRoleName")
                return getterElemNS(_uri, "role-name");
            else if (methodName == "setRoleName")
                return setterElemNS(_uri, _prefix, "role-name");
            else if (methodName == "getPrincipalNames")
                return listElemsNS(_uri, _prefix, "principal-name", String.class);
        }
        // Null means this binding has no info for the method, including any interface other than
        // these three.
        return null;
    }

    /**
     * Numbers a child by local name only, compared with ==, and does not check nsURI. The name
     * element is 1, the value elements are 2, and any other name is 0.
     */
    protected int elem2intImpl(Class parentIntf, String nsURI,
                               String localName) {
        if (parentIntf == EjbReferenceDescription.class) {
            if (localName == "ejb-ref-name")
                return 1;
            else if (localName == "jndi-name")
                return 2;
        } else if (parentIntf == ResourceDescription.class) {
            if (localName == "res-ref-name")
                return 1;
            else if (localName == "jndi-name" || localName == "resource-link")
                return 2;
        } else if (parentIntf == SecurityRoleAssignment.class) {
            if (localName == "role-name")
                return 1;
            else if (localName == "principal-name")
                return 2;
        }
        return 0;
    }
}
