package oracle.jdeveloper.xml.oc4j.car;

/** The root <code>orion-application-client</code> element of orion-application-client.xml. */
public interface OrionApplicationClient {
}
