/*
 * Edits the module list of the archive descriptor as a master list with a detail form. On entry,
 * the outer panel takes the archive from the traversal context, creates its modules element if it
 * is absent, and gives the module list to the master panel, which labels each entry by its id. The
 * nested detail panel copies a module's id, type and path into its fields on entry and writes all
 * three back on exit. One detail class serves both the embedded detail view and the create dialog,
 * chosen by its constructor flag.
 */
package oracle.jdeveloper.xml.oc4j.oar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;
import oracle.jdevimpl.xml.oc4j.oar.OarArb;
import oracle.jdevimpl.xml.oc4j.oar.OracleArchiveEditor;

public class OarModulesPanel
    extends MasterPanel {
  public OarModulesPanel() {
    super(OarArb.getString(OarArb.ORACLE_ARCHIVE_MODULES), "f1_oar_modules_html");
  }

  /**
   * When the context holds no archive, the element list is not set, so the panel keeps whatever
   * list it showed before.
   */
  protected void onEntryImpl(TraversableContext tc) {
    final OracleArchive oar = OracleArchiveEditor.getOracleArchive(tc);
    if (oar != null) {
      final Modules modules = oar.getOrCreateModules();
      setElementList(modules.getModule());
    }
  }

  protected String getElementListItemKey() { return "modules"; }

  /**
   * Each list entry must be a Module; a module with no id attribute gives a null display name.
   */
  protected String getDisplayName(final Object data) {
    return ((Module)data).getId();
  }

  /**
   * The embedded detail view is built with false and the create dialog with true, which is the
   * only difference between them.
   */
  protected Traversable newDetailPanel() {
    return new Details(false);
  }

  protected DetailPanel newCreatePanel() { return new Details(true); }

  private static class Details
      extends DetailPanel {

    Details(final boolean isForDialog) {
      super(isForDialog, "f1_oar_dlg_module_html");

      addLabeledComponent(OarArb.getString(OarArb.ORACLE_ARCHIVE_MODULE_TYPE),
                          cbModuleType);

      // Each selection change in the type combo box is forwarded to UpdateModuleType with the
      // selected item.
      cbModuleType.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            UpdateModuleType(cbModuleType.getSelectedItem());
          }
        });

      _tfId = addWatchedTextField(OarArb.getString(OarArb.ORACLE_ARCHIVE_ID));
      _tfPath =
      addWatchedTextField(OarArb.getString(OarArb.ORACLE_ARCHIVE_MODULE_PATH));
    }

    /**
     * A missing id or path becomes an empty field, so the previous module's text never shows
     * through. A missing type selects "j2ee-application", which is not among the preset items, so
     * selectModuleType appends it.
     */
    protected void onEntryImpl(TraversableContext tc, Object data) {
      _module = (Module)data;

      tieTextComponentToMasterList(_tfId, tc);
      _id = _module.getId();
      if (_id != null) {
        _tfId.setText(_id);
      } else {
        _tfId.setText("");
      }

      _type = _module.getType();
      if (_type != null) {
        selectModuleType(_type);
      } else {
        selectModuleType("j2ee-application");
      }

      tieTextComponentToMasterList(_tfPath, tc);
      _path = _module.getPath();
      if (_path != null) {
        _tfPath.setText(_path);
      } else {
        _tfPath.setText("");
      }
    }

    protected void onExitImpl(TraversableContext tc,
                              Object data) throws TraversalException {
      // Every attribute is written back, including empty strings. Each text field is untied from
      // the master list before it is read.
      _module = (Module)data;
      untieTextComponentFromMasterList(_tfId);
      _module.setId(_tfId.getText());
      untieTextComponentFromMasterList(_tfPath);
      _module.setPath(_tfPath.getText());
      _module.setType((String)cbModuleType.getSelectedItem());
    }

    protected void flushPrimaryTextComponent() {
    }

    protected String getDialogTitle() {
      return OarArb.getString(OarArb.ORACLE_ARCHIVE_MODULE_TITLE);
    }

    /**
     * These are only the preset choices; selectModuleType appends any other type it meets, and the
     * appended items stay in this panel's combo for later modules.
     */
    private final JComboBox cbModuleType = new JComboBox(new String[] {
      "metadata", "sca", "persistence"
    });
    private final JTextField _tfId;
    private final JTextField _tfPath;

    private void UpdateModuleType(Object selectedObject) {
    }

    /**
     * A non-editable JComboBox leaves its selection unchanged when asked to select an item it does
     * not hold, so the equality check finds the miss. For example, type "web" is not selected at
     * first, is added, and is then selected; a later "web" succeeds on the first call and is not
     * added again.
     */
    private void selectModuleType(String type) {
      cbModuleType.setSelectedItem(type);
      if (!type.equals(cbModuleType.getSelectedItem())) {
        cbModuleType.addItem(type);
        cbModuleType.setSelectedItem(type);
      }
    }

    /**
     * Values read from the module in onEntryImpl; onExitImpl writes from the widgets, not from
     * these.
     */
    private Module _module;
    private String _type;
    private String _id;
    private String _path;
  }
}
