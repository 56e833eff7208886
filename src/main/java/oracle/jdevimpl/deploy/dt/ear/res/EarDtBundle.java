/*
 * Holds the English texts of the EAR deploy action as a list bundle, and hands them out by key
 * through a bundle loaded once and cached.
 */
package oracle.jdevimpl.deploy.dt.ear.res;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Keys and default English texts of the "Deploy to EAR" action of the
 * deployment wizard.
 */
public class EarDtBundle extends ListResourceBundle
{
  private static ResourceBundle s_bundle;

  private static synchronized ResourceBundle getBundle()
  {
    if (s_bundle == null)
    {
      // Loaded on first use under this class's name for the default locale, then reused.
      s_bundle = ResourceBundle.getBundle(EarDtBundle.class.getName());
    }
    return s_bundle;
  }

  public static String get(String key)
  {
    // Throws MissingResourceException for a key the bundle lacks.
    return getBundle().getString(key);
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "DEPLOY_TO_EAR_ACTION_SHORT_LABEL", "Deploy to EAR" },
    { "DEPLOY_TO_EAR_ACTION_DESC", "Creates an Enterprise Archive (EAR) file for the platform defined in the profile." },
  };

  /**
   * Each constant equals its key, for passing to get.
   */
  public static final String DEPLOY_TO_EAR_ACTION_SHORT_LABEL = "DEPLOY_TO_EAR_ACTION_SHORT_LABEL";
  public static final String DEPLOY_TO_EAR_ACTION_DESC = "DEPLOY_TO_EAR_ACTION_DESC";
}
