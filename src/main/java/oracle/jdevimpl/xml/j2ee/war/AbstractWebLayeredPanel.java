/*
 * Base for a panel that shows one AbstractWebLayeredChildPanel for each matching element under a
 * model node, stacked vertically in a TransparentPanel. updateChildUIComponents lines the stack up
 * with the model by position: it reuses existing child panels, appends new ones from
 * createNewChildPanel, and disposes surplus ones from the end. A selection goes to the child whose
 * element contains the selected node or lies inside it. The add action inserts an empty child
 * through addEmptyChildToModel inside a transaction, expands the enclosing header, then selects
 * the child node at the last panel position. Because children find their index in this
 * TransparentPanel, the stack order is also their delete and title order.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorModelUtils;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorSelectionTask;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Abstract panel holding a vertical list of child panels, one per child element in the model.
 *
 *  @see AbstractWebLayeredChildPanel
 */
public abstract class AbstractWebLayeredPanel extends AbstractFlatEditorPanel
{

  private Action _addAction;
  /**
   * Holds only AbstractWebLayeredChildPanel instances; dispose and the selection code cast every
   * component to that type.
   */
  private TransparentPanel _containerPanel;
  private String _childName;

  /**
   * @param gui
   * @param tabbedPanePanel
   * @param childName
   */
  public AbstractWebLayeredPanel(AbstractFlatEditorGui gui,
        AbstractTabbedPanePanel tabbedPanePanel, String childName)
  {
    super(gui, tabbedPanePanel);
    _childName = childName;

    // Create the Add Action.
    _addAction = _createIconicAddAction(OracleIcons.getIcon("add.png"));
}

  @Override
  protected void init()
  {
    setLayout(new BorderLayout());

    _containerPanel = new TransparentPanel();
    _containerPanel.setLayout(new VerticalFlowLayout());
    add(_containerPanel, BorderLayout.CENTER);
   }

  /**
   * Return the child node at the specified index.
   *
   * @param index
   */
  protected abstract Node getChildNodeAtPosition(int index);

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean updateUISelection(Node[] selNodes, Node firstNode)
  {
    int nChildren = _containerPanel.getComponentCount();

    boolean isParentFound = false;

    int index = 0;
    // The search stops at the first panel whose node matches, and index then names that panel; a
    // null node at a position is skipped.
    for (index = 0;index < nChildren; index++)
    {
      Node childNode = getChildNodeAtPosition(index);
      if(childNode != null)
      {
        // Either direction matches: the selection may sit inside this child's element, or the
        // child's element may sit inside a selected ancestor.
        if((DomUtils.isNodeOrDescendant(firstNode, childNode)) ||
           (DomUtils.isNodeOrDescendant(childNode, firstNode))
          )
        {
          isParentFound = true;
          break;
        }
      }
    }

    if(isParentFound)
    {
      // The enclosing header is opened before delegating so the selected child becomes visible.
      _setHeaderExpanded();
      AbstractWebLayeredChildPanel childPanel =
        (AbstractWebLayeredChildPanel) _containerPanel.getComponent(index);
      return childPanel.updateUISelection(selNodes, firstNode);
    }

    // The parent or the node itself could not be found in any of
    // this panel's children.
    return false;
  }

  /**
   * Return the Add action.
   */
  protected Action getAddAction()
  {
    return _addAction;
  }

  @Override
  public void dispose()
  {
    int nChildren = _containerPanel.getComponentCount();

    // Each child is disposed before the components are removed, so child resources are released
    // while the panels can still be reached.
    for(int i=0; i<nChildren; i++)
    {
      ((AbstractWebLayeredChildPanel) _containerPanel.getComponent(i)).dispose();
    }

    _addAction = null;

    // Remove all components.
    _containerPanel.removeAll();
    _containerPanel = null;

    super.dispose();
  }

  /**
   * Create a new child panel.
   */
  protected abstract AbstractWebLayeredChildPanel createNewChildPanel();

  protected void updateChildUIComponents(XmlKey parentKey, String childName)
  {
    Node parentNode =  FlatEditorModelUtils.findNode(getFlatEditorGui().getView(),parentKey);

    if(parentNode != null)
    {
      // getElementsByTagNameNS matches descendants at any depth with that local name in the
      // panel's namespace, in document order; the parent node must be an Element for the cast.
      NodeList childrenNodeList =
        ((Element) parentNode).getElementsByTagNameNS(getXmlNamespace(), childName);
      int nChildrenFromModel = childrenNodeList.getLength();
      int nChildrenFromUI = _containerPanel.getComponentCount();

      for(int i=0; i<nChildrenFromModel; i++)
      {
        AbstractWebLayeredChildPanel childPanel = null;

        // Panels are matched to elements by position: with 3 model children and 1 panel, panel 0
        // is reused and two new panels are appended.
        if( i < nChildrenFromUI)
        {
          childPanel = (AbstractWebLayeredChildPanel) _containerPanel.getComponent(i);
        }
        else
        {
          childPanel = createNewChildPanel();

          _containerPanel.add( childPanel);
        }

        childPanel.updateUIComponents();
      }

      // Surplus panels are removed from the end backwards so earlier indices stay valid; with 2
      // model children and 4 panels, panel 3 and then panel 2 are disposed and removed.
      for(int i=nChildrenFromUI-1; i>= nChildrenFromModel; i--)
      {
        ((AbstractWebLayeredChildPanel) _containerPanel.getComponent(i)).dispose();
        _containerPanel.remove(i);
      }
    }
    else
    {
      // When the parent node is absent, every child panel is disposed and the stack is emptied.
      int nChildren = _containerPanel.getComponentCount();

      for(int i=0; i<nChildren; i++)
      {
        ((AbstractWebLayeredChildPanel) _containerPanel.getComponent(i)).dispose();
      }

      // Remove all components.
      _containerPanel.removeAll();
    }
  }

  private Action _createIconicAddAction(Icon icon)
  {
    final String childName = WebXmlModelUtils.formatRes("TABLE_CREATE_ROW", _childName); // NO_TRANSLATE

    _addAction = new AbstractAction("", icon)
    {
      public void actionPerformed(ActionEvent ae)
      {
        // Add the new row to the model.
        FlatEditorTransactionTask task = new FlatEditorTransactionTask(childName,
            isPanelInitializing())
        {
          protected void performTransactionTask(AbstractModel model)
          {
            addEmptyChildToModel(model);
          }
        };

        task.run(getFlatEditorGui().getView());

        // Runs after the transaction so the section holding the new row is open when the selection
        // is made.
        _setHeaderExpanded();

        // Select the newly created row.
        FlatEditorSelectionTask selTask = new FlatEditorSelectionTask(AbstractWebLayeredPanel.this)
        {
          protected Node getNode(AbstractModel model)
          {
            // Assumes the new child lands at the last position, so the last panel index is used to
            // look up the node to select.
            return  getChildNodeAtPosition(_containerPanel.getComponentCount() - 1);
          }
        };

        selTask.run(getFlatEditorGui().getView());
      }
    };

    _addAction.putValue(Action.SHORT_DESCRIPTION, childName);
    return _addAction;
  }

  /**
   * Add a new empty child to the model for this panel.
   */
  protected abstract void addEmptyChildToModel(AbstractModel model);

  private void _setHeaderExpanded()
  {
    Container parent = getParent();

    // The header is looked for two levels up; when the grandparent is not a HeaderPanel, nothing
    // is expanded.
    Container con = (parent == null) ? null : parent.getParent();
    if((con != null) && (con instanceof HeaderPanel))
    {
      Header header = ((HeaderPanel) con).getHeader();

      if(header != null)
      {
        if(!header.isExpanded())
        {
          header.setExpanded(true);
        }
      }
    }
  }
}
