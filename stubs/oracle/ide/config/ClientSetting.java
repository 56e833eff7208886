// Stand-in for the host IDE class oracle.ide.config.ClientSetting, which is not in this repository.
package oracle.ide.config;

public class ClientSetting {
}
