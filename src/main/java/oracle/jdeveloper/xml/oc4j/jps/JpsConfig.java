package oracle.jdeveloper.xml.oc4j.jps;

/** The root <code>jpsConfig</code> element of jps-config.xml. */
public interface JpsConfig {
  public ServiceInstances getServiceInstances();
  public JpsContexts getJpsContexts();
}
