/*
 * Lets the user list and edit shared-library entries under the archive's version constraints, each
 * with a name and a minimum and maximum version. On entry, the outer panel loads the constraints'
 * shared-library list into the master list, and each entry opens in a Details panel with three
 * text fields. Details fills the fields from the entry, treating a missing name or version as
 * empty. On exit it requires a name, warns about badly formed versions, and then writes all three
 * values back into the entry.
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

public class SharedLibraryPanel extends MasterPanel
{
    //-------------------------------------------------------------------------
    // Construction and initialization
    //-------------------------------------------------------------------------

    public SharedLibraryPanel()
    {
        // Page title from the resource bundle, plus its help topic id.
        super( OarArb.getString( OarArb.ORACLE_ARCHIVE_SHARED_LIBRARY ),
              "f1_oar_shared_library_html" );
    }


    //-------------------------------------------------------------------------
    // Traversable implementation
    //-------------------------------------------------------------------------

    protected void onEntryImpl( TraversableContext tc )
    {
        OracleArchive oracleArchive = OracleArchiveEditor.getOracleArchive( tc );

        // Nothing is listed when the context holds no archive.
        if( oracleArchive != null )
        {
            // Simply entering this panel may add a version-constraints element to the archive.
            VersionConstraints versionConstraints = oracleArchive.getOrCreateVersionConstraints();
            setElementList( versionConstraints.getSharedLibrary() );
        }
    }


    //-------------------------------------------------------------------------
    // MasterPanel implementation
    //-------------------------------------------------------------------------

    protected String getElementListItemKey()
    {
        // Item key for the list, matching the shared-library element name.
        return "shared-library";
    }


    protected String getDisplayName( Object data )
    {
        // Entries are listed by name only; the versions show up only in Details.
        return ((SharedLibrary)data).getName();
    }


    protected Traversable newDetailPanel()
    {
        return new Details( false );
    }


    /**
     * Same Details class as newDetailPanel, but built for the create dialog.
     */
    protected DetailPanel newCreatePanel()
    {
        return new Details( true );
    }


        //=====================================================================
        // Inner class
        //=====================================================================

        private static class Details extends DetailPanel
        {
            private final JTextField _tfName =
                addWatchedTextField( OarArb.getString( OarArb.ORACLE_ARCHIVE_NAME ) );
            private final JTextField _tfMinVersion =
                addWatchedTextField( OarArb.getString( OarArb.ORACLE_ARCHIVE_MIN_VERSION ) );
            private final JTextField _tfMaxVersion =
                addWatchedTextField( OarArb.getString( OarArb.ORACLE_ARCHIVE_MAX_VERSION ) );
                
            /**
             * The entry being edited; both hooks set it from the data argument.
             */
            private SharedLibrary _sharedLibrary;
    
            /**
             * Copies of what the entry held on entry; onExitImpl replaces the two versions with
             * the elements it writes to.
             */
            private String _name;
            private Version _minVersion;
            private Version _maxVersion;
            
            Details( boolean isForDialog )
            {
                super( isForDialog, "f1_oar_dlg_version_html" );
            }


            protected void onEntryImpl( TraversableContext tc, Object data )
            {
                _sharedLibrary = (SharedLibrary)data;

                tieTextComponentToMasterList( _tfName, tc );
                _name = _sharedLibrary.getName();
                // A missing name shows as an empty field, which onExitImpl then refuses.
                if (_name != null){
                  _tfName.setText( _name );
                }else {
                  _tfName.setText("");
                }

                tieTextComponentToMasterList( _tfMinVersion, tc );
                _minVersion = _sharedLibrary.getMinVersion();
                if ( _minVersion != null ) {
                   // The field shows the id of the version element, for example "10.1.3.0.0"; with
                   // no element, the field is empty.
                   _tfMinVersion.setText( _minVersion.getId() );
                } else {
                   _tfMinVersion.setText("");
                }

                tieTextComponentToMasterList( _tfMaxVersion, tc );
                _maxVersion = _sharedLibrary.getMaxVersion();
                if ( _maxVersion != null ) {
                   _tfMaxVersion.setText( _maxVersion.getId() );
                }else {
                   _tfMaxVersion.setText("");
                }

            }

            protected void onExitImpl( TraversableContext tc, Object data ) throws TraversalException
            {
                String name = _tfName.getText();
                
                // An empty name shows a dialog and refuses exit; the two version checks only show
                // a dialog. Min and max are each checked only for format, not against each other.
                if (!OracleArchiveUtil.ValidateName(name)){
                  MessageDialog.information(null, OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_NAME_FORMAT), OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE), "f1_helpoarvalidatename");
                  throw new TraversalException(null); // the dialog above told the user
                }
                // A bad version only warns: with "1.0" in the min field, the dialog appears, exit
                // goes on, and "1.0" is stored as the minimum id.
                String minVersion = _tfMinVersion.getText();
                if (!OracleArchiveUtil.ValidateVersion(minVersion)){
                  MessageDialog.information(null, OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_VERSION_FORMAT), OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE), "f1_helpoarvalidateversion");
                }
                
                String maxVersion = _tfMaxVersion.getText();
                if (!OracleArchiveUtil.ValidateVersion(maxVersion)){
                  MessageDialog.information(null, OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_VERSION_FORMAT), OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE), "f1_helpoarvalidateversion");
                }

                
                // Writing starts only after the name check has passed, so a refused exit changes
                // nothing in the entry.
                _sharedLibrary = (SharedLibrary)data;

                untieTextComponentFromMasterList( _tfName );
                _sharedLibrary.setName( name );
                

                untieTextComponentFromMasterList( _tfMinVersion );
                // getOrCreate adds a min-version element when it is absent, and the same happens
                // for max, so every accepted exit leaves the entry with both version elements,
                // even when the fields were empty.
                _minVersion =  _sharedLibrary.getOrCreateMinVersion();
                _minVersion.setId( minVersion );

                untieTextComponentFromMasterList( _tfMaxVersion );
                _maxVersion = _sharedLibrary.getOrCreateMaxVersion();
                _maxVersion.setId(maxVersion);

            }

            /**
             * Nothing to flush, because all three values are written in onExitImpl.
             */
            protected void flushPrimaryTextComponent()
            {
                // Empty
            }


            protected String getDialogTitle()
            {
                return OarArb.getString( OarArb.ORACLE_ARCHIVE_APPLICATION_DEPENDENCY_TITLE );
            }

        } // Inner class Details

} // Class SharedLibraryPanel
