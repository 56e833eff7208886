package oracle.jdeveloper.ejb.cmp;

import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;

/**
 * Keeps a project's OrionEjbJar in a Namespace under one fixed key.
 */
public class OrionCmpProperties
{
    /**
     * Gets the {@link OrionEjbJar} instance from the passed in <CODE>Namespace
     * </CODE>.
     *
     * @param namespace The <CODE>Namespace</CODE> instance to use to retrieve
     *      the <CODE>OrionEjbJar</CODE> instance.
     *
     * @return The <CODE>OrionEjbJar</CODE> instance.
     */
    public static OrionEjbJar getOrionEjbJar(Namespace namespace)
    {
        // Throws ClassCastException if a value of another type was put under ORIONEJBJAR.
        return (OrionEjbJar)namespace.get(ORIONEJBJAR);
    }

    /**
     * Sets the <CODE>OrionEjbJar</CODE> instance for the passed in 
     * <CODE>Namespace</CODE> instance.
     *
     * @param namespace The <CODE>Namespace</CODE> instance to use to store
     *      the <CODE>OrionEjbJar</CODE> instance.
     *
     * @param orionEjbJar The <CODE>OrionEjbJar</CODE> instance to use.
     */
    public static void setOrionEjbJar(Namespace namespace, 
        OrionEjbJar orionEjbJar)
    {
        namespace.put(ORIONEJBJAR, orionEjbJar);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Implementation
    ////////////////////////////////////////////////////////////////////////////

    /**
     * The key used when loading/saving data in the namespace.
     */
    static final String ORIONEJBJAR = "ORIONEJBJAR";
}
