/*
 * Describes a named service instance with a provider and location, holding separate lists of
 * properties and extended properties, each list with its own factory for new entries.
 */
package oracle.jdeveloper.xml.oc4j.jps;

public interface ServiceInstance {

  public String getName();

  public void setName(String name);

  public String getProvider();

  public void setProvider(String provider);

  public String getLocation();

  public void setLocation(String location);

  public oracle.javatools.xml.bind.ElementList getProperties();

  public Property createProperty();

  public oracle.javatools.xml.bind.ElementList getExtendedProperties();

  public ExtendedProperty createExtendedProperty();

}
