/*
 * Supplies the UI strings of the descriptor pages as an array bundle. Each public int constant is
 * an index into sm_contents, and getString looks that index up through a bundle that BundleLoader
 * loads for this class's name and class loader.
 */
package oracle.jdevimpl.xml;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle of the descriptor dialog pages of this package and of
 * oracle.jdevimpl.xml.j2ee. Each key is an index into sm_contents.
 */
public final class XmlArb extends ArrayResourceBundle
{
  /**
   * The order of sm_contents must match these values: adding or removing an entry there shifts the
   * index of every later string, and each constant at or after that point would then name the
   * wrong text.
   */
  public static final int EJB_REFS_LABEL = 0;
  public static final int EJB_REF_HOME = 1;
  public static final int EJB_REF_REMOTE = 2;
  public static final int EJB_REF_HOME_REQUIRED = 3;
  public static final int EJB_REF_REMOTE_REQUIRED = 4;
  public static final int EJB_REF_DIALOG_TITLE = 5;
  public static final int ENV_ENTRIES_LABEL = 7;
  public static final int ENV_ENTRY_TYPE = 8;
  public static final int ENV_ENTRY_VALUE = 9;
  public static final int ENV_ENTRY_TYPE_REQUIRED = 10;
  public static final int ENV_ENTRY_DIALOG_TITLE = 11;
  public static final int MESSAGE_DESTINATIONS_LABEL = 12;
  public static final int MESSAGE_DESTINATION_DIALOG_TITLE = 13;

  private static final Object[] sm_contents =
  {
    "&EJB References:",
    "&Home Interface:",
    "&Remote Interface:",
    "The home interface is required.",
    "The remote interface is required.",
    "Create EJB Reference",
    "XML Source",
    "&Environment Entries:",
    "&Type:",
    "&Value:",
    "The type is required.",
    "Create Environment Entry",
    "&Message Destinations:",
    "Create Message Destination",
  };

  /**
   * Loaded once, when the class initializes. getString reads through this instance, so what it
   * returns comes from the bundle BundleLoader resolves for this class name, which getContents
   * fills with sm_contents.
   */
  private static final ArrayResourceBundle sm_resources =
    (ArrayResourceBundle)BundleLoader.getBundle(XmlArb.class.getName(),
                                                XmlArb.class.getClassLoader());

  protected Object[] getContents()
  {
    return sm_contents;
  }

  public static String getString(int key)
  {
    return sm_resources.getStringImpl(key);
  }
}
