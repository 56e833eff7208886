/*
 * Wraps a list of service instances with a factory for new entries.
 */
package oracle.jdeveloper.xml.oc4j.jps;

public interface ServiceInstances {

  public oracle.javatools.xml.bind.ElementList getServiceInstances();

  public ServiceInstance createServiceInstance();

}
