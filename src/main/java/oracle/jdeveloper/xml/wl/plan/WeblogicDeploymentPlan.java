package oracle.jdeveloper.xml.wl.plan;

/**
 * Root type of the plan binding, used only to type the root proxy.
 */
public interface WeblogicDeploymentPlan {
    // Properties are not currently bound.
}
