/*
 * Edits a description group (display name, small and large icon paths, and free-text description)
 * taken from the traversable context. onEntry finds the group, remembers whether the context is
 * J2EE 1.4, and copies the values into the fields. onExit trims the field text, writes it back and
 * hands the group to J2EEEditor.setDescriptionGroup. For J2EE 1.4 the icon paths live on the first
 * element of the group's icon list; otherwise they sit directly on the group. The two browse
 * buttons open a file chooser that fills the matching icon field.
 */
package oracle.jdevimpl.xml.j2ee;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.DescriptionGroup;
import oracle.jdeveloper.xml.j2ee.Icon;
import oracle.jdevimpl.deploy.res.J2eeArb;

public class DescriptionGroupPanel extends DefaultTraversablePanel implements ActionListener
{
  JLabel displayNameLabel = new JLabel();
  JTextField displayNameField = new JTextField( 10 );
  JLabel smallIconLabel = new JLabel();
  JTextField smallIconField = new JTextField();
  JButton smallIconButton = new JButton();
  JLabel largeIconLabel = new JLabel();
  JTextField largeIconField = new JTextField();
  JButton largeIconButton = new JButton();
  JLabel descriptionLabel = new JLabel();
  JScrollPane descriptionScrollPane = new JScrollPane();
  JTextArea descriptionTextArea = new JTextArea();

  /**
   * The help ID is set only if jbInit finishes without throwing; an exception here is swallowed
   * and leaves the panel partly built.
   */
  public DescriptionGroupPanel()
  {
    try
    {
      jbInit();
      setHelpID( "f1_j2eedescriptiongroup_html" );
    }
    catch( Exception e )
    {
    }
  }

  private void jbInit() throws Exception
  {
    setLayout( new GridBagLayout() );
    Font monoFont = new Font( "Monospaced", Font.PLAIN, 12 );
    setBorder( new TitledBorder( BorderFactory.createEtchedBorder(), "Description Properties" ) );
    smallIconField.setFont(monoFont);
    largeIconField.setFont(monoFont);

    // Column 0 holds labels, column 1 holds the fields that take all horizontal weight, and column
    // 2 holds the browse buttons. The display name field spans columns 1 and 2. The description
    // scroll pane spans all three columns and is the only component with vertical weight 1.0, so
    // it absorbs extra height.
    add( displayNameLabel, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.1 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 2, 2, 2, 2 ), 0, 0 ) );
    add( displayNameField, new GridBagConstraints( 1, 0, 2, 1, 1.0, 0.1 ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 2, 2, 2, 2 ), 0, 0 ) );
    add( smallIconLabel, new GridBagConstraints( 0, 4, 1, 1, 0.0, 0.1 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 2, 2, 2, 2 ), 0, 0 ) );
    add( smallIconField, new GridBagConstraints( 1, 4, 1, 1, 1.0, 0.1 ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 2, 2, 2, 2 ), 0, 0 ) );
    add( smallIconButton, new GridBagConstraints( 2, 4, 1, 1, 0.0, 0.1 ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 2, 2, 2, 2 ), 0, 0 ) );
    add( largeIconLabel, new GridBagConstraints( 0, 5, 1, 1, 0.0, 0.1 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 2, 2, 2, 2 ), 0, 0 ) );
    add( largeIconField, new GridBagConstraints( 1, 5, 1, 1, 1.0, 0.1 ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 2, 2, 2, 2 ), 0, 0 ) );
    add( largeIconButton, new GridBagConstraints( 2, 5, 1, 1, 0.0, 0.1 ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 2, 2, 2, 2 ), 0, 0 ) );
    add( descriptionLabel, new GridBagConstraints( 0, 6, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 2, 2, 2, 2 ), 0, 0 ) );
    descriptionScrollPane.getViewport().add( descriptionTextArea, null );
    add( descriptionScrollPane, new GridBagConstraints( 0, 7, 3, 1, 1.0, 1.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 2, 2, 2, 2 ), 0, 0 ) );

    // Both buttons share this panel as their listener, and actionPerformed tells them apart by
    // event source.
    smallIconButton.addActionListener( this );
    largeIconButton.addActionListener( this );

    ResourceUtils.resLabel( displayNameLabel, displayNameField, J2eeArb.getString( 141 ) );
    ResourceUtils.resLabel( smallIconLabel, smallIconField, J2eeArb.getString( 142 ) );
    ResourceUtils.resLabel( largeIconLabel, largeIconField, J2eeArb.getString( 143 ) );
    ResourceUtils.resLabel( descriptionLabel, descriptionTextArea, J2eeArb.getString( 144 ) );
    ResourceUtils.resButton( smallIconButton, J2eeArb.getString( 149 ) );
    ResourceUtils.resButton( largeIconButton, J2eeArb.getString( 150 ) );
  }


  /**
   * Set by onEntry and read by onExit; while it is null, onExit writes nothing.
   */
  private DescriptionGroup _descriptionGroup;
  /**
   * Chooses whether icon paths are read from and written to the icon element list or the group
   * itself.
   */
  private boolean _isJ2EE14;

  public void onEntry( TraversableContext tc )
  {
    _descriptionGroup = J2EEEditor.findDescriptionGroup( tc );
    _isJ2EE14 = J2EEEditor.isJ2EE14( tc );

    displayNameField.setText( _descriptionGroup.getDisplayName() );
    if (_isJ2EE14){
      ElementList icons = _descriptionGroup.getIcons();
      // Only the first icon is shown. With an empty list, both icon fields are cleared.
      if (icons.size() > 0) {
        Icon icon = (Icon)icons.iterator().next();
        smallIconField.setText( icon.getSmallIcon() );
        largeIconField.setText( icon.getLargeIcon() );
      }
      else
      {
        smallIconField.setText( "" );
        largeIconField.setText( "" );
      }
    }
    else
    { 
      smallIconField.setText( _descriptionGroup.getSmallIcon() );
      largeIconField.setText( _descriptionGroup.getLargeIcon() );
    }
    descriptionTextArea.setText( _descriptionGroup.getDescription() );
    // Collapsing the selection to 0 leaves the caret at the start, with nothing selected, after
    // the text is replaced.
    descriptionTextArea.setSelectionStart( 0 );
    descriptionTextArea.setSelectionEnd( 0 );
    displayNameField.requestFocus();
  }

  public void onExit( TraversableContext tc ) throws TraversalException
  {
    if( _descriptionGroup == null ) return;

    // comp and field are updated before each value is read or written, so a failure is reported
    // against the field being handled and focus returns to it.
    JComponent comp=null;
    String field=null;
    try
    {
      comp = displayNameField;
      field = J2eeArb.getString( 141 );
      // Text is trimmed before nullifyIfEmpty, so whitespace-only input reaches it as an empty
      // string.
      _descriptionGroup.setDisplayName( ModelUtil.nullifyIfEmpty( displayNameField.getText().trim() ) );
      comp = smallIconField;
      field = J2eeArb.getString( 142 );
      // Both icon values are read before the version check, so the same trimmed values go to
      // whichever storage applies.
      String smallIcon = ModelUtil.nullifyIfEmpty( smallIconField.getText().trim() );
      comp = largeIconField;
      field = J2eeArb.getString( 143 );
      String largeIcon = ModelUtil.nullifyIfEmpty( largeIconField.getText().trim() );

      if (_isJ2EE14) {
        ElementList icons = _descriptionGroup.getIcons();
        // An existing first icon is overwritten in place, even with two null paths; any further
        // icons in the list are left untouched.
        if (icons.size() > 0)
        {
          Icon icon = (Icon)icons.iterator().next();
          icon.setSmallIcon( smallIcon );
          icon.setLargeIcon( largeIcon );
        }
        else
        {
          // A new icon element is added only when at least one path has length, so leaving both
          // fields blank on a group without icons adds nothing.
          if (ModelUtil.hasLength( smallIcon ) || ModelUtil.hasLength( largeIcon ))
          {
            Icon icon = (Icon)icons.createElement();
            icon.setSmallIcon( smallIcon );
            icon.setLargeIcon( largeIcon );
            icons.add( icon );
          }

        }
      }
      else 
      {
        _descriptionGroup.setSmallIcon( smallIcon );
        _descriptionGroup.setLargeIcon( largeIcon );
      }
      comp = descriptionTextArea;
      field = J2eeArb.getString( 144 );
      _descriptionGroup.setDescription( ModelUtil.nullifyIfEmpty( descriptionTextArea.getText().trim() ) );
      // The group is handed back to the context only after every field was written without an
      // exception.
      J2EEEditor.setDescriptionGroup( _descriptionGroup, tc );
    }
    catch( Exception e )
    {
      String msg;

      // The localized message is preferred and getMessage is the fallback. With neither, message
      // 146 names only the field; otherwise message 145 adds the exception text.
      String tmp = e.getLocalizedMessage();
      if( tmp== null || tmp.length() == 0 ) tmp = e.getMessage();
      if( tmp == null || tmp.length() <= 0 )
        msg = J2eeArb.format( 146, field );
      else
        msg = J2eeArb.format( 145, field, tmp );

      // Focus moves to the component that was being handled before the TraversalException is
      // thrown.
      comp.requestFocus();
      throw new TraversalException( msg );
    }
  }

  /**
   * Status text is ignored by this panel.
   */
  public void setStatus( String text )
  {
  }


  public void actionPerformed( ActionEvent e )
  {
    // Any source other than the two buttons leaves textField null, so the event is ignored.
    Object source = e.getSource();
    JTextField textField=null;
    DefaultURLFilter filter=null;
    String fieldValue=null;
    String title=null;

    if( source.equals( smallIconButton ) )
    {
      textField = smallIconField;
      filter = J2EEEditor.getIconURLFilter();
      title = J2eeArb.getString( 147 );
    }
    else  if( source.equals( largeIconButton ) )
    {
      textField = largeIconField;
      filter = J2EEEditor.getIconURLFilter();
      title = J2eeArb.getString( 148 );
    }

    if( textField != null )
    {
      URLChooser chooser = DialogUtil.newURLChooser();
      chooser.setSelectionMode( JFileChooser.FILES_ONLY );
      fieldValue = textField.getText();
      // Existing field text is turned into a file URL so the chooser opens on the current icon.
      if( fieldValue != null && fieldValue.length() > 0 )
        chooser.setSelectedURL( URLFactory.newFileURL( fieldValue  ) );
      chooser.setURLFilter( filter );
      // Cancelling or closing the dialog returns without touching the field.
      if( chooser.showOpenDialog( this, title ) != JFileChooser.APPROVE_OPTION )
        return;
      URL url = chooser.getSelectedURL();
      if( url != null )
      {
        // The field receives URLFileSystem.getFileName of the chosen URL, not the URL text itself.
        fieldValue = URLFileSystem.getFileName( url );
        textField.setText( fieldValue );
      }
    }
  }


  public void setEnabled( boolean enabled )
  {
    boolean oldEnabled = isEnabled();
    super.setEnabled( enabled );
    // Child components are toggled only when the enabled state actually changes; repeated calls
    // with the same value do nothing further.
    if( enabled != oldEnabled )
    {
      displayNameLabel.setEnabled( enabled );
      displayNameField.setEnabled( enabled );
      smallIconLabel.setEnabled( enabled );
      smallIconField.setEnabled( enabled );
      smallIconButton.setEnabled( enabled );
      largeIconLabel.setEnabled( enabled );
      largeIconField.setEnabled( enabled );
      largeIconButton.setEnabled( enabled );
      descriptionLabel.setEnabled( enabled );
      descriptionTextArea.setEnabled( enabled );
    }
  }
}
