package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.Pcdata;
import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>library</code> element of orion-application.xml. */
public interface Library extends Path, Pcdata {
}
