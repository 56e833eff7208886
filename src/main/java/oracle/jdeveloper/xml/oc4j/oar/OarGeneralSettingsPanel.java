/*
 * Form for the archive-wide settings of an OracleArchive: archive name, archive type, version and
 * previous version. onEntry copies the archive held in the traversal context into the fields,
 * filling in defaults where values are missing. onExit writes the fields back and then stores the
 * archive in the context again. A badly formatted version only produces an information dialog
 * here; the exit is never refused.
 */
package oracle.jdeveloper.xml.oc4j.oar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdevimpl.xml.TwoColumnPanel;
import oracle.jdevimpl.xml.oc4j.oar.OarArb;
import oracle.jdevimpl.xml.oc4j.oar.OracleArchiveEditor;

/**
 * General settings panel
 */
public class OarGeneralSettingsPanel
  extends TwoColumnPanel
{
  public OarGeneralSettingsPanel()
  {
    // Rows appear in the order they are added here, and addFill after the last row takes up the
    // remaining space.
    tfArchiveName = addLabeledTextField(
      OarArb.getString(OarArb.ORACLE_ARCHIVE_ARCHIVE_NAME)
      );
    
    addLabeledComponent(OarArb.getString(OarArb.ORACLE_ARCHIVE_TYPE),
                        cbArchiveType);
      
    tfVersion = addLabeledTextField(OarArb.getString(OarArb.ORACLE_ARCHIVE_VERSION));
    
    tfPreviousVersion = addLabeledTextField(
      OarArb.getString(OarArb.ORACLE_ARCHIVE_PREVIOUS_VERSION)
      );
    addFill();
    
    setHelpID("f1_dd_oarwebgeneral_html");
  }

  public void onEntry(TraversableContext tc)
  {
    // The listener is registered only on the first onEntry, so the combo box holds a single one.
    if (!archiveTypeListenerAdded)
    {
      archiveTypeListenerAdded = true;
      cbArchiveType.addActionListener (new ActionListener()
        {
          public void actionPerformed (ActionEvent e)
          {
            UpdateArchiveType (cbArchiveType.getSelectedItem());
          }
        });
    }
    
    OracleArchive oracleArchive = OracleArchiveEditor.getOracleArchive(tc);
    if (oracleArchive != null)
    {
      // A missing name shows as an empty field; String.valueOf is applied only to a non-null
      // value.
      if (oracleArchive.getArchiveName() != null)
      {
        tfArchiveName.setText(String.valueOf(oracleArchive.getArchiveName()));
      }
      else
      {
        tfArchiveName.setText("");
      }
      
      if (oracleArchive.getArchiveType() != null)
      {
        // The combo box is not editable, so a stored type other than full, patch or upgrade leaves
        // the current selection unchanged.
        cbArchiveType.setSelectedItem(oracleArchive.getArchiveType());
      }
      else
      {
        // An archive without a type shows "full".
        cbArchiveType.setSelectedItem("full");
      }
      
      Version version = oracleArchive.getVersion();
      
      if (version != null)
      {
        tfVersion.setText(version.getId());
      }
      else
      {
        tfVersion.setText("");
      }
      
      PreviousVersion previousVersion =
        oracleArchive.getPreviousVersion();
      
      if (previousVersion != null)
      {
        tfPreviousVersion.setText(previousVersion.getId());
      }
      else
      {
        tfPreviousVersion.setText("");
      }
    }
  }

  public void onExit(TraversableContext tc)
    throws TraversalException
  {
    OracleArchive oracleArchive = OracleArchiveEditor.getOracleArchive(tc);

    if (oracleArchive != null)
    {
      // The name is written as typed, so an empty field stores an empty string rather than
      // removing the attribute.
      oracleArchive.setArchiveName(tfArchiveName.getText());
      
      oracleArchive.setArchiveType(
        (String) (cbArchiveType.getSelectedItem())
        );
      
      // An empty field removes the version through setVersion(null), while any other text is
      // checked and then stored even if the check fails; for example "abc" brings up the format
      // dialog and is still saved as the version id.
      if (!tfVersion.getText().equals(""))
      {
        boolean validation =
          OracleArchiveUtil.ValidateVersion(tfVersion.getText());
        
        if (!validation)
        {
          MessageDialog.information(null,
            OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_VERSION_FORMAT),
            OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE),
            "f1_helpoarvalidateversion");
        }
        // The version returned by getOrCreate is set back on the archive after its id is updated.
        Version version = oracleArchive.getOrCreateVersion();
        version.setId(tfVersion.getText());
        oracleArchive.setVersion(version);
      }
      else
      {
        oracleArchive.setVersion(null);
      }
      
      // Follows the same rule as the version above: empty text removes previous-version, and any
      // other text is stored whether or not it validates.
      if (!tfPreviousVersion.getText().equals(""))
      {
        boolean validation =
          OracleArchiveUtil.ValidateVersion(tfPreviousVersion.getText());
        if (!validation)
        {
          MessageDialog.information(null,
            OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_VERSION_FORMAT),
            OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE),
            "f1_helpoarvalidateversion");
        }
        PreviousVersion previousVersion =
          oracleArchive.getOrCreatePreviousVersion();
        previousVersion.setId(tfPreviousVersion.getText());
        oracleArchive.setPreviousVersion(previousVersion);
      }
      else
      {
        oracleArchive.setPreviousVersion(null);
      }
    }
    // Runs even when no archive was found, and passes the same reference back to the context, null
    // included.
    OracleArchiveEditor.setOracleArchive(tc, oracleArchive);
  }

    private void UpdateArchiveType (Object object) {
    }





  // =======================================================================
  //                      Private instance variables
  // =======================================================================
  private final JTextField tfArchiveName;
  /**
   * Holds the three archive types offered; onEntry selects "full" when the archive has none.
   */
  private final JComboBox cbArchiveType =
    new JComboBox(new String[] {"full", "patch", "upgrade"});
  private final JTextField tfVersion;
  private final JTextField tfPreviousVersion;
  /**
   * Starts false; onEntry sets it on its first call so the combo box listener is added once.
   */
  private boolean archiveTypeListenerAdded;
  
}
