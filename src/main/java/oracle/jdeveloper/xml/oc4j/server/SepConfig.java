package oracle.jdeveloper.xml.oc4j.server;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>sep-config</code> element of server.xml: the path of internal-settings.xml. */
public interface SepConfig extends Path {
}
