// Stand-in for the host IDE class oracle.jdeveloper.resource.JProjectArb, which is not in this repository.
package oracle.jdeveloper.resource;

public class JProjectArb {
}
