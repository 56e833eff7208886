/*
 * Holds the jps-config.xml editor strings and offers static getters over them. The bundle is
 * loaded once, when the class initializes, through BundleLoader using this class's name and class
 * loader. Each getter reads it by an int key.
 */
package oracle.jdevimpl.xml.oc4j.jps;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class JpsArb extends ArrayResourceBundle
{
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle) BundleLoader.getBundle(JpsArb.class.getName(),
                                                     JpsArb.class.
                                                     getClassLoader());
    /**
     * Keys are positions in the contents array. For example, key 1 reads the second entry, so a
     * new string must be appended at the index its constant names.
     */
    public static final int JPS_CONFIG_EDITOR_PREVIEW_NAV = 0;
    public static final int JPS_CONFIG_EDITOR_TITLE = 1;

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    protected Object[] getContents()
    {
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
     * The order of the entries must match the key constants above.
     */
    private static final Object[] contents =
  {

    "&Preview of jps-config.xml:",
    "JPS Config Properties",

  };
}
