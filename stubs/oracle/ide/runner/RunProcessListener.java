// Stand-in for the host IDE interface oracle.ide.runner.RunProcessListener: told when a process the
// IDE ran has ended.
package oracle.ide.runner;

public interface RunProcessListener
{
  void processFinished(int exitCode);
}
