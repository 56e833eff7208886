package oracle.jdeveloper.xml.oc4j.ear;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>data-sources</code> element of orion-application.xml. */
public interface DataSources extends Path {
}
