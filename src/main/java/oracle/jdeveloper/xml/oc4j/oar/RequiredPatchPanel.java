/*
 * Lets the user list and edit the required-patch entries under the archive's version constraints.
 * On entry, the outer panel takes the archive from the traversal context and hands the
 * constraints' required-patch list to the master list. Each selected or newly created entry opens
 * in a Details panel. Details copies the entry's name into one text field on entry and, on exit,
 * checks that it is non-empty before writing it back into that same entry object.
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

public class RequiredPatchPanel extends MasterPanel
{
    //-------------------------------------------------------------------------
    // Construction and initialization
    //-------------------------------------------------------------------------

    public RequiredPatchPanel()
    {
        // The title comes from the resource bundle, and the second argument is the help topic id
        // for this page.
        super( OarArb.getString( OarArb.ORACLE_ARCHIVE_REQUIRED_PATCH ),
              "f1_oar_required_patch_html" );
     }


    //-------------------------------------------------------------------------
    // Traversable implementation
    //-------------------------------------------------------------------------

    protected void onEntryImpl( TraversableContext tc )
    {
        OracleArchive oracleArchive = OracleArchiveEditor.getOracleArchive( tc );

        // With no archive in the context, the element list is left unset.
        if( oracleArchive != null )
        {
            // Entering the panel creates a version-constraints element if the archive has none, so
            // there is a list to show and add to.
            VersionConstraints versionConstraints = oracleArchive.getOrCreateVersionConstraints();
            setElementList( versionConstraints.getRequiredPatch() );
        }
    }


    //-------------------------------------------------------------------------
    // MasterPanel implementation
    //-------------------------------------------------------------------------

    protected String getElementListItemKey()
    {
        // Key for the list items; it matches the required-patch element name.
        return "required-patch";
    }


    protected String getDisplayName( Object data )
    {
        return ((RequiredPatch)data).getName();
    }


    /**
     * Both factories build the same Details class; the flag tells DetailPanel whether it sits in
     * the create dialog (true) or inline (false).
     */
    protected Traversable newDetailPanel()
    {
        return new Details( false );
    }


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

            private RequiredPatch _requiredPatch;

            Details( boolean isForDialog )
            {
                super( isForDialog, "f1_oar_dlg_name_html" );
            }


            protected void onEntryImpl( TraversableContext tc, Object data )
            {
                // Ties the field to the master list while this entry is shown; onExitImpl unties
                // it only after the name passes the check.
                tieTextComponentToMasterList( _tfName, tc );
                _requiredPatch = (RequiredPatch)data;
                _tfName.setText( _requiredPatch.getName() );
            }

            protected void onExitImpl( TraversableContext tc, Object data ) throws TraversalException
            {
                String name = _tfName.getText();
                // The check shows an information dialog and then throws, so exit is refused and
                // an empty name is not stored.
                if (!OracleArchiveUtil.ValidateName(name)){
                  MessageDialog.information(null, OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_NAME_FORMAT), OarArb.getString(OarArb.ORACLE_ARCHIVE_ERROR_TITLE), "f1_helpoarvalidatename");
                  throw new TraversalException(null); // the dialog above told the user
                }
                // Reached only with a non-empty name, so a refused exit leaves the field tied and
                // the entry unchanged.
                untieTextComponentFromMasterList( _tfName );
                _requiredPatch = (RequiredPatch)data;
                _requiredPatch.setName( name );
            }

            /**
             * Nothing to flush, because the name is written to the entry in onExitImpl.
             */
            protected void flushPrimaryTextComponent()
            {
                // Empty
            }


            protected String getDialogTitle()
            {
                return OarArb.getString( OarArb.ORACLE_ARCHIVE_REQUIRED_PATCH_TITLE );
            }

        } // Inner class Details

} // Class RequiredPatchPanel
