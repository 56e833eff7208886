// Stand-in for the host IDE class oracle.jdeveloper.controls.classpick.ClassPickerFactory, which is not in this repository.
package oracle.jdeveloper.controls.classpick;

public class ClassPickerFactory {
}
