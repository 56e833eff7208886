/*
 * Import wizard that chains the project, descriptor and bean pages plus a finish page, and keeps
 * the last used descriptor file and descriptor source directory between runs. addPages copies any
 * values cached in the IDE's DTCache into the wizard namespace, where ImportDescriptorPanel reads
 * them to prefill its fields. doFinish reads the values that page stored on exit, writes them back
 * to the cache when they changed, and then hands over to the base class to finish the import.
 */
package oracle.jdevimpl.ejb.ejbimport;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.GenericWizardLauncher;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.EJBArb;

public class ImportEjbDescriptorWizard
  extends AbstractImportEjbWizard
{

  /**
   * Each key string serves both as the DTCache key and as the namespace key that
   * ImportDescriptorPanel.maybeInitialize reads.
   */
  public static final String LAST_EJB_DESC_FILE_URL_PREF = "ImportEjbDescriptorWizard.lastEjbDescriptorFileUrl";
  public static final String LAST_DESC_SOURCEDIR_URL_PREF = "ImportEjbDescriptorWizard.lastDescriptorSourceDirUrl";

  @Override
  protected void addPages(GenericWizardLauncher launcher)
  {
    launcher.addPage("oracle.jdevimpl.ejb.ejbimport.ImportProjectPanel",
                     "f1_ejb_import_project_html",
                     EJBArb.getString(961));
    launcher.addPage("oracle.jdevimpl.ejb.ejbimport.ImportDescriptorPanel",
                     "f1_ejb_import_desc_html",
                     EJBArb.getString(968));
    launcher.addPage("oracle.jdevimpl.ejb.ejbimport.ImportBeansPanel",
                     "f1_ejb_import_beans_html",
                     EJBArb.getString(962));
    launcher.addFinishPage(EJBArb.getString(971),
                           EJBArb.getString(972),
                           EJBArb.getString(973),
                           "f1_ejb_import_desc_finish_html");

    // Only non-null cached URLs go into the namespace, so on a first run the page finds null and
    // leaves its fields empty.
    Namespace ns = launcher.getNamespace();
    DTCache dtcache = Ide.getDTCache();
    URL ejbDescriptorUrl = dtcache.getURL(LAST_EJB_DESC_FILE_URL_PREF);
    if (ejbDescriptorUrl != null)
    {
      ns.put(LAST_EJB_DESC_FILE_URL_PREF, ejbDescriptorUrl);
    }
    URL descSourceDirUrl = dtcache.getURL(LAST_DESC_SOURCEDIR_URL_PREF);
    if (descSourceDirUrl != null)
    {
      ns.put(LAST_DESC_SOURCEDIR_URL_PREF, descSourceDirUrl);
    }
  }

  @Override
  protected String getTitle()
  {
    return EJBArb.getString(965);
  }

  /** Get the short wizard title.
   * 
   * @return The wizard's short title.
   */
  public String getShortLabel()
  {
    return EJBArb.getString(969);
  }
  
  public String getLongLabel()
  {
    return EJBArb.getString(970);
  }
  
  @Override
  public Icon getIcon()
  {
    return EJBArb.getIcon(171);
  }
  
  /**
   * Remembers the selected ejb-jar.xml file and descriptor source directory
   * as defaults for next time, then finishes the import.
   * @param namespace
   */
  @Override
  protected void doFinish(Namespace namespace)
  {
    // These are the keys ImportDescriptorPanel.onExit wrote.
    URL ejbDescriptorUrl = (URL)namespace.get("_ejbModuleUrl");
    URL descSourceDirUrl = (URL)namespace.get("_descriptorSourceDir");
    DTCache dtcache = Ide.getDTCache();
    URL prevEjbDescriptorUrl = dtcache.getURL(LAST_EJB_DESC_FILE_URL_PREF);
    URL prevDescSourceDirUrl = dtcache.getURL(LAST_DESC_SOURCEDIR_URL_PREF);
    // If either value differs from its cached one, both are rewritten together, so the pair stays
    // in step; a new descriptor with an unchanged source directory still rewrites that directory.
    if (ModelUtil.areDifferent(ejbDescriptorUrl, prevEjbDescriptorUrl) ||
        ModelUtil.areDifferent(descSourceDirUrl, prevDescSourceDirUrl))
    {
      dtcache.putURL(LAST_EJB_DESC_FILE_URL_PREF, ejbDescriptorUrl);
      dtcache.putURL(LAST_DESC_SOURCEDIR_URL_PREF, descSourceDirUrl);
    }
    super.doFinish(namespace);
  }


  /**
   * The context argument is not used by any of these three methods; each returns a fixed resource.
   */
  public String getImportWizardName(Context context)
  {
    return EJBArb.getString(963);
  }
  
  public Icon getImportWizardIcon(Context context)
  {
    return EJBArb.getIcon(171);
  }
  
  public String getImportWizardTooltipText(Context context)
  {
    return EJBArb.getString(964);
  }
}
