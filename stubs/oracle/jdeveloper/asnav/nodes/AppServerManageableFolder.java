// Stand-in for the host IDE class oracle.jdeveloper.asnav.nodes.AppServerManageableFolder, which is not in this repository.
package oracle.jdeveloper.asnav.nodes;

public class AppServerManageableFolder {
}
