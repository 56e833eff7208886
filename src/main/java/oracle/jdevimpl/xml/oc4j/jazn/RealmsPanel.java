/*
 * Lists the realms of the editor's JAZN data and adds new ones through a dialog with one name
 * field. onEntry makes sure a realm container exists, creating one when the data has none, and
 * binds its realm list to the panel. create attaches that container to the data only after
 * super.create returned a new element and only if the data still lacks a container. Tree nodes for
 * new realms come from RealmsNavigable, so they match the navigator's nodes.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.NavigableContext;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznRealm;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;
import oracle.jdevimpl.xml.CreateSupport;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.NDRPanel;

/**
 * RealmsPanel handles the list of realms associated
 * with the JAZN data.
 *
 */
public class RealmsPanel
  extends NDRPanel
  implements CreateSupport
{
  public RealmsPanel()
  {
    addWrappedLabel(JaznArb.getString(JaznArb.REALMS_PANEL_PROMPT));
    addFill();
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    // Without JAZN data, no list is bound and _jaznRealm keeps whatever it held before.
    JaznData jaznData = JaznDataEditor.getJaznData(tc);
    if (jaznData != null)
    {
      // The container is kept in a field because create must attach the very container whose list
      // was bound here.
      _jaznRealm = jaznData.getJaznRealm();
      if (_jaznRealm == null)
        _jaznRealm = jaznData.createJaznRealm();
      setElementList(_jaznRealm.getRealms());
    }
  }

  protected DetailPanel newCreatePanel()
  {
    return new Create(true);
  }

  protected String getElementListItemKey()
  {
    // Same key the navigator uses for realm nodes.
    return "realm";
  }

  protected DefaultMutableTreeNode
  createTreeNode(
    NavigableContext nc,
    Object           data)
  {
    return RealmsNavigable.createTreeNodeImpl(nc, (Realm)data);
  }

  public Object create(TraversableContext tc)
  {
    /*
     * If jaznRealm doesn't yet exist, we need to specify
     * it in jaznData after Realm has been successfully created.
     */
    Object newData = super.create(tc);
    // A null result means no realm was created, so the data is left untouched.
    if (newData != null)
    {
      JaznData jaznData = JaznDataEditor.getJaznData(tc);
      // If the data already has a container, onEntry bound that same one and nothing needs
      // attaching.
      if (jaznData != null
        && jaznData.getJaznRealm() == null)
      {
        jaznData.setJaznRealm(_jaznRealm);
      }
    }
    return newData;
  }

  /*
   * Private
   */

  private static class Create
    extends DetailPanel
  {
    /**
     * Registered through addWatchedTextField; it holds the realm name being created.
     */
    private final JTextField _tfName =
      addWatchedTextField(JaznArb.getString(JaznArb.REALMS_PANEL_NAME_FIELD));

    Create(boolean isForDialog)
    {
      super(isForDialog, "f1_eos_dlg_realm_html");
    }

    protected void
    onEntryImpl(
      TraversableContext tc,
      Object             data)
    {
      Realm realm = (Realm)data;
      _tfName.setText(realm.getName());
    }

    protected void
    onExitImpl(
      TraversableContext tc,
      Object             data)
    {
      Realm realm = (Realm)data;
      // The text is stored as typed, with no trimming and no empty-to-null conversion.
      realm.setName(_tfName.getText());
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.REALMS_PANEL_CREATE_TITLE);
    }

  }

  /**
   * Realm container found or created by the last onEntry; read again by create.
   */
  private JaznRealm _jaznRealm;
}
