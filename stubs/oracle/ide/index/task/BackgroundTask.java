// Stand-in for the host IDE class oracle.ide.index.task.BackgroundTask, which is not in this repository.
package oracle.ide.index.task;

public class BackgroundTask<A> {
}
