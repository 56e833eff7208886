// Stand-in for the host IDE class oracle.jdeveloper.runner.RunMgrArb, which is not in this repository.
package oracle.jdeveloper.runner;

public class RunMgrArb {
}
