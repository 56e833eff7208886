/*
 * Edits the archive's required application version, stored as the id of
 * version-constraints/required-app-version/version. On entry the field is cleared, then filled
 * only when every element in that chain exists. On exit a non-empty value creates whichever links
 * of the chain are missing and stores the text. An empty value removes required-app-version. The
 * archive is then put back into the traversal context.
 */
package oracle.jdeveloper.xml.oc4j.oar;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdevimpl.xml.TwoColumnPanel;
import oracle.jdevimpl.xml.oc4j.oar.OarArb;
import oracle.jdevimpl.xml.oc4j.oar.OracleArchiveEditor;

public class OarVersionSettingsPanel
    extends TwoColumnPanel {
  public OarVersionSettingsPanel() {
    addFill();
    setHelpID("f1_dd_oarwebversion_html");
  }

  /**
   * The field is cleared first so a value from an earlier archive does not remain when this one
   * has no version.
   */
  @Override
  public void onEntry(TraversableContext tc) {
    tfRequiredAppVersion.setText("");

    OracleArchive oracleArchive = OracleArchiveEditor.getOracleArchive(tc);
    if (oracleArchive != null) {
      VersionConstraints versionConstraints =
      oracleArchive.getVersionConstraints();
      if (versionConstraints != null) {
        RequiredAppVersion requiredAppVersion =
        versionConstraints.getRequiredAppVersion();
        if (requiredAppVersion != null) {
          Version version = requiredAppVersion.getVersion();
          if (version != null) {
            tfRequiredAppVersion.setText(version.getId());
          }
        }
      }
    }
  }

  @Override
  public void onExit(TraversableContext tc) throws TraversalException {
    OracleArchive oracleArchive = OracleArchiveEditor.getOracleArchive(tc);
    if (oracleArchive != null) {
      String userRequiredAppVersion = tfRequiredAppVersion.getText();
      RequiredAppVersion requiredAppVersion = null;
      Version version = null;
      VersionConstraints versionConstraints =
      oracleArchive.getVersionConstraints();
      if (versionConstraints != null) {
        requiredAppVersion = versionConstraints.getRequiredAppVersion();
        if (requiredAppVersion != null) {
          version = requiredAppVersion.getVersion();
        }
      }

      // An empty field means no required version; any other text is stored.
      if (!userRequiredAppVersion.equals("")) {
        // A value that ValidateVersion rejects only raises an information dialog; no
        // TraversalException is thrown and the text is still stored below.
        if (!OracleArchiveUtil.ValidateVersion(userRequiredAppVersion)) {
          MessageDialog.information(null,
                                    OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_VERSION_FORMAT),
                                    OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE),
                                    "f1_helpoarvalidateversion");
        }

        // The chain is built from the top down, and each new element is attached by its setter
        // right after create. For example, with no version-constraints, all three elements are
        // created before the id is set.
        if (versionConstraints == null) {
          versionConstraints = oracleArchive.createVersionConstraints();
          oracleArchive.setVersionConstraints(versionConstraints);
        }

        if (requiredAppVersion == null) {
          requiredAppVersion = versionConstraints.createRequiredAppVersion();
          versionConstraints.setRequiredAppVersion(requiredAppVersion);
        }

        if (version == null) {
          version = requiredAppVersion.createVersion();
          requiredAppVersion.setVersion(version);
        }
        version.setId(userRequiredAppVersion);
      } else if (versionConstraints != null) {
        versionConstraints.setRequiredAppVersion(null);
      }
    }
    // This runs even when no archive was found, passing null to the context.
    OracleArchiveEditor.setOracleArchive(tc, oracleArchive);
  }

  /**
   * Field initializers run before the constructor body, so this labeled field is added before
   * addFill.
   */
  private final JTextField tfRequiredAppVersion =
    addLabeledTextField(OarArb.getString(OarArb.ORACLE_ARCHIVE_REQUIRED_APP_VERSION));
}
