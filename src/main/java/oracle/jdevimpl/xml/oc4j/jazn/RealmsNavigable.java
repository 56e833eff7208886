/*
 * Supplies the navigator entry for the realm list of the editor's JAZN data. getChildIterator
 * yields one child per realm, and createTreeNodeImpl turns each realm into a node that opens the
 * realm panel and carries two fixed child entries, users and roles. createTreeNodeImpl is static
 * and RealmsPanel calls it too, so realm nodes built from either place are the same.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznRealm;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;
import oracle.jdevimpl.xml.ParentNavigable;

/**
 * RealmsNavigable is the Navigable associated
 * with the Authorization/Realms item in the
 * switcher.
 *
 */
public class RealmsNavigable
  extends ParentNavigable
{
  RealmsNavigable()
  {
    // The entry title comes from the resource bundle, and selecting the entry shows RealmsPanel.
    super(getTitle(), RealmsPanel.class);
    setHelpID("f1_eos_auth_realms_html");
  }

  protected Iterator getChildIterator(Namespace dataScope)
  {
    // A missing JAZN data object or realm container gives an empty iterator rather than null, so
    // the entry simply has no children.
    JaznData jaznData = JaznDataEditor.getJaznData(dataScope);
    if (jaznData != null)
    {
      JaznRealm jaznRealm = jaznData.getJaznRealm();
      if (jaznRealm != null)
        return jaznRealm.getRealms().iterator();
    }
    return emptyIterator();
  }

  protected DefaultMutableTreeNode
  createTreeNode(
    NavigableContext nc,
    Object           data)
  {
    return createTreeNodeImpl(nc, (Realm)data);
  }

  static DefaultMutableTreeNode createTreeNodeImpl(
    NavigableContext nc,
    Realm            realm)
  {
    // Each realm node gets exactly two children, users first and then roles, and each opens its
    // own panel class.
    Navigable[] childNavs = new Navigable[] {
      new Navigable(JaznArb.getString(JaznArb.REALMS_NAV_USERS_NAV),
        UsersPanel.class),
      new Navigable(JaznArb.getString(JaznArb.REALMS_NAV_ROLES_NAV),
        RolesPanel.class) };
    // The node is keyed "realm" and labelled with the realm's name, with its own help topic for a
    // single realm.
    return createTreeNode(nc, realm, "realm", realm.getName(),
      RealmPanel.class, childNavs, "f1_eos_auth_realms_inst_html");
  }

  public static String getTitle()
  {
    return JaznArb.getString(JaznArb.REALMS_NAV);
  }
}
