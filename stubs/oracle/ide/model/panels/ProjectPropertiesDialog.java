// Stand-in for the host IDE class oracle.ide.model.panels.ProjectPropertiesDialog: keeps the pages
// addins add to the project properties dialog, and shows them, with the pages of the project's
// content sets, for a project (the host's Project Properties command). The pages edit the project's
// properties; OK marks the project changed, Cancel or a refusal puts back its properties as they
// were when the dialog opened. Without a screen nothing is shown: the answers given
// fill the pages' text fields in turn, the event queue runs, and each page is left as on OK; with
// none it is cancelled.
package oracle.ide.model.panels;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import oracle.ide.Ide;
import oracle.ide.model.ContentSetProvider;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

public final class ProjectPropertiesDialog
{
  private static final List<Navigable> s_panels = new ArrayList<Navigable>();

  private ProjectPropertiesDialog()
  {
  }

  public static synchronized void addPanel(Navigable panel)
  {
    s_panels.add(panel);
  }

  public static synchronized List<Navigable> getPanels()
  {
    return new ArrayList<Navigable>(s_panels);
  }

  /** Shows the project's properties; true when they were left with OK. */
  public static boolean showDialog(Project project, String[] answers)
  {
    List<Navigable> pages = getPanels();
    for (ContentSetProvider provider : ProjectContent.getContentSetProviders())
    {
      Navigable page = provider.getNavigable();
      if (page != null)
      {
        pages.add(page);
      }
    }
    Namespace data = new Namespace();
    data.put(ProjectSettingsTraversablePanel.PROJECT_KEY, project);
    Object before = new Properties(project.getProperties()).copyTo(null);
    boolean dirty = project.isDirty();
    boolean ok;
    if (!GraphicsEnvironment.isHeadless())
    {
      MDDPanel panel = new MDDPanel(pages.toArray(new Navigable[0]));
      ok = new TDialogLauncher(Ide.getMainWindow(), "Project Properties", panel, data).showDialog();
    }
    else
    {
      ok = answers.length > 0 && answer(pages, data, answers);
    }
    if (ok)
    {
      project.markDirty(true);
    }
    else
    {
      ((Properties) before).copyTo(new Properties(project.getProperties()));
      project.markDirty(dirty);
    }
    return ok;
  }

  /** The project's properties, copied whole as a settings object copies its own. */
  private static final class Properties extends HashStructureAdapter
  {
    Properties(HashStructure hash)
    {
      super(hash);
    }
  }

  private static boolean answer(List<Navigable> pages, Namespace data, String[] answers)
  {
    int next = 0;
    for (Navigable navigable : pages)
    {
      Traversable page = navigable.getTraversable();
      TraversableContext tc = new TraversableContext(data, 1);
      page.onEntry(tc);
      for (JTextField field : textFields(page.getComponent(), new ArrayList<JTextField>()))
      {
        if (next < answers.length && field.isVisible())
        {
          field.setText(answers[next++]);
        }
      }
      try
      {
        // As a user's OK comes later, the page's listeners (a Swing timer among them) take the
        // typing on the event queue before the page is left.
        Thread.sleep(100);
        EventQueue.invokeAndWait(() -> { });
        page.onExit(tc);
      }
      catch (InterruptedException | InvocationTargetException e)
      {
        throw new IllegalStateException(e);
      }
      catch (TraversalException e)
      {
        e.showMessageDialog(null);
        return false;
      }
    }
    return true;
  }

  private static List<JTextField> textFields(Component component, List<JTextField> fields)
  {
    if (component instanceof JTextField)
    {
      fields.add((JTextField) component);
    }
    else if (component instanceof Container)
    {
      for (Component child : ((Container) component).getComponents())
      {
        textFields(child, fields);
      }
    }
    return fields;
  }
}
