/*
 * A name and value pair, each read and written through its own getter and setter.
 */
package oracle.jdeveloper.xml.oc4j.jps;

public interface Property {

  public String getName();

  public void setName(String name);

  public String getValue();

  public void setValue(String value);

}
