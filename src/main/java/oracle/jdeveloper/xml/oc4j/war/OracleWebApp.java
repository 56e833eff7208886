package oracle.jdeveloper.xml.oc4j.war;

/**
 * The root <code>orion-web-app</code> element of oracle-webapp.xml, which takes the same content as
 * orion-web.xml.
 */
public interface OracleWebApp extends OrionWebApp {
}
