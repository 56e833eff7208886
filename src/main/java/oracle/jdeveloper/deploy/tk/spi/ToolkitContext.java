package oracle.jdeveloper.deploy.tk.spi;

import oracle.ide.Context;

/**
 * What toolkits are made for: the IDE context of the request (its
 * properties tell the providers more, such as the wizard state asking).
 */
public class ToolkitContext
{
  private final Context _ideContext;

  public ToolkitContext(Context ideContext)
  {
    _ideContext = ideContext;
  }

  public Context getIdeContext()
  {
    return _ideContext;
  }
}
