package oracle.jdeveloper.xml.oc4j.ejb;

/** The <code>ior-security-config</code> element of orion-ejb-jar.xml. */
public interface IorSecurityConfig {
}
