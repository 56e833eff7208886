package oracle.jdeveloper.xml.oc4j.ejb;

/** A <code>group</code> of a <code>security-role-mapping</code> in orion-ejb-jar.xml. */
public interface Group extends Principal {
}
