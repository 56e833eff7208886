// Stand-in for the host IDE class oracle.ide.index.task.BackgroundTask: a task whose result get()
// waits for; this one does its work when get() is called.
package oracle.ide.index.task;

import java.util.concurrent.Callable;

public class BackgroundTask<T>
{
  private final Callable<T> m_work;

  public BackgroundTask(Callable<T> work)
  {
    m_work = work;
  }

  public T get() throws Exception
  {
    return m_work.call();
  }
}
