/*
 * Lists a bean's resource, resource-env, EJB and local EJB reference descriptions, each as its own
 * element list.
 */
package oracle.jdeveloper.xml.wl.ejb;

import oracle.javatools.xml.bind.ElementList;

/**
 * The reference-descriptor element of weblogic-ejb-jar.xml.
 */
public interface ReferenceDescriptor {
    ElementList getResourceDescriptions();
    ElementList getResourceEnvDescriptions();
    ElementList getEjbReferenceDescriptions();
    ElementList getEjbLocalReferenceDescriptions();
}
