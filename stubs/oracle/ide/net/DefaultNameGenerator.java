// Stand-in for the host IDE class oracle.ide.net.DefaultNameGenerator, which is not in this repository.
package oracle.ide.net;

public class DefaultNameGenerator {
}
