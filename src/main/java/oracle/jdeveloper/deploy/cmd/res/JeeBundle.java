/*
 * Supplies the label patterns of the deploy commands, loaded once as a resource bundle and read by
 * key through get, with constants naming each key.
 */
package oracle.jdeveloper.deploy.cmd.res;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Keys and default English texts of the Java EE deploy commands. The
 * texts are String.format patterns (%s).
 */
public class JeeBundle extends ListResourceBundle
{
  private static ResourceBundle s_bundle;

  /**
   * Loaded lazily on first use and synchronized, so every caller shares one bundle looked up by
   * this class's name.
   */
  private static synchronized ResourceBundle getBundle()
  {
    if (s_bundle == null)
    {
      s_bundle = ResourceBundle.getBundle(JeeBundle.class.getName());
    }
    return s_bundle;
  }

  public static String get(String key)
  {
    // An unknown key makes getString throw MissingResourceException.
    return getBundle().getString(key);
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each pattern is filled by String.format: "%s to %s" with app and server gives "app to server".
   */
  static final Object[][] contents =
  {
    { "DEPLOYTOAPPSERVER_SHORT_LABEL", "%s to %s" },
    { "DEPLOYTOEAR_SHORT_LABEL", "%s to EAR file" },
    { "DEPLOYTOWAR_SHORT_LABEL", "%s to WAR file" },
    { "DEPLOYTOARCHIVE_SHORT_LABEL", "%s to archive file" },
  };

  /**
   * Each constant equals its key, so it can be passed to get.
   */
  public static final String DEPLOYTOAPPSERVER_SHORT_LABEL = "DEPLOYTOAPPSERVER_SHORT_LABEL";
  public static final String DEPLOYTOEAR_SHORT_LABEL = "DEPLOYTOEAR_SHORT_LABEL";
  public static final String DEPLOYTOWAR_SHORT_LABEL = "DEPLOYTOWAR_SHORT_LABEL";
  public static final String DEPLOYTOARCHIVE_SHORT_LABEL = "DEPLOYTOARCHIVE_SHORT_LABEL";
}
