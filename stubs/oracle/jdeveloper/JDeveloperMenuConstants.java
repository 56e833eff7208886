// Stand-in for the host IDE class oracle.jdeveloper.JDeveloperMenuConstants: the sections of the
// context menus (their order in the menu).
package oracle.jdeveloper;

public final class JDeveloperMenuConstants
{
  public static final float SECTION_NAV_DEPLOYMENT_CTXT_MENU = 5.0f;
  public static final float SECTION_NAV_DEPLOY_SQL_CTXT_MENU = 5.1f;
  public static final float SECTION_EDIT_PROPERTIES_CTXT_MENU = 9.0f;

  private JDeveloperMenuConstants()
  {
  }
}
