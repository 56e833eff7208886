/*
 * Edits the name and the implies-all flag of a security role mapping, shown as a nullable text
 * field and a check box. getSecurityRoleMapping finds the mapping using the
 * "is-for-default-method-access" flag in the traversable context. In default mode it creates the
 * assembly descriptor, default method access and mapping as needed; otherwise it takes the mapping
 * from the editor. The fields are disabled when no mapping is found.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.xml.oc4j.ejb.AssemblyDescriptor;
import oracle.jdeveloper.xml.oc4j.ejb.DefaultMethodAccess;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.SecurityRoleMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.TwoColumnPanel;

public class SecurityRoleMappingGeneralPanel extends TwoColumnPanel
{
  public SecurityRoleMappingGeneralPanel()
  {
    // nameField is set up in a field initializer, which runs after this super call and before the
    // statements below, so the name row is laid out above the check box.
    super(true);

    final Font font = new Font("Monospaced", Font.PLAIN, 12);
    nameField.setFont(font);

    impliesAllCheckbox = addCheckBox(EjbArb.getString(181));
    addFill();

    setHelpID("f1_dd_oejb_defaultmethodaccess_html");
  }

  public void onEntry(TraversableContext tc)
  {
    // enableComponents greys out the fields when there is no mapping to edit, and then both fields
    // are cleared.
    SecurityRoleMapping mapping = getSecurityRoleMapping(tc);
    enableComponents(mapping != null);
    if (mapping != null)
    {
      nameField.setText(mapping.getName());
      // Only Boolean.TRUE checks the box, so a null implies-all value shows as unchecked.
      impliesAllCheckbox.setSelected(Boolean.TRUE.equals(mapping.getImpliesAll()));
    }
    else
    {
      nameField.setText(null);
      impliesAllCheckbox.setSelected(false);
    }
  }

  public void onExit(TraversableContext tc)
  {
    SecurityRoleMapping mapping = getSecurityRoleMapping(tc);
    if (mapping != null)
    {
      mapping.setName(nameField.getText());
      // An unchecked box stores null rather than FALSE, so the attribute is left out.
      mapping.setImpliesAll(impliesAllCheckbox.isSelected() ? Boolean.TRUE : null);
    }
  }

  static SecurityRoleMapping getSecurityRoleMapping(TraversableContext tc)
  {
    SecurityRoleMapping securityRoleMapping;
    // Any value other than Boolean.TRUE, including a missing key, selects the mapping held by the
    // editor instead of the default method access one.
    final boolean forDefaultMethodAccess = Boolean.TRUE.equals(tc.getDesignTimeObject("is-for-default-method-access"));
    if (forDefaultMethodAccess)
    {
      OrionEjbJar orionEjbJar = Oc4jEjbJarEditor.getOrionEjbJar(tc);
      AssemblyDescriptor ad = orionEjbJar.getOrCreateAssemblyDescriptor();
      DefaultMethodAccess defaultMethodAccess = ad.getOrCreateDefaultMethodAccess();
      securityRoleMapping = defaultMethodAccess.getOrCreateSecurityRoleMapping();
    }
    else
    {
      securityRoleMapping = Oc4jEjbJarEditor.getSecurityRoleMapping(tc);
    }
    
    return securityRoleMapping;
  }

  private final JTextField nameField = addLabeledNullableTextField(EjbArb.getString(180));
  private final JCheckBox impliesAllCheckbox;
}
