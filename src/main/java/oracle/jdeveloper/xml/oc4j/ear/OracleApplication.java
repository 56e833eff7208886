package oracle.jdeveloper.xml.oc4j.ear;

/**
 * The root <code>orion-application</code> element of oracle-application.xml, which takes the same
 * content as orion-application.xml.
 */
public interface OracleApplication extends OrionApplication {
}
