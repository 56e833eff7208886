/*
 * Entry point for refactoring an EJB from an IDE context. It checks that the selected element is
 * an EjbContainer in a project with an ejb-jar node, returning silently otherwise. It then asks
 * the ejb-jar node's listeners whether the bean may be renamed, and opens the refactor dialog only
 * when none vetoes.
 */
package oracle.jdeveloper.ejb;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdevimpl.ejb.panels.RefactorEjbPanel;

public final class EjbRefactoringManager
  implements EjbConstants
{
  public static void refactorEjb(final Context context)
  {
    if(context == null)
      return;
    Element element = context.getElement();
    if(!(element instanceof EjbContainer))
      return;
    Project project = context.getProject();
    if(project == null)
      return;
    EjbJarNode ejbJarNode = EjbDescriptorManager.findEjbJarNode(project);
    if(ejbJarNode == null)
      return;
    EjbContainer ejb = (EjbContainer)element;
    try {
      // A ChangeVetoException from any listener ends the command before the dialog opens.
      UpdateMessage.fireCanRenameChild(ejbJarNode, ejb);
    }
    catch (ChangeVetoException cve) {
      String s = cve.getLocalizedMessage();
      // A non-empty veto message is shown as an error dialog; otherwise the exception itself is
      // shown, both under the same resource title.
      if(s != null && s.length() > 0)
        MessageDialog.error(Ide.getMainWindow(), s,
                            EJBArb.getString(641),
                            null);
      else
        ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), cve,
                                            EJBArb.getString(641));
      return;
    }

    RefactorEjbPanel.showDialog(context);
  }

}
