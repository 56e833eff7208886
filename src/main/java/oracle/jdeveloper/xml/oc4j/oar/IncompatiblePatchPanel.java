/*
 * Master-detail editor for the incompatible-patch entries under an archive's version-constraints
 * element. On entry the master panel lists those entries by name, taking the archive from the
 * traversal context. The nested Details class, used inline and as the create dialog, edits the
 * single name field. Its onExitImpl stores the name only after it passes validation.
 */
package oracle.jdeveloper.xml.oc4j.oar;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;
import oracle.jdevimpl.xml.oc4j.oar.OarArb;
import oracle.jdevimpl.xml.oc4j.oar.OracleArchiveEditor;

public class IncompatiblePatchPanel extends MasterPanel {
    public IncompatiblePatchPanel() {
        super(
                OarArb.getString(OarArb.ORACLE_ARCHIVE_INCOMPATIBLE_PATCH),
                "f1_oar_incompatible_patch_html");
    }

    protected void onEntryImpl(TraversableContext tc) {
        OracleArchive oracleArchive = OracleArchiveEditor.getOracleArchive(tc);

        // With no archive in the context the list is left as it was.
        if (oracleArchive != null) {
            VersionConstraints versionConstraints = oracleArchive
                    .getOrCreateVersionConstraints();
                setElementList(versionConstraints.getIncompatiblePatch());
        }
    }

    protected String getElementListItemKey() {
        return "incompatible-patch";
    }

    protected String getDisplayName(Object data) {
        // The list shows each entry by its name attribute.
        return ((IncompatiblePatch) data).getName();
    }

    protected Traversable newDetailPanel() {
        // false builds the inline detail view; newCreatePanel passes true for the create dialog.
        return new IncompatiblePatchPanel.Details(false);
    }

    protected DetailPanel newCreatePanel() {
        return new IncompatiblePatchPanel.Details(true);

    }

    private static class Details extends DetailPanel {

        Details(boolean isForDialog) {
            super(isForDialog, "f1_oar_dlg_name_html");
        }


        protected void onEntryImpl(TraversableContext tc, Object data) {

          // The field is tied to the master list before its text is set; a null name clears the
          // field, since JTextField treats null text as empty.
          tieTextComponentToMasterList(_tfName, tc);
            _incompatiblePatch = (IncompatiblePatch) data;
            _tfName.setText(_incompatiblePatch.getName());
        }

        protected void onExitImpl(TraversableContext tc, Object data)
              throws TraversalException
        {
          // An invalid name triggers an information dialog and then refuses exit, so it is not
          // stored.
          String name = _tfName.getText();
          boolean validation =
            OracleArchiveUtil.ValidateName(name);
          if (!validation)
          {
            MessageDialog.information(null, OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_NAME_FORMAT),
              OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE),
              "f1_helpoarvalidatename");
            // Because the exit is refused here, the untie and setName below never run for a
            // rejected name, and the field stays tied.
            throw new TraversalException(null); // the dialog above told the user
          }
          untieTextComponentFromMasterList(_tfName);
            // The object passed to this call is the one that receives the name.
            _incompatiblePatch = (IncompatiblePatch) data;
            _incompatiblePatch.setName(name);
        }

        /**
         * The name reaches the model only in onExitImpl.
         */
        protected void flushPrimaryTextComponent() { /* no-op */ }

        protected String getDialogTitle() {
            return OarArb.getString(OarArb.ORACLE_ARCHIVE_REQUIRED_PATCH_TITLE);
        }

        // ===================================================================
        // Private instance variables
        // ===================================================================
        private final JTextField _tfName = addWatchedTextField(OarArb
                .getString(26));

        /**
         * Set on every entry and exit.
         */
        private IncompatiblePatch _incompatiblePatch;
    }
}
