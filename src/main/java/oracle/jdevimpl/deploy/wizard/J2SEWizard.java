/*
 * Descriptor wizard entry for J2SE, supplying resource-bundle labels, title and icon to the shared
 * descriptor wizard.
 */
package oracle.jdevimpl.deploy.wizard;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.resource.GalleryArb;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdevimpl.resource.WizardsArb;

public class J2SEWizard extends DescriptorWizardInvoker {

  // hardcoded list of descriptor wizard class names
  private static final String[] _descriptorClassList = {
    "oracle.jdevimpl.web.webstart.WebStartWizardInvoker", // webstart
   };


  public J2SEWizard() {
    super();
  }

  public String getWizardLabel() {
    return WizardsArb.getString(457);
  }

  public String getWizardDescription() {
    return WizardsArb.getString(458);
  }

  public String getWizardTitle() {
    return WizardsArb.getString(459);
  }

  /**
   * Returns an empty map rather than null, so the invoker still stores it under
   * DESCRIPTOR_LIST_KEY in the launcher's namespace.
   */
  public Map getDescriptorList() {
    return new HashMap();
  }

  public Icon getIcon() {
    return (DeployArb.getIcon(8));
  }

  public String getShortLabel() {
    return GalleryArb.getString(51);
  }

  public String getLongLabel() {
    return GalleryArb.getString(52);
  }

}
