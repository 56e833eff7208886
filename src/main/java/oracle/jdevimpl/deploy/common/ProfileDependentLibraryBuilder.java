package oracle.jdevimpl.deploy.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.ide.model.DataContainer;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployUtil;
import oracle.jdeveloper.deploy.common.ProfileDependable;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.tk.Toolkit;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Builds the {@link LibraryToolkit} of the profile of the request's context:
 * the libraries of the profile's own project (when
 * {@link #addSelfAsLibraryIfNeeded} adds them), then those of the projects of
 * the profiles it depends on, directly or not (when
 * {@link #reportDependentProfilesAsLibraries} allows), then flags them.
 */
public class ProfileDependentLibraryBuilder extends AbstractToolkitBuilder
{
  public ProfileDependentLibraryBuilder(Class<? extends Toolkit> tkClass, ToolkitContext tkContext)
  {
    super(tkClass, tkContext);
  }

  protected Toolkit build()
  {
    LibraryToolkit toolkit = new LibraryToolkit();
    Profile profile = DeployUtil.getProfile(getBuilderContext().getIdeContext());
    if (profile != null)
    {
      addSelfAsLibraryIfNeeded(toolkit, profile);
      if (!Boolean.FALSE.equals(reportDependentProfilesAsLibraries()))
      {
        List<Object> origin = new ArrayList<Object>();
        origin.add(profile);
        Set<Profile> seen = new HashSet<Profile>();
        seen.add(profile);
        addDependentProfiles(toolkit, profile, origin, seen);
      }
      flagLibraries(profile, toolkit);
    }
    return toolkit;
  }

  /** Whether the libraries of the profiles a profile depends on are reported: yes here. */
  protected Boolean reportDependentProfilesAsLibraries()
  {
    return Boolean.TRUE;
  }

  /** Reports the libraries of the project of profile itself. */
  protected void addSelfAsLibraryIfNeeded(LibraryToolkit toolkit, Profile profile)
  {
    addLibraries(toolkit, profile, Collections.<Object>singletonList(profile));
  }

  /** Marks a library reported again (one with the id of one reported before) as ignored by profile. */
  protected void flagLibraries(Profile profile, LibraryToolkit toolkit)
  {
    Set<String> ids = new HashSet<String>();
    for (DependentLibrary library : toolkit.getDependentLibraries(null))
    {
      if (!ids.add(String.valueOf(library.getLibrary().getID())) && library.getIgnoredBy() == null)
      {
        library.setIgnoredBy(profile);
      }
    }
  }

  private static void addDependentProfiles(LibraryToolkit toolkit, Profile profile, List<Object> origin,
                                           Set<Profile> seen)
  {
    for (ProfileDependable dependable : DeployUtil.getDependables(profile, ProfileDependable.class))
    {
      Profile dependency = dependable.getProfile();
      if (dependency != null && seen.add(dependency))
      {
        List<Object> stack = new ArrayList<Object>(origin);
        stack.add(dependency);
        addLibraries(toolkit, dependency, stack);
        addDependentProfiles(toolkit, dependency, stack, seen);
      }
    }
  }

  private static void addLibraries(LibraryToolkit toolkit, Profile profile, List<Object> origin)
  {
    DataContainer container = profile.getDataContainer();
    if (container instanceof Project)
    {
      for (JLibrary library : JProjectLibraries.getInstance((Project) container).getLibraries())
      {
        if (library != null)
        {
          toolkit.add(new DependentLibrary(library, origin));
        }
      }
    }
  }
}
