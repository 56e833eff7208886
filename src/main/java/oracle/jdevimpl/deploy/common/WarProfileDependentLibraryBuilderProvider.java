/*
 * Supplies the dependent-library builder for WAR profiles. create returns a
 * WarProfileDependentLibraryBuilder for WarProfile elements and null for any other element,
 * leaving those to other providers.
 */
package oracle.jdevimpl.deploy.common;

import oracle.ide.model.Element;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;
import oracle.jdeveloper.deploy.war.WarProfile;

public class WarProfileDependentLibraryBuilderProvider extends JeeProfileDependentLibraryBuilderProvider {

    public WarProfileDependentLibraryBuilderProvider() {
        super();
    }

    @Override
    public AbstractToolkitBuilder create(Element element, ToolkitContext builderContext, Class classOrIntf) {
        return (element instanceof WarProfile) ? new WarProfileDependentLibraryBuilder(classOrIntf, builderContext) : null;
    }
}
