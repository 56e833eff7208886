/*
 * Shuttle that picks which enterprise roles are members of the selected application role. Entry
 * gathers every named role from all realms of the JAZN realm; the right list holds members whose
 * class is the enterprise-role class, and the left list holds the other gathered names. Exit
 * reconciles the member list with the right list: it removes deselected enterprise-role members,
 * keeps those still selected, and appends new ones. Members of any other class are never shown or
 * changed. Right-list names found in no realm are drawn in red.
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
import oracle.jdeveloper.xml.oc4j.jazn.AppMember;
import oracle.jdeveloper.xml.oc4j.jazn.AppMembers;
import oracle.jdeveloper.xml.oc4j.jazn.AppRole;
import oracle.jdeveloper.xml.oc4j.jazn.Identity;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznRealm;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;

public class AppRoleMembersPanel extends DefaultTraversablePanel
{
  public AppRoleMembersPanel()
  {
    JLabel fromLabel = new JLabel();
    // Each header label is bound to its list, and the pickers are given to the shuttle, which
    // moves items between the two models.
    ResourceUtils.resLabel(fromLabel, _fromList,
                           JaznArb.getString(JaznArb.APP_ROLE_MEMBERS_PANEL_AVAILABLE_LIST));
    JLabel toLabel = new JLabel();
    ResourceUtils.resLabel(toLabel, _toList,
                           JaznArb.getString(JaznArb.APP_ROLE_MEMBERS_PANEL_SELECTED_LIST));
    _shuttle.add(fromLabel, "FromHeader");
    _shuttle.add(toLabel  , "ToHeader");
    _shuttle.setFromPicker(_fromPicker);
    _shuttle.setToPicker(_toPicker);
    
    _toList.setCellRenderer(new ToListRenderer());
    
    setLayout(new GridBagLayout());
    // One grid cell that fills both ways, so the shuttle takes the whole panel.
    final GridBagConstraints gbc =
      gbc(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
          GridBagConstraints.BOTH, new Insets(5, 5, 5, 5));
    this.add(_shuttle, gbc);
  }

  public void onEntry(TraversableContext tc)
  {
    AppRole appRole = JaznDataEditor.getAppRole(tc);
    // Both models are cleared on every entry, so names from a previously shown role never remain.
    _fromModel.clear();
    _toModel.clear();
    
    if (appRole != null)
    {
      JaznData jaznData = JaznDataEditor.getJaznData(tc);
      
      if (jaznData != null)
      {
        JaznRealm jaznRealm = jaznData.getJaznRealm();
        
        if (jaznRealm != null)
        {
          ElementList el = jaznRealm.getRealms();
          
          Iterator it = el.iterator();
          
          _allNames.clear();
          
          while (it.hasNext())
          {
            Realm realm = (Realm) it.next();
            // Realms with no roles element are skipped; the same role name in several realms is
            // added once per realm, so _allNames may hold duplicates.
            if (realm != null && realm.getRoles() != null)
              loadNamesList(realm.getRoles().getRoles());
          }
        }
      }
      
      ArrayList<String> availableList = new ArrayList<String>();
      ArrayList<String> selectedList = new ArrayList<String>();
      
      // Starts with every gathered name; selected names are removed below.
      availableList.addAll(_allNames);
      
      AppMembers appMembers = appRole.getAppMembers();
      if (appMembers != null && appMembers.getAppMembers() != null)
      {
        Iterator iter = appMembers.getAppMembers().iterator();
        while (iter.hasNext())
        {
          AppMember appMember = (AppMember) iter.next();
          String appMemberName = appMember.getName();
          String appMemberClass = appMember.getClassName();
          
          // Only members of the enterprise-role class take part. Example: realms yield [A, B, A]
          // and the members are A and a user C of another class; left becomes [B] and right [A],
          // and C is kept unchanged on exit.
          if ("oracle.security.jps.internal.core.principals.JpsXmlEnterpriseRoleImpl".equals(appMemberClass))
          {
            // Removes every occurrence from the left, as a name may stand in several realms; a
            // repeated member appears once on the right.
            while (availableList.contains(appMemberName))
              availableList.remove(appMemberName);
    
            if (!selectedList.contains(appMemberName))
              selectedList.add(appMemberName);
          }
        }
      }
      // The models were cleared above, so this fills them with the final lists.
      addAll(availableList, _fromModel);
      addAll(selectedList , _toModel);
    }
    
    // With no role, the shuttle is disabled and both lists stay empty.
    _shuttle.setEnabled(appRole != null);
  }

  public void onExit(TraversableContext tc)
  {
    AppRole appRole = JaznDataEditor.getAppRole(tc);
  if (appRole != null)
    {
      AppMembers appMembers = appRole.getAppMembers();
      // Creates and attaches the members element when missing, so new members have a list to go
      // into.
      if (appMembers == null)
      {
        appMembers = appRole.createAppMembers();
        appRole.setAppMembers(appMembers);
      }
      ElementList appMemberList = appMembers.getAppMembers();
      
      ArrayList selectedAppMembers = new ArrayList();
      // A snapshot of the right-hand names; names matched to existing members are removed from it,
      // and what is left is created.
      addAll(_toModel, selectedAppMembers);
      
      // Remove enterprise-role members that are no longer selected, loop from end to start
      int n = appMemberList.size();
      // Walking backwards keeps the indexes not yet visited valid after remove(i).
      for (int i = n - 1; i >= 0; i--)
      {
        AppMember appMember = (AppMember) appMemberList.get(i);
        String name = appMember.getName();
        String appClass = appMember.getClassName();
      
        if ("oracle.security.jps.internal.core.principals.JpsXmlEnterpriseRoleImpl".equals(appClass))
        {
          // A kept member takes every copy of its name out of the snapshot, so it is not appended
          // again; a second member with the same name then fails this check and is removed, so
          // duplicates collapse to one. Example: right [A, D], members [A, B]: B is removed, A is
          // kept, D is appended.
          if (selectedAppMembers.contains(name))
          {
            // Remove all entries with name from list
            while (selectedAppMembers.contains(name))
              selectedAppMembers.remove(name);
          }
          else
            appMemberList.remove(i);
        }
      }
      
      if (selectedAppMembers.size() > 0)
      {
        Iterator iter = selectedAppMembers.iterator();
        while (iter.hasNext())
        {
          // New elements come from the list's own factory and go after every existing member, in
          // right-list order.
          AppMember newAppMember = (AppMember) appMemberList.createElement();
          newAppMember.setName((String) iter.next());
          newAppMember.setClassName("oracle.security.jps.internal.core.principals.JpsXmlEnterpriseRoleImpl");
          
          appMemberList.add(newAppMember);
        }
      }
    }
  }
  
  private void loadNamesList(ElementList ids)
  {
    if (ids != null)
    {
      Iterator iter = ids.iterator();
      while (iter.hasNext())
      {
        Identity identity = (Identity) iter.next();
        String name = identity.getName();
        // Null or empty role names are not offered.
        if (ModelUtil.hasLength(name))
          _allNames.add(name);
      }
    }
  }
  
  private static void addAll(ArrayList list, DefaultListModel model)
  {
    // Appends to the model; an empty list clears it instead.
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
    // Copies the model into the list in display order.
    for(Enumeration enumVar = model.elements(); enumVar.hasMoreElements(); )
    {
       Object element = enumVar.nextElement();
       list.add(element);
    }
  }
  
  private boolean isKnownUser(Object name)
  {
    // Matches by equals, so only exact names from the realms count as known.
    return _allNames.contains(name);
  }
  
  private final Shuttle                      _shuttle    = new Shuttle();
  private final DefaultListModel             _fromModel  = new DefaultListModel();
  private final JList                        _fromList   = new JList(_fromModel);
  private final ListPicker                   _fromPicker = new ListPicker(_fromList);
  private final DefaultListModel             _toModel    = new DefaultListModel();
  private final JList                        _toList     = new JList(_toModel);
  private final ListPicker                   _toPicker   = new ListPicker(_toList);
  /**
   * Names gathered from the realms on the last entry that found a realm, used for the left list
   * and for the red marking.
   */
  private final ArrayList<String>            _allNames   = new ArrayList<String>();
  
  private class ToListRenderer extends DefaultListCellRenderer
  {
    public Component getListCellRendererComponent(JList list, Object value,
                                                  int index, boolean isSelected,
                                                  boolean cellHasFocus)
    {
      Component comp = 
        super.getListCellRendererComponent(
          list, value, index, isSelected, cellHasFocus);

      // Marks names in the right list that no realm defines, such as a member whose role was
      // removed from the realm; known names keep the default colour.
      if (!isKnownUser(value))
        comp.setForeground(Color.red);
      
      return comp;
    }
  }
}
