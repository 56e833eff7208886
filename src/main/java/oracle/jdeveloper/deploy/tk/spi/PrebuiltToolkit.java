package oracle.jdeveloper.deploy.tk.spi;

import oracle.jdeveloper.deploy.tk.Toolkit;

/**
 * The builder of a toolkit that is already made.
 */
public class PrebuiltToolkit extends AbstractToolkitBuilder
{
  public PrebuiltToolkit(Toolkit toolkit, ToolkitContext builderContext)
  {
    super(toolkit, builderContext);
  }

  protected Toolkit build()
  {
    return getToolkit();
  }
}
