// Stand-in for the host IDE class oracle.jdeveloper.rcasadapter.AppServerType, which is not in this repository.
package oracle.jdeveloper.rcasadapter;

public class AppServerType {
}
