package oracle.jdevimpl.appresources;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

// NB : any changes made to this file must also be made to its English counterpart.
public final class AppResourcesArb extends ArrayResourceBundle
{
  // Access the resource bundle Singleton instance.
  private static final ArrayResourceBundle RESOURCES = (ArrayResourceBundle) BundleLoader.getBundle(AppResourcesArb.class.getName(), AppResourcesArb.class.getClassLoader());

  /**
   * Returns the one bundle loaded into RESOURCES when this class is initialised.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return RESOURCES;
  }

  // Returns the contents of the ArrayResourceBundle.
  protected Object[] getContents()
  {
    return CONTENTS;
  }

  // Accessors for returning typed data.
  public static String getString(final int static_) { return RESOURCES.getStringImpl(static_); }
  public static char getChar(final int static_)     { return RESOURCES.getCharImpl(static_); }
  public static Integer getInteger(final int static_) { return RESOURCES.getIntegerImpl(static_); }

  /**
   * These indexes are positions in CONTENTS. Each must match its entry's place, and the _en and
   * _ja bundles must keep the same order.
   */
  public static final int NEW_JEE_DESCRIPTOR          = 0;
  public static final int NEW_OC4J_DESCRIPTOR         = 1;
  public static final int NEW_WEBLOGIC_DESCRIPTOR         = 2;

  // The contents of the resource bundle.
  private static final Object[] CONTENTS = new Object[]
  {
    "New &JEE Deployment Descriptor...",         //NEW_JEE_DESCRIPTOR
    "New &Oracle Deployment Descriptor...",        //NEW_OC4J_DESCRIPTOR
    "New &Weblogic Deployment Descriptor...",    //NEW_WEBLOGIC_DESCRIPTOR
  };
}
