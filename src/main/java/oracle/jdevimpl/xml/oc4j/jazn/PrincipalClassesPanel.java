/*
 * Master list of the principal classes in the editor's JaznData, with a tabbed detail panel that
 * holds a general tab and a NameDescriptionMapPanel tab. onEntryImpl binds the list to the
 * existing container or to a new, detached one. onExitImpl removes the container when its list is
 * empty, or attaches it when it was made on entry. New principal classes are entered through a
 * dialog-mode PrincipalClassGeneralPanel.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.TabbedPanel;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznPrincipalClasses;
import oracle.jdeveloper.xml.oc4j.jazn.PrincipalClass;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class PrincipalClassesPanel extends MasterPanel
{
  private transient JaznPrincipalClasses _jaznPrincipalClasses;
  /**
   * Records whether the container came from createJaznPrincipalClasses and so still has to be set
   * on the data.
   */
  private transient boolean _flush;

  public PrincipalClassesPanel()
  {
    super(JaznArb.getString(JaznArb.PRINCIPAL_CLASSES_PANEL_LABEL), "need help ID");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    JaznData jaznData = JaznDataEditor.getJaznData(tc);
    if (jaznData != null)
    {
      _jaznPrincipalClasses = jaznData.getJaznPrincipalClasses();
      if (_jaznPrincipalClasses == null)
      {
        _jaznPrincipalClasses = jaznData.createJaznPrincipalClasses();
        _flush = true;
      }
      else
      {
        _flush = false;
      }
      setElementList(_jaznPrincipalClasses.getPrincipalClasses());
    }
    else
    {
      // A null container makes onExitImpl do nothing.
      _jaznPrincipalClasses = null;
      setElementList(null);
    }
  }

  protected void onExitImpl(TraversableContext tc)
  {
    if (_jaznPrincipalClasses != null)
    {
      JaznData jaznData = JaznDataEditor.getJaznData(tc);
      // Emptiness wins over _flush: a list the user has emptied removes even a container that
      // existed before entry.
      if (_jaznPrincipalClasses.getPrincipalClasses().isEmpty())
        jaznData.setJaznPrincipalClasses(null);
      else if (_flush)
        jaznData.setJaznPrincipalClasses(_jaznPrincipalClasses);
    }
  }

  protected String getElementListItemKey()
  {
    return "principal-class";
  }

  protected String getDisplayName(Object data)
  {
    return ((PrincipalClass)data).getName();
  }

  protected boolean isDetailBorderDrawn()
  {
    return false;
  }

  protected Traversable newDetailPanel()
  {
    return new TabbedPanel(new Navigable[] {
                             new Navigable(JaznArb.getString(JaznArb.PRINCIPAL_CLASSES_PANEL_GENERAL_TAB), PrincipalClassGeneralPanel.class),
                             new Navigable(JaznArb.getString(JaznArb.PRINCIPAL_CLASSES_PANEL_NAME_DESCRIPTION_MAP_TAB), NameDescriptionMapPanel.class)
    });
  }

  protected DetailPanel newCreatePanel()
  {
    return new PrincipalClassGeneralPanel(true);
  }
}
