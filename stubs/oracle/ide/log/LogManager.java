// Stand-in for the host IDE class oracle.ide.log.LogManager, which is not in this repository.
package oracle.ide.log;

public class LogManager {
}
