// Stand-in for the host IDE class oracle.jdeveloper.model.JavaNode, which is not in this repository.
package oracle.jdeveloper.model;

public class JavaNode {
}
