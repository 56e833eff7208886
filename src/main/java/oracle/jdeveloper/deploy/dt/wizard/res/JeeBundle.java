/*
 * Supplies the default English texts of the wizard's application server step as a list resource
 * bundle. get looks a key up in a bundle that is loaded once by this class's name, so
 * ResourceBundle.getBundle can pick a localized bundle of the same base name instead.
 */
package oracle.jdeveloper.deploy.dt.wizard.res;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * App Server deployment JEE resource bundle: keys and default English texts
 * of the application server selection step of the deployment wizard.
 */
public class JeeBundle extends ListResourceBundle
{
  /**
   * Stays null until the first get call loads it.
   */
  private static ResourceBundle s_bundle;

  /**
   * Synchronized so that concurrent first calls load only one bundle.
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
    // ResourceBundle.getString throws MissingResourceException for a key that no bundle in the
    // chain holds.
    return getBundle().getString(key);
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "APPSERVER_SELECTION_PANEL_APPSERVER_LIST_TITLE", "&Application Servers:" },
    { "APPSERVER_SELECTION_PANEL_NEW_APPSERVER_TOOLTIP", "Add an Application Server" },
    { "APPSERVER_SELECTION_PANEL_TOGGLE_TOOLTIP", "Switch between List and Explorer View" },
    { "APPSERVER_SELECTION_PANEL_OVERWRITE_MODULES_LABEL", "O&verwrite modules of the same name" },
    { "DEPLOY_TO_APPSERVER_STEP_TITLE", "Select Server" },
  };

  /**
   * Each constant equals its own key, so callers can pass it straight to get.
   */
  public static final String APPSERVER_SELECTION_PANEL_APPSERVER_LIST_TITLE = "APPSERVER_SELECTION_PANEL_APPSERVER_LIST_TITLE";
  public static final String APPSERVER_SELECTION_PANEL_NEW_APPSERVER_TOOLTIP = "APPSERVER_SELECTION_PANEL_NEW_APPSERVER_TOOLTIP";
  public static final String APPSERVER_SELECTION_PANEL_TOGGLE_TOOLTIP = "APPSERVER_SELECTION_PANEL_TOGGLE_TOOLTIP";
  public static final String APPSERVER_SELECTION_PANEL_OVERWRITE_MODULES_LABEL = "APPSERVER_SELECTION_PANEL_OVERWRITE_MODULES_LABEL";
  public static final String DEPLOY_TO_APPSERVER_STEP_TITLE = "DEPLOY_TO_APPSERVER_STEP_TITLE";
}
