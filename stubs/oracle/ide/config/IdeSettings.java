// Stand-in for the host IDE class oracle.ide.config.IdeSettings, which is not in this repository.
package oracle.ide.config;

public class IdeSettings {
}
