// Stand-in for the host IDE class oracle.ide.controls.ProgressTracker: runs each task added to it
// on a thread of its own.
package oracle.ide.controls;

public class ProgressTracker
{
  public void addTask(ProgressTrackedTask task)
  {
    new Thread(task, task.getTaskDescription()).start();
  }
}
