/*
 * Holds a single ref string, exposed through one getter and setter pair.
 */
package oracle.jdeveloper.xml.oc4j.jps;

public interface ServiceInstanceRef {

  public String getRef();

  public void setRef(String ref);

}
