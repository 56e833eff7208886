// Stand-in for the host IDE class oracle.ide.runner.RunProcessListener, which is not in this repository.
package oracle.ide.runner;

public interface RunProcessListener {
}
