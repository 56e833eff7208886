/*
 * Gives static access by integer key to an ArrayResourceBundle that BundleLoader loads for this
 * class name and class loader when the class initializes. Every getter delegates to that single
 * instance.
 */
package oracle.jdevimpl.deploy.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

final public class CompositeBundle extends ArrayResourceBundle {

    static private final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(CompositeBundle.class.getName(),
                                                    CompositeBundle.class.getClassLoader());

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
     * Empty, so this class itself carries no values for any key.
     */
    final private static Object[] contents =
    {
    };

}
