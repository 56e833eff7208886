package oracle.jdeveloper.xml.oc4j.server;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>rmi-config</code> element of server.xml: the path of rmi.xml. */
public interface RmiConfig extends Path {
}
