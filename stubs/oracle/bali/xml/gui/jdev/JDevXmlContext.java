// Stand-in for the host IDE class oracle.bali.xml.gui.jdev.JDevXmlContext: the XML context of a node
// in the IDE: the IDE context it was made for (node, project), the node's grammar provider, and the
// view and GUI factories registered for it (the last registered is asked first).
package oracle.bali.xml.gui.jdev;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Node;

public class JDevXmlContext extends XmlContext
{
  private final Context m_delegate;
  private final List<XmlViewFactory> m_viewFactories = new ArrayList<XmlViewFactory>();
  private final List<JDevXmlGuiFactory> m_guiFactories = new ArrayList<JDevXmlGuiFactory>();

  public JDevXmlContext(Context delegate)
  {
    m_delegate = delegate;
  }

  public Project getProject()
  {
    return m_delegate.getProject();
  }

  /** A new IDE context for the node and project of this one. */
  public Context createContext()
  {
    return new Context(m_delegate);
  }

  public synchronized void registerViewFactory(XmlViewFactory factory)
  {
    m_viewFactories.add(0, factory);
  }

  public synchronized void registerGuiFactory(JDevXmlGuiFactory factory)
  {
    m_guiFactories.add(0, factory);
  }

  /** A view of the model for usage, from the first factory that makes one (else a plain view). */
  public XmlView createView(XmlUsage usage)
  {
    XmlView view = null;
    for (XmlViewFactory factory : factories(m_viewFactories))
    {
      view = factory.createView(getModel(), usage);
      if (view != null)
      {
        break;
      }
    }
    if (view == null)
    {
      view = new XmlView();
    }
    view.setModel(getModel());
    return view;
  }

  /** The GUI for the view, from the first factory that makes one; null when none does. */
  public XmlGui createGui(XmlView view, XmlUsage usage)
  {
    for (JDevXmlGuiFactory factory : factories(m_guiFactories))
    {
      XmlGui gui = factory.createGui(view, usage);
      if (gui != null)
      {
        return gui;
      }
    }
    return null;
  }

  /** The node's grammar provider. */
  protected GrammarProvider createGrammarProvider()
  {
    return ((XMLSourceNode) m_delegate.getNode()).createGrammarProvider(this);
  }

  /** The URL relative references of baseType resolve against: the node's folder here. */
  protected URL getBaseUrlImpl(Object baseType, Node contextNode)
  {
    URL url = m_delegate.getNode() == null ? null : m_delegate.getNode().getURL();
    return url == null ? null : URLFileSystem.getParent(url);
  }

  private synchronized <T> List<T> factories(List<T> factories)
  {
    return new ArrayList<T>(factories);
  }
}
