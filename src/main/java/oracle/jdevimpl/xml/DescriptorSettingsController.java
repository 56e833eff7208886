package oracle.jdevimpl.xml;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.javatools.dialogs.ExceptionDialog;

/**
 * The "Settings..." action of the descriptor nodes registered with a settings menu text
 * (DescriptorNode.registerDescriptorNode): it shows the descriptor's settings dialog, whose OK
 * commits the edits into the node.
 */
public final class DescriptorSettingsController implements Controller
{
  public boolean handleEvent(IdeAction action, Context context)
  {
    DescriptorNode node = getDescriptorNode(context);
    if (node == null)
      return false;
    try
    {
      node.editDescriptor(Ide.getMainWindow(), context);
    }
    catch (Exception e)
    {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
    }
    return true;
  }

  public boolean update(IdeAction action, Context context)
  {
    DescriptorNode node = getDescriptorNode(context);
    action.setEnabled(node != null);
    if (node != null)
      action.setName(DescriptorNode.getSettingsMenuItemText(node.getClass()));
    return true;
  }

  private static DescriptorNode getDescriptorNode(Context context)
  {
    Node node = context != null ? context.getNode() : null;
    return node instanceof DescriptorNode &&
           DescriptorNode.getSettingsMenuItemText(node.getClass()) != null
      ? (DescriptorNode)node : null;
  }
}
