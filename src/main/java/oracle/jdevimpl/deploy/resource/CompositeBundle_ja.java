/*
 * Returns an empty contents array, so this locale variant supplies no values itself.
 */
package oracle.jdevimpl.deploy.resource;

import oracle.ide.util.ArrayResourceBundle;

final public class CompositeBundle_ja extends ArrayResourceBundle {

    protected Object[] getContents() {
        return contents;
    }

    final private static Object[] contents =
    {
    };

}
