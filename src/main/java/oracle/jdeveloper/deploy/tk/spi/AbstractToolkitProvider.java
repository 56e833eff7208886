package oracle.jdeveloper.deploy.tk.spi;

import oracle.ide.model.Element;

/**
 * Makes the builders of the toolkits of one class (or interface) for the
 * elements it serves. Providers are registered with the toolkit registry.
 *
 * @see oracle.jdeveloper.deploy.tk.ToolkitRegistry#registerProvider
 */
public abstract class AbstractToolkitProvider
{
  private final Class _toolkitClass;

  protected AbstractToolkitProvider(Class toolkitClass)
  {
    _toolkitClass = toolkitClass;
  }

  /** The class (or interface) of the toolkits of this provider. */
  public Class getToolkitClass()
  {
    return _toolkitClass;
  }

  /**
   * A builder of a toolkit for element, asked for as classOrIntf, or null when this provider does
   * not serve the element.
   */
  public abstract AbstractToolkitBuilder create(Element element, ToolkitContext tkContext, Class classOrIntf);
}
