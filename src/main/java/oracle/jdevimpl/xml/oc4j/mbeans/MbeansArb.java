/*
 * Static access to the mbeans.xml editor strings. A single bundle instance, resolved by
 * BundleLoader from this class's name and class loader, serves getString, getChar and getInteger.
 * The int constants select positions in contents.
 */
package oracle.jdevimpl.xml.oc4j.mbeans;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class MbeansArb extends ArrayResourceBundle
{
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle) BundleLoader.getBundle(MbeansArb.class.getName(),
                                                     MbeansArb.class.
                                                     getClassLoader());
    /**
     * The constant values are array indices. For example, MBEANS_EDITOR_TITLE, which is 1, reads
     * "Mbeans Properties".
     */
    public static final int MBEANS_EDITOR_PREVIEW_NAV = 0;
    public static final int MBEANS_EDITOR_TITLE = 1;

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    protected Object[] getContents()
    {
        return contents;
    }

    public static String getString(int key)
    {
      return resources.getStringImpl(key);
    }

    public static char getChar(int key)
    {
      return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key)
    {
      return resources.getIntegerImpl(key);
    }

    /**
     * Entries must stay in the same order as the constants above.
     */
    private static final Object[] contents =
      {
        "&Preview of mbeans.xml:",
        "Mbeans Properties"
      };
}
