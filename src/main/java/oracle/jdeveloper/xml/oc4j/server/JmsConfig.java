package oracle.jdeveloper.xml.oc4j.server;

import oracle.jdeveloper.xml.oc4j.Path;

/** The <code>jms-config</code> element of server.xml: the path of jms.xml. */
public interface JmsConfig extends Path {
}
