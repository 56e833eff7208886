/*
 * Shows a wizard's closing summary: an enlarged title, wrapped summary text and, below them, a
 * scrolled tree that takes most of the extra height. Callers supply the tree through setTreeModel
 * and the text through setSummaryText, then call enter so that every node of a
 * DefaultMutableTreeNode tree is expanded. The tree hides its root and draws no node icons.
 */
package oracle.jdevimpl.ejb.ejbwiz;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.ide.controls.GridBagConstants;

/**
 * TreeFinishPanel contains a summary label at the top of the panel and a tree 
 * representing a summary of changes that will occur when the wizard finishes.
 */
public class TreeFinishPanel extends JPanel
  implements GridBagConstants
{
  GridBagLayout mainLayout = new GridBagLayout();

  TitleLabel headerText;
  
  JScrollPane summaryScrollPane = new JScrollPane();
  
  /**
   * Keeps the non-selection text colour across setEnabled; see MyTreeCellRenderer.
   */
  DefaultTreeCellRenderer renderer = new MyTreeCellRenderer();
  protected JTree summaryTree = new JTree();
  /**
   * The model last passed to setTreeModel; it is compared by identity so an unchanged model is not
   * set again.
   */
  TreeModel treeModel = null;

  MultiLineLabel summaryText = new MultiLineLabel();

  String _headerText;
  
  /**
   * Any exception while building the layout is printed rather than thrown, leaving a partly built
   * panel.
   */
  public TreeFinishPanel(String headerText)
  {
    _headerText = headerText;

    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Sets the model of the summary tree.
   */
  protected void setTreeModel(TreeModel treeModel)
  {
    if (this.treeModel != treeModel)
    {
      summaryTree.setModel(treeModel);
      this.treeModel = treeModel;
    }
  }

  protected void setSummaryText(String text)
  {
    summaryText.setText(text);
    summaryText.setTextWrapper(WordWrapper.getTextWrapper());  // to handle stuff like
                                                            // URLs properly
    updateUI();
  }

  private void jbInit() throws Exception
  {
    headerText = new TitleLabel(_headerText);
    headerText.setTextWrapper(WordWrapper.getTextWrapper());  // to handle stuff like
                                                           // URLs properly

    renderer.setClosedIcon(null);
    renderer.setOpenIcon(null);
    renderer.setLeafIcon(null);

    summaryTree.setCellRenderer(renderer);
    // With the root hidden, its children form the top rows.
    summaryTree.setRootVisible( false );
    summaryTree.setBorder(null);
    summaryScrollPane.getViewport().add(summaryTree, null);
    
    this.setLayout(mainLayout);

    // The title and summary text each get weighty 0.1 and the scroll pane 1.0, so the tree absorbs
    // most of any extra height.
    add(headerText,
        new GridBagConstraints(0, 0, 1, 1, 1.0, 0.1,
                               WEST, BOTH,
                               new Insets(0, 0, 0, 0), 0, 0));
    
    // add label text
    add(summaryText,
        new GridBagConstraints(0, 1, 1, 1, 1.0, 0.1,
                               WEST, BOTH,
                               new Insets(5, 0, 0, 0), 0, 0));

    // add tree with summary information
    add(summaryScrollPane,
        new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
                               CENTER, BOTH,
                               new Insets(0, 0, 0, 0), 0, 0));
    
    updateUI();
  }

  /**
   * Saves the non-selection text colour before super.setEnabled and restores it afterwards,
   * undoing any change the superclass makes to it.
   */
  public class MyTreeCellRenderer extends DefaultTreeCellRenderer
  {
    public void setEnabled( boolean en )
    {
      Color fg = getTextNonSelectionColor();
      super.setEnabled( en );
      setTextNonSelectionColor( fg );
    }
  }

  /**
   * Expands every path of the model, which works only when the root is a DefaultMutableTreeNode;
   * other roots and a null model leave the tree as it is. depthFirstEnumeration yields children
   * before parents, and expanding a leaf's path has no effect.
   */
  public void enter()
  {
    if (this.treeModel != null)
    {
        Object o = treeModel.getRoot();
        if (o instanceof DefaultMutableTreeNode)
        {
          DefaultMutableTreeNode root = (DefaultMutableTreeNode) o;
          Enumeration e = root.depthFirstEnumeration();
          while (e.hasMoreElements())
          {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
            TreePath path = new TreePath(n.getPath());
            if (!summaryTree.isExpanded(path))
            {
              summaryTree.expandPath(path);
            }
          }
      }
    }
  }
}
