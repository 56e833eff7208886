/*
 * IDE node for the WEB-INF/weblogic-webservices.xml descriptor. It points the descriptor machinery
 * at WeblogicWebservicesIO and the bundled schema, and supplies the display name, icon and root
 * element name. The editor receives view and GUI factories held in static fields. Those fields are
 * filled by the static register methods, which must run before the node registers its factories;
 * otherwise null is handed to the context. The findOrCreateIn overloads all funnel into
 * findOrCreateInContainer, the first one passing a null version.
 */
package oracle.jdeveloper.xml.wl.webservices;

import java.awt.Component;
import java.io.IOException;

import javax.swing.Icon;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.HashStructureNode;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.BindingIO;
import oracle.jdeveloper.xml.wl.WeblogicNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.DescriptorNodeFactory;

public final class WeblogicWebservicesNode
  extends WeblogicNode
{
  /** the default file name for this descriptor (without path) */
  public static final String DEFAULT_FILE_NAME = WeblogicWebservicesIO.ROOT_ELEMENT;

  /** the default file extension for this descriptor (including '.')*/
  public static final String DEFAULT_FILE_EXTENSION = ".xml";

  /** the default folder for the descriptor */
  public final static String DEFAULT_PATH = "WEB-INF/";

  /**
   * The path relative to the project's root where this file is stored,
   * i.e. "WEB-INF/weblogic-webservices.xml".
   */
  public static final String REL_PATH = DEFAULT_PATH + DEFAULT_FILE_NAME
                                        + DEFAULT_FILE_EXTENSION;

  /** root node of the deploymentDescriptor in xml file*/
  public static final String ROOT_NODE = WeblogicWebservicesIO.ROOT_ELEMENT;

  /** the bundled schema for this descriptor */
  public static final String SCHEMA_NAME = "META-INF/weblogic-wsee.xsd";

  /** the grammer name as display in Descriptors combobox*/
  private final String GRAMMER_NAME = "Weblogic Webservices";

  // factories registered with the descriptor editor
  private static XmlViewFactory _viewFactory;
  /**
   * Static, so one registration is shared by every node of this type, and a later registration
   * replaces the earlier one.
   */
  private static JDevXmlGuiFactory _guiFactory;

  /**
   * @return the schema file name in jar file
   */
  @Override
  public String getSchemaLocation()
  {
    return SCHEMA_NAME;
  }

  protected BindingIO newBindingIO()
  {
    // A new IO object is created for each request; the node keeps no reference to it.
    return new WeblogicWebservicesIO();
  }

  protected boolean showDialog(Component parent, Object content, Context ctx)
  {
    return false;
  }

  @Override
  protected Icon getIconImpl()
  {
    return DeployArb.getIcon(25);
  }

  @Override
  public int getPackagingLevel()
  {
    return 0;
  }

  @Override
  public String getGrammarDisplayName()
  {
    return GRAMMER_NAME;
  }

  @Override
  public String getRootNode()
  {
    return ROOT_NODE;
  }

  protected void registerViewFactories(JDevXmlContext ctx)
  {
    // Passes whatever factory was last stored through registerWeblogicWebservicesViewFactory.
    ctx.registerViewFactory(_viewFactory);
  }

  protected void registerGuiFactories(JDevXmlContext ctx)
  {
    ctx.registerGuiFactory(_guiFactory);
  }

  // --- New methods --------------------------------

  public WeblogicWebservices getWeblogicWebservices()
    throws IOException
  {
    // getDescriptor's IOException propagates to the caller, and the cast assumes the descriptor's
    // root proxy is a WeblogicWebservices.
    return (WeblogicWebservices)getDescriptor();
  }

  // --- Static ---------------------------------------

  public static WeblogicWebservicesNode findInElement(Element contextElement)
  {
    // The node is located by its class together with the root element name and the ".xml"
    // extension.
    return (WeblogicWebservicesNode)DescriptorNode.findInElement(
                                          contextElement,
                                          WeblogicWebservicesNode.class,
                                          WeblogicWebservicesNode.ROOT_NODE,
                                          WeblogicWebservicesNode.DEFAULT_FILE_EXTENSION);
  }

  public static WeblogicWebservicesNode findOrCreateIn(Project project,
                                                       boolean add,
                                                       boolean open)
    throws DeployException
  {
    // A null version defers the version choice to the factory.
    return findOrCreateIn(project, null, add, open);
  }

  public static WeblogicWebservicesNode findOrCreateIn(Project project,
                                                       String version,
                                                       boolean add,
                                                       boolean open)
    throws DeployException
  {
    return WeblogicWebservicesNode.findOrCreateInContainer(
                                          project, version, add, open);
  }

  public static WeblogicWebservicesNode findOrCreateInContainer(HashStructureNode container,
                                                                String version,
                                                                boolean addToContainer,
                                                                boolean open)
    throws DeployException
  {
    // The factory is keyed on REL_PATH, so the node is looked up and created at
    // WEB-INF/weblogic-webservices.xml relative to the container.
    DescriptorNodeFactory factory = new DescriptorNodeFactory(
                                          true,
                                          WeblogicWebservicesNode.REL_PATH,
                                          WeblogicWebservicesNode.class);
    return (WeblogicWebservicesNode)factory.findOrCreateInContainer(
                                          container,
                                          version,
                                          addToContainer,
                                          open);
  }

  public static synchronized void registerWeblogicWebservicesViewFactory(
                                      XmlViewFactory factory)
  {
    // Synchronized setter; the new factory only reaches nodes whose registerViewFactories runs
    // after this call.
    _viewFactory = factory;
  }

  public static synchronized void registerWeblogicWebservicesGuiFactory(
                                      JDevXmlGuiFactory factory)
  {
    // Same contract as the view-factory setter, for the GUI factory used by registerGuiFactories.
    _guiFactory = factory;
  }
}
