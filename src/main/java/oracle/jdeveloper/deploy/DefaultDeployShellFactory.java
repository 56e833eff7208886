package oracle.jdeveloper.deploy;

import oracle.ide.Context;
import oracle.ide.model.Element;

/**
 * Makes the shells of deployments started from an IDE context.
 */
public class DefaultDeployShellFactory
{
  private static final DefaultDeployShellFactory INSTANCE = new DefaultDeployShellFactory();

  public static DefaultDeployShellFactory getInstance()
  {
    return INSTANCE;
  }

  /**
   * A shell deploying element (with null, the context's profile or selected element) from
   * context.
   *
   * @param sequence the sequence the shell is made for, or 0
   */
  public DeployShell create(int sequence, Context context, Element element)
  {
    return new DeployShell(context, element);
  }
}
