// Stand-in for the host IDE class oracle.bali.xml.model.XmlModel: the editable DOM of an XML text
// (a node's text buffer, given by setTextSource). The document is read from the text when first
// needed and again whenever the text was changed by others; a caller edits it inside a
// transaction (start, commit, rollback), and a commit that changed it writes the document back into
// the text (each element with the namespace declarations its attributes hold, unbound prefixes
// declared) and marks the owner node dirty; saving the node writes the file. One lock guards the
// model for readers and transactions. Listeners hear of namespaces a commit adds, and model
// listeners of each such commit and each reading of a text changed by others.
package oracle.bali.xml.model;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.grammar.InstanceGrammarListener;
import oracle.javatools.buffer.TextBuffer;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.InputSource;

public class XmlModel extends AbstractModel
{
  private final MetadataProvider m_metadataProvider;
  private final ReentrantLock m_lock = new ReentrantLock();
  private final Selection m_selection = new Selection();
  private final List<InstanceGrammarListener> m_modelListeners = new ArrayList<InstanceGrammarListener>();
  private final List<SetChangeListener> m_namespaceListeners = new ArrayList<SetChangeListener>();
  private final List<XmlModelListener> m_changeListeners = new ArrayList<XmlModelListener>();
  XmlContext m_context;
  private Supplier<TextBuffer> m_source;
  private oracle.ide.model.Node m_owner;
  private Document m_document;
  private String m_text;
  private XmlDeclarationInfo m_declaration;
  private Set<String> m_namespaces = Collections.emptySet();
  private int m_transactionDepth;
  private Document m_snapshot;
  private XmlMetadataResolver m_resolver;
  private DomModel m_domModel;

  public XmlModel(MetadataProvider metadataProvider)
  {
    m_metadataProvider = metadataProvider;
    addGrammarModelListener();
  }

  public XmlModel getModel()
  {
    return this;
  }

  public XmlContext getContext()
  {
    return m_context;
  }

  /** The text the document is read from and written to; owner (if any) is marked dirty on commit. */
  public void setTextSource(Supplier<TextBuffer> source, oracle.ide.model.Node owner)
  {
    m_source = source;
    m_owner = owner;
    m_document = null;
  }

  protected void addGrammarModelListener()
  {
    addModelListener(new InstanceGrammarListener());
  }

  public void addModelListener(InstanceGrammarListener listener)
  {
    m_modelListeners.add(listener);
  }

  public synchronized void addModelListener(XmlModelListener listener)
  {
    m_changeListeners.add(listener);
  }

  public synchronized void removeModelListener(XmlModelListener listener)
  {
    m_changeListeners.remove(listener);
  }

  public synchronized void addNamespacesChangeListener(SetChangeListener listener)
  {
    m_namespaceListeners.add(listener);
  }

  protected XmlMetadataResolver createMetadataResolver(MetadataProvider metadataProvider)
  {
    XmlContext context = getContext();
    return new XmlMetadataResolver(
      new XmlMetadataEvaluator(metadataProvider, context == null ? null : context.getGrammarProvider(),
                               context == null ? null : context.getGrammarResolver(), this), this);
  }

  public synchronized XmlMetadataResolver getXmlMetadataResolver()
  {
    if (m_resolver == null)
    {
      m_resolver = createMetadataResolver(m_metadataProvider);
    }
    return m_resolver;
  }

  public Selection getSelection()
  {
    return m_selection;
  }

  public synchronized DomModel getDomModel()
  {
    if (m_domModel == null)
    {
      m_domModel = new DomModel(this);
    }
    return m_domModel;
  }

  public TreeTraversal getTreeTraversal()
  {
    return new TreeTraversal();
  }

  /** The declaration written at the head of the text. */
  public void setXmlDeclarationInfo(XmlDeclarationInfo declaration)
  {
    m_declaration = declaration;
  }

  public Document getDocument()
  {
    m_lock.lock();
    try
    {
      if (m_document == null || (m_transactionDepth == 0 && m_lock.getHoldCount() == 1))
      {
        sync();
      }
      return m_document;
    }
    finally
    {
      m_lock.unlock();
    }
  }

  public void acquireReadLock()
  {
    m_lock.lock();
    try
    {
      if (m_transactionDepth == 0 && m_lock.getHoldCount() == 1)
      {
        sync();
      }
    }
    catch (RuntimeException e)
    {
      // As the host does, a reader keeps the lock and gets an empty document of a text that
      // cannot be read; the problem goes to the log.
      m_document = parse("");
      java.util.logging.Logger.getLogger(XmlModel.class.getName()).warning(
        (m_owner == null ? "" : m_owner.getURL().getPath() + ": ") + e.getMessage());
    }
  }

  public void releaseReadLock()
  {
    m_lock.unlock();
  }

  public void startTransaction(String name)
  {
    m_lock.lock();
    try
    {
      if (m_transactionDepth == 0)
      {
        if (m_document == null || m_lock.getHoldCount() == 1)
        {
          sync();
        }
        m_snapshot = (Document) m_document.cloneNode(true);
      }
      m_transactionDepth++;
    }
    catch (RuntimeException e)
    {
      m_lock.unlock();
      throw e;
    }
  }

  public boolean isInTransaction()
  {
    return m_transactionDepth > 0;
  }

  public void commitTransaction() throws XmlCommitException
  {
    commitTransaction(true);
  }

  /** Ends the transaction; the outermost one writes a changed document into the text. */
  public void commitTransaction(boolean validate) throws XmlCommitException
  {
    if (m_transactionDepth == 0)
    {
      return;
    }
    Set<String> added = null;
    try
    {
      if (--m_transactionDepth == 0 && !m_document.isEqualNode(m_snapshot))
      {
        try
        {
          writeText();
        }
        catch (RuntimeException e)
        {
          m_document = m_snapshot;
          throw new XmlCommitException("The document cannot be written: " + e.getMessage(), e);
        }
        finally
        {
          m_snapshot = null;
        }
        added = updateNamespaces();
      }
    }
    finally
    {
      m_lock.unlock();
    }
    fireNamespacesAdded(added);
    if (added != null)
    {
      fireModelChanged();
    }
  }

  /** Ends the transaction; the outermost one restores the document as it was at its start. */
  public void rollbackTransaction()
  {
    if (m_transactionDepth == 0)
    {
      return;
    }
    if (--m_transactionDepth == 0)
    {
      m_document = m_snapshot;
      m_snapshot = null;
    }
    m_lock.unlock();
  }

  /** Inserts node at position: among the children of its node, before the one at its offset. */
  public void insertNode(Node node, DomPosition position) throws XmlCommitException
  {
    Node parent = position.getNode();
    try
    {
      if (node instanceof Attr)
      {
        ((Element) parent).setAttributeNodeNS((Attr) node);
      }
      else
      {
        int offset = position.getOffset();
        parent.insertBefore(node, offset < parent.getChildNodes().getLength()
                                  ? parent.getChildNodes().item(offset) : null);
      }
    }
    catch (DOMException e)
    {
      throw new XmlCommitException(e.getMessage(), e);
    }
  }

  /** Removes the nodes in a transaction of that name. */
  public void deleteNodes(String name, List<Node> nodes, boolean coalesce) throws XmlCommitException
  {
    startTransaction(name);
    try
    {
      for (Node node : nodes)
      {
        if (node instanceof Attr)
        {
          ((Attr) node).getOwnerElement().removeAttributeNode((Attr) node);
        }
        else if (node.getParentNode() != null)
        {
          node.getParentNode().removeChild(node);
        }
      }
    }
    catch (DOMException e)
    {
      rollbackTransaction();
      throw new XmlCommitException(e.getMessage(), e);
    }
    commitTransaction();
  }

  /** The key of an element or attribute (of the element holding any other node). */
  public XmlKey getNodeXmlKey(Node node)
  {
    QualifiedName attribute = null;
    if (node instanceof Attr)
    {
      attribute = QualifiedName.getQualifiedName(node.getNamespaceURI(), DomUtils.getLocalName(node));
      node = ((Attr) node).getOwnerElement();
    }
    List<QualifiedName> path = new ArrayList<QualifiedName>();
    for (Node n = node; n != null; n = n.getParentNode())
    {
      if (n instanceof Element)
      {
        path.add(0, DomUtils.getQualifiedName((Element) n));
      }
    }
    return new PathKey(path, attribute);
  }

  /** Reads the document again when the text is not the one last read or written. */
  private void sync()
  {
    TextBuffer buffer = m_source == null ? null : m_source.get();
    String text = buffer == null ? "" : buffer.getString(0, buffer.getLength());
    if (m_document != null && text.equals(m_text))
    {
      return;
    }
    boolean reread = m_document != null;
    m_text = text;
    m_document = parse(text);
    m_namespaces = namespaces(m_document);
    if (reread)
    {
      fireModelChanged();
    }
  }

  private void fireModelChanged()
  {
    List<XmlModelListener> listeners;
    synchronized (this)
    {
      listeners = new ArrayList<XmlModelListener>(m_changeListeners);
    }
    XmlModelEvent event = new XmlModelEvent(this);
    for (XmlModelListener listener : listeners)
    {
      listener.modelChanged(event);
    }
  }

  private static Document parse(String text)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
      factory.setNamespaceAware(true);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      if (text.trim().isEmpty())
      {
        return builder.newDocument();
      }
      return builder.parse(new InputSource(new StringReader(text)));
    }
    catch (Exception e)
    {
      throw new IllegalStateException("The XML text cannot be read: " + e.getMessage(), e);
    }
  }

  private void writeText()
  {
    Document document = m_document;
    String version = m_declaration != null ? m_declaration.getVersion() : document.getXmlVersion();
    String encoding = m_declaration != null ? m_declaration.getEncoding() : document.getXmlEncoding();
    StringBuilder text = new StringBuilder("<?xml version=\"").append(version == null ? "1.0" : version)
      .append("\" encoding=\"").append(encoding == null ? "UTF-8" : encoding).append("\"?>\n");
    if (document.getDocumentElement() != null)
    {
      declareNamespaces(document.getDocumentElement(), Collections.<String, String>emptyMap());
    }
    LSSerializer serializer = ((DOMImplementationLS) document.getImplementation()).createLSSerializer();
    serializer.getDomConfig().setParameter("xml-declaration", false);
    serializer.getDomConfig().setParameter("namespaces", false);
    for (Node child = document.getFirstChild(); child != null; child = child.getNextSibling())
    {
      text.append(serializer.writeToString(child).trim()).append('\n');
    }
    m_text = text.toString();
    TextBuffer buffer = m_source == null ? null : m_source.get();
    if (buffer != null)
    {
      buffer.writeLock();
      try
      {
        buffer.remove(0, buffer.getLength());
        buffer.insert(0, m_text);
      }
      finally
      {
        buffer.writeUnlock();
      }
    }
    if (m_owner != null)
    {
      m_owner.markDirty(true);
    }
  }

  /**
   * Declares on element each prefix that it or its attributes use and that no declaration in scope
   * binds; the declarations the elements' attributes hold are written as they stand.
   */
  private static void declareNamespaces(Element element, Map<String, String> inScope)
  {
    Map<String, String> scope = new HashMap<String, String>(inScope);
    List<Node> attributes = new ArrayList<Node>();
    for (int i = 0; i < element.getAttributes().getLength(); i++)
    {
      Node attribute = element.getAttributes().item(i);
      if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attribute.getNamespaceURI()))
      {
        scope.put(attribute.getPrefix() == null ? "" : attribute.getLocalName(),
                  attribute.getNodeValue());
      }
      else if (attribute.getPrefix() != null)
      {
        attributes.add(attribute);
      }
    }
    declare(element, element.getPrefix(), element.getNamespaceURI(), scope);
    for (Node attribute : attributes)
    {
      declare(element, attribute.getPrefix(), attribute.getNamespaceURI(), scope);
    }
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        declareNamespaces((Element) child, scope);
      }
    }
  }

  private static void declare(Element element, String prefix, String namespace,
                              Map<String, String> scope)
  {
    prefix = prefix == null ? "" : prefix;
    if (namespace != null && !"xml".equals(prefix) && !scope.containsKey(prefix))
    {
      element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
                             prefix.isEmpty() ? "xmlns" : "xmlns:" + prefix, namespace);
      scope.put(prefix, namespace);
    }
  }

  /** Takes the namespaces the document uses now; those added since are returned. */
  private Set<String> updateNamespaces()
  {
    Set<String> now = namespaces(m_document);
    Set<String> added = new HashSet<String>(now);
    added.removeAll(m_namespaces);
    m_namespaces = now;
    return added;
  }

  private void fireNamespacesAdded(Set<String> added)
  {
    if (added == null || added.isEmpty())
    {
      return;
    }
    List<SetChangeListener> listeners;
    synchronized (this)
    {
      listeners = new ArrayList<SetChangeListener>(m_namespaceListeners);
    }
    SetChangeEvent event = new SetChangeEvent(this, added);
    for (SetChangeListener listener : listeners)
    {
      listener.setChanged(event);
    }
  }

  private static Set<String> namespaces(Node node)
  {
    Set<String> namespaces = new HashSet<String>();
    collectNamespaces(node, namespaces);
    return namespaces;
  }

  private static void collectNamespaces(Node node, Set<String> namespaces)
  {
    if (node instanceof Element)
    {
      if (node.getNamespaceURI() != null)
      {
        namespaces.add(node.getNamespaceURI());
      }
      NamedNodeMap attributes = node.getAttributes();
      for (int i = 0; i < attributes.getLength(); i++)
      {
        String namespace = attributes.item(i).getNamespaceURI();
        if (namespace != null && !XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(namespace))
        {
          namespaces.add(namespace);
        }
      }
    }
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      collectNamespaces(child, namespaces);
    }
  }

  /** The key of a node by its element path. */
  private static final class PathKey extends XmlKey
  {
    private final List<QualifiedName> m_path;
    private final QualifiedName m_attribute;

    PathKey(List<QualifiedName> path, QualifiedName attribute)
    {
      m_path = Collections.unmodifiableList(path);
      m_attribute = attribute;
    }

    public List<QualifiedName> getElementQNamePath()
    {
      return m_path;
    }

    public QualifiedName getAttributeQName()
    {
      return m_attribute;
    }
  }
}
