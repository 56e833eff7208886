/*
 * Free pool bounds of a bean, meaning the maximum and initial bean counts, as Integers.
 */
package oracle.jdeveloper.xml.wl.ejb;

/**
 * The pool element of weblogic-ejb-jar.xml.
 */
public interface Pool {
    Integer getMaxBeansInFreePool();
    void setMaxBeansInFreePool(Integer v);
    Integer getInitialBeansInFreePool();
    void setInitialBeansInFreePool(Integer v);
}
