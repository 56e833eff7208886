// Stand-in for the host IDE class oracle.jdeveloper.dialogs.ClassPackageBrowserV2, which is not in this repository.
package oracle.jdeveloper.dialogs;

public class ClassPackageBrowserV2 {
}
