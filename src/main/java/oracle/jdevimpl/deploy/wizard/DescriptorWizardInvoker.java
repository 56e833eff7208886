/*
 * Base for gallery wizards that create deployment descriptors, available in application-level or
 * project-level contexts. Subclasses supply the title and a map of candidate descriptors. invoke
 * builds a DescriptorWizardLauncher with list, version, name and finish pages, each with its help
 * topic, hands it the map through the launcher's namespace and runs it, leaving node creation to
 * the launcher.
 */
package oracle.jdevimpl.deploy.wizard;

import java.util.Map;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.jdevimpl.resource.WizardsArb;

public abstract class DescriptorWizardInvoker extends Wizard {
  protected abstract String getWizardLabel();
  protected abstract String getWizardDescription();
  protected abstract Map getDescriptorList();
  protected abstract String getWizardTitle();
  
  public DescriptorWizardInvoker() {
    super();
  }

  public String getShortLabel() {
    return null;
  }

  public Icon getIcon() {
    return null;
  }

  /**
   * True when NodeFactoryMethod classifies the context as application level or project level. A
   * context with neither a workspace nor a project, and no such node selected, is rejected.
   */
  public boolean isAvailable(Context context) {
    // enabled for app-level or project-level
    return (NodeFactoryMethod.isApplicationLevelContext(context) ||
      NodeFactoryMethod.isProjectLevelContext(context));
  }

  public boolean invoke(Context context) {
    boolean result = false;

    getWizardLabel();
    getWizardDescription();
    // A null map is left out of the namespace below rather than stored under DESCRIPTOR_LIST_KEY.
    Map descriptorList = getDescriptorList();

    DescriptorWizardLauncher launcher = 
      new DescriptorWizardLauncher(context, getWizardTitle());

    String listPanelHelpTopicID = "f1_descriptorlistpanel_html";
    String versionPanelHelpTopicID = "f1_descriptorversionpanel_html";
    String namePanelHelpTopicID = "f1_descriptornamepanel_html";
    
    launcher.addPage("oracle.jdevimpl.deploy.wizard.DescriptorListPanel", listPanelHelpTopicID);
    launcher.addPage("oracle.jdevimpl.deploy.wizard.DescriptorVersionPanel", versionPanelHelpTopicID);
    launcher.addPage("oracle.jdevimpl.deploy.wizard.DescriptorNamePanel", namePanelHelpTopicID);
    launcher.addFinishPage("oracle.jdevimpl.deploy.wizard.DescriptorFinishPanel"
      ,"f1_descriptorfinishpanel_html", WizardsArb.getString(473));
    //set up the namespace

    if (descriptorList != null)
      launcher.getNamespace().put(DescriptorWizardLauncher.DESCRIPTOR_LIST_KEY, descriptorList);
      
    launcher.setWizardImage(WizardsArb.getImage(476));
    launcher.setShowStepNumber(true);
    launcher.runWizard();

    return result;
  }

}
