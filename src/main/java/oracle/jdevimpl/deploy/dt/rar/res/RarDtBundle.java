/*
 * Holds the English texts of the RAR deploy action as a list bundle, and serves them by key from a
 * bundle loaded lazily and cached.
 */
package oracle.jdevimpl.deploy.dt.rar.res;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Keys and default English texts of the "Deploy to RAR" action of the
 * deployment wizard.
 */
public class RarDtBundle extends ListResourceBundle
{
  private static ResourceBundle s_bundle;

  private static synchronized ResourceBundle getBundle()
  {
    if (s_bundle == null)
    {
      // Looked up once by this class's name for the default locale; later calls reuse it.
      s_bundle = ResourceBundle.getBundle(RarDtBundle.class.getName());
    }
    return s_bundle;
  }

  public static String get(String key)
  {
    // A key missing from the bundle throws MissingResourceException.
    return getBundle().getString(key);
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "DEPLOY_TO_RAR_ACTION_SHORT_LABEL", "Deploy to RAR" },
    { "DEPLOY_TO_RAR_ACTION_DESC", "Creates a Resource Archive (RAR) file for the platform defined in the profile." },
  };

  /**
   * Each constant equals its key, so it can be passed to get.
   */
  public static final String DEPLOY_TO_RAR_ACTION_SHORT_LABEL = "DEPLOY_TO_RAR_ACTION_SHORT_LABEL";
  public static final String DEPLOY_TO_RAR_ACTION_DESC = "DEPLOY_TO_RAR_ACTION_DESC";
}
