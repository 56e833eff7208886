package oracle.jdeveloper.xml.oc4j.server;

import oracle.jdeveloper.xml.oc4j.Path;

/**
 * The <code>global-web-app-config</code> element of server.xml: the path of the global orion-
 * web.xml.
 */
public interface GlobalWebAppConfig extends Path {
}
