/*
 * Edits the ejb-ref list of a J2EE descriptor as a master list with detail panels. On entry the
 * page takes the list from the data namespace through J2EEEditor and builds a map, keyed by name,
 * of beans from EjbJarUtil with the REMOTE selector. The add dialog offers those beans in a combo
 * and fills the form from the chosen one. Each detail panel checks name, home and remote on exit,
 * writes the fields into a reference and calls notifyAdd or notifyUpdate, so an override can throw
 * to refuse the change.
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
import oracle.jdeveloper.xml.j2ee.EjbRef;
import oracle.jdeveloper.xml.j2ee.J2eeUtil;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarUtil;
import oracle.jdeveloper.xml.j2ee.ejb.RemotableEjb;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.deploy.res.J2eeArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;
import oracle.jdevimpl.xml.XmlArb;

/**
 * Lists ejb-ref entries, the references to the remote views of enterprise beans. _ejbMap
 * holds the beans, by name, that the add dialog offers as targets.
 */
public class EjbRefPanel extends MasterPanel
{
  /**
   * Filled by onEntryImpl. The add dialog's constructor reads it, so newCreatePanel must run after
   * the page has been entered.
   */
  private Map _ejbMap;

  public EjbRefPanel()
  {
    super(XmlArb.getString(XmlArb.EJB_REFS_LABEL), "f1_depejbrefs_html");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    setElementList(J2EEEditor.findEjbRefs(tc));
    _ejbMap = EjbJarUtil.getEjbMap(tc, getContextEjbName(), EjbJarUtil.REMOTE);
  }

  /**
   * The name of the bean whose references these are; null here.
   */
  protected String getContextEjbName()
  {
    return null;
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  protected Traversable newDetailPanel()
  {
    return new Details(false);
  }

  protected String getElementListItemKey()
  {
    return "j2ee-ejb-ref";
  }

  protected String getDisplayName(Object data)
  {
    return ((EjbRef)data).getEjbRefName();
  }

  /**
   * Hooks called from onExitImpl; an override may throw to reject the add or update.
   */
  protected void notifyAdd(EjbRef ejbRef) throws TraversalException
  {
  }

  protected void notifyUpdate(EjbRef oldEjbRef, EjbRef newEjbRef) throws TraversalException
  {
  }

  private class Details extends DetailPanel implements ActionListener
  {
    private JComboBox cmbEjbNames;
    private final JTextField tfName;
    private final JTextField tfHome;
    private final JTextField tfRemote;
    private final JTextField tfEjbLink;
    private final JRadioButton rbEntity = new JRadioButton();
    private final JRadioButton rbSession = new JRadioButton();
    private final JTextArea taDescription;
    private final ButtonGroup group = new ButtonGroup();
    /**
     * True for the detail panel of an existing row and false for the add dialog; onExitImpl
     * branches on it.
     */
    private final boolean _editMode;

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_ejb_editor_add_ejbref_html");
      group.add(rbEntity);
      group.add(rbSession);
      rbSession.setSelected(true);

      if (isForDialog)
      {
        cmbEjbNames = new JComboBox();
        addLabeledComponent(EjbArb.getString(100), cmbEjbNames);
        // The combo lists the map's keys in the map's own iteration order; an empty map gives an
        // empty combo.
        String[] ejbNames = new String[_ejbMap.size()];
        _ejbMap.keySet().toArray(ejbNames);
        cmbEjbNames.setModel(new DefaultComboBoxModel(ejbNames));
        cmbEjbNames.addActionListener(this);
      }

      _editMode = !isForDialog;
      tfName = addWatchedTextField(J2eeArb.getString(3));
      tfHome = addWatchedTextField(XmlArb.getString(XmlArb.EJB_REF_HOME));
      tfRemote = addWatchedTextField(XmlArb.getString(XmlArb.EJB_REF_REMOTE));
      tfEjbLink = addLabeledTextField(J2eeArb.getString(6));
      ResourceUtils.resButton(rbEntity, J2eeArb.getString(9));
      ResourceUtils.resButton(rbSession, J2eeArb.getString(10));
      addLabeledPanel(J2eeArb.getString(7), new JRadioButton[] { rbEntity, rbSession });
      taDescription = addLabeledTextArea(J2eeArb.getString(8));
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      // The combo listener is detached while the fields are loaded and put back afterwards, so a
      // combo event in between cannot overwrite them with a bean's values.
      if (cmbEjbNames != null)
        cmbEjbNames.removeActionListener(this);
      EjbRef ejbRef = (EjbRef)data;
      tfName.setText(ejbRef.getEjbRefName());
      if ("Entity".equals(ejbRef.getEjbRefType()))
        rbEntity.setSelected(true);
      else
        rbSession.setSelected(true);
      tfHome.setText(ejbRef.getHome());
      tfRemote.setText(ejbRef.getRemote());
      tfEjbLink.setText(ejbRef.getEjbLink());
      taDescription.setText(ejbRef.getDescription());
      // Clearing the selection leaves the caret at the start of the description.
      taDescription.setSelectionStart(0);
      taDescription.setSelectionEnd(0);
      if (cmbEjbNames != null)
        cmbEjbNames.addActionListener(this);
    }

    protected void onExitImpl(TraversableContext tc, Object data) throws TraversalException
    {
      // In edit mode the values go into a fresh element from the list rather than straight into
      // data. If notifyUpdate throws, the existing reference stays as it was; J2eeUtil.copyTo
      // moves the values into data only after the hook has passed.
      EjbRef ejbRef = _editMode ? (EjbRef)getElementList().createElement() : (EjbRef)data;
      ArrayList errorMessages = new ArrayList();
      String name = tfName.getText();
      String home = tfHome.getText();
      String remote = tfRemote.getText();
      if (!ModelUtil.hasLength(name))
        errorMessages.add(J2eeArb.getString(11));
      if (!ModelUtil.hasLength(home))
        errorMessages.add(XmlArb.getString(XmlArb.EJB_REF_HOME_REQUIRED));
      if (!ModelUtil.hasLength(remote))
        errorMessages.add(XmlArb.getString(XmlArb.EJB_REF_REMOTE_REQUIRED));
      // All three checks run before maybeThrowTraversalException, which receives the whole list;
      // nothing is written to the reference until it returns.
      maybeThrowTraversalException(errorMessages, J2eeArb.getString(15));

      ejbRef.setEjbRefName(name);
      ejbRef.setEjbRefType(rbEntity.isSelected() ? "Entity" : "Session");
      ejbRef.setHome(home);
      ejbRef.setRemote(remote);
      String ejbLink = tfEjbLink.getText();
      // An empty ejb-link or description is stored as null, not as an empty string.
      ejbRef.setEjbLink(ModelUtil.hasLength(ejbLink) ? ejbLink : null);
      String desc = taDescription.getText();
      ejbRef.setDescription(ModelUtil.hasLength(desc) ? desc : null);

      if (_editMode)
      {
        notifyUpdate((EjbRef)data, ejbRef);
        J2eeUtil.copyTo(ejbRef, (EjbRef)data);
      }
      else
      {
        notifyAdd(ejbRef);
      }
    }

    protected String getDialogTitle()
    {
      return XmlArb.getString(XmlArb.EJB_REF_DIALOG_TITLE);
    }

    public void actionPerformed(ActionEvent e)
    {
      String ejbName = (String)cmbEjbNames.getSelectedItem();
      if (!ModelUtil.hasLength(ejbName))
        return;
      Ejb ejb = (Ejb)_ejbMap.get(ejbName);
      // A type of 2 selects Entity and any other value selects Session, matching the two strings
      // onExitImpl writes.
      if (ejb.type() == 2)
        rbEntity.setSelected(true);
      else
        rbSession.setSelected(true);
      // Example: choosing the map key Cart for a bean whose getEjbName is Cart gives the name
      // ejb/Cart and the ejb-link Cart. The link takes the map key, while the name takes the
      // bean's own name.
      tfName.setText("ejb/" + ejb.getEjbName());
      RemotableEjb remotableEjb = (RemotableEjb)ejb;
      tfHome.setText(remotableEjb.getHome());
      tfRemote.setText(remotableEjb.getRemote());
      tfEjbLink.setText(ejbName);
    }
  }
}
