/*
 * Master-detail editor for the application-dependency entries under an archive's
 * version-constraints element. On entry the master panel takes the OracleArchive from the
 * traversal context and lists its application-dependency elements by name. The nested Details
 * class serves both the inline detail view and the create dialog. It copies a dependency's name
 * and min and max version ids into three watched text fields on entry, and writes them back on
 * exit. Each field is tied to the master list while it is edited and untied just before its value
 * is stored.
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

public class ApplicationDependencyPanel
  extends MasterPanel
{ 
  public ApplicationDependencyPanel()
  {
    super(OarArb.getString(OarArb.ORACLE_ARCHIVE_APPLICATION_DEPENDENCY),
          "f1_oar_application_dependency_html");
  }
  
  protected void onEntryImpl(TraversableContext tc)
  {
    OracleArchive oracleArchive = OracleArchiveEditor.getOracleArchive(tc);

    // With no archive in the context the list is left as it was.
    if (oracleArchive != null)
    {
      VersionConstraints versionConstraints =
        oracleArchive.getOrCreateVersionConstraints();
        setElementList(versionConstraints.getApplicationDependency());
    }
  }
  
  protected String getElementListItemKey()
  {
    return "application-dependency";
  }
  
  /**
   * The list shows each entry by its name attribute.
   */
  protected String getDisplayName(Object data)
  {
    return ((ApplicationDependency) data).getName();
  }

  protected Traversable newDetailPanel()
  {
    // false builds the inline detail view; newCreatePanel passes true for the create dialog.
    return new ApplicationDependencyPanel.Details(false);
  }
  
  protected DetailPanel newCreatePanel()
  {
    return new ApplicationDependencyPanel.Details(true);
  }

  private static class Details extends DetailPanel
  {  
    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_oar_dlg_version_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      _appDependency = (ApplicationDependency) data;
      
      tieTextComponentToMasterList(_tfName, tc);
      // A null name or a missing version element shows as an empty field rather than the text
      // "null".
      _name = _appDependency.getName();
      
      if (_name != null)
      {
        _tfName.setText(_name);
      }
      else {_tfName.setText("");}
      
      tieTextComponentToMasterList(_tfMinVersion, tc);
      // Only the id of the min-version element is edited here; max-version below is handled the
      // same way.
      _minVersion = _appDependency.getMinVersion();
      if (_minVersion != null)
      {
        _tfMinVersion.setText(_minVersion.getId());
      }
      else {_tfMinVersion.setText("");}
      
      tieTextComponentToMasterList(_tfMaxVersion, tc);
      _maxVersion = _appDependency.getMaxVersion();
      if (_maxVersion != null)
      {
        _tfMaxVersion.setText(_maxVersion.getId());
      }
      else {_tfMaxVersion.setText("");}
    }

    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {     
      // An empty name shows an information dialog and refuses exit. A failed version check only
      // shows an information dialog; the values are still written.
      String name = _tfName.getText();
      
      boolean nameVaildation = OracleArchiveUtil.ValidateName(name);
      if (!nameVaildation)
      {
        MessageDialog.information(null, OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_NAME_FORMAT),
          OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE), "f1_helpoarvalidatename");
        // The throw comes before any untie or set call, so a refused exit leaves the dependency
        // unchanged and the fields still tied.
        throw new TraversalException(null); // the dialog above told the user
      }
      
      String minVersion = _tfMinVersion.getText();
      boolean minVersionValidation = 
        OracleArchiveUtil.ValidateVersion(minVersion);
      if (!minVersionValidation)
      {
        MessageDialog.information(null, OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_VERSION_FORMAT),
          OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE), "f1_helpoarvalidateversion");  
      }
      
      String maxVersion = _tfMaxVersion.getText();
      boolean maxVersionValidation = 
        OracleArchiveUtil.ValidateVersion(maxVersion);
      if (!maxVersionValidation)
      {
        MessageDialog.information(null, OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_VERSION_FORMAT),
          OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE), "f1_helpoarvalidateversion");  
      }
      
      // The write-back targets the object passed to this call, which replaces whatever onEntryImpl
      // stored.
      _appDependency = (ApplicationDependency) data;

      // Each field is untied just before its value is stored, reversing the tie made in
      // onEntryImpl.
      untieTextComponentFromMasterList(_tfName);
      _appDependency.setName(name);
      
      untieTextComponentFromMasterList(_tfMinVersion);
      // getOrCreate adds a min-version element when none exists, so leaving the field empty still
      // writes an element whose id is the empty string.
      _minVersion = _appDependency.getOrCreateMinVersion();
      _minVersion.setId(minVersion);
      
      untieTextComponentFromMasterList(_tfMaxVersion);
      _maxVersion = _appDependency.getOrCreateMaxVersion();
      _maxVersion.setId(maxVersion);
    } 
    
    /**
     * Values reach the model only in onExitImpl.
     */
    protected void flushPrimaryTextComponent()
    { /* no-op */ }
    
    protected String getDialogTitle()
    {
      return OarArb.getString(OarArb.ORACLE_ARCHIVE_APPLICATION_DEPENDENCY_TITLE);
    }
                             

    // =======================================================================
    //                      Private instance variables
    // =======================================================================
    private final JTextField _tfName =
      addWatchedTextField(OarArb.getString(OarArb.ORACLE_ARCHIVE_NAME));
    
    private final JTextField _tfMinVersion =
      addWatchedTextField(OarArb.getString(OarArb.ORACLE_ARCHIVE_MIN_VERSION));
    
    private final JTextField _tfMaxVersion =
      addWatchedTextField(OarArb.getString(OarArb.ORACLE_ARCHIVE_MAX_VERSION));
    
    /**
     * Hold the dependency and its values from the latest entry; onExitImpl reassigns the
     * dependency and both versions.
     */
    private ApplicationDependency _appDependency;
    
    private String _name;
    private Version _minVersion;
    private Version _maxVersion;
  }
}
