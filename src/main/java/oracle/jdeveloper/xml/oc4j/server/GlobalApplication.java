package oracle.jdeveloper.xml.oc4j.server;

import oracle.jdeveloper.xml.oc4j.Path;

/**
 * The <code>global-application</code> element of server.xml: the path of the global application's
 * orion-application.xml.
 */
public interface GlobalApplication extends Path {
}
