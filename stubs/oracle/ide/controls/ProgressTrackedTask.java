// Stand-in for the host IDE class oracle.ide.controls.ProgressTrackedTask: a background task that
// the status bar's ProgressTracker runs and whose progress it shows.
package oracle.ide.controls;

public abstract class ProgressTrackedTask implements Runnable
{
  public abstract boolean isIndeterminate();

  public abstract int getCurrentValue();

  public abstract int getMinimum();

  public abstract int getMaximum();

  public abstract String getCurrentText();

  public abstract String getTaskDescription();
}
