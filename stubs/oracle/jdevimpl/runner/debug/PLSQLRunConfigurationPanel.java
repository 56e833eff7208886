// Stand-in for the host IDE class oracle.jdevimpl.runner.debug.PLSQLRunConfigurationPanel: the run
// configuration page for PL/SQL runs; it has no settings here.
package oracle.jdevimpl.runner.debug;

import oracle.ide.panels.DefaultTraversablePanel;

public class PLSQLRunConfigurationPanel extends DefaultTraversablePanel
{
}
