package oracle.jdeveloper.xml.oc4j.ear;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>principals</code> element of orion-application.xml. */
public interface Principals extends Path {
}
