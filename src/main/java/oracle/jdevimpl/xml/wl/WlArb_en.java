package oracle.jdevimpl.xml.wl;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English bundle, for modules that have no translated version.
 */
public final class WlArb_en extends ArrayResourceBundle {

    /**
     * Descriptor namespace updated
     */
    public static final int DESCRIPTOR_UPDATED = 0;
    
    /**
     * No password
     */
    public static final int JDBC_NO_PASSWORD = 1;
    
    /**
     * Unable to read descriptor
     */
    public static final int ERROR_READING_DESCRIPTOR = 2;
    

    /**
     * Entries must stay aligned with WlArb's index constants. Each {0} is filled from the first
     * format argument.
     */
    protected Object[] getContents() {
        return contents;
    }

    /** Contents of the bundle. Words between {} are parameters. */
    private static final Object[] contents =
    {
        /** Descriptor namespace updated */
        "Descriptor namespace updated: {0}",
        
        /** No password? */
        "WARNING: Connection {0} has no password. {0}-jdbc.xml file not" +
                " generated for connection {0}.",
        
        /** Unable to read descriptor */
        "ERROR: Unable to read descriptor file {0}.",
    };

}
