// Stand-in for the host IDE class oracle.javatools.controls.ThrobberLabel, which is not in this repository.
package oracle.javatools.controls;

public class ThrobberLabel {
}
