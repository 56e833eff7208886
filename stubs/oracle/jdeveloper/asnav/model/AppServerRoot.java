// Stand-in for the host IDE class oracle.jdeveloper.asnav.model.AppServerRoot, which is not in this repository.
package oracle.jdeveloper.asnav.model;

public class AppServerRoot {
}
