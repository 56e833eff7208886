// Stand-in for the host IDE class oracle.jdeveloper.refactoring.RefactoringManager: the IDE's
// refactoring of Java classes, which is not available here.
package oracle.jdeveloper.refactoring;

public final class RefactoringManager
{
  private RefactoringManager()
  {
  }

  /** Null: classes cannot be refactored here. */
  public static RefactoringManager getRefactoringManager()
  {
    return null;
  }
}
