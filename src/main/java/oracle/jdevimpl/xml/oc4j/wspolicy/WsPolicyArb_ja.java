package oracle.jdevimpl.xml.oc4j.wspolicy;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese bundle.
 */
public final class WsPolicyArb_ja extends ArrayResourceBundle {

    /**
     * File module directory
     */
    public static final int WS_POLICY_ACCESSOR_PANEL_FILE_MODULE_DIR = 0;
    
    /**
     * &Browse
     */
    public static final int WS_POLICY_ACCESSOR_PANEL_BROWSE_BUTTON = 1;


    /**
     * Index 0 is the location label and 1 the Browse text. The order must match the constants
     * above.
     */
    protected Object[] getContents() {
        return contents;
    }

    /** Contents of the bundle. Words between {} are parameters. */
    private static final Object[] contents =
    {
        /** File module directory */
        "場所",
        
        /** &Browse */
        "参照(&B)",
    };

}
