// Stand-in for the host IDE class oracle.jdeveloper.asnav.AppServerNavigatorManager, which is not in this repository.
package oracle.jdeveloper.asnav;

public class AppServerNavigatorManager {
}
