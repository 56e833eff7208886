package oracle.jdeveloper.xml.wl.jdbc;

import oracle.javatools.xml.bind.ElementList;

/**
 * The properties element of the jdbc-driver-params of a WebLogic JDBC module.
 */
public interface Properties {
    ElementList getProperty();
    Property createProperty();
}
