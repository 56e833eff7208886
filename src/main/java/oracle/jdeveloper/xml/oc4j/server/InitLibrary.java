package oracle.jdeveloper.xml.oc4j.server;

import oracle.javatools.xml.bind.Pcdata;
import oracle.jdeveloper.xml.oc4j.Path;

/**
 * An <code>init-library</code> element of server.xml: a path, and a text that marks entries the
 * IDE generated.
 */
public interface InitLibrary extends Path, Pcdata {
}
