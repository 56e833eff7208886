// Stand-in for the host IDE class oracle.jdevimpl.runner.debug.PLSQLRunConfigurationPanel, which is not in this repository.
package oracle.jdevimpl.runner.debug;

public class PLSQLRunConfigurationPanel {
}
