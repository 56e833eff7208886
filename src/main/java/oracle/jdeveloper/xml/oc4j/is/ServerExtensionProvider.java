package oracle.jdeveloper.xml.oc4j.is;

import oracle.javatools.xml.bind.ElementList;

/** A <code>server-extension-provider</code> of internal-settings.xml. */
public interface ServerExtensionProvider {
  public String getName();
  public void setName(String value);
  public String getClassName();
  public void setClassName(String value);
  public ElementList getSepProperties();
  public SepProperty createSepProperty();
  /** Appends a new property of the given name and returns it. */
  public SepProperty addSepProperty(String name);
}
