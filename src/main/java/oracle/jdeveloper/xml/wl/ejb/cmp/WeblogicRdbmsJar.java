/*
 * Root of weblogic-cmp-rdbms-jar.xml: lists of RDBMS beans and relations, each with a create
 * method, and a lookup of one bean by ejb-name.
 */
package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.ElementList;

/**
 * The root element, weblogic-rdbms-jar, of weblogic-cmp-rdbms-jar.xml.
 */
public interface WeblogicRdbmsJar {
    ElementList getWeblogicRdbmsBeans();
    WeblogicRdbmsBean createWeblogicRdbmsBean();
    ElementList getWeblogicRdbmsRelations();
    WeblogicRdbmsRelation createWeblogicRdbmsRelation();
    WeblogicRdbmsBean findWeblogicRdbmsBean(String ejbName);
}
