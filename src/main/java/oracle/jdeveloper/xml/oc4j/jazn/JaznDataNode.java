/*
 * Represents a jazn-data.xml descriptor in a project or workspace, tying it to JaznDataIO for
 * reading and writing and to JaznDataEditor for editing. Loading the class registers the bundled
 * DTD, mapping the system id to that resource and the public id to the system id. Static find and
 * findOrCreate methods locate the node by file name and extension, or create it at REL_PATH
 * through a DescriptorNodeFactory. View and GUI factories are kept in static fields set by
 * registration calls and handed to each XML context.
 */
package oracle.jdeveloper.xml.oc4j.jazn;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;

import javax.swing.Icon;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.dtd.DtdRegistry;
import oracle.jdeveloper.xml.j2ee.J2eeNode;
import oracle.jdeveloper.xml.oc4j.Oc4jNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;
import oracle.jdevimpl.xml.oc4j.jazn.JaznDataEditor;

public final class   JaznDataNode
  extends Oc4jNode
{
  public static final String DEFAULT_FILE_NAME      = "jazn-data";
  public static final String DEFAULT_FILE_EXTENSION = ".xml";
  public static final String DEFAULT_PATH = "META-INF/";
  /**
   * Resolves to META-INF/jazn-data.xml, the path findOrCreateInContainer uses for the descriptor.
   */
  public static final String REL_PATH      = DEFAULT_PATH + DEFAULT_FILE_NAME + DEFAULT_FILE_EXTENSION;
  public static final String JAZNDATA_METADATA_PROVIDER_ID = "JAZNDATA_METADATA";

  static 
  {
    // Any exception here is printed and swallowed, so the class still loads even if registration
    // fails.
    try 
    {
      // Register the bundled DTD under its system id and map the public id to it.
      URL dtdURL = J2eeNode.class.getResource( "/META-INF/jazn-data.dtd" );
      DtdRegistry.registerSystemId( JaznDataIO.SYSTEM_ID, dtdURL, true, true);
      DtdRegistry.registerPublicId( JaznDataIO.PUBLIC_ID, JaznDataIO.SYSTEM_ID );
    } 
    catch (Exception e) 
    {
      e.printStackTrace();
    }
  }

    @Override
    public String getSchemaLocation() {
        // A local META-INF path to the 11.0 schema, separate from the http location JaznDataIO
        // writes into documents.
        return("META-INF/jazn-data-11_0.xsd");
    }

  @Override
  public String getRootNode()
  {
    return( "jazn-data");
  }

  @Override
  public String getGrammarDisplayName()
  {
    return( "JAZN Data");
  }

  @Override
  public int getPackagingLevel()
  {
    return( 1);
  }

  protected BindingIO newBindingIO()
  {
    return( new JaznDataIO());
  }

  protected boolean showDialog( Component parent, Object descriptor, Context context)
  {
    // The descriptor must be a JaznData or the cast fails; the returned value is the editor
    // dialog's outcome.
    JaznDataEditor editor = new JaznDataEditor( this, (JaznData)descriptor);
    return editor.showDialog( parent);
  }

  @Override
  protected Icon getIconImpl()
  {
    return( super.getIconImpl());
  }

  protected String getMetadataID()
  {
    return JAZNDATA_METADATA_PROVIDER_ID;
  }

  public JaznData getJaznData()
    throws IOException
  {
    // Any IOException from reading the descriptor propagates to the caller.
    return (JaznData)getDescriptor();
  }


  public static JaznDataNode findInElement( Element elem)
  {
    // Matches on node class plus the jazn-data name and .xml extension, and casts whatever
    // DescriptorNode finds.
    return (JaznDataNode)DescriptorNode.findInElement(
                           elem, JaznDataNode.class, JaznDataNode.DEFAULT_FILE_NAME, JaznDataNode.DEFAULT_FILE_EXTENSION);
  }

  public static JaznDataNode findOrCreateIn( Project project, boolean addToProject, boolean openEditor)
    throws DeployException
  {
    // Passes a null version; in JaznDataIO a null version means the 11.0 layout and raises no
    // warning.
    return findOrCreateIn( project, (String)null, addToProject, openEditor);
  }

  public static JaznDataNode findOrCreateIn( Project project, String descriptorVersion, boolean addToProject, boolean openEditor)
    throws DeployException
  {
    // The project and workspace overloads differ only in container type; both end in
    // findOrCreateInContainer.
    return findOrCreateInContainer( project, descriptorVersion, addToProject, openEditor);
  }

  public static JaznDataNode findOrCreateIn( Workspace workspace, String descriptorVersion, boolean addToWorkspace, boolean openEditor)
    throws DeployException
  {
    return findOrCreateInContainer( workspace, descriptorVersion, addToWorkspace, openEditor);
  }

  public static JaznDataNode findOrCreateInContainer( HashStructureNode container, String descriptorVersion, boolean addToContainer, boolean openEditor)
    throws DeployException
  {
    // A new factory is built on each call, keyed by REL_PATH and this class.
    DescriptorNodeFactory factory = new DescriptorNodeFactory( REL_PATH, JaznDataNode.class);
    JaznDataNode jdn = 
    (JaznDataNode)factory.findOrCreateInContainer( container, descriptorVersion, addToContainer, openEditor, true);
    return jdn;
  }


  protected void registerViewFactories( JDevXmlContext context)
  {
    // Uses whichever factory registerJaznDataViewFactory last stored; the field is static, so
    // every node shares it.
    context.registerViewFactory( _viewFactory);
  }

  protected void registerGuiFactories( JDevXmlContext context)
  {
    context.registerGuiFactory( _guiFactory);
  }

  /**
   * Static synchronized, so registrations from several threads are serialized on the class lock.
   */
  public static synchronized void registerJaznDataViewFactory( XmlViewFactory viewFactory)
  {
    _viewFactory = viewFactory;
  }

  public static synchronized void registerJaznDataGuiFactory( JDevXmlGuiFactory guiFactory)
  {
    _guiFactory = guiFactory;
  }

  /**
   * Shared by all instances and read by the register methods above whenever a context is set up.
   */
  private static XmlViewFactory _viewFactory;
  private static JDevXmlGuiFactory _guiFactory;
}
