package oracle.jdeveloper.deploy.tk;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitProvider;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * The toolkit providers, in the order they were registered. A request for
 * the toolkits of a class for a context asks each provider of that class
 * (or a subclass) for a builder for the context's element: its deployment
 * profile when it has one, else its selected element.
 */
public final class ToolkitRegistry
{
  private static final ToolkitRegistry INSTANCE = new ToolkitRegistry();

  private final List<AbstractToolkitProvider> _providers = new ArrayList<AbstractToolkitProvider>();

  private ToolkitRegistry()
  {
  }

  public static ToolkitRegistry getInstance()
  {
    return INSTANCE;
  }

  public synchronized void registerProvider(AbstractToolkitProvider provider)
  {
    _providers.add(provider);
  }

  /** The builders of the toolkits of toolkitClass for the element of context. */
  public ToolkitBuilder getBuilder(Context context, Class toolkitClass)
  {
    Element element = DeployUtil.getProfile(context);
    return getBuilder(element != null ? element : context.getElement(), context, toolkitClass);
  }

  /** The builders of the toolkits of toolkitClass for element. */
  public ToolkitBuilder getBuilder(Element element, Context context, Class toolkitClass)
  {
    List<AbstractToolkitProvider> providers;
    synchronized (this)
    {
      providers = new ArrayList<AbstractToolkitProvider>(_providers);
    }
    ToolkitContext tkContext = new ToolkitContext(context);
    List<AbstractToolkitBuilder> builders = new ArrayList<AbstractToolkitBuilder>();
    for (AbstractToolkitProvider p : providers)
    {
      if (toolkitClass.isAssignableFrom(p.getToolkitClass()))
      {
        AbstractToolkitBuilder b = p.create(element, tkContext, toolkitClass);
        if (b != null)
        {
          builders.add(b);
        }
      }
    }
    return new ToolkitBuilder(builders);
  }
}
