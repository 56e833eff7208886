package oracle.jdeveloper.xml.oc4j.comp;

/** The root <code>composite</code> element of a composite.xml. */
public interface Composite {
}
