/*
 * Master/detail editor for the list of EJB local references found in the traversable context.
 * onEntryImpl loads that list and a map from EJB name to Ejb, which the add dialog uses to prefill
 * fields. Details edits one reference. Its onExitImpl checks the name and local interface, then
 * writes every field and calls notifyAdd or notifyUpdate, which are empty hooks here. Because the
 * Details constructor reads _ejbMap, onEntryImpl must run before a create panel is built.
 */
package oracle.jdevimpl.xml.j2ee;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.xml.j2ee.EjbLocalRef;
import oracle.jdeveloper.xml.j2ee.J2eeUtil;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarUtil;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.deploy.res.J2eeArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class EjbLocalRefPanel extends MasterPanel {
  /**
   * Keyed by EJB name with Ejb values; rebuilt on each entry and read by the Details constructor
   * and actionPerformed.
   */
  private Map _ejbMap;

  public EjbLocalRefPanel() {
    super(J2eeArb.getString(2), "f1_depejblocalrefs_html");
  }

  protected void onEntryImpl(TraversableContext tc) {
    setElementList(J2EEEditor.findEjbLocalRefs(tc));
    // getContextEjbName is null here, and a subclass supplies the referencing EJB to narrow the
    // map.
    _ejbMap = EjbJarUtil.getEjbMap(tc, getContextEjbName(), 8);
  }
  /**
   * Gets the context for the EJB refs ie., the name of the EJB referencing
   * others.
   *
   * @return null here; subclasses may return the referencing EJB's name.
   */
  protected String getContextEjbName() { return null; }

  /**
   * The create panel passes true, which adds the EJB combo box; the detail panel passes false and
   * has none.
   */
  protected DetailPanel newCreatePanel() { return new Details(true); }

  protected Traversable newDetailPanel() { return new Details(false); }

  protected String getElementListItemKey() {
    return "j2ee-ejb-local-ref";
  }

  protected String getDisplayName(Object data) {
    return ((EjbLocalRef)data).getEjbRefName();
  }

  /**
   * These hooks do nothing here. Because onExitImpl calls them before any copy back, a
   * TraversalException thrown from an override stops the exit before the edited element is copied
   * onto the original.
   */
  protected void notifyAdd(EjbLocalRef ejbLocalRef)
    throws TraversalException {

  }

  protected void notifyUpdate(EjbLocalRef oldEjbLocalRef, EjbLocalRef newEjbLocalRef)
    throws TraversalException {

  }

  private class Details extends DetailPanel implements ActionListener {

    private JComboBox cmbEjbNames;
    private final JTextField tfName;
    private final JTextField tfLocalHome;
    private final JTextField tfLocal;
    private final JTextField tfEjbLink;
    private final JRadioButton rbEntity = new JRadioButton();
    private final JRadioButton rbSession = new JRadioButton();
    private final JTextArea taDescription;
    private final ButtonGroup group = new ButtonGroup();
    /**
     * True for the non-dialog detail panel; it picks which element onExitImpl writes and which
     * hook it calls.
     */
    private boolean _editMode;

    Details(boolean isForDialog) {
      super(isForDialog, "f1_ejb_editor_add_ejblocalref_html");
      group.add(rbEntity);
      group.add(rbSession);
      // Session is preselected, so the radio group starts with one button chosen.
      rbSession.setSelected(true);

      if(isForDialog) { // add mode
        cmbEjbNames = new JComboBox();
        addLabeledComponent(EjbArb.getString(100), cmbEjbNames);
        // The combo lists the map keys in the map's iteration order, as a snapshot taken when the
        // dialog panel is built.
        String[] ejbNames = new String[_ejbMap.size()];
        _ejbMap.keySet().toArray(ejbNames);
        cmbEjbNames.setModel(new DefaultComboBoxModel(ejbNames));
        cmbEjbNames.addActionListener(this);
      }

      _editMode = !isForDialog;
      tfName = addWatchedTextField(J2eeArb.getString(3));
      tfLocalHome = addLabeledTextField(J2eeArb.getString(4));
      tfLocal = addWatchedTextField(J2eeArb.getString(5));
      tfEjbLink = addWatchedTextField(J2eeArb.getString(6));
      ResourceUtils.resButton(rbEntity, J2eeArb.getString(9));
      ResourceUtils.resButton(rbSession, J2eeArb.getString(10));
      addLabeledPanel(J2eeArb.getString(7),
                      new JRadioButton[] {rbEntity, rbSession});
      taDescription =
        addLabeledTextArea(J2eeArb.getString(8));
    }

    protected void onEntryImpl(TraversableContext tc, Object data) {
      // The listener is detached while fields are loaded, so programmatic changes do not trigger
      // actionPerformed and overwrite the loaded values. It is reattached after the combo is reset
      // at the end.
      if(cmbEjbNames != null)
        cmbEjbNames.removeActionListener(this);
      EjbLocalRef ejbLocalRef = (EjbLocalRef)data;
      tfName.setText(ejbLocalRef.getEjbRefName());
      String ejbLocalRefType = ejbLocalRef.getEjbRefType();
      // Any type other than exactly "Entity", including null, shows Session.
      if ("Entity".equals(ejbLocalRefType))
        rbEntity.setSelected(true);
      else
        rbSession.setSelected(true);

      tfLocalHome.setText(ejbLocalRef.getLocalHome());
      tfLocal.setText(ejbLocalRef.getLocal());
      tfEjbLink.setText(ejbLocalRef.getEjbLink());
      taDescription.setText(ejbLocalRef.getDescription());
      // Collapsing the selection at 0 leaves the description unselected with the caret at the
      // start.
      taDescription.setSelectionStart(0);
      taDescription.setSelectionEnd(0);
      if(cmbEjbNames != null) {
        cmbEjbNames.setSelectedItem(DEFAULT_EJB_NAME);
        cmbEjbNames.addActionListener(this);
      }
    }

    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException {
      // In edit mode a fresh element is filled and the original is kept until notifyUpdate passes;
      // otherwise the passed element is filled in place.
      EjbLocalRef ejbLocalRef = _editMode ?
        (EjbLocalRef)getElementList().createElement() : (EjbLocalRef)data;
      // Every failed check is collected so all messages can be reported together under heading 15.
      // The checks run before any setter.
      ArrayList errorMessages = new ArrayList();
      String name = tfName.getText();

      if(!ModelUtil.hasLength(name))
        errorMessages.add(J2eeArb.getString(11));
      if(!rbEntity.isSelected() && !rbSession.isSelected())
        errorMessages.add(J2eeArb.getString(12));
      String localHome = tfLocalHome.getText();
      String local = tfLocal.getText();
      // Only the name and local interface are checked; local home is written as typed.
      if(!ModelUtil.hasLength(local))
        errorMessages.add(J2eeArb.getString(14));
      maybeThrowTraversalException(
        errorMessages, J2eeArb.getString(15));
      ejbLocalRef.setEjbRefName(name);
      ejbLocalRef.setEjbRefType(
        rbEntity.isSelected() ? "Entity" : "Session");
      ejbLocalRef.setLocalHome(localHome);
      ejbLocalRef.setLocal(local);

      // ejb-link is not validated here.
      String ejbLink = tfEjbLink.getText();
      // A blank ejb-link or description is stored as null rather than as empty text.
      ejbLocalRef.setEjbLink(
        ModelUtil.hasLength(ejbLink) ? ejbLink : null);
      String desc = taDescription.getText();
      ejbLocalRef.setDescription(
        ModelUtil.hasLength(desc) ? desc : null);

      // notifyUpdate receives both the original and the edited copy, and copyTo runs only after it
      // returns without throwing.
      if(_editMode) {
        notifyUpdate((EjbLocalRef)data, ejbLocalRef);
        J2eeUtil.copyTo(ejbLocalRef, (EjbLocalRef)data);
      } else {
        notifyAdd(ejbLocalRef);
      }
    }
    protected String getDialogTitle() {
      return J2eeArb.getString(16);
    }

    // Dialog only: action handler for ejb combo box.
    public void actionPerformed(ActionEvent e) {
      // Choosing an EJB prefills the form from it. For example, picking Order gives the ref name
      // "ejb/local/Order" and the ejb-link "Order", sets the Entity or Session radio from the EJB
      // type, and throws IllegalStateException for any other type.
      Object obj = e.getSource();

      if (obj.equals(cmbEjbNames)) {
        String ejbName = (String)cmbEjbNames.getSelectedItem();

        // A selection without length leaves every field as it was.
        if (ModelUtil.hasLength(ejbName)) {
          Ejb ejb = (Ejb)_ejbMap.get(ejbName);
          int type = ejb.type();

          if (type == 2) { // Entity
            rbEntity.setSelected(true);
          } else if (type == 1) { // Session
            rbSession.setSelected(true);
          } else {
            throw new IllegalStateException("Invalid EJB type: " + type);
          }
          // Set ejb reference name
          tfName.setText("ejb/local/" + ejb.getEjbName());
          // Set local and localhome interfaces.
          RemotableEjb remotableEjb = (RemotableEjb)ejb;
          // Local and local home come from the chosen EJB cast to RemotableEjb.
          tfLocal.setText(remotableEjb.getLocal());
          tfLocalHome.setText(remotableEjb.getLocalHome());
          // Set ejb-link to target EJB
          tfEjbLink.setText(ejbName);
        }
      }
    }
  }

  /**
   * Shared by all instances; each entry selects this value in the combo before the listener is
   * reattached.
   */
  protected static String DEFAULT_EJB_NAME="";
}
