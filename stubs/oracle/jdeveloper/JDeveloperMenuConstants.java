// Stand-in for the host IDE class oracle.jdeveloper.JDeveloperMenuConstants, which is not in this repository.
package oracle.jdeveloper;

public class JDeveloperMenuConstants {
}
