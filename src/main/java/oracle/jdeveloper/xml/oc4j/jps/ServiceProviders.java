/*
 * Wraps a list of service providers with a factory for new entries.
 */
package oracle.jdeveloper.xml.oc4j.jps;

public interface ServiceProviders {

  public oracle.javatools.xml.bind.ElementList getServiceProviders();

  public ServiceProvider createServiceProvider();

}
