// Stand-in for the host IDE class oracle.ide.net.URLFileSystemListener, which is not in this repository.
package oracle.ide.net;

public interface URLFileSystemListener {
}
