/*
 * Swing wizard page holding a label over a scrolling tree whose model comes from the session
 * facade builder in the traversable context. The renderer and the mouse listener both read and set
 * node states through CheckBoxTreeModel, so a click flips a state and the repaint redraws it.
 * Leaving the page turns a FacadeValidationException into a TraversalException with the same
 * message.
 */
package oracle.jdevimpl.ejb.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.audit.swing.CheckBoxTreeModel;
import oracle.jdevimpl.ejb.facade.FacadeValidationException;
import oracle.jdevimpl.ejb.facade.SessionFacadeBuilder;
import oracle.jdevimpl.ejb.facade.SessionFacadeHelper;

/**
 * The page that chooses the methods of a session facade: the entities of the session facade
 * builder in the data, each with its facade methods, as a tree of check boxes. Leaving the page
 * validates the methods chosen to be added.
 */
public class SessionFacadePanel extends DefaultTraversablePanel
{
  public static final String HELP_ID = "f1_ejb_sessionfacade_html";

  /**
   * Starts with no model, so before onEntry the tree has no rows and clicks are ignored.
   */
  private final JTree _tree = new JTree((TreeModel) null);

  public SessionFacadePanel()
  {
    setLayout(new BorderLayout(0, 5));
    JLabel label = new JLabel(EJBArb.getString(946));
    label.setLabelFor(_tree);
    add(label, BorderLayout.NORTH);
    add(new JScrollPane(_tree), BorderLayout.CENTER);
    _tree.setRootVisible(false);
    _tree.setShowsRootHandles(true);
    _tree.setCellRenderer(new TreeCellRenderer()
    {
      // One check box is reused for every cell; each call resets its text and state, so nothing
      // carries over between rows.
      private final JCheckBox _box = new JCheckBox();

      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                    boolean leaf, int row, boolean hasFocus)
      {
        CheckBoxTreeModel model = (CheckBoxTreeModel) tree.getModel();
        _box.setText(model.convertValueToText(value));
        // Only a state equal to FALSE shows unchecked; TRUE or null both show checked.
        _box.setSelected(!Boolean.FALSE.equals(model.getState(value)));
        // Non-opaque so the tree's own background and selection show behind the box.
        _box.setOpaque(false);
        return _box;
      }
    });
    _tree.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // A click outside any row gives a null path and does nothing.
        TreePath path = _tree.getPathForLocation(e.getX(), e.getY());
        if (path != null && _tree.getModel() instanceof CheckBoxTreeModel)
        {
          CheckBoxTreeModel model = (CheckBoxTreeModel) _tree.getModel();
          // The new state is true only when the current one is FALSE; a TRUE or null state becomes
          // false.
          model.stateForPathChanged(path, Boolean.FALSE.equals(model.getState(path.getLastPathComponent())));
          // The renderer reads states from the model, so the tree must repaint to show the change.
          _tree.repaint();
        }
      }
    });
    setHelpID(HELP_ID);
  }

  public void onEntry(TraversableContext tc)
  {
    SessionFacadeBuilder builder = SessionFacadeHelper.getSessionFacadeBuilder(tc);
    if (builder != null)
    {
      // When no builder is found, the tree keeps whatever model it had.
      _tree.setModel(builder.getEntityTreeModel(tc));
      // getRowCount grows as rows expand, so newly shown child rows are reached and expanded too.
      for (int row = 0; row < _tree.getRowCount(); row++)
      {
        _tree.expandRow(row);
      }
    }
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
    // Validation runs only for direction 1; leaving in any other direction is never blocked.
    if (tc.getDirection() == 1)
    {
      try
      {
        SessionFacadeBuilder.validateEjb(tc);
      }
      catch (FacadeValidationException e)
      {
        throw new TraversalException(e.getLocalizedMessage());
      }
    }
  }
}
