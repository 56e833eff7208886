package oracle.jdevimpl.xml.oc4j.comp;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * To update strings in Composite panels, update this class.
 */
public final class CompositeArb extends ArrayResourceBundle 
{

  /**
   * Loaded once, when the class initialises, using this class's own name and class loader. The
   * locale classes CompositeArb_en and CompositeArb_ja in this package share that base name.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(CompositeArb.class.getName(),
                                                                                  CompositeArb.class.getClassLoader());
  /**
   * Return the <code>ArrayResourceBundle</code> for Composite panels.
   * @return the <code>ArrayResourceBundle</code> for Composite panels.
   */
  public static final ArrayResourceBundle getInstance() 
  {
    return resources;
  }

  /**
   * Return the contents of this <code>ArrayResourceBundle</code>.
   * @return the contents of this <code>ArrayResourceBundle</code>.
   */
  @Override protected Object[] getContents() 
  {
    return contents;
  }

  /**
   * Return the String value of this ARB at the provided key value.
   * @param key key
   * @return the String value of this ARB at the provided key value
   */
  public static String getString(int key) 
  {
    return resources.getStringImpl(key);
  }

  /**
   * Return the char value of this ARB at the provided key value.
   * @param key key
   * @return the char value of this ARB at the provided key value
   */
  public static char getChar(int key) 
  {
    return resources.getCharImpl(key);
  }

  /**
   * Return the Integer value of this ARB at the provided key value.
   * @param key key
   * @return the Integer value of this ARB at the provided key value
   */
  public static Integer getInteger(int key) 
  {
    return resources.getIntegerImpl(key);
  }



  // keys
  public static final int COMPOSITE_EDITOR_PREVIEW_NAV = 0;
  /**
   * Each key is an index into contents. Keep these values equal to the matching keys in every
   * locale class.
   */
  public static final int COMPOSITE_EDITOR_TITLE = 1;

  /**
   * Order is significant: the entry at position N is the string for key N. A new string must go at
   * the same position here and in each locale class.
   */
  private static final Object [] contents =
  {
  
      "&Preview of composite.xml:",
      "Composite Properties",

  };
  
}
