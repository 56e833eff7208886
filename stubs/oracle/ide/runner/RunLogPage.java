// Stand-in for the host IDE class oracle.ide.runner.RunLogPage, which is not in this repository.
package oracle.ide.runner;

public class RunLogPage {
}
