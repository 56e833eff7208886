// Stand-in for the host IDE class oracle.bali.xml.model.XmlContext: the setting of one XML source
// model: the model and the grammars it is read with. Registered setup hooks are called for each
// context when its model is set.
package oracle.bali.xml.model;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.GrammarProvider;

public class XmlContext
{
  private static final List<XmlContextSetupHook> s_setupHooks = new ArrayList<XmlContextSetupHook>();

  private XmlModel m_model;
  private GrammarProvider m_grammarProvider;

  public static void registerSetupHook(XmlContextSetupHook hook)
  {
    synchronized (s_setupHooks)
    {
      s_setupHooks.add(hook);
    }
  }

  /** Makes model the source model of this context, then calls the setup hooks. */
  public void setModel(XmlModel model)
  {
    m_model = model;
    model.m_context = this;
    List<XmlContextSetupHook> hooks;
    synchronized (s_setupHooks)
    {
      hooks = new ArrayList<XmlContextSetupHook>(s_setupHooks);
    }
    for (XmlContextSetupHook hook : hooks)
    {
      hook.setup(this);
    }
  }

  public XmlModel getModel()
  {
    return m_model;
  }

  public XmlModel getSourceModel()
  {
    return m_model;
  }

  public synchronized GrammarProvider getGrammarProvider()
  {
    if (m_grammarProvider == null)
    {
      m_grammarProvider = createGrammarProvider();
    }
    return m_grammarProvider;
  }

  /** What resolves the grammars of the model: its grammar provider here. */
  public GrammarProvider getGrammarResolver()
  {
    return getGrammarProvider();
  }

  protected GrammarProvider createGrammarProvider()
  {
    return new GrammarProvider();
  }
}
