/*
 * Lists a bean's fields in a master table and edits the selected or a new one through
 * FieldDetailPanel. onEntry gathers the jar and engine from the traversal context and loads the
 * fields. Detail commits and deletes store the engine's updated jar here, and onExitImpl writes it
 * back for entity beans.
 */
package oracle.jdevimpl.ejb.editor;

import java.awt.event.ActionListener;

import oracle.ide.dialogs.MessageDialog;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbFieldInfo;
import oracle.jdeveloper.ejb.EntityEngine;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdevimpl.deploy.j2ee.dd.DetailPanel;
import oracle.jdevimpl.deploy.j2ee.dd.MasterPanel;

public class FieldPanel
  extends MasterPanel
  implements ActionListener {

  private EjbJar     _ejbJar;
  private EjbEngine  _ejbEngine;
  private boolean    _isCmp;
  private boolean    _isCmp20;

  public FieldPanel () {
    super ("", "f1_ejb_editor_fieldpanel_html"); // NOTRANS
  }

  public EjbJar getEjbJar () {
    return _ejbJar;
  }

  public void setEjbJar (EjbJar ejbJar) {
    _ejbJar = ejbJar;
  }

  public EjbEngine getEjbEngine () {
    return _ejbEngine;
  }

  public boolean isCmp () {
    return _isCmp;
  }

  public boolean isCmp20 () {
    return _isCmp20;
  }

  /**
   * Each entry fetches the engine again and rebuilds the detail panel, so the detail matches the
   * current bean kind; adding is enabled only when the bean engine reports that it is editable.
   */
  public void onEntry (TraversableContext tc) {
    EjbModuleEditor.gatherEjbJar (tc);
    _ejbEngine = EjbModuleEditor.getEjbEngine (tc);
    // ejb type 2 is an entity bean
    boolean isEntity = _ejbEngine.getEjbType () == 2;
    _isCmp = isEntity && ((EntityEngine) _ejbEngine).isCmp ();
    _isCmp20 = _isCmp && ((EntityEngine) _ejbEngine).isCmp20 ();
    removeDetailPanel ();
    addDetailPanel (0, 0);
    updateUI ();
    setDataList (_ejbEngine.getFields ());
    enabledAddButton (_ejbEngine.getBeanEngine ().isEditable ());
  }

  /**
   * The jar is written back only if a commit or delete stored one and the bean is an entity, then
   * cleared, so a later exit does nothing unless there are new edits.
   */
  protected void onExitImpl (TraversableContext tc)
    throws TraversalException {
    if ((_ejbJar != null) &&
        (_ejbEngine.getEjbType () == 2)) {
      EjbModuleEditor.scatterEjbJar (_ejbJar, tc);
      _ejbJar = null;
    }
  }

  protected DetailPanel newDetailPanel (boolean isForDialog) {
    return new FieldDetailPanel (this, isForDialog);
  }

  protected Comparable[] newDataList (int size) {
    return new EjbFieldInfo[size];
  }

  protected void readSelected () {
    super.readSelected ();
    // CMR fields cannot be deleted here, so their delete button is disabled after the base
    // selection handling.
    EjbFieldInfo ejbFieldInfo = (EjbFieldInfo) getSelectedMasterValue ();
    if (( ejbFieldInfo != null ) && ( ejbFieldInfo.isCmrField() == true ))
      enabledDeleteButton( false );
  }

  protected void delete () {
    try {
      // If the engine refuses, an error dialog is shown and the row stays in the list.
      _ejbEngine.removeField ((EjbFieldInfo) curData);
    }
    catch (Exception ex) {
      MessageDialog.error (this, ex.getMessage (), EJBArb.getString (755), null);
      return;
    }
    super.delete ();
    _ejbJar = _ejbEngine.getEjbJar ();
  }
}
