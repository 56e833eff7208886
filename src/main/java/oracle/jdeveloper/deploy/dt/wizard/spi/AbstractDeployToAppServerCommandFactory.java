package oracle.jdeveloper.deploy.dt.wizard.spi;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.meta.PlatformType;
import oracle.jdeveloper.deploy.tk.Toolkit;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitProvider;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * An abstract implementation of an app server deployment command factory.
 */
public abstract
  class AbstractDeployToAppServerCommandFactory
  extends      AbstractToolkitProvider
  implements   DeployToAppServerCommandFactory
{
  /**
   * Constructs a new app server deployment command factory.
   */
  public AbstractDeployToAppServerCommandFactory()
  {
    // Passes the factory interface as the toolkit type this provider serves.
    super(DeployToAppServerCommandFactory.class);
  }

  /**
   * Creates a new builder that can deploy the specified deployable
   * element to the specified class or interface if the
   * {@linkplain #shouldCreateFor deploy command factory supports}
   * the deployable element.
   *
   * @param element the <code>Element</code> to be deployed
   * @param tkContext the Toolkit context
   * @param classOrIntf the class or interface
   * @returns a new instance of a Builder, otherwise the previously created
   * Builder or <code>null</code>
   * @see #shouldCreateFor
   */
  public
  AbstractToolkitBuilder
    create(final Element element, final ToolkitContext tkContext,
           final Class   classOrIntf)
  {
    // If shouldCreateFor rejects the element, builder_ keeps its previous value, so the result is
    // the builder from an earlier accepted call, or null if none was ever accepted.
    if (shouldCreateFor(element, tkContext))
    {
      builder_ = new Builder(element, tkContext, classOrIntf);
    }
    return builder_;
  }

  /**
   * Extracts and returns the deployment platform type from the Toolkit context.
   *
   * @param ctx the Toolkit context
   * @return the deployment platform type
   */
  protected
  PlatformType
    getPlatformType(final ToolkitContext ctx)
  {
    // Expects a PlatformType under PLATFORM_TYPE_KEY in the IDE context; a value of another type
    // there throws ClassCastException.
    return (PlatformType)ctx.getIdeContext().getProperty(
                                               PLATFORM_TYPE_KEY);
  }

  /**
   * Extracts and returns the deployment command from the Toolkit context.
   *
   * @param ctx the Toolkit context
   * @return the deployment command
   */
  protected
  DeployCommand
    getTemplateDeployCommand(final ToolkitContext ctx)
  {
    // Expects a DeployCommand under DEPLOY_COMMAND_KEY; any other type throws ClassCastException.
    return (DeployCommand)ctx.getIdeContext().getProperty(
                                                DEPLOY_COMMAND_KEY);
  }

  // -- Package-private ----------------------------------------------------

  /**
   * Builds an app server deployment command factory.
   */
  class
    Builder
  extends AbstractToolkitBuilder
  {
    Builder(final Element element, final ToolkitContext tkContext,
            final Class   classOrIntf)
    {
      // Binds the builder to the enclosing factory instance, which build() hands back as the
      // toolkit.
      super(AbstractDeployToAppServerCommandFactory.this, tkContext);

      element_    = element;
      classOrIntf_ = classOrIntf;
    }

    @Override
    protected final
    Toolkit
      build()
    {
      // The factory itself is the toolkit; its public newDeployCommand() reaches back through
      // builder_.
      return AbstractDeployToAppServerCommandFactory.this;
    }

    /**
     * Creates a new application server deployment command
     * that can deploy the deployable element to the specified class
     * or interface.
     *
     * @return a <code>DeployCommand</code>
     */
    final
    DeployCommand
      newDeployCommand()
    {
      // Uses the element, class and builder context captured at create time, not any later state.
      return AbstractDeployToAppServerCommandFactory.this.
               newDeployCommand(element_, getBuilderContext(), classOrIntf_);
    }


    Element      element_;
    Class        classOrIntf_;
  }

  // -- From DeployToAppServerCommandFactory -------------------------------

  public
  DeployCommand
    newDeployCommand()
  {
    // Precondition: create must have accepted an element at least once, otherwise builder_ is null
    // and this throws NullPointerException.
    return builder_.newDeployCommand();
  }

  // -- Abstract methods ---------------------------------------------------

  /**
   * Constructs and returns a new deployment command to deploy the specified
   * deployable element to the specified class or interface.
   *
   * @param element the <code>Element</code> to be deployed
   * @param tkContext the Toolkit context
   * @param classOrIntf the class or interface
   * @return the deployment command
   */
  protected abstract
  DeployCommand
    newDeployCommand(Element element, ToolkitContext tkContext,
                     Class   classOrIntf);

  /**
   * Returns <code>true</code> if this deploy command factory can create
   * an app server deployment command for the specified deployable element and
   * Toolkit context.
   *
   * @param element the <code>Element</code> to be deployed
   * @param tkContext the Toolkit context
   * @return <code>true</code> if this deploy command factory can create
   * a deployment command for the specified deployable element and
   * Toolkit context
   */
  protected abstract
  boolean
    shouldCreateFor(Element element, ToolkitContext tkContext);

  /**
   * Last builder produced by create; each accepted create replaces it, so all callers share the
   * newest one.
   */
  Builder builder_ = null;
}
