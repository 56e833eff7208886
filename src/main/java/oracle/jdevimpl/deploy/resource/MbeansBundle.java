/*
 * Gives static access by integer key to an ArrayResourceBundle that BundleLoader loads for this
 * class name and class loader during class initialization. If the loaded bundle is not an
 * ArrayResourceBundle, the cast fails and the class cannot initialize.
 */
package oracle.jdevimpl.deploy.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle to support internationalization.
 */
final public class MbeansBundle extends ArrayResourceBundle {

    static private final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(MbeansBundle.class.getName(),
                                                    MbeansBundle.class.getClassLoader());

    static final public ArrayResourceBundle getInstance() {
        return resources;
    }

    protected Object[] getContents() {
        return contents;
    }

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
     * Empty, so this class itself holds no value for any key.
     */
    final private static Object[] contents =
    {
    };

}
