package oracle.jdeveloper.deploy.tk.spi;

import oracle.jdeveloper.deploy.tk.Toolkit;

/**
 * Builds one toolkit for a request; a provider makes it when it can serve
 * the element of the request.
 */
public abstract class AbstractToolkitBuilder
{
  private final Object _toolkitOrClass;
  private final ToolkitContext _builderContext;

  /** A builder of toolkit (which it may build as it is). */
  protected AbstractToolkitBuilder(Toolkit toolkit, ToolkitContext builderContext)
  {
    _toolkitOrClass = toolkit;
    _builderContext = builderContext;
  }

  /** A builder of a toolkit of toolkitClass. */
  protected AbstractToolkitBuilder(Class<? extends Toolkit> toolkitClass, ToolkitContext builderContext)
  {
    _toolkitOrClass = toolkitClass;
    _builderContext = builderContext;
  }

  protected ToolkitContext getBuilderContext()
  {
    return _builderContext;
  }

  /** The toolkit this builder was made with, or null when it was given a class. */
  protected Toolkit getToolkit()
  {
    return _toolkitOrClass instanceof Toolkit ? (Toolkit) _toolkitOrClass : null;
  }

  protected abstract Toolkit build();

  /** Builds the toolkit (for the registry, which is in another package). */
  public Toolkit buildToolkit()
  {
    return build();
  }
}
