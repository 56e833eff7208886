/*
 * Returns an empty contents array, so this locale variant of the bundle supplies no values for any
 * key.
 */
package oracle.jdevimpl.deploy.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Resource bundle to support internationalization.
 */
final public class MbeansBundle_en extends ArrayResourceBundle {

    protected Object[] getContents() {
        return contents;
    }

    final private static Object[] contents =
    {
    };

}
