/*
 * Master/detail panel for the ejb-ref mappings of the bean currently in scope. On entry it loads
 * that bean's mapping list from the traversable context through Oc4jEjbJarEditor. Each entry is
 * listed by its name, and the nested Details class edits one mapping, both in a create dialog and
 * as an embedded detail page.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.ejb.EjbRefMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jEjbRefMappingPanel
  extends MasterPanel
{
  public Oc4jEjbRefMappingPanel()
  {
    super( EjbArb.getString( 218 ),
           "f1_dd_oejb_subpan_ejbrefmap_html" );
  }

  @Override
  protected void onEntryImpl( TraversableContext tc )
  {
    // The list comes from the per-bean Namespace that Oc4jEjbJarNavigable filled before building
    // this node.
    setElementList( Oc4jEjbJarEditor.getEjbRefMappings( tc ) );
  }

  @Override
  protected String getElementListItemKey()
  {
    return Oc4jEjbJarNavigable.OC4J_EJB_REF_MAPPING_DATA_KEY;
  }

  @Override
  protected String getDisplayName( Object data )
  {
    return ( ( EjbRefMapping ) data ).getName();
  }

  @Override
  protected DetailPanel newCreatePanel()
  {
    // One Details class serves both the create dialog and the detail page; they differ only in the
    // isForDialog flag.
    return new Details( true );
  }

  @Override
  protected Traversable newDetailPanel()
  {
    return new Details( false );
  }

  private static class Details
    extends DetailPanel
  {
    Details( boolean isForDialog )
    {
      super( isForDialog, "f1_dd_oejb_ejbrefmap_create_html" );
    }

    @Override
    protected void onEntryImpl( TraversableContext tc, Object data )
    {
      EjbRefMapping oc4jEjbRefMapping = ( EjbRefMapping ) data;

      nameField.setText( oc4jEjbRefMapping.getName() );
      // The value field holds the mapping's pcdata, not an attribute.
      valueField.setText( oc4jEjbRefMapping.getPcdata() );
      locationField.setText( oc4jEjbRefMapping.getLocation() );
      remoteServerRefField.setText( oc4jEjbRefMapping.getRemoteServerRef() );
      jndiPropertiesFileField.setText( oc4jEjbRefMapping.getJNDIPropertiesFile() );
    }

    @Override
    protected void onExitImpl( TraversableContext tc, Object data )
      throws TraversalException
    {
      EjbRefMapping mapping = ( EjbRefMapping ) data;

      // Both missing-field messages are collected before maybeThrowTraversalException is called,
      // so they can be reported together. The setters run only after that call returns, which
      // means a failed check leaves the mapping untouched.
      ArrayList errorMessages = new ArrayList();

      String value = valueField.getText();

      if( !ModelUtil.hasLength( value ) )
      {
        errorMessages.add( EjbArb.getString( 224 ) );
      }

      String name = nameField.getText();

      if( !ModelUtil.hasLength( name ) )
      {
        errorMessages.add( EjbArb.getString( 225 ) );
      }

      maybeThrowTraversalException( errorMessages, EjbArb.getString( 226 ) );

      mapping.setName( name );
      mapping.setPcdata( value );
      // The three optional fields go through ModelUtil.nullifyIfEmpty. Name and value are written
      // as typed, since they have already passed the length checks.
      mapping.setLocation( ModelUtil.nullifyIfEmpty( locationField.getText() ) );
      mapping.setRemoteServerRef( ModelUtil.nullifyIfEmpty( remoteServerRefField.getText() ) );
      mapping.setJNDIPropertiesFile( ModelUtil.nullifyIfEmpty( jndiPropertiesFileField.getText() ) );
    }

    @Override
    protected String getDialogTitle()
    {
      return EjbArb.getString( 227 );
    }

    /**
     * Name and value are the two fields required by onExitImpl; the remaining three are optional.
     */
    private final JTextField nameField = addWatchedTextField( EjbArb.getString( 219 ) );
    private final JTextField valueField = addWatchedTextField( EjbArb.getString( 220 ) );
    private final JTextField locationField = addLabeledTextField( EjbArb.getString( 221 ) );
    private final JTextField remoteServerRefField = addLabeledTextField( EjbArb.getString( 222 ) );
    private final JTextField jndiPropertiesFileField = addLabeledTextField( EjbArb.getString( 223 ) );
  }
}
