/*
 * Supplies the inherited migrator with the extension identifier "oracle.j2ee" and four settings
 * keys, one taken from SelectDBObjectsPanel.
 */
package oracle.jdevimpl;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.db.panels.SelectDBObjectsPanel;
import oracle.ide.migration.ExtensionMigrator;

public class J2EEMigrator extends ExtensionMigrator
{
  protected List getSettingKeys()
  {
    // A fresh list is built on every call, so callers never share it.
    ArrayList list = new ArrayList();
    
    list.add("oc4j-data-source-prefs");
    list.add(SelectDBObjectsPanel.SETTINGS_KEY);
    list.add("selectDatabaseObjectsSettings");
    list.add("SqlPlusOptions");

    return list;
  }

  protected String getExtensionID() 
  {
    return "oracle.j2ee";
  }
}
