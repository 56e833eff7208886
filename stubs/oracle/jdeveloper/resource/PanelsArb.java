// Stand-in for the host IDE class oracle.jdeveloper.resource.PanelsArb, which is not in this repository.
package oracle.jdeveloper.resource;

public class PanelsArb {
}
