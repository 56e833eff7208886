package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.ElementList;

/**
 * The method-params element of weblogic-cmp-rdbms-jar.xml.
 */
public interface MethodParams {
    ElementList getMethodParams();
}
