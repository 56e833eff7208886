// Stand-in for the host IDE class oracle.jdeveloper.builder.resource.BuilderArb, which is not in this repository.
package oracle.jdeveloper.builder.resource;

public class BuilderArb {
}
