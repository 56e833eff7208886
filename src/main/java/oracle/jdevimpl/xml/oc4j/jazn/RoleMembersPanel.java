/*
 * Edits which users, or which roles, are members of the selected role through a shuttle with
 * available and selected lists. The constructor's type string fixes the member type, and members
 * of the other type are never read or changed. onEntry gathers every named user or role of the
 * realm into _allNames and splits those names by the role's existing members. onExit reconciles
 * the role's member list with the selected list: it drops unselected members, collapses duplicates
 * and appends elements only for newly selected names. Selected names that are not among the
 * realm's users or roles are drawn in red.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.jazn.Identity;
import oracle.jdeveloper.xml.oc4j.jazn.Member;
import oracle.jdeveloper.xml.oc4j.jazn.Members;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;
import oracle.jdeveloper.xml.oc4j.jazn.Role;
import oracle.jdeveloper.xml.oc4j.jazn.Roles;
import oracle.jdeveloper.xml.oc4j.jazn.Users;

/**
 * RoleMembersPanel handles the editing of the members of a role
 *
 */
public class RoleMembersPanel
  extends DefaultTraversablePanel
{
  public RoleMembersPanel(String type)
  {
    // Member elements are matched by this exact string, so any other value is rejected at
    // construction.
    if (!"user".equals(type)
        && !"role".equals(type))
      throw new IllegalArgumentException("type must be 'user' or 'role'");

    _type = type;

    JLabel fromLabel = new JLabel();
    ResourceUtils.resLabel(fromLabel, _fromList,
      JaznArb.getString(JaznArb.ROLE_MEMBERS_PANEL_AVAILABLE_LIST));
    JLabel toLabel = new JLabel();
    ResourceUtils.resLabel(toLabel, _toList,
      JaznArb.getString(JaznArb.ROLE_MEMBERS_PANEL_SELECTED_LIST));
    // The labels are placed with the shuttle's "FromHeader" and "ToHeader" constraint keys.
    _shuttle.add(fromLabel, "FromHeader");
    _shuttle.add(toLabel, "ToHeader");

    _shuttle.setFromPicker(_fromPicker);
    _shuttle.setToPicker(_toPicker);

    // Only the selected list gets the red-marking renderer.
    _toList.setCellRenderer(new ToListRenderer());

    // add the shuttle to this panel
    setLayout(new GridBagLayout());
    add(_shuttle, gbc(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
  }

  public void onEntry(TraversableContext tc)
  {
    // initialize _allNames to all roles or all users
    // of the realm, depending on the flavor of this class
    Realm realm = JaznDataEditor.getRealm(tc);
    // Each initAllNamesList overload clears _allNames first, so names from a previous entry never
    // carry over.
    if (isRoleType())
      initAllNamesList(realm.getRoles());
    else
      initAllNamesList(realm.getUsers());
    Role role = JaznDataEditor.getRole(tc);
    boolean nonNullRole = (role != null);
    // For the role type, the role itself is removed, so it cannot be offered as a member of
    // itself.
    if (nonNullRole
        && isRoleType())
    {
      // current focus role should not show up in
      // the available roles list
      _allNames.remove(role.getName());
    }
    _fromModel.clear();
    _toModel.clear();
    ArrayList availableList = new ArrayList();
    ArrayList selectedList = new ArrayList();
    // With no role, both lists stay empty and the shuttle is disabled.
    if (nonNullRole)
    {
      // initialize both the availableList
      // and the selectedList
      availableList.addAll(_allNames);
      Members members = role.getMembers();
      if (members != null)
      {
        Iterator iter = members.getMembers().iterator();
        while (iter.hasNext())
        {
          Member member = (Member)iter.next();
          // Example: members user "ann", role "mgr" and user "ann" again, in the user panel: "mgr"
          // is skipped, "ann" is taken out of available and appears once in selected. A member
          // name unknown to the realm still lands in selected and is shown red.
          if (_type.equals(member.getType()))
          {
            String memberName = member.getName();
            // pull the selected member out
            // of the availableList
            availableList.remove(memberName);
            // add to selectedList if not already
            // there
            if (!selectedList.contains(memberName))
              selectedList.add(memberName);
          }
        }
      }
    }
    // Names go into the models in list order.
    addAll(availableList, _fromModel);
    addAll(selectedList, _toModel);
    _shuttle.setEnabled(nonNullRole);
  }

  public void onExit(TraversableContext tc)
  {
    Role role = JaznDataEditor.getRole(tc);
    if (role != null)
    {
      Members members = role.getMembers();
      if (members == null)
      {
        members = role.createMembers();
        role.setMembers(members);
      }
      ElementList memberList = members.getMembers();
      // init a copy of selected members
      ArrayList selectedMembers = new ArrayList();
      // A working copy, so that names can be struck off as existing members are matched.
      addAll(_toModel, selectedMembers);
      int n = memberList.size();
      // Iterating backward keeps the indices of unvisited elements valid when remove(i) shifts the
      // list.
      for (int i = n - 1; i >= 0; i--)
      {
        Member member = (Member)memberList.get(i);
        // only members of this panel's type
        if (_type.equals(member.getType()))
        {
          // existing selected members need no new element;
          // unselected ones are removed
          String name = member.getName();
          // Example: members [user a, user b, user a] with selected [a, c]: index 2 matches and
          // strikes a off, index 1 (b) is removed, index 0 (a, no longer in the copy) is removed
          // as a duplicate, and c is then appended, leaving [a, c].
          if (selectedMembers.contains(name))
          {
            do
            {
              // remove all the dups
              selectedMembers.remove(name);
            }
            while (selectedMembers.contains(name));
          }
          else
            memberList.remove(i);
        }
      }
      // create members for the selected names
      // which did not already exist
      if (selectedMembers.size() > 0)
      {
        Iterator iter = selectedMembers.iterator();
        while (iter.hasNext())
        {
          // New elements come from the list's own createElement and get both name and type before
          // being added.
          Member newMember = (Member)memberList.createElement();
          newMember.setName((String)iter.next());
          newMember.setType(_type);
          memberList.add(newMember);
        }
      }
    }
  }

  /*
   * Private
   */

  private final String _type;

  private final Shuttle _shuttle = new Shuttle();
  private final DefaultListModel _fromModel = new DefaultListModel();
  private final JList _fromList = new JList(_fromModel);
  private final ListPicker _fromPicker = new ListPicker(_fromList);
  private final DefaultListModel _toModel = new DefaultListModel();
  private final JList _toList = new JList(_toModel);
  private final ListPicker _toPicker = new ListPicker(_toList);
  /**
   * Names of all users or all roles from the last onEntry; the renderer checks selected names
   * against it.
   */
  private final ArrayList _allNames = new ArrayList();

  private boolean isRoleType()
  {
    return _type.equals("role");
  }

  private void initAllNamesList(Users users)
  {
    _allNames.clear();
    // A null container leaves _allNames empty, so every selected name renders red.
    if (users != null)
      initAllNamesList(users.getUsers());
  }

  private void initAllNamesList(Roles roles)
  {
    _allNames.clear();
    if (roles != null)
      initAllNamesList(roles.getRoles());
  }

  private void initAllNamesList(ElementList ids)
  {
    Iterator iter = ids.iterator();
    while (iter.hasNext())
    {
      Identity identity = (Identity)iter.next();
      String name = identity.getName();
      // Names failing hasLength are skipped and never appear as available.
      if (ModelUtil.hasLength(name))
        _allNames.add(name);
    }
  }

  private static void addAll(ArrayList list, DefaultListModel model)
  {
    // A non-empty list is appended without clearing first; callers clear the model beforehand.
    if (list.size() > 0)
    {
      Iterator iter = list.iterator();
      while (iter.hasNext())
        model.addElement(iter.next());
    }
    else
      model.clear();
  }

  private static void addAll(DefaultListModel model, ArrayList list)
  {
    Enumeration enumeration = model.elements();
    while (enumeration.hasMoreElements())
      list.add(enumeration.nextElement());
  }

  private boolean isKnownUser(Object name)
  {
    // For the role type, _allNames holds role names, so the check is against roles.
    return _allNames.contains(name);
  }

  private class ToListRenderer
    extends DefaultListCellRenderer
  {
    public Component
    getListCellRendererComponent(JList list, Object value, int index,
      boolean isSelected, boolean cellHasFocus)
    {
      Component comp = super.getListCellRendererComponent(
        list, value, index, isSelected, cellHasFocus);
      // The base renderer sets the foreground on every call, so red does not stay on a reused
      // component for known names.
      if (!isKnownUser(value))
        comp.setForeground(Color.red);
      return comp;
    }
  }

}
