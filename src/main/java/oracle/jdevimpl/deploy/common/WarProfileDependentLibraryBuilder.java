package oracle.jdevimpl.deploy.common;

import java.util.Iterator;

import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.tk.Toolkit;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * Builds dependent libraries for WAR profiles, keeping libraries that come from EJB profiles out
 * of this profile.
 */
public class WarProfileDependentLibraryBuilder extends JeeProfileDependentLibraryBuilder {

    public WarProfileDependentLibraryBuilder(Class<? extends Toolkit> tkClass, ToolkitContext tkContext) {
        super(tkClass, tkContext);
    }

    /**
     * Override to do nothing for WAR profiles.
     */
    @Override
    protected void addSelfAsLibraryIfNeeded(LibraryToolkit toolkit, Profile profile) {
       
    }
    
    /**
     * Override the flagLibraries to mark dependent libraries coming from EJB profiles as ignored by this profile
     * before the default flagging.
     */
    @Override
    protected void flagLibraries(Profile profile, LibraryToolkit toolkit) {
        for (DependentLibrary library : toolkit.getDependentLibraries(null)) {
            // A library that another profile already ignores keeps that owner.
            if (library.getIgnoredBy() == null) {
                Iterator iter = library.getOriginStack().iterator();
                while (iter.hasNext()) {
                    Object elem = iter.next();
                    // Any EjbProfile anywhere in the origin stack marks the library as ignored by
                    // this WAR profile.
                    if (elem instanceof EjbProfile) {
                        library.setIgnoredBy(profile);
                    }
                }
            }
        }

        // Runs after the marking above, so the default flagging sees those libraries as already
        // ignored.
        super.flagLibraries(profile, toolkit);
    }
}
