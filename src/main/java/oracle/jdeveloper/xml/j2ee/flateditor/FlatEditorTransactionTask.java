package oracle.jdeveloper.xml.j2ee.flateditor;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Node;

/**
 * A named, undoable edit of the descriptor made from a flat editor control. A task made while
 * its panel is reading the model into the controls does nothing, so that filling a control
 * does not write the value back.
 */
public abstract class FlatEditorTransactionTask extends FixedNameTransactionTask
{
  private final boolean _panelInitializing;

  public FlatEditorTransactionTask(String name, boolean panelInitializing)
  {
    super(name);
    _panelInitializing = panelInitializing;
  }

  protected abstract void performTransactionTask(AbstractModel model);

  protected void performTask(AbstractModel model)
  {
    if (!_panelInitializing)
      performTransactionTask(model);
  }

  /**
   * Removes the node of the key, when there is one, in a named transaction of the model.
   */
  public static void removeNode(AbstractModel model, String name, boolean panelInitializing,
                                final XmlKey key)
  {
    new FlatEditorTransactionTask(name, panelInitializing)
    {
      protected void performTransactionTask(AbstractModel m)
      {
        Node node = FlatEditorModelUtils.findNode(m, key);
        if (node != null && node.getParentNode() != null)
          node.getParentNode().removeChild(node);
      }
    }.run(model);
  }
}
