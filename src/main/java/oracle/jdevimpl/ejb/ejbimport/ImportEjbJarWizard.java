/*
 * Import wizard for an EJB jar that chains the project, jar and bean pages plus a finish page, and
 * remembers the last chosen jar between runs. addPages puts a cached jar URL into the namespace
 * for ImportJarPanel to prefill, and doFinish writes the jar chosen in this run back to the
 * DTCache before calling the base finish.
 */
package oracle.jdevimpl.ejb.ejbimport;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.ide.net.JarUtil;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.GenericWizardLauncher;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.resource.EJBArb;

public class ImportEjbJarWizard
  extends AbstractImportEjbWizard
{

  public static final String LAST_EJB_JAR_FILE_URL_PREF = "ImportEjbJarWizard.lastEjbJarFileUrl";

  @Override
  protected void addPages(GenericWizardLauncher launcher)
  {
    launcher.addPage("oracle.jdevimpl.ejb.ejbimport.ImportProjectPanel",
                     "f1_ejb_import_project_html",
                     EJBArb.getString(961));
    launcher.addPage("oracle.jdevimpl.ejb.ejbimport.ImportJarPanel",
                     "f1_ejb_import_jar_html",
                     EJBArb.getString(979));
    launcher.addPage("oracle.jdevimpl.ejb.ejbimport.ImportBeansPanel",
                     "f1_ejb_import_beans_html",
                     EJBArb.getString(962));
    launcher.addFinishPage(EJBArb.getString(982),
                           EJBArb.getString(983),
                           EJBArb.getString(984),
                           "f1_ejb_import_jar_finish_html");

    // When the cache holds no entry nothing is put, and the jar field on ImportJarPanel starts
    // empty.
    DTCache dtcache = Ide.getDTCache();
    URL ejbJarUrl = dtcache.getURL(LAST_EJB_JAR_FILE_URL_PREF);
    if (ejbJarUrl != null)
    {
      launcher.getNamespace().put(LAST_EJB_JAR_FILE_URL_PREF, ejbJarUrl);

    }
  }

  @Override
  protected String getTitle()
  {
    return EJBArb.getString(976);
  }

  /**
   * Remembers the selected jar file as the default for next time, then
   * finishes the import.
   * @param namespace
   */
  @Override
  protected void doFinish(Namespace namespace)
  {
    // ImportJarPanel stores here either a URL for META-INF/ejb-jar.xml inside the jar or the jar
    // URL itself. JarUtil.getJarFileURL is applied to it before caching, as the documentation
    // comment above describes, so the remembered default is the jar file.
    URL ejbJarUrl = (URL)namespace.get("_ejbModuleUrl");
    DTCache dtcache = Ide.getDTCache();
    URL newEjbJarUrl = JarUtil.getJarFileURL(ejbJarUrl);
    URL prevEjbJarUrl = dtcache.getURL(LAST_EJB_JAR_FILE_URL_PREF);
    // The cache is written only when the value changed since the previous run.
    if (ModelUtil.areDifferent(newEjbJarUrl, prevEjbJarUrl))
    {
      dtcache.putURL(LAST_EJB_JAR_FILE_URL_PREF, newEjbJarUrl);
    }
    super.doFinish(namespace);
  }

  public String getShortLabel()
  {
    return EJBArb.getString(980);
  }
  
  public String getLongLabel()
  {
    return EJBArb.getString(981);
  }
  
  @Override
  public Icon getIcon()
  {
    return EJBArb.getIcon(171);
  }
  
  /**
   * The context argument is not used; name, icon and tooltip are fixed resources.
   */
  public String getImportWizardName(Context context)
  {
    return EJBArb.getString(974);
  }
  
  public Icon getImportWizardIcon(Context context)
  {
    return EJBArb.getIcon(171);
  }
  
  public String getImportWizardTooltipText(Context context)
  {
    return EJBArb.getString(975);
  }
}
