// Stand-in for the host IDE interface oracle.ide.net.URLFileSystemListener: told of changes to files
// under a URL.
package oracle.ide.net;

public interface URLFileSystemListener
{
  void notifyEvent(URLFileSystemEvent e);
}
