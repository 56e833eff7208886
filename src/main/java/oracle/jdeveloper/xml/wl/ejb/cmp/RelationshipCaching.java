package oracle.jdeveloper.xml.wl.ejb.cmp;

import oracle.javatools.xml.bind.ElementList;

/**
 * The relationship-caching element of weblogic-cmp-rdbms-jar.xml.
 */
public interface RelationshipCaching {
    String getCachingName();
    void setCachingName(String v);
    ElementList getCachingElements();
    CachingElement createCachingElement();
}
