// SKELETON: to be written from its callers (part B).
package oracle.jdeveloper.deploy.dt.wizard.spi;

public class DeployAction {
}
