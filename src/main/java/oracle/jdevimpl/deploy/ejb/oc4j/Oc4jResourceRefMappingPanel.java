/*
 * Edits the resource reference mappings that Oc4jEjbJarEditor supplies for the traversal context,
 * shown as a master list with a detail form. MasterPanel lists each entry by its name and builds a
 * Details form, either for a create dialog or for editing the selected entry. Details copies an
 * entry's name and location into two text fields on entry and writes them back on exit, refusing a
 * blank name.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.ejb.ResourceRefMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jResourceRefMappingPanel extends MasterPanel
{
  public static final String OC4J_RESOURCE_REF_MAPPING_KEY =
    "oc4j-resource-ref-mapping-key";

  public Oc4jResourceRefMappingPanel()
  {
    super(EjbArb.getString(320),
          "f1_dd_oejb_subpan_resrefmap_html");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    // Reading the list on entry rather than in the constructor ties the panel to whatever mapping
    // list the current context holds.
    setElementList(Oc4jEjbJarEditor.getResourceRefMappings(tc));
  }


  protected String getElementListItemKey()
  {
    return "resource-ref-mapping";
  }

  protected String getDisplayName(Object data)
  {
    return ((ResourceRefMapping)data).getName();
  }

  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  protected Traversable newDetailPanel()
  {
    return new Details(false);
  }

  private static class Details extends DetailPanel
  {
    private final JTextField nameField =
      addWatchedTextField(EjbArb.getString(324));
    private final JTextField locationField =
      addLabeledTextField(EjbArb.getString(325));

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_dd_oejb_resrefmap_create_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      ResourceRefMapping resourceRefMapping = (ResourceRefMapping)data;
      nameField.setText(resourceRefMapping.getName());
      locationField.setText(resourceRefMapping.getLocation());
    }

    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      ResourceRefMapping resourceRefMapping = (ResourceRefMapping)data;
      String message;
      ArrayList errorMessages = new ArrayList();

      String name = nameField.getText();
      if (!ModelUtil.hasLength(name))
      {
        message = EjbArb.getString(326);
        errorMessages.add(message);
      }
      // setName is reached only if this call returns, so a rejected blank name leaves the stored
      // name untouched; the error list holds at most the one message built above.
      maybeThrowTraversalException(errorMessages,
        EjbArb.getString(327));
      resourceRefMapping.setName(name);
      
      String location = locationField.getText();
      // An empty location is passed as null rather than as an empty string, so clearing the field
      // does not store "".
      resourceRefMapping.setLocation(
        ModelUtil.hasLength(location) ? location : null);
    }

    protected String getDialogTitle()
    {
      return EjbArb.getString(328);
    }
  }
}
