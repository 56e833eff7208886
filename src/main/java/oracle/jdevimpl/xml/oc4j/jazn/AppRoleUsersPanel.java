/*
 * Presents a shuttle for choosing which users belong to the application role selected in the
 * traversal context. onEntry gathers the user names of all realms into _allNames, then splits them
 * into available and selected lists using the role's members that carry the user class name.
 * onExit writes the selection back: it removes user members that were deselected and adds new
 * ones, and never touches members of other classes. ToListRenderer reads the same _allNames to
 * draw unknown selected names in red, so the list must be filled before the lists are shown.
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

public class AppRoleUsersPanel extends DefaultTraversablePanel
{
  public AppRoleUsersPanel()
  {
    JLabel fromLabel = new JLabel();
    ResourceUtils.resLabel(fromLabel,_fromList,JaznArb.getString(JaznArb.APP_ROLE_MEMBERS_PANEL_AVAILABLE_LIST));
    JLabel toLabel = new JLabel();
    ResourceUtils.resLabel(toLabel,_toList,JaznArb.getString(JaznArb.APP_ROLE_MEMBERS_PANEL_SELECTED_LIST));

    _shuttle.add(fromLabel, "FromHeader");
    _shuttle.add(toLabel, "ToHeader");
    _shuttle.setFromPicker(_fromPicker);
    _shuttle.setToPicker(_toPicker);
    
    _toList.setCellRenderer(new ToListRenderer());

    setLayout(new GridBagLayout());
    add(_shuttle, gbc(0, 0,
                      1, 1, 
                      1.0, 1.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                      new Insets(5, 5, 5, 5)));
  }

  public void onEntry(TraversableContext tc)
  {
    AppRole appRole = JaznDataEditor.getAppRole(tc);

    // Both models are cleared first, so when no role is selected the shuttle ends up empty and
    // disabled.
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
            Realm realm = (Realm)it.next();
            if (realm != null && realm.getUsers() != null)
              loadNamesList(realm.getUsers().getUsers());
          }
        }
      }
      
      ArrayList<String> availableList = new ArrayList<String>();
      ArrayList<String> selectedList = new ArrayList<String>();
      
      availableList.addAll(_allNames);
      
      AppMembers appMembers = appRole.getAppMembers();
      if (appMembers != null && appMembers.getAppMembers() != null)
      {
        Iterator iter = appMembers.getAppMembers().iterator();
        while ( iter.hasNext() )
        {
          AppMember appMember = (AppMember)iter.next();
          String appMemberName  = appMember.getName();
          String appMemberClass = appMember.getClassName();
          // Only members whose class name equals the user class count as selected users; members
          // with any other class are ignored here.
          if ( APPROLE_USER_CLASS.equals(appMemberClass) )
          {
            // Every copy of the name is removed, since a user defined in two realms appears twice
            // in the available list. Example: "a" in two realms gives two entries, and both go
            // once "a" is a member. Selected names are kept once each.
            while ( availableList.contains(appMemberName) )
              availableList.remove(appMemberName);
            if (!selectedList.contains(appMemberName))
              selectedList.add(appMemberName);
          }
        }
      }
      
      addAll(availableList, _fromModel);
      addAll(selectedList, _toModel);
    }
    
    _shuttle.setEnabled(appRole != null);
  }
  
  public void onExit(TraversableContext tc)
  {
    try
    {
      AppRole appRole = JaznDataEditor.getAppRole(tc);
      if (appRole != null)
      {
        AppMembers appMembers = appRole.getAppMembers();
        if (appMembers == null)
        {
          appMembers = appRole.createAppMembers();
          appRole.setAppMembers(appMembers);
        }
        
        ElementList appMemberList = appMembers.getAppMembers();
        
        ArrayList selectedAppMembers = new ArrayList();
        addAll(_toModel, selectedAppMembers);
        
        // Walking backwards keeps the indices of entries not yet visited valid while entries are
        // removed.
        int n = appMemberList.size();
        for ( int i=n-1; i >= 0; i-- )
        {
          AppMember appMember = (AppMember)appMemberList.get(i);
          String name         = appMember.getName();
          String appClass     = appMember.getClassName();
          // A user member that is still selected has its name struck from the pending list, so it
          // is not added again; an unselected one is removed. Example: members x and y with
          // selection y and z keep y, remove x and add z. If the same selected name appears twice
          // among the members, only the later one is kept, because the first match empties the
          // name from the pending list.
          if (APPROLE_USER_CLASS.equals(appClass))
          {
            if (selectedAppMembers.contains(name) )
              while ( selectedAppMembers.contains(name) )
                selectedAppMembers.remove(name);
            else
              appMemberList.remove(i);
          }
        }
        
        // Names still pending are new selections. Each becomes a member made by the member list's
        // own createElement and stamped with the user class name.
        if (selectedAppMembers.size() > 0)
        {
          Iterator iter = selectedAppMembers.iterator();
          while ( iter.hasNext() )
          {
            AppMember newAppMember = (AppMember)appMemberList.createElement();
            newAppMember.setName( (String)iter.next() );
            newAppMember.setClassName(APPROLE_USER_CLASS);
            appMemberList.add(newAppMember);
          }
        }
      }
    }
    catch (Exception e){}
  }
  
  /**
   * Adds the non-empty names of the given identities. A null list adds nothing, and duplicates
   * across realms are kept.
   */
  private void loadNamesList(ElementList ids)
  {
    if(ids != null)
    {
      Iterator iter = ids.iterator();
      while(iter.hasNext())
      {
        Identity identity = (Identity)iter.next();
        String name = identity.getName();
        if (ModelUtil.hasLength(name))
          _allNames.add(name);
      }
    }
  }
  
  /**
   * Appends the list entries to the model in order; an empty list clears the model instead.
   */
  private static void addAll(ArrayList list, DefaultListModel model)
  {
    if (list.size() > 0 )
    {      
      Iterator iter = list.iterator();
      while ( iter.hasNext() )
        model.addElement(iter.next());
    }
    else
      model.clear();
  }
  
  /**
   * Reverse direction: appends every model element to the list, used in onExit to copy the
   * selected names before the member list is edited.
   */
  private static void addAll(DefaultListModel model, ArrayList list)
  {
    Enumeration elements = model.elements();
    while (elements.hasMoreElements())
      list.add(elements.nextElement());
  }
  
  private boolean isKnownUser(Object name)
  {
    return _allNames.contains(name);
  }
  
  private class ToListRenderer extends DefaultListCellRenderer
  {
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus)
    {
      Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      // A selected name found in no realm's user list, such as a member stored on the role but
      // defined in no realm, is shown in red. The color is set on the freshly configured
      // component, so other cells keep the normal foreground.
      if (!isKnownUser(value))
      {
        comp.setForeground(Color.red);
      }
      return comp;
    }
  }  
  
  
  private final Shuttle _shuttle = new Shuttle();
  private final DefaultListModel _fromModel = new DefaultListModel();
  private final DefaultListModel _toModel = new DefaultListModel();
  private final JList _fromList = new JList(_fromModel);
  private final JList _toList = new JList(_toModel);
  private final ListPicker _fromPicker = new ListPicker(_fromList);
  private final ListPicker _toPicker = new ListPicker(_toList);  
  /**
   * User names found in the realms on entry; they seed the available list and decide which
   * selected names render red.
   */
  private final ArrayList<String> _allNames = new ArrayList<String>();

  /**
   * Class names written on members and principals to tell users, application roles and enterprise
   * roles apart. The user value is used here and the application role value in AppRolesPanel.
   */
  public final static String APPROLE_USER_CLASS = 
    "oracle.security.jps.internal.core.principals.JpsXmlUserImpl";
  public final static String APPROLE_ROLE_CLASS ="oracle.security.jps.service.policystore.ApplicationRole";
  public final static String APPROLE_ENT_ROLE_CLASS = 
    "oracle.security.jps.internal.core.principals.JpsXmlEnterpriseRoleImpl";
  
}
