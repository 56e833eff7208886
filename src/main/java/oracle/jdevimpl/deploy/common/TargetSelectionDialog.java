/*
 * Shows a dialog listing deployment targets, lets the user pick some, and returns the chosen
 * Target objects once a helper accepts them. performTargetSelection builds a sorted list of the
 * visible targets and preselects enabled ones. It can add a library checkbox, then runs the dialog
 * and reopens it each time validation vetoes the choice. This object also listens to the list,
 * where a left double-click presses OK, and to the checkbox, whose state it keeps for
 * IsApplicationLibrary. A cell renderer greys out disabled targets, drops them from the selection
 * and enables OK only while a row is selected.
 */
package oracle.jdevimpl.deploy.common;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.deploy.spi.Target;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.SortedListModel;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.deploy.VetoableDeployException;
import oracle.jdevimpl.deploy.res.Jsr88Arb;

public final class TargetSelectionDialog implements MouseListener, ItemListener
{

  /**
   * Returns null when the dialog is not accepted, otherwise the targets from the last selection
   * the helper accepted. libraryComponentState is only read: its visibility decides whether the
   * checkbox appears, and its selected and enabled flags seed it.
   */
  public Target[] performTargetSelection( final JFrame parent, final TargetSelectionItem[] targetSelectionItems,
                                                 final Jsr88DeploymentHelper helper, final String dialogTitle,
                                                 final String dialogText, final int defaultTargetSelection,
                                                 final AbstractButton libraryComponentState )
    {
    // Transform TargetSelectionItem[] into an array of all Targets
    final Target[] possibleTargets = new Target[targetSelectionItems.length];
    // Every target goes into the group, including invisible and disabled ones, so instance names
    // are worked out against the full set.
    for ( int i = 0; i < possibleTargets.length; i++ )
      possibleTargets[i] = targetSelectionItems[i].getTarget();

    final DeploymentTargetGroup targetGroup = new DeploymentTargetGroup( possibleTargets );

    // Create the list model so that the user can choose the desired targets.
    final SortedListModel listModel = new SortedListModel();

    // Make the list.
    final JList list = new JList( listModel );

    // The first visible enabled item is always preselected; later enabled items are added only
    // when defaultTargetSelection is 1. Example: A disabled, B enabled, C enabled gives only B for
    // 0, and B and C for 1. Invisible items are never listed or selected.
    boolean noItemSelectedYet = true;
    final List<TargetElement> defaultSelection = new ArrayList<TargetElement>();
    for ( int i = 0; i < targetSelectionItems.length; i++ )
      {
      TargetSelectionItem targetSelectionItem = targetSelectionItems[i];
      // Do not add invisible targets in the list
      if(targetSelectionItem.isVisible())
        {
          
        // This name is the text the list shows, through TargetElement.toString.
        String instanceName = targetGroup.getInstanceName( targetSelectionItem.getTarget() );
        final TargetElement element = new TargetElement( instanceName, targetSelectionItem );
        listModel.addElement( element );
        if( targetSelectionItem.isEnabled() )
          {
          if ( noItemSelectedYet )
            {
              defaultSelection.add( element );
              noItemSelectedYet = false;
            }
          else if( defaultTargetSelection == 1 ) // 1 is MULTIPLE_SELECTION,0 for SINGLE_SELECTION
            defaultSelection.add( element );
        }
      }
    }
    // Select the chosen elements by their row in the (sorted) list model.
    for ( int row = 0; row < listModel.getSize(); row++ )
      {
      // The sorted model can reorder elements, so each row is looked up in defaultSelection rather
      // than taking input positions. TargetElement does not override equals, so contains matches
      // by identity.
      if ( defaultSelection.contains( listModel.getElementAt( row ) ) )
        list.addSelectionInterval( row, row );
      }
    final JLabel targetLabel = new JLabel();
    // The label text comes from dialogText, and the list is passed as the component the label
    // refers to.
    ResourceUtils.resLabel( targetLabel, list,dialogText ); 
    final JScrollPane listScroller = new JScrollPane( list );

    // Allow the user to choose several targets from the list.
    final ListSelectionModel selectionModel = list.getSelectionModel();
    // Several rows can always be selected, even when defaultTargetSelection is 0, which only
    // shapes the initial selection.
    selectionModel.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );

    final JPanel panel = new JPanel( new GridBagLayout() );
    final Insets defaultInsets = new Insets( 5, 5, 5, 5 );
    // Row 0 holds the label and row 1 holds the list, which fills both directions and takes extra
    // height; the optional checkbox goes in row 2.
    GridBagConstraints constraints = new GridBagConstraints( 0, 0, 1, 1, 1.0, 0.0,
                                                             GridBagConstraints.WEST,
                                                             GridBagConstraints.NONE,
                                                             defaultInsets, 0, 0 );
    panel.add( targetLabel, constraints );
    constraints = new GridBagConstraints( 0, 1, 1, 1, 1.0, 1.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.BOTH,
                                          defaultInsets, 0, 0 );
    panel.add( listScroller, constraints );

    if ( libraryComponentState.isVisible() )
      {
      // The listener is attached inside addCheckBoxImpl before setSelected, so seeding a selected
      // state fires itemStateChanged and _isLibraryApplication starts in step with the checkbox.
      JCheckBox _cbProjectDeps = addCheckBoxImpl( "Deploy application as a &Library" );
      _cbProjectDeps.setSelected(libraryComponentState.isSelected());
      _cbProjectDeps.setEnabled(libraryComponentState.isEnabled());
      constraints = new GridBagConstraints( 0, 2, 1, 1, 1.0, 1.0,
                                            GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            defaultInsets, 0, 0 );
      panel.add( _cbProjectDeps, constraints );
      }

    HelpSystem.getHelpSystem().registerTopic(panel, "f1_selectdeploymenttargets_html");

    // Kept in a field so a double-click in mouseClicked acts on whichever dialog is currently
    // open.
    dialog = new CTDialog( parent, panel, list,
                           dialogTitle );
    list.setCellRenderer( new TargetCellRenderer(dialog) );
    list.addMouseListener( this );

    
    // ok is true when the dialog was accepted.
    boolean ok = WizardLauncher.runDialog( dialog );
    Target[] selectedTargets = null;

    boolean doneWithValidation = false;
    String validationTitle = Jsr88Arb.getString( 34 );
    // On each pass the current selection goes to the helper. A VetoableDeployException shows its
    // message and opens a new dialog on the same panel and list, so the user's choices stay in
    // place. If that dialog is not accepted, ok turns false, the loop ends and null is returned.
    while ( ok && !doneWithValidation )
    {
      selectedTargets = getSelectedTargets( list );

      try
      {
        helper.validateTargetSelection(selectedTargets);
        doneWithValidation = true;
      }
      catch ( VetoableDeployException e )
      {
      
        MessageDialog.error( parent, e.getMessage(), validationTitle, null );
        
        dialog = new CTDialog( parent, panel, list, dialogTitle );
        ok = WizardLauncher.runDialog( dialog );
        
      }
    }

    list.removeMouseListener( this );

    return ok ? selectedTargets : null;
  }
  
  /**
   * The label may carry an ampersand marker; the text is shown without it and the marked character
   * becomes the mnemonic.
   */
  private JCheckBox addCheckBoxImpl(final String label)
  {
      final JCheckBox cb = new JCheckBox();
      cb.setText(StringUtils.stripMnemonic(label));
      cb.setMnemonic(StringUtils.getMnemonicKeyCode(label));
      cb.addItemListener(this);
      return cb;
  }

  /**
   * Fires for user toggles and for the seeding setSelected; the cast holds because only
   * addCheckBoxImpl registers this listener.
   */
  public void itemStateChanged( final ItemEvent event )
  {
    final JCheckBox cb = (JCheckBox)event.getSource();
    _isLibraryApplication = cb.isSelected();
  }

  /**
   * Read after performTargetSelection; stays false if the checkbox was never shown or never
   * selected.
   */
  public boolean IsApplicationLibrary()
  {
    return _isLibraryApplication;
  }

  public void mouseClicked( final MouseEvent e )
  {
    // Only a left-button double-click counts; other clicks and the remaining mouse events do
    // nothing.
    if ( SwingUtilities.isLeftMouseButton( e ) && e.getClickCount() == 2 )
      dialog.pressOK();
  }

  public void mouseEntered( final MouseEvent e )
  {
  }
  public void mouseExited( final MouseEvent e )
  {
  }

  public void mousePressed( final MouseEvent e )
  {
  }
  public void mouseReleased( final MouseEvent e )
  {
  }
  
  /**
   * Slot i matches the i-th selected row in ascending order. A disabled entry leaves a null slot
   * instead of being skipped, so the length always equals the selection count.
   */
  private Target[] getSelectedTargets( JList list )
  {
    final int[] selections = list.getSelectedIndices();
    final int selCount = selections.length;
    final Target[] result = new Target[selCount];
    final ListModel model = list.getModel();
  
    for ( int i = 0; i < selCount; i++ )
    {
      final TargetElement targetElement = ( TargetElement ) model.getElementAt( selections[i] );
      if ( targetElement.getTargetSelectionItem().isEnabled() )
        result[i] = targetElement.getTarget();
      else
        result[i] = null;
    }
    return result;
  }
  
  /**
   * Rendering has side effects: a disabled row drawn as selected is removed from the selection,
   * and the OK button is switched on or off by whether any row remains selected.
   */
  private class TargetCellRenderer extends JLabel implements ListCellRenderer
  {
    private JEWTDialog dialog;

    public TargetCellRenderer( JEWTDialog dialog )
    {
      this.dialog=dialog;
      setOpaque( true );
    }

    public Component getListCellRendererComponent( JList list, Object value,
                                                   int index, boolean isSelected,
                                                   boolean cellHasFocus )
    {
      TargetElement targetElement = (TargetElement)value;
      TargetSelectionItem item = targetElement.getTargetSelectionItem();
      // This deselection runs while the row is being painted, so disabled targets cannot stay
      // selected once shown.
      if( isSelected && ! item.isEnabled() )
        list.getSelectionModel().removeSelectionInterval( index, index );

      setEnabled(item.isEnabled());
      setText(targetElement.toString());
      setToolTipText(item.getToolTipText());
      // Disabled rows never get selection colours, even in the same pass that deselects them.
      if( isSelected && item.isEnabled() )
        {
        setBackground( list.getSelectionBackground() );
        setForeground( list.getSelectionForeground() );
        }
      else
        {
        setBackground( list.getBackground() );
        setForeground( list.getForeground() );
        }

      if( dialog != null )
        {
        //disable the OK button of the Target Selection UI if
        //there is no Target selected in the list. 
        if( list.getSelectedIndices().length == 0 ) 
          dialog.setOKButtonEnabled(false);
        else
          dialog.setOKButtonEnabled(true);
        }

      return this;
    }
  }

  /**
   * Pairs the display name with its item; equality is identity, which the default-selection lookup
   * relies on.
   */
  private class TargetElement
  {

    TargetElement( String instanceName, TargetSelectionItem targetSelectionItem )
    {
      _instanceName = instanceName;
      _targetSelectionItem = targetSelectionItem;
    }

    public String toString()
    {
      return _instanceName;
    }

    TargetSelectionItem getTargetSelectionItem()
    {
      return _targetSelectionItem;
    }

    Target getTarget()
    {
      return _targetSelectionItem.getTarget();
    }

    private String _instanceName;
    private TargetSelectionItem _targetSelectionItem;
  }

  /**
   * Shows the given panel and gives initial focus to the list when one is passed.
   */
  private static final class CTDialog extends JEWTDialog
  {
    private CTDialog(final Frame parent, final Component contents, final Component defaultComponent, final String title)
    {
      super(parent, title, 7 );
      this.setContent(contents);
      if (defaultComponent != null)
        setInitialFocus(defaultComponent);
    }

    /**
     * Closes the dialog through dismissDialog(false); mouseClicked calls this on a double-click.
     */
    final private void pressOK() 
    { 
      super.dismissDialog( false ); 
    }
  }

  /**
   * Replaced each time validation reopens the dialog.
   */
  private CTDialog dialog;
  private boolean _isLibraryApplication = false;
}
