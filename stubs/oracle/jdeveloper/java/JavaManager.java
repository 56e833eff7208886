// Stand-in for the host IDE class oracle.jdeveloper.java.JavaManager, which is not in this repository.
package oracle.jdeveloper.java;

public class JavaManager {
}
