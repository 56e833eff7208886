package oracle.jdevimpl.xml.oc4j.wspolicy;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Default bundle, in English, for modules of all languages or for
 * those that have no translated version.
 */
public final class WsPolicyArb extends ArrayResourceBundle {

    /** Resources singleton. */
    private static final ArrayResourceBundle resources =
            (ArrayResourceBundle) BundleLoader.getBundle(
                    WsPolicyArb.class.getName(),
                    WsPolicyArb.class.getClassLoader());

    /**
     * File module directory
     */
    public static final int WS_POLICY_ACCESSOR_PANEL_FILE_MODULE_DIR = 0;
    
    /**
     * &Browse
     */
    public static final int WS_POLICY_ACCESSOR_PANEL_BROWSE_BUTTON = 1;
    

    /**
     * Gets the singleton for this bundle for use by subclasses. Does not
     * require synchronization.
     */
    public static final ArrayResourceBundle getInstance() {
        // Loaded once when the class initializes; every call returns that same instance.
        return resources;
    }

    /**
     * Entries are read by index. This order must match the int constants: 0 is the location label
     * and 1 the Browse text.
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

    /**
     * Delegate methods to the singleton. Allows for better performance than
     * the static <code>getString(ResourceBundle, int)</code> in
     * {@link oracle.ide.util.Messages} in certain situations.
     *
     * <p>Note that no <code>format()</code> methods are provided for sized
     * messages; the number of arguments to those messages is not known
     * statically.</p>
     */
    public static String getString(int key) {
        // Keys are the int constants declared above, not string names.
        return resources.getStringImpl(key);
    }

    /**
     * Reads the same indexed entries as getString; both entries in this bundle are strings.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

}
