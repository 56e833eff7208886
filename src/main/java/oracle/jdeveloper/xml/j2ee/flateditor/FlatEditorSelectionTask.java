/*
 * Moves the model's selection and cursor to a node found by a subclass, for a flat editor panel
 * hosted in a tabbed pane panel. run does nothing when there is no tabbed pane panel, while the
 * panel is initializing, or while a selection is already in progress. Otherwise it raises the
 * in-progress flag, runs the lookup and selection as a non-DOM mutation transaction, and clears
 * the flag afterwards. The selectNode helpers supply the lookup, by key or by first child under a
 * parent key, and run it against the panel's GUI view.
 */
package oracle.jdeveloper.xml.j2ee.flateditor;

import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;

import org.w3c.dom.Node;

public abstract class FlatEditorSelectionTask {
  private AbstractFlatEditorPanel _panel;
  
  public FlatEditorSelectionTask(AbstractFlatEditorPanel panel) {
      super();
      _panel = panel;
  }
  
  protected abstract Node getNode(AbstractModel model);
  
  public void run(AbstractModel model) {
      final AbstractTabbedPanePanel tabbedPanePanel = 
                  _panel.getTabbedPanePanel();
      if (tabbedPanePanel != null) {
          if (_panel.isPanelInitializing()) return;
          if (tabbedPanePanel.isSelectionInProgress()) return;
          
          NonDomMutationTransactionTask task = new NonDomMutationTransactionTask() {
              protected void performTask(AbstractModel model) {
                  Node n = FlatEditorSelectionTask.this.getNode(model);
                  if (n != null) {
                      Selection s = model.getSelection();
                      s.set(n);        
                      // The cursor is placed at offset 0 of the selected node.
                      s.setCursorLocation(DomPositionFactory.createDomPosition(n, 0));
                  }
              }
          };
          // While the task runs, any nested call to run returns early at the check above because
          // the flag is set; the finally block clears it even if the task throws.
          tabbedPanePanel.setSelectionInProgress(true);
          try {
              task.run(model);
          } finally {
              tabbedPanePanel.setSelectionInProgress(false);
          }
      }                      
  } 
  
  public static void selectNode(AbstractFlatEditorPanel panel, final XmlKey key) {
      FlatEditorSelectionTask task = new FlatEditorSelectionTask(panel) {
          protected Node getNode(AbstractModel model) {
              return FlatEditorModelUtils.findNode(model, key);
          }
      };
      task.run(panel.getFlatEditorGui().getView());
  }
  
  public static void selectNode(AbstractFlatEditorPanel panel, final XmlKey parentKey, final XmlKey key) {
      FlatEditorSelectionTask task = new FlatEditorSelectionTask(panel) {
          protected Node getNode(AbstractModel model) {
              if (parentKey != null) {
                  Node parentNode = FlatEditorModelUtils.findNode(model, parentKey);
                  // With no parent node or a null key, nothing is selected.
                  return (parentNode == null || (key == null)) ? null :
                          FlatEditorModelUtils.findFirstChild(parentNode, key);
              }    
              else {
                  return null;
              }            
          }
      };
      task.run(panel.getFlatEditorGui().getView());
  }
    
}
