package oracle.jdeveloper.xml.oc4j.war;

/** A <code>group</code> of a <code>security-role-mapping</code> in orion-web.xml. */
public interface Group extends Principal {
}
