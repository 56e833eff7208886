// SKELETON: to be written from its callers (part B).
package oracle.jdeveloper.deploy;

public class DefaultDeployShellFactory {
}
