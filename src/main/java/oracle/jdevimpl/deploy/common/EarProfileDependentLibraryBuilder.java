/*
 * Library builder for EAR profiles that differs from its base class only by returning
 * Boolean.FALSE from the hook that asks whether dependent profiles are reported as libraries.
 */
package oracle.jdevimpl.deploy.common;

import oracle.jdeveloper.deploy.tk.Toolkit;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

public class EarProfileDependentLibraryBuilder extends ProfileDependentLibraryBuilder
{
  public EarProfileDependentLibraryBuilder(Class<? extends Toolkit> tkClass,
                                           ToolkitContext tkContext)
  {
    super(tkClass, tkContext);
  }

  protected Boolean reportDependentProfilesAsLibraries()
  {
    return Boolean.FALSE;
  }

}
