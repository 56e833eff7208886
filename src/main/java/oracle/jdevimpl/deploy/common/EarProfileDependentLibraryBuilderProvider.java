/*
 * Toolkit provider, registered for LibraryToolkit, that builds an
 * EarProfileDependentLibraryBuilder for EAR profile elements.
 */
package oracle.jdevimpl.deploy.common;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitProvider;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * <p> Ear Profiles Library toolkit provider. </p>
 */
public class EarProfileDependentLibraryBuilderProvider
  extends AbstractToolkitProvider
{
  public EarProfileDependentLibraryBuilderProvider()
  {
    super(LibraryToolkit.class);
  }

  public AbstractToolkitBuilder create(Element element,
                                       ToolkitContext builderContext,
                                       Class classOrIntf)
  {
    // Any element that is not an EarProfile gets null, so this provider supplies no builder for
    // it; the requested toolkit class is passed to the builder unchanged.
    if (element instanceof EarProfile)
      return new EarProfileDependentLibraryBuilder(classOrIntf, builderContext);
    return null;
  }
}
