// Stand-in for the host IDE class oracle.jdeveloper.runner.JRunProcess, which is not in this repository.
package oracle.jdeveloper.runner;

public class JRunProcess {
}
