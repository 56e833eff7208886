package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>default-method-access</code> element of orion-ejb-jar.xml. */
public interface DefaultMethodAccess {
  public SecurityRoleMapping getOrCreateSecurityRoleMapping();
}
