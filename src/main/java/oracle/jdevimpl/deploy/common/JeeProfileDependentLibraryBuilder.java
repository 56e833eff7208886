/*
 * Library builder for JEE profiles that keeps its base behaviour but overrides the self-as-library
 * step with an empty body.
 */
package oracle.jdevimpl.deploy.common;

import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.tk.Toolkit;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

public class JeeProfileDependentLibraryBuilder
  extends ProfileDependentLibraryBuilder
{
  public JeeProfileDependentLibraryBuilder(Class<? extends Toolkit> tkClass,
                                           ToolkitContext tkContext)
  {
    super(tkClass, tkContext);
  }

  /**
   * Left empty, so this builder never adds the profile itself as a library.
   */
  protected void addSelfAsLibraryIfNeeded(LibraryToolkit toolkit,
                                          Profile profile)
  {
    // NOP
  }

}
