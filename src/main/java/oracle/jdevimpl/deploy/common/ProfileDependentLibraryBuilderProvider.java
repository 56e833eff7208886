/*
 * Offers a ProfileDependentLibraryBuilder as the builder for LibraryToolkit whenever the element
 * is a Profile, and returns null for any other element. The provider registers for
 * LibraryToolkit.class through its superclass constructor.
 */
package oracle.jdevimpl.deploy.common;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitProvider;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * <p> Library toolkit provider of any profile. </p>
 */
public class ProfileDependentLibraryBuilderProvider
  extends AbstractToolkitProvider
{
  public ProfileDependentLibraryBuilderProvider()
  {
    super(LibraryToolkit.class);
  }

  public AbstractToolkitBuilder create(Element element,
                                       ToolkitContext builderContext,
                                       Class classOrIntf)
  {
    if (element instanceof Profile)
      return new ProfileDependentLibraryBuilder(classOrIntf, builderContext);
    return null;
  }
}
