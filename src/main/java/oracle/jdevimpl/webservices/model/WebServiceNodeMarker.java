/*
 * Declares one accessor, returning a web service typed only as Object.
 */
package oracle.jdevimpl.webservices.model;

public interface WebServiceNodeMarker {
    /**
     * Callers must cast the result to use it as any specific type.
     */
    public Object getWebService();
}
