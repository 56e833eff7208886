package oracle.jdeveloper.xml.wl.ejb;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.wl.EjbReferenceDescription;
import oracle.jdeveloper.xml.wl.ResourceDescription;

/**
 * The reference-descriptor element of weblogic-ejb-jar.xml.
 */
public interface ReferenceDescriptor {
    ElementList getResourceDescriptions();
    ResourceDescription createResourceDescription();
    ElementList getResourceEnvDescriptions();
    ResourceEnvDescription createResourceEnvDescription();
    ElementList getEjbReferenceDescriptions();
    EjbReferenceDescription createEjbReferenceDescription();
    ElementList getEjbLocalReferenceDescriptions();
    EjbLocalReferenceDescription createEjbLocalReferenceDescription();
}
