package oracle.jdeveloper.xml.oc4j.is;

import oracle.javatools.xml.bind.ElementList;

/** The root <code>internal-settings</code> element of internal-settings.xml. */
public interface InternalSettings {
  public ElementList getServerExtensionProviders();
  public ServerExtensionProvider createServerExtensionProvider();
  /** Appends a new provider of the given name and class and returns it. */
  public ServerExtensionProvider addServerExtensionProvider(String name, String className);
}
