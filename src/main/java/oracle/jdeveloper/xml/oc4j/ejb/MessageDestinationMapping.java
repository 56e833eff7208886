package oracle.jdeveloper.xml.oc4j.ejb;

import oracle.javatools.xml.bind.Pcdata;

/** A <code>message-destination-mapping</code> of the assembly descriptor in orion-ejb-jar.xml. */
public interface MessageDestinationMapping extends Pcdata {
}
