// Stand-in for the host IDE class oracle.jdeveloper.builder.cls.ClassBuilderModel, which is not in this repository.
package oracle.jdeveloper.builder.cls;

public class ClassBuilderModel {
}
