// Stand-in for the host IDE class oracle.ide.config.Preferences: the IDE's preferences, one store of
// settings for the session.
package oracle.ide.config;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public final class Preferences implements PropertyStorage
{
  private static final Preferences s_preferences = new Preferences();

  private final HashStructure m_properties = HashStructure.newInstance();

  private Preferences()
  {
  }

  public static Preferences getPreferences()
  {
    return s_preferences;
  }

  public HashStructure getProperties()
  {
    return m_properties;
  }
}
