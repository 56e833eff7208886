package oracle.jdeveloper.xml.oc4j.wspolicy;

/** The <code>policy-accessor</code> element of policy-accessor-config.xml. */
public interface PolicyAccessor {
  public Properties getProperties();
  public Properties getOrCreateProperties();
}
