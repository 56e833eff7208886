// Stand-in for the host IDE class oracle.ide.runner.SimpleProcess, which is not in this repository.
package oracle.ide.runner;

public class SimpleProcess {
}
