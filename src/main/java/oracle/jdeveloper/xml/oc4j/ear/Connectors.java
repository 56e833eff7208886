package oracle.jdeveloper.xml.oc4j.ear;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>connectors</code> element of orion-application.xml. */
public interface Connectors extends Path {
}
