// Stand-in for the host IDE class oracle.ide.panels.NodeTDialogLauncher: a TDialogLauncher for
// editing nodes (the nodes are those the dialog's changes are made to).
package oracle.ide.panels;

import java.awt.Component;

import oracle.ide.model.Node;
import oracle.ide.util.Namespace;

public class NodeTDialogLauncher extends TDialogLauncher
{
  /** helpID and nodes are not used here. */
  public NodeTDialogLauncher(Component parent, String title, Traversable page, Namespace data, String helpID,
                             Node[] nodes)
  {
    super(parent, title, page, data);
  }
}
