package oracle.jdevimpl.xml.oc4j.wspolicy;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English bundle, for modules that have no translated version.
 */
public final class WsPolicyArb_en extends ArrayResourceBundle {

    /**
     * File module directory
     */
    public static final int WS_POLICY_ACCESSOR_PANEL_FILE_MODULE_DIR = 0;
    
    /**
     * &Browse
     */
    public static final int WS_POLICY_ACCESSOR_PANEL_BROWSE_BUTTON = 1;


    /**
     * Must keep the same order and length as WsPolicyArb's contents, because the shared index
     * constants select entries.
     */
    protected Object[] getContents() {
        return contents;
    }

    /** Contents of the bundle. Words between {} are parameters. */
    private static final Object[] contents =
    {
        /** File module directory */
        "Location",
        
        /** &Browse */
        "&Browse",
    };

}
