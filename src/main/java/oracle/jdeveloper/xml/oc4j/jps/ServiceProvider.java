/*
 * Describes a service provider by name, class, type and description; getClazz and setClazz carry
 * the class value.
 */
package oracle.jdeveloper.xml.oc4j.jps;

public interface ServiceProvider {

  public String getName();

  public void setName(String name);

  public String getClazz();

  public void setClazz(String _class);

  public String getType();

  public void setType(String type);

  public String getDescription();

  public void setDescription(String description);

}
