package oracle.jdeveloper.xml.oc4j.wspolicy;

/** The root <code>policy-configuration</code> element of policy-accessor-config.xml. */
public interface PolicyConfiguration {
  public PolicyAccessor getPolicyAccessor();
  public PolicyAccessor getOrCreatePolicyAccessor();
}
