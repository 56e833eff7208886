/*
 * Base for one collapsible section of a layered web-descriptor editor: a header that holds a
 * scrolling tabbed pane and carries a delete button. The constructor adds the delete action to
 * _header, which only init() assigns, so init() must already have run by then. The panel's
 * position among its siblings in a parent TransparentPanel supplies both its default title and the
 * guard on deletion. Deleting runs inside a flat-editor transaction that detaches the element
 * returned by getChildElement() from its DOM parent.
 */
package oracle.jdevimpl.xml.j2ee.war;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.bali.xml.model.AbstractModel;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorGui;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractFlatEditorPanel;
import oracle.jdeveloper.xml.j2ee.flateditor.AbstractTabbedPanePanel;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Abstract child panel of AbstractWebLayeredPanel.
 * Initial values may be retrieved by calling {@link #getChildElement()} within the {@link #updateUIComponents()} method.
 *
 *  @see AbstractWebLayeredPanel
 */
public abstract class AbstractWebLayeredChildPanel extends AbstractFlatEditorPanel
{

  private JTabbedPane  _tabbedPane;
  private Header _header;
  private Action _deleteAction;
  /**
   * Label naming the kind of child; it feeds the default header title and the delete tooltip and
   * transaction name.
   */
  private String _childName;

  /**
   * @param gui
   * @param tabbedPanePanel
   * @param childName
   */
  public AbstractWebLayeredChildPanel(AbstractFlatEditorGui gui,
        AbstractTabbedPanePanel tabbedPanePanel,
        String childName)
  {
    super(gui, tabbedPanePanel);
    _childName = childName;

    // Create a Delete Action.
    _deleteAction = _createIconicDeleteAction(OracleIcons.getIcon("delete.png"));
    _header.addActionControl(_deleteAction);
  }

  protected abstract Element getChildElement();

  @Override
  protected void init()
  {
    setLayout(new VerticalFlowLayout());

    HeaderPanel headerPanel = new HeaderPanel();
    _header = headerPanel.getHeader();
    // The section starts expanded so its tabs are visible when first shown.
    _header.setLevel(Header.Level.SUBSUB);
    _header.setExpanded(true);

    JPanel conPanel = new JPanel();
    conPanel.setLayout(new BorderLayout());

    _tabbedPane = new JTabbedPane();
    _tabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);

    conPanel.add(_tabbedPane, BorderLayout.CENTER);
    headerPanel.setHostedComponent(conPanel);
    add(headerPanel);
  }

  protected JTabbedPane getTabbedPane()
  {
    return _tabbedPane;
  }

  protected void setHeaderTitle(String title)
  {
    // A null or empty title falls back to the child name plus a one-based position, e.g. the panel
    // at index 2 gets the child name followed by 3; a detached panel (index -1) gets 0.
    if((title != null) && (!("".equals(title))))
    {
      _header.setText(title);
    }
    else
    {
      int index = getChildIndex()+1;
      _header.setText(_childName+" "+index);
    }
  }

  protected void setHeaderExpanded()
  {
    if(!_header.isExpanded())
    {
      _header.setExpanded(true);
    }
  }

  @Override
  public void dispose()
  {
    // References are dropped after clearing the tabs, so getTabbedPane() returns null once the
    // panel is disposed.
    _tabbedPane.removeAll();
    _tabbedPane = null;
    _header = null;
    _deleteAction = null;
    super.dispose();
  }

  /**
   * Delete this panel's child element from the model.
   *
   * @param index
   */
  protected void deleteChildFromModel(int index)
  {
    // The index argument is not used; the element to remove comes from getChildElement(), and
    // nothing happens when that is null.
    Element childNode = getChildElement();
    if(childNode != null)
    {
      Node parentNode = childNode.getParentNode();
      parentNode.removeChild(childNode);
    }
  }

  /**
   * Return the index of this panel in its parent container, or -1 if it has none.
   */
  protected int getChildIndex()
  {
    TransparentPanel conPanel = getContainerPanel();

    if(conPanel != null)
    {
      // The z-order of a component within its container is its position in the container's
      // component list, which matches the model order the parent panel keeps.
      return conPanel.getComponentZOrder(this);
    }

    return -1;
  }

  protected TransparentPanel getContainerPanel()
  {
    Container parent = getParent();

    if(parent != null)
    {
      // Only a TransparentPanel parent counts, so a panel held by any other container reports
      // index -1.
      if(parent instanceof TransparentPanel)
      {
        return (TransparentPanel) parent;
      }
    }

    return null;
  }

  private Action _createIconicDeleteAction( Icon icon)
  {
    // One formatted string serves as the transaction name and the button tooltip.
    final String childName = WebXmlModelUtils.formatRes("TABLE_DELETE_ROW", _childName); // NO_TRANSLATE

    _deleteAction = new AbstractAction("", icon)
    {
      public void actionPerformed(ActionEvent ae)
      {
        FlatEditorTransactionTask task = new FlatEditorTransactionTask(childName,
            isPanelInitializing())
        {
          protected void performTransactionTask(AbstractModel model)
          {
            int index = getChildIndex();
            // A panel no longer in a TransparentPanel skips the deletion.
            if(index != -1)
            {
            deleteChildFromModel(index);
            }
        }
        };

        task.run(getFlatEditorGui().getView());
    }
    };

    _deleteAction.putValue(Action.SHORT_DESCRIPTION, childName);
    return _deleteAction;
  }
}
