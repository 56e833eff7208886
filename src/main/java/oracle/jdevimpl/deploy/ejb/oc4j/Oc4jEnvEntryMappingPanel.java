/*
 * Shows the env-entry mapping elements of the jar being edited as a list, and edits each entry
 * through a Details panel with a name field and a value field. onEntryImpl loads the list from
 * Oc4jEjbJarEditor for the current traversal context, and getDisplayName labels each row with the
 * mapping's name. The same Details class serves two uses: the create dialog (isForDialog true) and
 * the embedded detail page (false).
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.ArrayList;

import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.ejb.EnvEntryMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

public class Oc4jEnvEntryMappingPanel extends MasterPanel {
  public Oc4jEnvEntryMappingPanel() {
    super(EjbArb.getString(247),
          "f1_dd_oejb_subpan_enventrymap_html");
  }

  protected void onEntryImpl(TraversableContext tc) {
    setElementList(Oc4jEjbJarEditor.getEnvEntryMappings(tc));
  }

  protected String getElementListItemKey() {
    return "env-entry-mapping";
  }

  protected String getDisplayName(Object data) {
    return ((EnvEntryMapping)data).getName();
  }

  protected DetailPanel newCreatePanel() {
    return new Details(true);
  }

  protected Traversable newDetailPanel() {
    return new Details(false);
  }

  /**
   * Maps one EnvEntryMapping. The mapping's name goes in the watched field and its text content
   * (pcdata) goes in the value field.
   */
  private static class Details extends DetailPanel {
    Details(boolean isForDialog) {
      super(isForDialog, "f1_dd_oejb_enventrymap_create_html");
    }

    private final JTextField nameField =
      this.addWatchedTextField(EjbArb.getString(248));

    private final JTextField valueField =
      this.addLabeledTextField(EjbArb.getString(249));

    protected void onEntryImpl(TraversableContext tc, Object data) {
      EnvEntryMapping envEntryMapping = (EnvEntryMapping)data;
      nameField.setText(envEntryMapping.getName());
      valueField.setText(envEntryMapping.getPcdata());
    }

    /**
     * The value is required, and its message is collected before any setter runs. If
     * maybeThrowTraversalException throws for the collected messages, the mapping keeps its old
     * name and value.
     */
    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException {
      EnvEntryMapping envEntryMapping = (EnvEntryMapping)data;
      ArrayList errorMessages = new ArrayList();

      String value = valueField.getText();
      if (!ModelUtil.hasLength(value)) {
        errorMessages.add(EjbArb.getString(250));
      }

      this.maybeThrowTraversalException(errorMessages,
                                        EjbArb.getString(251));

      // Once the value has passed the length check it is stored exactly as typed. The name is
      // optional and goes through nullifyIfEmpty.
      envEntryMapping.setPcdata(value);

      String name = nameField.getText();
      envEntryMapping.setName(ModelUtil.nullifyIfEmpty(name));
    }

    protected String getDialogTitle() {
      return EjbArb.getString(252);
    }
  }
}
