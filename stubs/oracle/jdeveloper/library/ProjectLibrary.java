// Stand-in for the host IDE class oracle.jdeveloper.library.ProjectLibrary, which is not in this repository.
package oracle.jdeveloper.library;

public class ProjectLibrary {
}
