package oracle.jdevimpl.deploy.j2ee.dd;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.GridBagConstants;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdevimpl.deploy.common.UpdateListModel;
import oracle.jdevimpl.deploy.res.J2eeArb;

/**
 * Base class for implementing UIs with a list and a detail panel
 * below it.  Deals with Add/Delete (and optionally Move Up/Move Down)
 * buttons and coordinates updates between the list and detail panel.
 * <p>
 * Subclasses provide the detail panel to be displayed and filled in,
 * and the array type used to hold the list data.
 */
public abstract class MasterPanel extends DefaultTraversablePanel
  implements ActionListener, ListSelectionListener, GridBagConstants
{
  // The list model backing the master list.
  private final UpdateListModel listModel = new UpdateListModel();
  private final JLabel lblList = new JLabel();
  private final JScrollPane spMaster = new JScrollPane();
  private final JList listMaster = new JList(listModel);
  private final JButton btnAdd = new JButton();
  private final JButton btnDelete = new JButton();

  // Created only if showUpDownButtons() is true.
  private final JButton btnMoveUp;
  /**
   * Null unless showUpDownButtons() is true. Every use is guarded by that call.
   */
  private final JButton btnMoveDown;

  private final Insets insets = new Insets(5, 5, 0, 5);
  private DetailPanel detailPanel;

  /**
   * The array holding the full set of data -- this array of objects
   * is filled in to match the contents of the JList.  Can be null.
   */
  protected transient Object[] curDataList;

  /**
   * The current data item (may be null) -- used to identify the
   * object corresponding to the detail panel.
   */
  protected transient Object curData;

  /**
   * When true, selection changes do not commit the detail panel
   * to the previously selected item.
   */
  protected transient boolean suppressCommit;

  /**
   * This constructor calls showUpDownButtons and, through layoutComponents, newDetailPanel before
   * any subclass field is initialized. Overrides must not depend on subclass state.
   */
  protected MasterPanel(String listLabel, String helpID)
  {
    super();

    ResourceUtils.resLabel(lblList, listMaster, listLabel);

    // A 10x10 minimum and preferred size make the list grow through grid bag weights, not through
    // its content.
    Dimension minDim = new Dimension(10, 10);    
    listMaster.setMinimumSize(minDim);
    listMaster.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    listMaster.addListSelectionListener(this);

    spMaster.setMinimumSize(minDim);
    spMaster.setPreferredSize(minDim);    
    spMaster.getViewport().add(listMaster, null);
      
    initButton(btnAdd, DeployArb.getString(43));
    initButton(btnDelete, DeployArb.getString(44));

    // If subclass overrides showUpDownButtons as true, then the up/down
    // buttons also need to be created and set up.
    if (showUpDownButtons())
    {
      btnMoveUp = new JButton();
      btnMoveDown = new JButton();
      initButton(btnMoveUp, J2eeArb.getString(55));
      initButton(btnMoveDown, J2eeArb.getString(56));
    }
    else
    {
      btnMoveUp = null;
      btnMoveDown = null;
    }

    setLayout(new GridBagLayout());
    layoutComponents(0, 0);

    if (ModelUtil.hasLength(helpID))
    {
      setHelpID(helpID);
    }
  }

  /** Sets the caption and the listener for the given button. */
  private void initButton(JButton button, String caption)
  {
    ResourceUtils.resButton(button, caption);
    button.addActionListener(this);
  }
    
  /**
   * Lays out the panel-specific components using a grid bag layout.
   * The list label is placed in row y, the list spans rows y + 1 to
   * y + 10 with the buttons beside it in column x + 1, and the detail
   * panel is added at row y + 11 by addDetailPanel().
   *
   * @param x the left x position to place the items in a grid bag--
   *   the panel may not start in the first column, so this needs to be
   *   accounted for.
   * @param y the minimum row to use for components to be placed in
   *   a grid bag layout-- the panel may not start in the first row,
   *   so this needs to be accounted for.
   */
  protected void layoutComponents(int x, int y)
  {
    // Row y:         Lbl
    add(lblList, gbc(x, y, 1, 1, 0.0, 0.0, NORTHWEST, HORIZONTAL,
                     insets));

    // Row y + 1:     Lst           Add
    // Row y + 2:     Lst           Del
    insets.bottom = 5;      
    // The label was laid out with a bottom inset of 0, and later components get 5. The list spans
    // 10 rows so that up to four buttons can stack beside it while the detail panel sits at y +
    // 11.
    add(spMaster, gbc(x, y + 1, 1, 10, 1.0, 1.0, NORTHWEST, BOTH,
                      insets));
    add(btnAdd, gbc(x + 1, y + 1, 1, 1, 0.0, 0.0, NORTHWEST, HORIZONTAL,
                    insets));
    add(btnDelete, gbc(x + 1, y + 2, 1, 1, 0.0, 0.0, NORTHWEST, HORIZONTAL,
                       insets));

    // Add the move up or move down buttons if the subclass requests them.
    if (showUpDownButtons())
    {
      add(btnMoveUp, gbc(x + 1, y + 3, 1, 1, 0.0, 0.0, NORTHWEST, HORIZONTAL,
                         insets));
      add(btnMoveDown, gbc(x + 1, y + 4, 1, 1, 0.0, 0.0, NORTHWEST, HORIZONTAL,
                           insets));
    }

    addDetailPanel(x, y);
  }

  protected void addDetailPanel(int x, int y)
  {
    // The embedded (non-dialog) detail panel is placed below the list.
    detailPanel = newDetailPanel(false);
    detailPanel.setBorder(BorderFactory.createEtchedBorder());

    // Row y + 11:   ---------------Det-------------
    add(detailPanel, new GridBagConstraints(x, y + 11,
                                            2, 1,
                                            0.0, 0.0,
                                            NORTHWEST, BOTH,
                                            insets, 0, 0));
  }
  
  /**
   * Removes the detail panel from the current panel.
   */
  protected void removeDetailPanel()
  {
    remove(detailPanel);
  }

  public void onEntry(TraversableContext tc)
  {
  }

  public final void onExit(TraversableContext tc)
    throws TraversalException
  {
    // The selected item is committed first. A TraversalException aborts the exit before onExitImpl
    // runs.
    refreshDataList();
    onExitImpl(tc);
  }
  protected abstract void onExitImpl(TraversableContext tc)
    throws TraversalException;

  public void valueChanged(ListSelectionEvent e)
  {
    final Object selectedValue = getSelectedMasterValue();
    // Objects are compared by identity. Events that leave the same object selected do nothing.
    if (selectedValue != curData)
    {
      try
      {
        // If the commit fails, curData is unchanged and the selection goes back to it. That
        // re-fires this method with selectedValue equal to curData, which then does nothing.
        if (curData != null && !suppressCommit)
          detailPanel.commit(curData);

        curData = selectedValue;
        readSelected();
      }
      catch (TraversalException ex)
      {
        ex.showMessageDialog(this);
        listMaster.setSelectedValue(curData, true);
      }
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();

    // Add.
    if (source == btnAdd)
    {
      // Commit pending edits of the current item before adding.
      try
      {
        // If the commit fails, the add dialog is not shown.
        if (curData != null)
          detailPanel.commit(curData);
      }
      catch (TraversalException ex)
      {
        ex.showMessageDialog(this);
        return;
      }
      
      add();
    }
    // Delete.
    else if (source == btnDelete)
    {
      delete();
    }
    // Move up.
    else if (showUpDownButtons())
    {
      if (source == btnMoveUp)
      {
        moveUp();
      }
      // Move down
      else if (source == btnMoveDown)
      {
        moveDown();
      }
    }
  }

  public void updateList(Object what)
  {
    updateList(what, shouldSortData());
  }

  // Really, does two things:
  // A) updates list from curDataList -- set explicit selection if reqd.
  // B) reloads the detail panel for the resulting selection.
  public void updateList(Object what, boolean sort)
  {
    // A null value keeps the current selection. If that item is no longer in the data, the
    // selection is cleared.
    if (what == null)
      what = getSelectedMasterValue();

    // A null curDataList is shown as an empty list.
    final Object[] list = (curDataList != null ? curDataList : new Object[0]);
    
    // This sorts curDataList itself in place, so list indexes keep matching array indexes.
    // Elements must be mutually Comparable, or Arrays.sort throws.
    if (sort)
      Arrays.sort(list);
    
    // Prevent any commits from occurring.
    try
    {
      // setListData clears the selection and fires valueChanged. This flag stops that event from
      // committing into curData, which may no longer be listed. curData becomes null there, so the
      // following selection commits nothing either. Pending edits are therefore dropped unless the
      // caller commits first, as add does.
      suppressCommit = true;
      listMaster.setListData(list);
    }
    finally
    {
      suppressCommit = false;
    }
    
    // Matching uses equals. A value that is not found leaves nothing selected.
    listMaster.setSelectedValue(what, true); // 'true' == "scroll to row if hidden"
    
    // This runs even if selection events already loaded the detail panel, so the detail and
    // buttons always reflect the final selection.
    readSelected();
  }

  /**
   * Handy method that returns the selected value in the list.
   * @return the selected item in the list, or null if nothing is selected.
   */
  protected final Object getSelectedMasterValue()
  {
    return listMaster.getSelectedValue();
  }

  /**
   * Handy method that returns the selected index in the list.
   * @return the selected index in the list, or -1 if nothing is selected.
   */
  protected final int getSelectedMasterIndex()
  {
    return listMaster.getSelectedIndex();
  }

  protected abstract DetailPanel newDetailPanel(boolean forDialog);

  /**
   * Returns the non-dialog version of the detail panel.
   */
  protected final DetailPanel getDetailPanelDirectly()
  {
    return detailPanel;
  }
  
  /**
   * Allocate an array of the appropriate type to contain the specified
   * number of items of the current list data class.
   */
  protected abstract Comparable[] newDataList(int size);

  protected void setDataList(Object o)
  {
    setDataList((Object[])o);
  }

  protected void setDataList(Object[] data)
  {
    curDataList = data;
    updateList(null);
  }

  protected Object[] getDataList()
  {
    return curDataList;
  }
  
  protected void refreshDataList()
   throws TraversalException
  {
    // Update the selected value.
    final Object curSelectedValue = getSelectedMasterValue();
    if (curSelectedValue != null)
    {
      detailPanel.commit(curSelectedValue);
    }
  }

  protected void readSelected()
  {
    final Object selectedValue = getSelectedMasterValue();    
    detailPanel.loadImpl(selectedValue);

    final boolean nonNullSelection = selectedValue != null;
    btnDelete.setEnabled(nonNullSelection);

    // If subclass overrides showUpDownButtons, then the move up/down
    // buttons need to be dis/enabled.
    if (showUpDownButtons())
    {
      // Update buttons to match current selection.
      btnMoveUp.setEnabled(nonNullSelection && listMaster.getSelectedIndex() > 0);
      // For example, with 3 items and index 2 selected, Move Down is disabled.
      btnMoveDown.setEnabled(nonNullSelection &&
                             listMaster.getSelectedIndex() < listMaster.getModel().getSize() - 1);
    }
  }

  protected boolean shouldSortData()
  {
    return true;
  }

  protected void enabledAddButton(boolean enabled)
  {
    btnAdd.setEnabled(enabled);
  }
  
  protected void add()
  {
    addElement();
  }
  
  /**
   * Shows an add dialog and adds the committed element to the list.
   * @return the new element, or null if the dialog was cancelled.
   */
  protected Object addElement()
  {
    final DetailPanel addPanel = newDetailPanel(true);

    return addImpl(addPanel);
  }
  
  /**
   * Helper method for addElement();
   */
  private Object addImpl(DetailPanel addPanel)
  {
    final JEWTDialog dialog = addPanel.getDialog(this);

    resizeDialog(dialog);
    
    // Cancelling returns null and commits nothing.
    final boolean result = WizardLauncher.runDialog(dialog);

    if (result)
    {
      // Create the new element from the dialog contents.
      try
      {
        // A null argument makes the dialog panel create the new object.
        Object next = addPanel.commit(null);
        
        // Add the new one at the start or the end of the array.
        final int n = (curDataList != null ? curDataList.length : 0);
        final Object[] newArray = newDataList(n + 1);
        if (curDataList != null)
        {
          // For example, with n = 2 and prepending, the old items go to 1 and 2 and the new one to
          // 0. When appending, the old items go to 0 and 1 and the new one to 2. After sorting,
          // only the sorted order shows.
          final int newStartingOffset = (prependNewItems() ? 1 : 0);
          System.arraycopy(curDataList, 0, newArray, newStartingOffset, n);
        }
        int newItemOffset = (prependNewItems() ? 0 : n);
        // newDataList returns a Comparable array, so the committed object must fit its element
        // type, or the store throws ArrayStoreException.
        newArray[newItemOffset] = next;
        curDataList = newArray;

        // Force correct listMaster contents, set selection, etc.
        updateList(next, shouldSortData());

        return next;
      }
      // On exception ...
      catch (TraversalException ex)
      {
        // After the message, the same panel reopens with the values already entered. Each retry
        // recurses once more until the commit succeeds or the user cancels.
        ex.showMessageDialog(this);

        // Show the dialog again.
        return addImpl(addPanel);
      }
    }
    return null;
  }

  /**
   * Empty implementation for easy subclass overriding.
   */
  protected void resizeDialog(JEWTDialog dialog) {}

  protected void enabledDeleteButton(boolean enabled)
  {
    btnDelete.setEnabled(enabled);
  }
  
  protected void delete()
  {
    if (curDataList != null)
    {
      // Relies on list indexes matching curDataList, which holds because updateList sorts the
      // array in place. The Delete button is enabled only while something is selected.
      final int index = listMaster.getSelectedIndex();
      Object selected = null;
      final int n = curDataList.length;
      if (n == 1)
      {
        // This is our last entry.
        curDataList = null;
      }
      else
      {
        // Build a smaller array without the selected element.
        final Object[] newArray = newDataList(n - 1);

        // Copy in all elements before the deletion point.
        System.arraycopy(curDataList, 0, newArray, 0, index);

        // Copy in all elements after the deletion point.
        if (index < newArray.length)
        {
          // For example, with n = 4 and index 1: the new length is 3, old items 2 and 3 move to 1
          // and 2, and old item 2 becomes the selection. Deleting the last index selects the new
          // last item instead.
          System.arraycopy(curDataList, index + 1,
                           newArray, index, newArray.length - index);
          
          // This object is the next selection object.
          selected = newArray[index];
        }
        else
        {
          selected = newArray[newArray.length - 1];
        }

        curDataList = newArray;
      }
      
      // Do NOT re-sort an array with one element deleted.
      updateList(selected, false);
    }
  }
  
  protected void moveUp()
  {
    // Only move up if we are greater than zero.
    final int selectedIndex = listMaster.getSelectedIndex();
    if (selectedIndex > 0)
    {
      // The swap uses the list index as the array index. updateList sorts when shouldSortData() is
      // true, so a move only lasts with sorting off.
      Object curSelection = curDataList[selectedIndex];
      curDataList[selectedIndex] = curDataList[selectedIndex - 1];
      curDataList[selectedIndex - 1] = curSelection;

      // Keep the same item selected as the 'selected'.
      updateList(curSelection);
    }
  }

  protected void moveDown()
  {
    // Only move down if we are not at the end of the list.
    final int selectedIndex = listMaster.getSelectedIndex();
    // The Move Down button is enabled only when a selected item has one below it.
    if (selectedIndex < (listMaster.getModel().getSize() - 1))
    {
      Object curSelection = curDataList[selectedIndex];
      curDataList[selectedIndex] = curDataList[selectedIndex + 1];
      curDataList[selectedIndex + 1] = curSelection;

      // Keep the same item selected as the 'selected'.
      updateList(curSelection);
    }
  }
  
  protected void setListCellRenderer(ListCellRenderer r)
  {
    listMaster.setCellRenderer(r);
  }
  
  protected void setListFont(Font f)
  {
    listMaster.setFont(f);
  }
  
  /**
   * True puts new items at index 0 instead of the end. Sorting reorders them afterwards when
   * enabled.
   */
  protected boolean prependNewItems()
  {
    return false;
  }

  protected boolean showUpDownButtons()
  {
    return false;
  }
}
