/*
 * Edits the name/description pairs of the principal class selected in the editor as a two-column
 * table, with a dialog panel for entering new pairs. onEntryImpl binds the table to the class's
 * map, creating a detached map when none exists. onExitImpl then decides whether that map is
 * dropped, attached or left as it is. Cell edits and the create dialog both write straight into
 * the NameDescriptionPair objects, passing their text through nullifyIfEmpty.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.jazn.NameDescriptionMap;
import oracle.jdeveloper.xml.oc4j.jazn.NameDescriptionPair;
import oracle.jdeveloper.xml.oc4j.jazn.PrincipalClass;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TablePanel;

public class NameDescriptionMapPanel extends TablePanel
{
  /**
   * Map whose pair list backs the table; set by onEntryImpl and read by onExitImpl, which relies
   * on it having been set for the same principal class.
   */
  private NameDescriptionMap _nameDescriptionMap;
  /**
   * True when the map was created on entry rather than read from the principal class, so it still
   * has to be attached on exit.
   */
  private boolean _flush;

  public NameDescriptionMapPanel()
  {
    super(JaznArb.getString(JaznArb.NAME_DESCRIPTION_MAP_PANEL_TABLE_LABEL), "need help ID");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    PrincipalClass principalClass = JaznDataEditor.getPrincipalClass(tc);
    if (principalClass != null) {
      _nameDescriptionMap = principalClass.getNameDescriptionMap();
      _flush = (_nameDescriptionMap == null);
      if (_flush)
        _nameDescriptionMap = principalClass.createNameDescriptionMap();
      setElementList(_nameDescriptionMap.getNameDescriptionPairs());
    }
    else
    {
      setElementList(null);
    }
  }

  protected void onExitImpl(TraversableContext tc)
  {
    PrincipalClass principalClass = JaznDataEditor.getPrincipalClass(tc);
    if (principalClass != null) {
      // An empty pair list removes the map from the principal class even if it existed before
      // entry; a non-empty list is attached only when it was created here, since an existing map
      // already belongs to the class.
      if (_nameDescriptionMap.getNameDescriptionPairs().isEmpty())
        principalClass.setNameDescriptionMap(null);
      else if(_flush)
        principalClass.setNameDescriptionMap(_nameDescriptionMap);
    }
  }

  protected String getElementListItemKey()
  {
    return "name-description-pair";
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  protected int getTableColumnCount()
  {
    return 2;
  }

  protected String getTableColumnName(int column)
  {
    switch(column)
    {
      case 0:
        return JaznArb.getString(JaznArb.NAME_DESCRIPTION_MAP_PANEL_NAME_COLUMN);
      case 1:
        return JaznArb.getString(JaznArb.NAME_DESCRIPTION_MAP_PANEL_DESCRIPTION_COLUMN);
      default:
        // Reached only for columns outside 0 and 1, which getTableColumnCount rules out.
        return "????";
    }
  }

  protected Object getTableValueAt(Object data, int row, int column)
  {
    NameDescriptionPair ndp = (NameDescriptionPair)data;
    switch(column)
    {
      case 0:
        return ndp.getName();
      case 1:
        return ndp.getDescription();
      default:
        return "????";
    }
  }

  protected void setTableValueAt(Object data, Object value, int row, int column)
  {
    NameDescriptionPair ndp = (NameDescriptionPair)data;
    // The cast throws ClassCastException for a non-String value; the same nullified text goes to
    // whichever column is being edited.
    String valueStr = ModelUtil.nullifyIfEmpty((String)value);
    switch(column)
    {
      case 0:
        ndp.setName(valueStr);
        break;
      case 1:
        ndp.setDescription(valueStr);
        break;
      default:
        break;
    }
  }

  /**
   * Dialog form for a new pair: onEntryImpl copies the pair's name and description into the
   * fields, and onExitImpl writes the nullified field text back.
   */
  private static class Details extends DetailPanel
  {
    private final JTextField _tfName = addWatchedTextField(JaznArb.getString(JaznArb.NAME_DESCRIPTION_MAP_PANEL_NAME_FIELD));
    private final JTextArea _taDescription = addLabeledTextArea(JaznArb.getString(JaznArb.NAME_DESCRIPTION_MAP_PANEL_DESCRIPTION_FIELD));

    Details(boolean isForDialog)
    {
      super(isForDialog, "need help ID");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      NameDescriptionPair ndp = (NameDescriptionPair)data;
      _tfName.setText(ndp.getName());
      _taDescription.setText(ndp.getDescription());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
    {
      NameDescriptionPair ndp = (NameDescriptionPair)data;
      ndp.setName(ModelUtil.nullifyIfEmpty(_tfName.getText()));
      ndp.setDescription(ModelUtil.nullifyIfEmpty(_taDescription.getText()));
    }

    protected String getDialogTitle()
    {
      return JaznArb.getString(JaznArb.NAME_DESCRIPTION_MAP_PANEL_CREATE_TITLE);
    }
  }
}
