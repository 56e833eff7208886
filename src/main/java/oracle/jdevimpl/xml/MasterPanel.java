/*
 * Keeps a list of elements, the Add and Delete buttons, and one detail page in step. Choosing a
 * row first calls onExit on the detail page, which writes the old element back, and then calls
 * onEntry for the new one. A rejected exit puts the old selection back. The selected element
 * reaches the detail page through the shared context _tc. It is stored under
 * getElementListItemKey(), and that key is named as the design-time object getDetailDataKey().
 * Add, Delete and setElementList all pass through setSelectedMasterIndex, which refreshes the
 * detail page and the Delete button.
 */
package oracle.jdevimpl.xml;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.res.DeployArb;

/**
 * A page that lists the elements of an element list, with Add and Delete buttons beside the
 * list and, below it, the detail page of the selected element. Add fills in a new element in
 * the dialog of newCreatePanel() before it joins the list.
 */
public abstract class MasterPanel extends TwoColumnPanel
  implements CreateSupport, DeleteSupport, ActionListener, ListSelectionListener
{
  private final JLabel _lblList = new JLabel();
  private final JList _list = new JList();
  private final ElementListModel _model = new ElementListModel(_list);
  private final JButton _btnAdd = new JButton();
  private final JButton _btnDelete = new JButton();
  private final JPanel _detailHolder = new JPanel(new BorderLayout());
  private final Insets _masterInsets = new Insets(5, 5, 5, 5);
  private Traversable _detail;
  /**
   * newDetailPanel is asked only once, on the first showSelected that has a context. A null answer
   * is kept as well, so the page then never shows a detail.
   */
  private boolean _detailCreated;
  /**
   * The context from the last onEntry. Until it is set, showSelected only updates _curData and the
   * Delete button.
   */
  private TraversableContext _tc;
  /**
   * While set, the renderer shows this text for the selected row in place of its display name. Any
   * change of selection or exit of the detail page clears it.
   */
  private String _selectedLabel;
  /**
   * Set while the model is swapped or an old selection is put back, so valueChanged ignores the
   * selection events this causes.
   */
  private boolean _ignoreSelection;

  /**
   * The element that the detail page shows, or null.
   */
  protected Object _curData;

  protected MasterPanel(String listLabel, String helpID)
  {
    if (listLabel != null)
      ResourceUtils.resLabel(_lblList, _list, listLabel);
    _list.setModel(_model);
    _list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _list.addListSelectionListener(this);
    _list.setCellRenderer(new DefaultListCellRenderer()
    {
      public Component getListCellRendererComponent(JList list, Object value, int index,
                                                    boolean isSelected, boolean hasFocus)
      {
        // The text replaces the element itself as the renderer's value, so getDisplayName decides
        // what each row shows.
        String text = (isSelected && _selectedLabel != null) ? _selectedLabel
                                                            : getDisplayName(value);
        return super.getListCellRendererComponent(list, text, index, isSelected, hasFocus);
      }
    });
    ResourceUtils.resButton(_btnAdd, getAddButtonLabel());
    ResourceUtils.resButton(_btnDelete, getDeleteButtonLabel());
    _btnAdd.addActionListener(this);
    _btnDelete.addActionListener(this);
    layoutComponents(0, 0);
    if (ModelUtil.hasLength(helpID))
      setHelpID(helpID);
  }

  //-------------------------------------------------------------------------//
  // Hooks                                                                   //
  //-------------------------------------------------------------------------//

  /**
   * Sets the element list (setElementList) from the context.
   */
  protected void onEntryImpl(TraversableContext tc)
  {
  }

  protected void onExitImpl(TraversableContext tc) throws TraversalException
  {
  }

  /**
   * The panel of the dialog in which a new element is filled in.
   */
  protected abstract DetailPanel newCreatePanel();

  /**
   * The page shown below the list for the selected element, or null for none.
   */
  protected abstract Traversable newDetailPanel();

  /**
   * The namespace key under which the selected element is given to the detail page.
   */
  protected abstract String getElementListItemKey();

  /**
   * The text the list shows for an element.
   */
  protected String getDisplayName(Object data)
  {
    // A null element shows as the text "null".
    return String.valueOf(data);
  }

  protected String getAddButtonLabel()
  {
    return DeployArb.getString(43);
  }

  protected String getDeleteButtonLabel()
  {
    return DeployArb.getString(44);
  }

  /**
   * Whether a dialog that holds this panel may be closed with OK.
   */
  protected boolean shouldEnableOK()
  {
    return true;
  }

  /**
   * Places the label in row y, the list below it with the buttons beside it, and the detail
   * page below the list.
   */
  protected void layoutComponents(int x, int y)
  {
    add(_lblList, new GridBagConstraints(x, y, 1, 1, 0.0, 0.0, NORTHWEST, HORIZONTAL,
                                         _masterInsets, 0, 0));
    JScrollPane sp = new JScrollPane(_list);
    sp.setPreferredSize(new Dimension(100, 100));
    // The list spans grid rows y+1 to y+10. The buttons sit beside it in rows y+1 and y+2, and the
    // detail holder at y+11 lands below it.
    add(sp, new GridBagConstraints(x, y + 1, 1, 10, 1.0, 1.0, NORTHWEST, BOTH,
                                   _masterInsets, 0, 0));
    add(_btnAdd, new GridBagConstraints(x + 1, y + 1, 1, 1, 0.0, 0.0, NORTHWEST, HORIZONTAL,
                                        _masterInsets, 0, 0));
    add(_btnDelete, new GridBagConstraints(x + 1, y + 2, 1, 1, 0.0, 0.0, NORTHWEST,
                                           HORIZONTAL, _masterInsets, 0, 0));
    add(_detailHolder, new GridBagConstraints(x, y + 11, 2, 1, 1.0, 0.0, NORTHWEST, BOTH,
                                              _masterInsets, 0, 0));
    // Delete is not registered here: onEntry and showSelected set its state from the selection and
    // the read-only flag.
    addEnableableComponent(_list);
    addEnableableComponent(_btnAdd);
  }

  //-------------------------------------------------------------------------//
  // The list                                                                //
  //-------------------------------------------------------------------------//

  protected void setElementList(ElementList elementList)
  {
    // The finally block clears the flag even when swapping the list throws, so later selection
    // events are not ignored for good.
    _ignoreSelection = true;
    try
    {
      _model.setElementList(elementList);
    }
    finally
    {
      _ignoreSelection = false;
    }
    // Selects the first element, or nothing when the list is empty.
    setSelectedMasterIndex(getElementListSize() > 0 ? 0 : -1);
  }

  protected ElementList getElementList()
  {
    return _model.getElementList();
  }

  protected int getElementListSize()
  {
    return _model.getSize();
  }

  protected Object getSelectedMasterValue()
  {
    return _list.getSelectedValue();
  }

  protected void setSelectedMasterIndex(int index)
  {
    if (index < 0)
      _list.clearSelection();
    else
      _list.setSelectedIndex(index);
    // Called directly because valueChanged returns early when the selected value is unchanged or
    // while _ignoreSelection is set. This way the detail page always follows the new index.
    showSelected();
  }

  protected void clearSelectedMaster()
  {
    setSelectedMasterIndex(-1);
  }

  /**
   * Shows a text typed for the selected element in place of its display name.
   */
  void updateSelectedLabel(String label)
  {
    // The repaint makes the renderer pick up the new text at once.
    _selectedLabel = label;
    _list.repaint();
  }

  //-------------------------------------------------------------------------//
  // Traversal                                                               //
  //-------------------------------------------------------------------------//

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    _tc = tc;
    onEntryImpl(tc);
    // Runs after onEntryImpl, which may already have enabled Delete through setElementList.
    if (isReadOnly())
      _btnDelete.setEnabled(false);
  }

  public void onExit(TraversableContext tc) throws TraversalException
  {
    // The detail page writes its element back before this page's own exit hook runs.
    exitDetail();
    onExitImpl(tc);
  }

  public void valueChanged(ListSelectionEvent e)
  {
    if (e.getValueIsAdjusting() || _ignoreSelection)
      return;
    // Picking the element already shown needs no exit and no reload.
    if (getSelectedMasterValue() == _curData)
      return;
    try
    {
      exitDetail();
    }
    catch (TraversalException ex)
    {
      // The detail page keeps its element until its values are accepted.
      ex.showMessageDialog(this);
      // Putting the old row back fires valueChanged again, and the flag makes that call return at
      // once.
      _ignoreSelection = true;
      _list.setSelectedValue(_curData, true);
      _ignoreSelection = false;
      return;
    }
    showSelected();
  }

  private void exitDetail() throws TraversalException
  {
    // With no element shown, there is nothing to write back. Delete relies on this to drop the
    // removed element without calling the detail page's onExit.
    if (_detail != null && _curData != null && _tc != null)
      _detail.onExit(_tc);
    _selectedLabel = null;
  }

  private void showSelected()
  {
    _curData = getSelectedMasterValue();
    _selectedLabel = null;
    _btnDelete.setEnabled(_curData != null && !isReadOnly());
    if (_tc == null)
      return;
    // The detail page is built lazily, since newDetailPanel is abstract and the context first
    // exists here.
    if (!_detailCreated)
    {
      _detailCreated = true;
      _detail = newDetailPanel();
      if (_detail != null)
      {
        Component c = _detail.getComponent();
        if (c instanceof javax.swing.JComponent)
          ((javax.swing.JComponent)c).setBorder(BorderFactory.createEtchedBorder());
        _detailHolder.add(c, BorderLayout.CENTER);
        if (c instanceof TwoColumnPanel)
          ((TwoColumnPanel)c).setReadOnly(isReadOnly());
      }
    }
    if (_detail == null)
      return;
    // The detail page is hidden, not removed, while nothing is selected.
    _detail.getComponent().setVisible(_curData != null);
    if (_curData != null)
    {
      // DetailPanel.findData reads the design-time object to get the key, then finds the element
      // under that key. So all three puts must come before onEntry.
      _tc.put(MASTER_PANEL_KEY, this);
      _tc.put(getElementListItemKey(), _curData);
      _tc.putDesignTimeObject(DetailPanel.getDetailDataKey(), getElementListItemKey());
      _detail.onEntry(_tc);
    }
  }

  //-------------------------------------------------------------------------//
  // Add and delete                                                          //
  //-------------------------------------------------------------------------//

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _btnAdd)
    {
      try
      {
        // Edits pending in the detail page must be accepted first; if they are rejected, Add does
        // nothing.
        exitDetail();
      }
      catch (TraversalException ex)
      {
        ex.showMessageDialog(this);
        return;
      }
      create(_tc);
    }
    else if (e.getSource() == _btnDelete)
    {
      delete(_tc);
    }
  }

  public Object create(TraversableContext tc)
  {
    ElementList elementList = getElementList();
    DetailPanel createPanel = newCreatePanel();
    if (elementList == null || createPanel == null)
      return null;
    Object newData = elementList.createElement();
    // The element list makes the new element, but it joins the list only after OK. The dialog
    // works in a Namespace built from tc rather than in tc itself.
    if (!createPanel.runDialog(this, new Namespace(tc), getElementListItemKey(), newData))
      return null;
    elementList.add(newData);
    // setElementList selects index 0, so the new element is selected after it and scrolled into
    // view.
    setElementList(elementList);
    _list.setSelectedValue(newData, true);
    updateOKButton();
    return newData;
  }

  public Object[] delete(TraversableContext tc)
  {
    ElementList elementList = getElementList();
    int index = _list.getSelectedIndex();
    if (elementList == null || index < 0)
      return new Object[0];
    Object deleted = elementList.get(index);
    // With _curData cleared, the detail exit that the selection change sets off is skipped, so the
    // removed element is not written back.
    _curData = null;
    elementList.remove(index);
    _model.setElementList(elementList);
    int size = getElementListSize();
    // This keeps the selection at the same position. With 5 elements, deleting index 4 selects
    // index 3 and deleting index 1 selects the new index 1. Deleting the only element clears the
    // selection.
    setSelectedMasterIndex(size == 0 ? -1 : Math.min(index, size - 1));
    updateOKButton();
    Object[] deletedData = new Object[] { deleted };
    postDelete(deletedData, tc);
    return deletedData;
  }

  /**
   * Runs after delete removed the elements from the list.
   */
  protected void postDelete(Object[] deleted, TraversableContext tc)
  {
  }

  /**
   * Re-evaluates the OK button of a dialog that holds this panel.
   */
  protected void updateOKButton()
  {
    // When this panel sits inside a DetailPanel shown as a dialog, that panel decides whether OK
    // is enabled. Outside such a dialog nothing is found, so nothing changes.
    DetailPanel host =
      (DetailPanel)javax.swing.SwingUtilities.getAncestorOfClass(DetailPanel.class, this);
    if (host != null)
      host.updateOKButton();
  }
}
