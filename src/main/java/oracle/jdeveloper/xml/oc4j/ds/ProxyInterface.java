package oracle.jdeveloper.xml.oc4j.ds;

/** The <code>proxy-interface</code> element of data-sources.xml. */
public interface ProxyInterface {
}
