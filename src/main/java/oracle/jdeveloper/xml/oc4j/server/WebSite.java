package oracle.jdeveloper.xml.oc4j.server;

import oracle.jdeveloper.xml.oc4j.Path;

/** A <code>web-site</code> element of server.xml: the path of a web-site.xml. */
public interface WebSite extends Path {
}
