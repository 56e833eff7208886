/*
 * Master list of the bean's resource-env-ref mappings, with a detail form for creating and editing
 * one entry. onEntryImpl loads the list from the traversal context, and each entry is shown by its
 * name. The same Details class serves both the create dialog (true) and the embedded detail page
 * (false). Details requires name and value to be non-empty before it writes anything to the model.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.ejb.ResourceEnvRefMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jResourceEnvRefMappingPanel extends MasterPanel {
  public Oc4jResourceEnvRefMappingPanel() {
    super(EjbArb.getString(312), "f1_dd_oejb_subpan_resourceenvrefmap_html");
  }

  protected void onEntryImpl(TraversableContext traversableContext) {
    setElementList(Oc4jEjbJarEditor.getResourceEnvRefMappings(traversableContext));
  }

  protected String getElementListItemKey() {
    return "resource-env-ref-mapping";
  }

  protected String getDisplayName(Object e) {
    return ((ResourceEnvRefMapping)e).getName();
  }

  protected DetailPanel newCreatePanel() {
    return new Details(true);
  }

  protected Traversable newDetailPanel() {
    return new Details(false);
  }

  /**
   * Form over one ResourceEnvRefMapping: name, pcdata value and location.
   */
  private static class Details extends DetailPanel {
    private final JTextField nameField = addWatchedTextField(EjbArb.getString(313));
    private final JTextField valueField = addWatchedTextField(EjbArb.getString(314));
    /**
     * Location is optional: onExitImpl does not check it.
     */
    private final JTextField locationField = addLabeledTextField(EjbArb.getString(315));

    Details(boolean isForDialog) {
      super(isForDialog, "f1_dd_oejb_resourceenvrefmap_create_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data) {
      ResourceEnvRefMapping me = (ResourceEnvRefMapping)data;
      nameField.setText(me.getName());
      valueField.setText(me.getPcdata());
      locationField.setText(me.getLocation());
    }

    protected void onExitImpl(TraversableContext tc, Object data) throws TraversalException {
      ResourceEnvRefMapping me = (ResourceEnvRefMapping)data;
      // Errors are collected rather than thrown one at a time, so a form with both name and value
      // empty reports both messages together.
      final List errorMessages = new ArrayList();

      // Make sure the value is not empty
      final String value = valueField.getText();
      if (!ModelUtil.hasLength(value)) {
        errorMessages.add(EjbArb.getString(316));
      }

      final String name = nameField.getText();
      if (!ModelUtil.hasLength(name)) {
        errorMessages.add(EjbArb.getString(317));
      }

      // Throw the exception if there were errors
      maybeThrowTraversalException(errorMessages, EjbArb.getString(318));
      // If the call above throws, these setters are skipped and the mapping keeps its old values.
      me.setName(name);
      // Name and value are stored as typed, while location goes through nullifyIfEmpty.
      me.setPcdata(value);
      me.setLocation(ModelUtil.nullifyIfEmpty(locationField.getText()));
    }

    protected String getDialogTitle() {
      return EjbArb.getString(319);
    }
  }
}
