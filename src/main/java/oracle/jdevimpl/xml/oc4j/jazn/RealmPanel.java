/*
 * Page for one realm that edits its name and lists the realms of the JaznData's realm container.
 * onEntry ties the name field to the tree node and loads it. onExit unties it and stores the name.
 * If the container's default names no realm in the list, onExit then makes this realm the default
 * while it is still listed.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznRealm;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;
import oracle.jdevimpl.xml.DeleteSupport;
import oracle.jdevimpl.xml.NDRPanel;

public class RealmPanel extends NDRPanel implements DeleteSupport
{
  private final JTextField _tfRealmName = addLabeledTextField(JaznArb.getString(JaznArb.REALM_PANEL_NAME_FIELD));
  private JaznRealm _jaznRealm;

  public RealmPanel()
  {
    addWrappedLabel(JaznArb.getString(JaznArb.REALM_PANEL_PROMPT));
    addFill();
  }

  @Override
  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    tieTextComponentToTreeNode(_tfRealmName, tc);
    Realm realm = JaznDataEditor.getRealm(tc);
    _tfRealmName.setText(realm.getName());
    JaznData jaznData = JaznDataEditor.getJaznData(tc);
    _jaznRealm = jaznData.getJaznRealm();
    // A missing container is created for the list but is not set on the JaznData here.
    if (_jaznRealm == null)
      _jaznRealm = jaznData.createJaznRealm();
    setElementList(_jaznRealm.getRealms());
  }

  @Override
  public void onExit(TraversableContext tc)
  {
    untieTextComponentFromTreeNode(_tfRealmName);
    Realm realm = JaznDataEditor.getRealm(tc);
    realm.setName(ModelUtil.nullifyIfEmpty(_tfRealmName.getText()));
    // If the default does not name an existing realm, make this realm
    // the default, unless it has been deleted.
    ElementList el = _jaznRealm.getRealms();
    String def = _jaznRealm.getDefault();
    boolean found = false;
    if(def != null)
    {
      // Scans the whole list without stopping at a match, and compares only Realm entries; for
      // example, default "a" with realms "b" and "c" leaves found false.
      for(int i=0;i<el.size();i++)
      {
        Object o = el.get(i);
        if(o instanceof Realm)
        {
          Realm r = (Realm)o;
          if(def.equals(r.getName()))
          {
            found = true;
          }
        }
      }
    }
    if(!found && el.contains(realm))
    {
      _jaznRealm.setDefault(realm.getName());
    }
  }
}
