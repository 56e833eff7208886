package oracle.jdeveloper.xml.oc4j.ds;

/** A <code>property</code> element of a <code>connection-factory</code>: a name and a value. */
public interface ConnectionFactoryProperty extends Property {
}
