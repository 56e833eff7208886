// Stand-in for the host IDE class oracle.ide.migration.ExtensionMigrator: carries an extension's IDE
// settings (the keys it lists) over from an older installation; the host runs it on upgrade.
package oracle.ide.migration;

import java.util.List;

public abstract class ExtensionMigrator
{
  protected abstract List getSettingKeys();

  protected abstract String getExtensionID();
}
