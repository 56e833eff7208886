/*
 * Edits the security role mappings of the assembly descriptor taken from the context's
 * OrionEjbJar, shown as a master list keyed by each mapping's name. New entries are built in the
 * Details dialog, which edits only the name and an implies-all flag. The selected entry is edited
 * in a SecurityRoleMappingDetailPanel instead. On exit Details rejects a blank name and stores the
 * checkbox state back into the mapping.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.oc4j.ejb.AssemblyDescriptor;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.SecurityRoleMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.MasterPanel;

/**
 * @see AssemblyDescriptor
 * @see SecurityRoleMapping
 */
public class Oc4jSecurityRoleMappingsPanel extends MasterPanel
{
  public Oc4jSecurityRoleMappingsPanel()
  {
    super(EjbArb.getString(329),
          "f1_dd_oejb_securityrolemap_html");
  }

  protected void onEntryImpl(TraversableContext tc)
  {
    OrionEjbJar oc4jEjbJar = Oc4jEjbJarEditor.getOrionEjbJar(tc);
    AssemblyDescriptor assemblyDescriptor = oc4jEjbJar.getOrCreateAssemblyDescriptor();
    setElementList(assemblyDescriptor.getSecurityRoleMappings());
  }



  /**
   * Factory hook.
   */
  protected String getElementListItemKey()
  {
    return "security-role-mapping";
  }

  protected String getDisplayName(Object data)
  {
    return ((SecurityRoleMapping)data).getName();
  }

  /**
   * Overridden to remove border around detail panel.
   */
  protected boolean isDetailBorderDrawn()
  {
    return false;
  }

  /**
   * Factory hook.
   */
  protected DetailPanel newCreatePanel()
  {
    return new Details(true);
  }

  /**
   * Factory hook.
   */
  protected Traversable newDetailPanel()
  {
    // Unlike newCreatePanel, the in-place editor is a different class from Details, so a change to
    // the create form does not carry over to editing an existing entry.
    return new SecurityRoleMappingDetailPanel(false);
  }

  private static class Details extends DetailPanel
  {
    private final JTextField nameField =
      addWatchedTextField(EjbArb.getString(334));

    private final JCheckBox impliesAllCheckBox =
      addCheckBox(EjbArb.getString(335));

    Details(boolean isForDialog)
    {
      super(isForDialog, "f1_dd_oejb_securityrolemap_create_html");
    }

    protected void onEntryImpl(TraversableContext tc, Object data)
    {
      SecurityRoleMapping securityRoleMapping = (SecurityRoleMapping)data;
      nameField.setText(securityRoleMapping.getName());

      Boolean impliesAll = securityRoleMapping.getImpliesAll();
      // A missing implies-all value is shown unchecked, the same as an explicit FALSE.
      impliesAllCheckBox.setSelected(impliesAll != null ?
                                     impliesAll.booleanValue() :  false);
    }

    protected void onExitImpl(TraversableContext tc, Object data)
      throws TraversalException
    {
      SecurityRoleMapping securityRoleMapping = (SecurityRoleMapping)data;
      String message;
      ArrayList errorMessages = new ArrayList();

      String name = nameField.getText();
      if (!ModelUtil.hasLength(name))
      {
        message = EjbArb.getString(336);
        errorMessages.add(message);
      }
      // setName and setImpliesAll run only if this call returns, so a blank name leaves the
      // mapping untouched.
      maybeThrowTraversalException(errorMessages,
        EjbArb.getString(337));
      securityRoleMapping.setName(name);

      // Unchecked writes null rather than FALSE. For example, a mapping loaded with an explicit
      // FALSE shows as unchecked and is then saved with no value.
      securityRoleMapping.setImpliesAll(impliesAllCheckBox.isSelected() ?
                                        Boolean.TRUE : null);
    }

    protected String getDialogTitle()
    {
      return EjbArb.getString(338);
    }
  }
}
