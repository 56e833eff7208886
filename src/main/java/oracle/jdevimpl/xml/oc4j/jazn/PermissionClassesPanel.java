/*
 * Master list of the permission classes in the editor's JaznData; the selected entry is edited in
 * a tabbed detail panel with general, target descriptor and action descriptor tabs. onEntryImpl
 * binds the list, creating a detached container when the data has none. onExitImpl drops the
 * container when it ends up empty, or attaches it when it was created on entry. New entries are
 * filled in through a dialog-mode PermissionClassGeneralPanel.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznPermissionClasses;
import oracle.jdeveloper.xml.oc4j.jazn.PermissionClass;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class PermissionClassesPanel extends MasterPanel
{
  private transient JaznPermissionClasses _jaznPermissionClasses;
  /**
   * True when the container was created on entry and is not yet part of the JaznData.
   */
  private transient boolean _flush;

  public PermissionClassesPanel()
  {
    super(JaznArb.getString(JaznArb.PERMISSION_CLASSES_PANEL_LABEL), "need help ID");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    JaznData jaznData = JaznDataEditor.getJaznData(tc);
    if (jaznData != null)
    {
      _jaznPermissionClasses = jaznData.getJaznPermissionClasses();
      if (_jaznPermissionClasses == null)
      {
        _jaznPermissionClasses = jaznData.createJaznPermissionClasses();
        _flush = true;
      }
      else
      {
        _flush = false;
      }
      setElementList(_jaznPermissionClasses.getPermissionClasses());
    }
    else
    {
      // Cleared so that onExitImpl, which skips a null container, leaves the data alone.
      _jaznPermissionClasses = null;
      setElementList(null);
    }
  }

  protected void onExitImpl(TraversableContext tc)
  {
    if (_jaznPermissionClasses != null)
    {
      JaznData jaznData = JaznDataEditor.getJaznData(tc);
      // An empty list removes the container even when it existed before entry.
      if (_jaznPermissionClasses.getPermissionClasses().isEmpty())
        jaznData.setJaznPermissionClasses(null);
      else if (_flush)
        jaznData.setJaznPermissionClasses(_jaznPermissionClasses);
    }
  }

  protected String getElementListItemKey()
  {
    return "permission-class";
  }

  protected String getDisplayName(Object data)
  {
    return ((PermissionClass)data).getName();
  }

  protected boolean isDetailBorderDrawn()
  {
    return false;
  }

  protected Traversable newDetailPanel()
  {
    return new TabbedPanel(new Navigable[] {
                             new Navigable(JaznArb.getString(JaznArb.PERMISSION_CLASSES_PANEL_GENERAL_TAB), PermissionClassGeneralPanel.class),
                             new Navigable(JaznArb.getString(JaznArb.PERMISSION_CLASSES_PANEL_TARGET_DESCRIPTORS_TAB), TargetDescriptorsPanel.class),
                             new Navigable(JaznArb.getString(JaznArb.PERMISSION_CLASSES_PANEL_ACTION_DESCRIPTORS_TAB), ActionDescriptorsPanel.class)
    });
  }

  protected DetailPanel newCreatePanel()
  {
    return new PermissionClassGeneralPanel(true);
  }
}
