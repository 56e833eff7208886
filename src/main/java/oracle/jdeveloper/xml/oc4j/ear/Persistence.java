package oracle.jdeveloper.xml.oc4j.ear;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>persistence</code> element of orion-application.xml. */
public interface Persistence extends Path {
}
