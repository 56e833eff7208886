package oracle.jdeveloper.xml.oc4j.war;

/** The <code>session-tracking</code> element of orion-web.xml. */
public interface SessionTracking {
}
