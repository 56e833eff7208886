package oracle.jdevimpl.xml;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.xml.StartElementPacket;
import oracle.ide.xml.XMLUtil;
import oracle.javatools.buffer.TextBuffer;
import oracle.jdeveloper.xml.BindingIO;

/**
 * A deployment descriptor file of the project: an XML source node whose content is also
 * read as a typed descriptor, the root proxy of the subclass's BindingIO. Edits made through
 * the descriptor are written back into the node's text by commit and dropped by rollback. A
 * descriptor kind registered with registerDescriptorNode gets a settings dialog, showDialog.
 */
public abstract class DescriptorNode extends XMLSourceNode
{
  /**
   * Registered descriptor node classes: settings menu text, create-profile menu text and
   * profile class.
   */
  private static final Map _registered = new HashMap();

  private BindingIO _bindingIO;

  /**
   * The reader and writer of this kind of descriptor.
   */
  protected abstract BindingIO newBindingIO();

  /**
   * Shows the settings dialog of the descriptor.
   * @return true when the user pressed OK
   */
  protected abstract boolean showDialog(Component parent, Object descriptor, Context context);

  /**
   * The version of the descriptor: the DTD system id of the root element, or the schema
   * location that a subclass recognizes; null when the file cannot be read.
   */
  public String getDescriptorVersion()
  {
    try
    {
      StartElementPacket sep = XMLUtil.getXMLRootElement(getReader());
      return sep != null ? sep.systemId : null;
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /**
   * 1 for a descriptor that is packaged into the archive of its module as it is.
   */
  public int getPackagingLevel()
  {
    return 0;
  }

  /**
   * The location against which relative schema references are resolved, or null.
   */
  public String getSchemaLocation()
  {
    return null;
  }

  /**
   * The root element name, which identifies the default namespace.
   */
  public String getRootNode()
  {
    return null;
  }

  /**
   * The name that presents the grammar of this descriptor to the user.
   */
  public String getGrammarDisplayName()
  {
    return null;
  }

  //-------------------------------------------------------------------------//
  // The typed descriptor                                                    //
  //-------------------------------------------------------------------------//

  /**
   * The root proxy of the descriptor, read from the node's text on first use.
   */
  public Object getDescriptor() throws IOException
  {
    return getBindingIO().getRootProxy();
  }

  private BindingIO getBindingIO() throws IOException
  {
    if (_bindingIO == null)
    {
      BindingIO io = newBindingIO();
      io.load(new ByteArrayInputStream(readText().getBytes(StandardCharsets.UTF_8)));
      _bindingIO = io;
    }
    return _bindingIO;
  }

  private String readText() throws IOException
  {
    StringBuilder sb = new StringBuilder();
    Reader reader = getReader();
    try
    {
      char[] buf = new char[4096];
      for (int n; (n = reader.read(buf)) > 0; )
        sb.append(buf, 0, n);
    }
    finally
    {
      reader.close();
    }
    // The text is handed on as UTF-8 bytes, so the declaration must say so.
    return sb.toString().replaceFirst("^(<\\?xml[^>]*encoding=[\"'])[^\"']*", "$1UTF-8");
  }

  /**
   * Starts a new descriptor of the given version, which commit writes into the node.
   */
  Object newDescriptor(String descriptorVersion)
  {
    _bindingIO = newBindingIO();
    return _bindingIO.create(descriptorVersion);
  }

  /**
   * Writes the descriptor's edits into the node's text and marks the node dirty.
   */
  public void commit() throws IOException
  {
    if (_bindingIO == null)
      return;
    TextBuffer buffer = acquireTextBuffer();
    try
    {
      commitToBuffer(buffer, false);
    }
    finally
    {
      releaseTextBuffer();
    }
    markDirty(true);
  }

  /**
   * Drops the descriptor's uncommitted edits: the next getDescriptor reads the node again.
   */
  public void rollback()
  {
    _bindingIO = null;
  }

  /**
   * Closes the node and drops its descriptor: the next getDescriptor reads the file again.
   */
  public void close() throws IOException
  {
    super.close();
    _bindingIO = null;
  }

  /**
   * Replaces the buffer's text by the descriptor's XML. With load set, a descriptor not yet
   * read is read first; otherwise there is nothing to write.
   */
  public void commitToBuffer(TextBuffer buffer, boolean load) throws IOException
  {
    if (_bindingIO == null && !load)
      return;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    getBindingIO().write(out);
    String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
    buffer.writeLock();
    try
    {
      buffer.remove(0, buffer.getLength());
      buffer.insert(0, text);
    }
    finally
    {
      buffer.writeUnlock();
    }
  }

  /**
   * Shows the settings dialog over the descriptor; its edits are committed into the node on OK
   * and dropped on Cancel.
   */
  public boolean editDescriptor(Component parent, Context context) throws IOException
  {
    boolean ok = showDialog(parent, getDescriptor(), context);
    if (ok)
      commit();
    else
      rollback();
    return ok;
  }

  //-------------------------------------------------------------------------//
  // Finding descriptors                                                     //
  //-------------------------------------------------------------------------//

  /**
   * The descriptor named name + ext in META-INF of the project's first source directory or
   * of the workspace's source directory, when the file exists; the element itself when it is
   * such a node.
   */
  public static DescriptorNode findInElement(Element elem, Class nodeClass, String name,
                                             String ext)
  {
    if (nodeClass.isInstance(elem))
      return (DescriptorNode)elem;
    URL root = DescriptorNodeFactory.getRootDirectory(elem, false);
    if (root == null)
      return null;
    URL url = URLFactory.newURL(root, "META-INF/" + name + ext);
    if (!URLFileSystem.exists(url))
      return null;
    try
    {
      return (DescriptorNode)NodeFactory.findOrCreate(nodeClass, url);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * The first node of the class among the project's nodes, or null.
   */
  public static DescriptorNode findInElement(Project project, Class nodeClass)
  {
    for (Iterator iter = project.getChildren(); iter.hasNext(); )
    {
      Object child = iter.next();
      if (nodeClass.isInstance(child))
        return (DescriptorNode)child;
    }
    return null;
  }

  //-------------------------------------------------------------------------//
  // Registration                                                            //
  //-------------------------------------------------------------------------//

  /**
   * Registers a descriptor kind. A null settingsMenuItemText means the kind has no settings
   * dialog; createDeploymentProfileMenuItemText and createDeploymentProfileDataClass name the
   * deployment profile that can be created from such a descriptor, if any.
   */
  public static void registerDescriptorNode(Class nodeClass, String settingsMenuItemText,
                                            String createDeploymentProfileMenuItemText,
                                            Class createDeploymentProfileDataClass)
  {
    _registered.put(nodeClass, new Object[] { settingsMenuItemText,
                                              createDeploymentProfileMenuItemText,
                                              createDeploymentProfileDataClass });
  }

  /**
   * The settings menu text registered for the node's class, or null when it has no settings
   * dialog.
   */
  public static String getSettingsMenuItemText(Class nodeClass)
  {
    Object[] entry = (Object[])_registered.get(nodeClass);
    return entry != null ? (String)entry[0] : null;
  }
}
