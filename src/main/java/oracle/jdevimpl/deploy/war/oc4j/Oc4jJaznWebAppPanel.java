/*
 * Edits the optional JAZN settings of an OC4J web app: an authentication method and two mode
 * flags. The JaznWebApp element is read on entry. On exit it is either removed, or created and
 * filled, depending on whether any setting is present.
 */
package oracle.jdevimpl.deploy.war.oc4j;

import javax.swing.JCheckBox;

import oracle.ide.controls.NullableJTextField;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.war.JaznWebApp;
import oracle.jdeveloper.xml.oc4j.war.OrionWebApp;
import oracle.jdevimpl.deploy.res.WarArb;
import oracle.jdevimpl.xml.TwoColumnPanel;

public class Oc4jJaznWebAppPanel extends TwoColumnPanel
{
  private final NullableJTextField tfAuthMethod;
  private final JCheckBox          cbRunasMode;
  private final JCheckBox          cbDoasprivilegedMode;

  public Oc4jJaznWebAppPanel()
  {
    this.tfAuthMethod = addLabeledNullableTextField(WarArb.getString(356));

    this.cbRunasMode = addCheckBox(WarArb.getString(357));

    this.cbDoasprivilegedMode =
        addCheckBox(WarArb.getString(358));

    addFill();
    setHelpID("f1_dd_oc4jwebjazn_html");
  }

  /**
   * Fetches the data from the model and puts it into the UI objects.
   *
   * @param tc The context.
   */

   @Override   
  public void onEntry(TraversableContext tc)
  {
    final OrionWebApp orionWebApp = Oc4jWebAppEditor.getOrionWebApp(tc);
    final JaznWebApp jaznWebApp = orionWebApp.getJaznWebApp();

    if (jaznWebApp != null)
    {
      this.tfAuthMethod.setText(jaznWebApp.getAuthMethod());
      // Boolean.TRUE.equals treats a null mode as unchecked.
      this.cbRunasMode.setSelected(Boolean.TRUE.equals(jaznWebApp.getRunasMode()));
      this.cbDoasprivilegedMode.setSelected(Boolean.TRUE.equals(jaznWebApp.getDoasprivilegedMode()));
    }
    else
    {
      // Without the element, the fields are reset so that values from a previous entry do not
      // remain.
      this.tfAuthMethod.setText(null);
      this.cbRunasMode.setSelected(false);
      this.cbDoasprivilegedMode.setSelected(false);
    }
  }

  /**
   * Read the data from the UI contents and put into the model.
   *
   * @param tc The context.
   */

   @Override   
  public void onExit(TraversableContext tc)
  {
    final String authMethod = this.tfAuthMethod.getText();
    final boolean runasMode = this.cbRunasMode.isSelected();
    final boolean doasprivilegedMode =
      this.cbDoasprivilegedMode.isSelected();
    final OrionWebApp orionWebApp = Oc4jWebAppEditor.getOrionWebApp(tc);

    // The element is dropped only when the auth field returns null and both boxes are unchecked.
    // Any one setting keeps or creates the element, and all three values are then written.
    if (authMethod == null && ! runasMode && ! doasprivilegedMode)
      orionWebApp.setJaznWebApp(null);
    else
    {
      final JaznWebApp jaznWebApp = orionWebApp.getOrCreateJaznWebApp();
      jaznWebApp.setAuthMethod(authMethod);
      jaznWebApp.setRunasMode(runasMode);
      jaznWebApp.setDoasprivilegedMode(doasprivilegedMode);
    }
  }
}
