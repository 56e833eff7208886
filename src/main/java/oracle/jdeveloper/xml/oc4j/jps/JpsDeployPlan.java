package oracle.jdeveloper.xml.oc4j.jps;

/**
 * Root element of a JPS deploy plan document.
 */
public interface JpsDeployPlan {

}
