// Stand-in for the host IDE class oracle.ide.controls.elementtree.ElementTreeNode: a tree node of an
// element, whose children are the element's children that the tree's filter shows (made when first
// asked for).
package oracle.ide.controls.elementtree;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.model.Element;

public class ElementTreeNode extends DefaultMutableTreeNode
{
  private boolean m_loaded;

  public ElementTreeNode(Element element)
  {
    super(element);
  }

  public Element getElement()
  {
    return (Element) getUserObject();
  }

  /** The filter of the tree: the root's registry's filter of the element. */
  Filter getFilter()
  {
    ElementTreeRootNode root = (ElementTreeRootNode) getRoot();
    return root.getElementRegistry().getFilter(getElement());
  }

  public int getChildCount()
  {
    load();
    return super.getChildCount();
  }

  public javax.swing.tree.TreeNode getChildAt(int index)
  {
    load();
    return super.getChildAt(index);
  }

  public boolean isLeaf()
  {
    return getElement() == null || !getElement().mayHaveChildren();
  }

  private void load()
  {
    if (m_loaded || !(getRoot() instanceof ElementTreeRootNode))
    {
      return;
    }
    m_loaded = true;
    Filter filter = getFilter();
    if (filter == null || getElement() == null)
    {
      return;
    }
    for (Element child : filter.getChildren(getElement()))
    {
      if (filter.isValid(child))
      {
        add(new ElementTreeNode(child));
      }
    }
  }

  public String toString()
  {
    return getElement() == null ? "" : getElement().getShortLabel();
  }
}
