// Stand-in for the host IDE class oracle.jdeveloper.refactoring.RefactoringManager, which is not in this repository.
package oracle.jdeveloper.refactoring;

public class RefactoringManager {
}
