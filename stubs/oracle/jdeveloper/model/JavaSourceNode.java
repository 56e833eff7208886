// Stand-in for the host IDE class oracle.jdeveloper.model.JavaSourceNode, which is not in this repository.
package oracle.jdeveloper.model;

public class JavaSourceNode {
}
