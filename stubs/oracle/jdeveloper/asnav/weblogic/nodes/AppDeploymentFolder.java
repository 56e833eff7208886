// Stand-in for the host IDE class oracle.jdeveloper.asnav.weblogic.nodes.AppDeploymentFolder, which is not in this repository.
package oracle.jdeveloper.asnav.weblogic.nodes;

public class AppDeploymentFolder {
}
