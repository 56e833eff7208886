// Stand-in for the host IDE class oracle.ide.wizard.Wizard: an item of the IDE's New gallery or
// Import menu, run on a context.
package oracle.ide.wizard;

import javax.swing.Icon;

import oracle.ide.Context;

public abstract class Wizard
{
  private static final String LEGACY_PARAMS = "oracle.ide.wizard.Wizard.legacyParams";

  /** Runs the wizard; true when it finished. */
  public abstract boolean invoke(Context context);

  public boolean isAvailable(Context context)
  {
    return true;
  }

  public String getShortLabel()
  {
    return getClass().getSimpleName();
  }

  public Icon getIcon()
  {
    return null;
  }

  /** The parameters a caller gave the wizard on the command line, kept in the context. */
  public static String[] getLegacyParams(Context context)
  {
    return (String[]) context.getProperty(LEGACY_PARAMS);
  }

  public static void setLegacyParams(Context context, String[] params)
  {
    context.setProperty(LEGACY_PARAMS, params);
  }
}
