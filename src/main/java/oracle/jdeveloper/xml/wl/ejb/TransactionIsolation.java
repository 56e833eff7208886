/*
 * Holds a list of Method elements of the ejb-jar model, with createMethod to make new ones.
 */
package oracle.jdeveloper.xml.wl.ejb;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.ejb.Method;

/**
 * The transaction-isolation element of weblogic-ejb-jar.xml.
 */
public interface TransactionIsolation {
    ElementList getMethods();
    Method createMethod();
}
