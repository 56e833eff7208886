package oracle.jdevimpl.deploy.common;

import java.util.List;

import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdeveloper.library.JLibrary;

/**
 * A library a profile needs: a library of the project of the profile or of
 * a profile it depends on. The origin stack holds the profiles through which
 * it was found, the edited profile first. A library deployed by another
 * profile is marked as ignored by the profile that leaves it out.
 */
public class DependentLibrary
{
  private final JLibrary _library;
  private final List<Object> _originStack;
  private Profile _ignoredBy;

  public DependentLibrary(JLibrary library, List<Object> originStack)
  {
    _library = library;
    _originStack = originStack;
  }

  public JLibrary getLibrary()
  {
    return _library;
  }

  public List<Object> getOriginStack()
  {
    return _originStack;
  }

  /** The profile that does not deploy this library, or null. */
  public Profile getIgnoredBy()
  {
    return _ignoredBy;
  }

  public void setIgnoredBy(Profile profile)
  {
    _ignoredBy = profile;
  }

  public String toString()
  {
    return String.valueOf(_library.getID());
  }
}
