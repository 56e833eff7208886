/*
 * A named context whose list of service instance references can grow through
 * createServiceInstanceRef.
 */
package oracle.jdeveloper.xml.oc4j.jps;

public interface JpsContext {

  public String getName();

  public void setName(String name);

  public oracle.javatools.xml.bind.ElementList getServiceInstanceRefs();

  public ServiceInstanceRef createServiceInstanceRef();

}
