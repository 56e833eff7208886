// Stand-in for the host IDE class oracle.ide.controls.ProgressTrackedTask, which is not in this repository.
package oracle.ide.controls;

public class ProgressTrackedTask {
}
