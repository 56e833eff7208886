package oracle.jdeveloper.xml.oc4j.war;

/** A <code>user</code> of a <code>security-role-mapping</code> in orion-web.xml. */
public interface User extends Principal {
}
