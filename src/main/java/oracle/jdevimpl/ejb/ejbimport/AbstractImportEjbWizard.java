/*
 * Runs a multi-page import wizard and then imports the EJBs described in the wizard's namespace
 * into a project. invoke builds a launcher, lets the subclass add its pages and title, and calls
 * doFinish only when the wizard completes. doFinish first makes sure the chosen source directory
 * is on the project's source path, then runs the importer under a wait cursor.
 */
package oracle.jdevimpl.ejb.ejbimport;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.GenericWizardLauncher;
import oracle.ide.wizard.Wizard;
import oracle.ideri.importexport.ImportWizard;
import oracle.jdeveloper.ejb.EjbImporter;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.resource.EJBArb;

/**
 * AbstractImportEjbWizard is the base implementation of the EJB import wizards.
 */
public abstract class AbstractImportEjbWizard extends Wizard implements ImportWizard {

  /**
   * True only when there is a context and it has a project.
   */
  public boolean isAvailable (Context context) {
    Project project;
    return (    (context != null)
             && ((project = context.getProject()) != null)
             && (project instanceof Project)
           );
  }

  public boolean invoke (Context context) {
    // Subclasses supply the pages and title, so addPages must add every page before the wizard
    // runs.
    final GenericWizardLauncher launcher = new GenericWizardLauncher(context, getTitle());
    addPages(launcher);
    launcher.setShowStepNumber(true);
    // A false result ends the call without importing, and no namespace values are read.
    if (launcher.runGenericWizard()) {
      doFinish(launcher.getNamespace());
      return true;
    }
    return false;
  }

  abstract protected void addPages (final GenericWizardLauncher launcher);
  abstract protected String getTitle ();

  protected void doFinish (final Namespace namespace) {
    // Both values are read from the wizard namespace, so the pages must have stored them under
    // these keys before finishing.
    final URL projSourceDir = (URL) namespace.get("_projectSourceDir");
    final Project project = (Project) namespace.get("_project");

    // add projSourceDir to the project's source paths if it is not already there
    final URLPath projSourcePath = PathsConfiguration.getInstance(project).getProjectSourcePath();
    // The directory is prepended, so it takes precedence. For example, entries [a, b] become [dir,
    // a, b].
    if (!projSourcePath.contains(projSourceDir)) {
      final URL[] prevEntries = projSourcePath.getEntries();
      final URL[] newEntries = new URL[prevEntries.length + 1];
      newEntries[0] = projSourceDir;
      System.arraycopy(prevEntries, 0, newEntries, 1, prevEntries.length);
      projSourcePath.setEntries(newEntries);
      // The edited path is written back and the project is marked dirty so the change is saved.
      PathsConfiguration.getInstance(project).setProjectSourcePath(projSourcePath);
      project.markDirty(true);
    }
    final EjbImporter ejbImporter = new EjbImporter(namespace);
    WaitCursor waitCursor = null;
    // The finally block hides the cursor even if importEjbs throws. The null check covers a
    // failure before the cursor was obtained.
    try {
      waitCursor = Ide.getWaitCursor();
      waitCursor.show();
      ejbImporter.importEjbs();
    }
    finally {
      if (waitCursor != null) {
        waitCursor.hide();
      }
    }
  }

  // ImportWizard
  public Icon getIcon () {
    return EJBArb.getIcon(171);
  }

  public boolean isAvailableAsImportWizard (final Context context) {
    return (Ide.getActiveWorkspace() != null);
  }

  public boolean invokeImportWizard (final Context context, final String[] params) {
    // Stores the legacy parameters on the context before running the same path as invoke.
    Wizard.setLegacyParams(context, params);
    return invoke(context);
  }
}
