package oracle.jdevimpl.deploy.common;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.deploy.tk.Toolkit;

/**
 * The libraries a profile needs, as its {@link ProfileDependentLibraryBuilder}
 * found them.
 */
public class LibraryToolkit implements Toolkit
{
  private final List<DependentLibrary> _libraries = new ArrayList<DependentLibrary>();

  void add(DependentLibrary library)
  {
    _libraries.add(library);
  }

  /** The libraries found through origin (in their origin stack), or all when origin is null. */
  public List<DependentLibrary> getDependentLibraries(Profile origin)
  {
    List<DependentLibrary> found = new ArrayList<DependentLibrary>();
    for (DependentLibrary library : _libraries)
    {
      if (origin == null || library.getOriginStack().contains(origin))
      {
        found.add(library);
      }
    }
    return found;
  }
}
