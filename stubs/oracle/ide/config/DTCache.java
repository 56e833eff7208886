// Stand-in for the host IDE class oracle.ide.config.DTCache, which is not in this repository.
package oracle.ide.config;

public class DTCache {
}
