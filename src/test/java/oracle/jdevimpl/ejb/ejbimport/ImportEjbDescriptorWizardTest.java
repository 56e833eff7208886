/*
 * Drives the descriptor import wizard's three pages by hand, with no dialog, and then checks what
 * doFinish writes into the project imp. importHr21 puts the last descriptor URL and its source
 * folder into the IDE's DT cache, so the wizard starts from the copied hr21 sample. Each page is
 * entered and then exited over one shared Namespace, which doFinish finally receives. The two
 * tests differ only in what the beans page is told before it is left.
 */
package oracle.jdevimpl.ejb.ejbimport;

import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.context;
import static oracle.jdeveloper.ejb.EjbTestProject.copy;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.nio.file.Path;
import java.util.function.Consumer;

import javax.swing.JRadioButton;

import oracle.ide.Ide;
import oracle.ide.controls.checkboxlist.CheckBoxList;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.GenericWizardLauncher;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job F7: the beans of an ejb-jar.xml imported into a project through the pages of the import
 * wizard, with the descriptor and its source folder remembered from the last import.
 */
class ImportEjbDescriptorWizardTest
{
  @TempDir
  Path dir;

  /** Runs the wizard's pages on the hr21 sample into the project imp; choose acts on the beans page before it is left. */
  private Project importHr21(Consumer<ImportBeansPanel> choose) throws Exception
  {
    copy(dir, "hr21");
    Project project = open(dir.resolve("imp"), null);
    // Both cache entries are set before any page is entered; they are this run's only way of
    // giving the wizard the descriptor file and the source folder it lives under.
    Ide.getDTCache().putURL(ImportEjbDescriptorWizard.LAST_EJB_DESC_FILE_URL_PREF,
                            URLFactory.newFileURL(dir.resolve("src/META-INF/ejb-jar.xml").toString()));
    Ide.getDTCache().putURL(ImportEjbDescriptorWizard.LAST_DESC_SOURCEDIR_URL_PREF,
                            URLFactory.newDirURL(dir.resolve("src").toString()));
    ImportEjbDescriptorWizard wizard = new ImportEjbDescriptorWizard();
    GenericWizardLauncher launcher = new GenericWizardLauncher(context(project), wizard.getTitle());
    wizard.addPages(launcher);
    Namespace ns = launcher.getNamespace();
    ImportBeansPanel beans = new ImportBeansPanel();
    // Pages are visited in wizard order, and every TraversableContext wraps the same ns, so
    // whatever a page stores there is seen by later pages and by doFinish.
    for (Traversable page : new Traversable[] { new ImportProjectPanel(), new ImportDescriptorPanel(), beans })
    {
      TraversableContext tc = new TraversableContext(ns, 1);
      // Empty callbacks take the place of a wizard frame, so requests about buttons, focus and
      // skipping steps are ignored.
      tc.setWizardCallbacks(new WizardCallbacks()
      {
        public void wizardEnableButtons(Boolean back, Boolean next, Boolean finish)
        {
        }

        public void wizardSetInitialFocus(Component component)
        {
        }

        public void wizardSkipCurrentStep()
        {
        }
      });
      page.onEntry(tc);
      // The beans page is found by identity, so choose acts only on that instance, after onEntry
      // has filled it and before onExit.
      if (page == beans)
      {
        choose.accept(beans);
      }
      page.onExit(tc);
    }
    wizard.doFinish(ns);
    return project;
  }

  @Test
  void importsTheBeansOfAnEjbJarXml() throws Exception
  {
    Project project = importHr21(beans -> { });

    // When choose does nothing, both beans of the sample become engines, the OC4J descriptor keeps
    // the sample's data source, and the copied sources must compile.
    assertEquals(2, EjbAppManager.getEjbModuleEngine(project).getEjbEngines().size());
    assertTrue(read(dir.resolve("imp/src/META-INF/ejb-jar.xml")).contains("<ejb-name>Dept</ejb-name>"));
    assertTrue(read(dir.resolve("imp/src/META-INF/orion-ejb-jar.xml")).contains("data-source=\"jdbc/hrDS\""));
    compile(dir.resolve("imp/src"), dir.resolve("classes"));
  }

  @Test
  void importsPartOfA21DescriptorIntoA21Module() throws Exception
  {
    Project project = importHr21(beans -> {
      // The second radio button picks importing part of the module; unchecking row 0 leaves one
      // bean, and the checks below show Dept kept and HrService left out.
      PanelDriver.findAll(beans, JRadioButton.class).get(1).doClick();  // part of the module
      ((CheckBoxListModel) PanelDriver.find(beans, CheckBoxList.class).getModel()).setElementSelected(0, false);
    });

    assertEquals(1, EjbAppManager.getEjbModuleEngine(project).getEjbEngines().size());
    String ejbJar = read(dir.resolve("imp/src/META-INF/ejb-jar.xml"));
    assertTrue(ejbJar.contains("version=\"2.1\"") && ejbJar.contains("<ejb-name>Dept</ejb-name>")
               && !ejbJar.contains("HrService"), ejbJar);
  }
}
