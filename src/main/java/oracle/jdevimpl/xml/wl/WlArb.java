package oracle.jdevimpl.xml.wl;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Default bundle, in English, for modules of all languages or for
 * those that have no translated version.
 */
public final class WlArb extends ArrayResourceBundle {

    /** Resources singleton. */
    private static final ArrayResourceBundle resources =
            (ArrayResourceBundle)BundleLoader.getBundle(
                    WlArb.class.getName(),
                    WlArb.class.getClassLoader());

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
     * Gets the singleton for this bundle for use by subclasses. Does not
     * require synchronization.
     */
    public static final ArrayResourceBundle getInstance() {
        // Loaded once when the class initializes; every call returns that same instance.
        return resources;
    }

    /**
     * Order must match the constants: 0 DESCRIPTOR_UPDATED, 1 JDBC_NO_PASSWORD, 2
     * ERROR_READING_DESCRIPTOR. WlArb_en and WlArb_ja keep the same order.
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
        return resources.getStringImpl(key);
    }

    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * Braced numbers are filled from the arguments by position. JDBC_NO_PASSWORD uses {0} three
     * times, so format(JDBC_NO_PASSWORD, "hr") gives "WARNING: Connection hr has no password.
     * hr-jdbc.xml file not generated for connection hr."
     */
    public static String format(int key, Object[] args) {
        return resources.formatImpl(key, args);
    }
    /**
     * The single argument fills every {0} in the message.
     */
    public static String format(int key, Object arg1) {
        return resources.formatImpl(key, arg1);
    }
    public static String format(int key, Object arg1, Object arg2) {
        return resources.formatImpl(key, arg1, arg2);
    }
    public static String format(int key, Object arg1, Object arg2,
                                        Object arg3)
    {
        return resources.formatImpl(key, arg1, arg2, arg3);
    }
}
