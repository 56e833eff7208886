// Stand-in for the host IDE class oracle.ide.cmd.FileOpenHistory: the list of recently opened
// files.
package oracle.ide.cmd;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Node;

public final class FileOpenHistory
{
  private static final FileOpenHistory s_instance = new FileOpenHistory();

  private final List<URL> m_history = new ArrayList<URL>();

  private FileOpenHistory()
  {
  }

  public static FileOpenHistory getInstance()
  {
    return s_instance;
  }

  /** Drops the node's file from the list. */
  public synchronized void removeHistory(Node node)
  {
    m_history.remove(node.getURL());
  }
}
