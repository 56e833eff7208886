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

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.GenericWizardLauncher;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdeveloper.ejb.EjbAppManager;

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

  @Test
  void importsTheBeansOfAnEjbJarXml() throws Exception
  {
    copy(dir, "hr21");
    Project project = open(dir.resolve("imp"), null);
    Ide.getDTCache().putURL(ImportEjbDescriptorWizard.LAST_EJB_DESC_FILE_URL_PREF,
                            URLFactory.newFileURL(dir.resolve("src/META-INF/ejb-jar.xml").toString()));
    Ide.getDTCache().putURL(ImportEjbDescriptorWizard.LAST_DESC_SOURCEDIR_URL_PREF,
                            URLFactory.newDirURL(dir.resolve("src").toString()));
    ImportEjbDescriptorWizard wizard = new ImportEjbDescriptorWizard();
    GenericWizardLauncher launcher = new GenericWizardLauncher(context(project), wizard.getTitle());
    wizard.addPages(launcher);
    Namespace ns = launcher.getNamespace();
    for (Traversable page : new Traversable[] { new ImportProjectPanel(), new ImportDescriptorPanel(),
                                                new ImportBeansPanel() })
    {
      TraversableContext tc = new TraversableContext(ns, 1);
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
      page.onExit(tc);
    }
    wizard.doFinish(ns);

    assertEquals(2, EjbAppManager.getEjbModuleEngine(project).getEjbEngines().size());
    assertTrue(read(dir.resolve("imp/src/META-INF/ejb-jar.xml")).contains("<ejb-name>Dept</ejb-name>"));
    assertTrue(read(dir.resolve("imp/src/META-INF/orion-ejb-jar.xml")).contains("data-source=\"jdbc/hrDS\""));
    compile(dir.resolve("imp/src"), dir.resolve("classes"));
  }
}
