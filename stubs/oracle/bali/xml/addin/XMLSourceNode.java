// Stand-in for the host IDE class oracle.bali.xml.addin.XMLSourceNode: the node of an XML file. Its
// text (held by TextNode) is also an editable DOM: getXmlContext gives, for an IDE context of the
// node, a JDevXmlContext whose XmlModel reads the node's text buffer and writes commits back into
// it (save() then writes the file). Subclasses choose the metadata, grammars, view and GUI
// factories of their kind of file.
package oracle.bali.xml.addin;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

import oracle.bali.xml.dom.buffer.DocumentScannerFactory;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;

import org.w3c.dom.Document;

public class XMLSourceNode extends TextNode
{
  private final Map<Project, JDevXmlContext> m_contexts = new HashMap<Project, JDevXmlContext>();

  /** The XML context of the context's node (an XMLSourceNode) for the context's project. */
  public static XmlContext getXmlContext(Context context)
  {
    return ((XMLSourceNode) context.getNode()).getXmlContextImpl(context);
  }

  /** The source model of this node for the project. */
  public XmlModel getModel(Project project)
  {
    return getXmlContextImpl(new Context(null, null, project, this)).getModel();
  }

  private synchronized JDevXmlContext getXmlContextImpl(Context context)
  {
    Project project = context.getProject();
    JDevXmlContext xmlContext = m_contexts.get(project);
    if (xmlContext == null)
    {
      xmlContext = new JDevXmlContext(new Context(null, context.getWorkspace(), project, this));
      registerViewFactories(xmlContext);
      registerGuiFactories(xmlContext);
      XmlModel model = createXmlModel(xmlContext, createMetadataProvider(xmlContext, true));
      model.setTextSource(this::acquireTextBuffer, this);
      xmlContext.setModel(model);
      m_contexts.put(project, xmlContext);
    }
    return xmlContext;
  }

  /** The node's text. */
  public Reader getReader() throws IOException
  {
    TextBuffer buffer = acquireTextBuffer();
    try
    {
      return new StringReader(buffer.getString(0, buffer.getLength()));
    }
    finally
    {
      releaseTextBuffer();
    }
  }

  public Icon getIcon()
  {
    return getIconImpl();
  }

  /** The icon of this kind of file; none here. */
  protected Icon getIconImpl()
  {
    return null;
  }

  /** The id of the metadata (MetadataRegistry) for this kind of file; none here. */
  protected String getMetadataID()
  {
    return null;
  }

  protected void registerViewFactories(JDevXmlContext context)
  {
  }

  protected void registerGuiFactories(JDevXmlContext context)
  {
  }

  /** The metadata registered under getMetadataID(), or none. */
  protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean isSourceModel)
  {
    String id = getMetadataID();
    return id == null ? null : MetadataRegistry.getInstance().getMetadataProvider(id);
  }

  protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider provider)
  {
    return new XmlModel(provider);
  }

  /** The grammars of the model: those for its document. */
  public GrammarProvider createGrammarProvider(JDevXmlContext context)
  {
    return getSchemaGrammarProvider(context.getModel().getDocument());
  }

  protected GrammarProvider getSchemaGrammarProvider(Document document)
  {
    return getInitialGrammarProvider();
  }

  /** The grammars of a new file of this kind; none here. */
  protected GrammarProvider getInitialGrammarProvider()
  {
    return null;
  }

  protected SchemaGrammarProvider createSchemaGrammarProvider()
  {
    return new SchemaGrammarProvider();
  }

  /** The metadata the IDE indexes files of this kind by; none here. */
  public List<URL> getIndexingMetadataURLS()
  {
    return new ArrayList<URL>();
  }

  /** What scans the text of this kind of file for the index; the default scanner here (null). */
  public DocumentScannerFactory getDocumentScannerFactory(Context context, JDevXmlContext xmlContext)
  {
    return null;
  }
}
