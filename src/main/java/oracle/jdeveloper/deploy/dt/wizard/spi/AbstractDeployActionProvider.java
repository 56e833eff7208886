package oracle.jdeveloper.deploy.dt.wizard.spi;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.tk.Toolkit;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitProvider;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * Provides deploy actions for the elements it serves: each request gets a
 * toolkit that the provider fills with its actions.
 */
public abstract class AbstractDeployActionProvider extends AbstractToolkitProvider
{
  protected AbstractDeployActionProvider()
  {
    super(DeployActionsToolkit.class);
  }

  public AbstractToolkitBuilder create(final Element element, final ToolkitContext tkContext,
                                       final Class classOrIntf)
  {
    if (!shouldCreateFor(element, tkContext, classOrIntf))
    {
      return null;
    }
    return new AbstractToolkitBuilder(DeployActionsToolkit.class, tkContext)
    {
      protected Toolkit build()
      {
        DeployActionsToolkit tk = new DeployActionsToolkit();
        updateActions(tk, element, tkContext, classOrIntf);
        return tk;
      }
    };
  }

  /** Puts the actions of element in tk. */
  protected abstract void updateActions(DeployActionsToolkit tk, Element element, ToolkitContext tkContext,
                                        Class classOrIntf);

  protected abstract boolean shouldCreateFor(Element element, ToolkitContext context, Class classOrIntf);
}
