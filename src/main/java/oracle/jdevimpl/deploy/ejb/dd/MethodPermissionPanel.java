/*
 * Edits the method permissions of an ejb-jar descriptor as a master list with a detail editor. On
 * each entry the panel loads the permission list from the traversal context and captures the names
 * of the defined security roles. Every detail editor seeds its available-role list from that
 * capture. Creating a permission is refused with a message while no roles exist. A detail editor
 * either moves roles into a chosen list or marks the permission unchecked, then writes roles,
 * description and methods back on exit.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.SecurityRole;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.MethodPermission;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;
import oracle.jdevimpl.xml.j2ee.J2EEEditor;

public class MethodPermissionPanel extends MasterPanel {
  private final String _addHelpID;

  /**
   * Number of security roles found on the last entry. It is zero when none are defined or the
   * lookup returns null, and zero blocks creation.
   */
  private int _securityRoleCount;

  /**
   * Role names captured on entry, in the iteration order of the security role list. Its length
   * always equals _securityRoleCount.
   */
  private String[] _roleNames;
  
  public MethodPermissionPanel() {
    this(
      "ejb_f1ddmethodpermissions_html",
      "ejb_f1ddmethodpermissionscreate_html");
  }

  public MethodPermissionPanel(
    String helpID, String addHelpID) {
    super(EjbArb.getString(509), helpID);
    _addHelpID = addHelpID;
  }

  /**
   * Places the hint across two columns at row y, then lets the superclass lay out its own
   * components from the next row down, beneath the hint.
   */
  protected void layoutComponents(int x, int y) {
    JWrappedLabel taHint =
      new JWrappedLabel(EjbArb.getString(510));
    add(taHint,
        new GridBagConstraints(x, y, 2, 1,
                               1.0, 0.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5, 5, 15, 5), 0, 0));
    super.layoutComponents(x, y + 1);
  }

  protected void onEntryImpl(
    TraversableContext tc) {
    EjbJarNode ejbJarNode = EjbJarEditor.getEjbJarNode(tc);
    setReadOnly(ejbJarNode == null || ejbJarNode.isReadOnly());
    setElementList(EjbJarEditor.getMethodPermissions(tc));
    ElementList securityRoles = J2EEEditor.findSecurityRoles(tc);
    _securityRoleCount = (securityRoles == null ? 0 : securityRoles.size());
    // Rebuilt on every entry, so roles added or removed elsewhere since the last visit show up in
    // later detail editors.
    _roleNames = new String[_securityRoleCount];

    if (_securityRoleCount > 0) {
      int i = 0;
      for (Iterator iter = securityRoles.iterator(); iter.hasNext(); ) {
        _roleNames[i++] = ((SecurityRole)iter.next()).getRoleName();
      }
    }
    //set text to be used by the DD Hint
    tc.put("MDDPanel.CURRENT_TRAVERSABLE_HINT_TEXT",
           EjbArb.getString(510));
  }

  /**
   * With no security roles defined, an information dialog is shown and null is returned instead of
   * a create panel. Otherwise a dialog-style editor is built.
   */
  protected DetailPanel newCreatePanel() {
    if (_securityRoleCount == 0) {
      MessageDialog.information(this,
                                EjbArb.getString(511),
                                EjbArb.getString(512),
                                null);
      return null;
    }
    return new Details(true, _addHelpID);
  }

  protected Traversable newDetailPanel() {
    return new Details(false, _addHelpID);
  }

  protected String getElementListItemKey() {
    return "ejb-method-permission";
  }

  /**
   * Builds the label as roles, a colon and the rendered methods. Roles admin and user give
   * "admin,user: " followed by the methods text. An unchecked permission shows the unchecked
   * marker string in place of the roles. A checked permission with no roles gives a label starting
   * with ": ".
   */
  protected String getDisplayName(
    Object data) {
    MethodPermission methodPermission = (MethodPermission)data;
    StringBuffer strBuf = new StringBuffer();

    if (methodPermission.isUnchecked()) {
      strBuf.append(EjbArb.getString(513));
    } else {
      boolean notFirst = false;
      for (Iterator iter = methodPermission.getRoleNames().iterator(); iter.hasNext(); ) {
        if (notFirst) {
          strBuf.append(',');
        } else {
          notFirst = true;
        }

        strBuf.append((String)iter.next());
      }
    }

    strBuf.append(": ");
    strBuf.append(EjbJarHelper.renderMethods(methodPermission.getMethods()));
    return strBuf.toString();
  }

  /**
   * Detail editor for one permission. Its role lists are rebuilt from the outer panel's capture on
   * every entry, so picks never carry over between permissions.
   */
  private class Details extends DetailPanel {
    private final JCheckBox chkUnchecked;
    private final DefaultListModel availableRoleNamesModel = new DefaultListModel();
    private final JList availableRoleNamesList = new JList(availableRoleNamesModel);
    private final DefaultListModel chosenRoleNamesModel = new DefaultListModel();
    private final JList chosenRoleNamesList = new JList(chosenRoleNamesModel);
    private final ListPicker chosenRoleNamesPicker;
    private final ListPicker availableRoleNamesPicker;
    private final Shuttle shuttle = new Shuttle();
    private final JTextArea taDescription;
    private final MethodPanel methodPanel;
    
    Details(
      boolean isForDialog,
      String addHelpID) {
      this(isForDialog, addHelpID, null);
    }
    
    Details(
      boolean isForDialog,
      String addHelpID, 
      ElementList methods) {
      super(isForDialog, addHelpID);

      JLabel availableRoleNamesLabel = new JLabel();
      JLabel  chosenRoleNamesLabel = new JLabel();
      availableRoleNamesPicker = new ListPicker(availableRoleNamesList);
      chosenRoleNamesPicker    = new ListPicker(chosenRoleNamesList);

      availableRoleNamesPicker.setItemsSorted(true);
      chosenRoleNamesPicker.setItemsSorted(true);

      shuttle.setFromPicker(availableRoleNamesPicker);
      shuttle.setToPicker(chosenRoleNamesPicker);
      shuttle.setMode(0);
      shuttle.add(availableRoleNamesLabel, "FromHeader");
      shuttle.add(chosenRoleNamesLabel, "ToHeader");

      methodPanel = new MethodPanel();
      
      chkUnchecked =
        addCheckBox(EjbArb.getString(514));
      addLabeledComponent(EjbArb.getString(515), shuttle);
      addLabeledComponent(EjbArb.getString(516), methodPanel);
      taDescription =
        addLabeledTextArea(EjbArb.getString(517), 60, 60);
      // Toggling the unchecked box re-evaluates whether the shuttle and both role lists are
      // usable.
      chkUnchecked.addActionListener (new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            maybeEnableRoleNames();
          }
        });
      ResourceUtils.resLabel(availableRoleNamesLabel, availableRoleNamesList,
                             EjbArb.getString(518));
      ResourceUtils.resLabel(chosenRoleNamesLabel, chosenRoleNamesList,
                             EjbArb.getString(519));

      addEnableableComponent(availableRoleNamesList);
      addEnableableComponent(chosenRoleNamesList);

    }

    /**
     * Role controls are enabled only when the permission is not unchecked and the checkbox itself
     * is enabled, so a disabled checkbox also disables role selection.
     */
    private void maybeEnableRoleNames() {
      boolean enable = !chkUnchecked.isSelected() && chkUnchecked.isEnabled();
      shuttle.setEnabled(enable);
      availableRoleNamesList.setEnabled(enable);
      chosenRoleNamesList.setEnabled(enable);
    }

    protected void onEntryImpl(
      TraversableContext tc, Object data) {
      MethodPermission methodPermission = (MethodPermission)data;
      // Resets the available list to every defined role before this permission's roles are moved
      // across.
      initializeRoleNames();
      boolean unchecked = methodPermission.isUnchecked();
      chkUnchecked.setSelected(unchecked);
      chosenRoleNamesModel.clear();

      if (!unchecked) {
        for (Iterator iter = methodPermission.getRoleNames().iterator(); iter.hasNext(); ) {
          String roleName = (String)iter.next();
          // A stored name missing from the defined roles is not in the available list, so
          // removeElement does nothing, yet the name still appears as chosen. With roles admin and
          // user and a permission holding user and guest, available ends as admin and chosen as
          // user, guest.
          availableRoleNamesModel.removeElement(roleName);
          chosenRoleNamesModel.addElement(roleName);
        }
      }

      maybeEnableRoleNames();
      taDescription.setRows(3);
      taDescription.setText(methodPermission.getDescription());
      // This permission's methods are placed into the context before the method panel is entered.
      EjbJarEditor.putMethods(methodPermission.getMethods(), tc);
      methodPanel.onEntry(tc);
      taDescription.setSelectionStart(0);
      taDescription.setSelectionEnd(0);
    }

    /**
     * Both checks run before anything is written, so a rejected exit leaves the permission
     * unchanged. A checked permission needs at least one chosen role, and the method panel must
     * report a valid state.
     */
    protected void onExitImpl(
      TraversableContext tc, Object data)
      throws TraversalException {
      MethodPermission methodPermission = (MethodPermission)data;
      boolean unchecked = chkUnchecked.isSelected();
      int size = chosenRoleNamesModel.getSize();

      if (!unchecked && size == 0)
        throw new TraversalException(EjbArb.getString(520));

      if (!methodPanel.shouldEnableOK())
        throw new TraversalException(EjbArb.getString(521));

      ElementList roleNames = methodPermission.getRoleNames();
      // Roles are cleared unconditionally, so marking a permission unchecked drops any roles it
      // had. They are re-added from the chosen list only when it stays checked.
      roleNames.clear();
      methodPermission.markUnchecked(unchecked);

      if (!unchecked) {
        for (int i = 0; i < size; i++) {
          roleNames.add(chosenRoleNamesModel.get(i));
        }
      }

      String desc = taDescription.getText();
      // An empty or missing description is stored as null rather than as an empty string.
      methodPermission.setDescription(ModelUtil.hasLength(desc) ? desc : null);
      methodPanel.onExit(tc);
    }

    protected String getDialogTitle() {
      return EjbArb.getString(522);
    }

    protected boolean shouldEnableOK() {
      return true;
    }

    private void initializeRoleNames() {
      availableRoleNamesModel.clear();

      for (int i = 0; i < _roleNames.length; i++) {
        availableRoleNamesModel.addElement(_roleNames[i]);
      }
    }
  }
}
