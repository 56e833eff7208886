// Stand-in for the host IDE class oracle.jdeveloper.server.dt.panels.AppServerConnectionsPanel, which is not in this repository.
package oracle.jdeveloper.server.dt.panels;

public class AppServerConnectionsPanel {
}
