package oracle.jdevimpl.webservices.model.ejb;

/**
 * Implemented by web service types that can supply a default context root.
 */
public interface EJB21WebServiceMarker {
    /**
     * Get the default context root for a web service.
     */
    public String getDefaultContextRoot();
}
