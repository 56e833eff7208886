package oracle.jdeveloper.xml.oc4j.jps;

/** An <code>extendedProperty</code> of a service instance in jps-config.xml. */
public interface ExtendedProperty {
}
