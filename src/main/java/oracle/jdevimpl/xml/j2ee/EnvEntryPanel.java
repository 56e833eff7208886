/*
 * Edits the env-entry list of a J2EE descriptor. The page takes the list from the data namespace
 * through J2EEEditor, and one detail class serves both the add dialog and the row editor. A detail
 * panel loads name, type, value and description from the entry on entry. On exit it requires a
 * name and a type before writing all four back.
 */
package oracle.jdevimpl.xml.j2ee;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.j2ee.EnvEntry;
import oracle.jdevimpl.deploy.res.J2eeArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;
import oracle.jdevimpl.xml.XmlArb;

/**
 * Lists env-entry entries: name, Java type, value and description.
 */
public class EnvEntryPanel extends MasterPanel
{
  /**
   * The types an env-entry may have.
   */
  private static final String[] TYPES = {
    "java.lang.Boolean", "java.lang.Byte", "java.lang.Character", "java.lang.Double",
    "java.lang.Float", "java.lang.Integer", "java.lang.Long", "java.lang.Short",
    "java.lang.String" };

  public EnvEntryPanel()
  {
    super(XmlArb.getString(XmlArb.ENV_ENTRIES_LABEL), "f1_depenventries_html");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    setElementList(J2EEEditor.findEnvEntries(tc));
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
    return "j2ee-env-entry";
  }

  protected String getDisplayName(Object data)
  {
    return ((EnvEntry)data).getEnvEntryName();
  }

  private static class Details extends DetailPanel
  {
    /**
     * Field initializers run after the DetailPanel constructor and before the body of Details, in
     * textual order, so the fields are created as name, type, value, description.
     */
    private final JTextField tfName = addWatchedTextField(J2eeArb.getString(3));
    private final JComboBox cmbType =
      addLabeledComponent(XmlArb.getString(XmlArb.ENV_ENTRY_TYPE), new JComboBox(TYPES));
    private final JTextField tfValue =
      addLabeledTextField(XmlArb.getString(XmlArb.ENV_ENTRY_VALUE));
    private final JTextArea taDescription = addLabeledTextArea(J2eeArb.getString(8));

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_depenventries_html");
      // Editable, so a type outside TYPES can be typed in and getSelectedItem then returns the
      // typed text. On entry, setSelectedItem also shows a stored type that is not in the list.
      cmbType.setEditable(true);
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      EnvEntry envEntry = (EnvEntry)data;
      tfName.setText(envEntry.getEnvEntryName());
      cmbType.setSelectedItem(envEntry.getEnvEntryType());
      tfValue.setText(envEntry.getEnvEntryValue());
      taDescription.setText(envEntry.getDescription());
    }

    protected void onExitImpl(TraversableContext tc, Object data) throws TraversalException
    {
      EnvEntry envEntry = (EnvEntry)data;
      ArrayList errorMessages = new ArrayList();
      String name = tfName.getText();
      String type = (String)cmbType.getSelectedItem();
      if (!ModelUtil.hasLength(name))
        errorMessages.add(J2eeArb.getString(11));
      // A blank type can still reach this check even though the combo starts on a list item,
      // because the editable combo's text can be cleared.
      if (!ModelUtil.hasLength(type))
        errorMessages.add(XmlArb.getString(XmlArb.ENV_ENTRY_TYPE_REQUIRED));
      // Nothing is written to the entry unless both checks pass.
      maybeThrowTraversalException(errorMessages, J2eeArb.getString(15));

      envEntry.setEnvEntryName(name);
      envEntry.setEnvEntryType(type);
      envEntry.setEnvEntryValue(getText(tfValue));
      envEntry.setDescription(getText(taDescription));
    }

    protected String getDialogTitle()
    {
      return XmlArb.getString(XmlArb.ENV_ENTRY_DIALOG_TITLE);
    }
  }
}
