package oracle.jdeveloper.xml.oc4j.ejb;

/** A <code>user</code> of a <code>security-role-mapping</code> in orion-ejb-jar.xml. */
public interface User extends Principal {
}
