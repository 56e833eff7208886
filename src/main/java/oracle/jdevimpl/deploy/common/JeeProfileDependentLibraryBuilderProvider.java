/*
 * Supplies a JeeProfileDependentLibraryBuilder for J2eeProfile elements and null for every other
 * element, passing the requested toolkit class and context straight to the builder.
 */
package oracle.jdevimpl.deploy.common;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.j2ee.J2eeProfile;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * <p> J2ee Profiles Library toolkit provider. </p>
 */
public class JeeProfileDependentLibraryBuilderProvider
  extends ProfileDependentLibraryBuilderProvider
{
  public AbstractToolkitBuilder create(Element element,
                                       ToolkitContext builderContext,
                                       Class classOrIntf)
  {
    if (element instanceof J2eeProfile)
      return new JeeProfileDependentLibraryBuilder(classOrIntf, builderContext);
    return null;
  }
}
