/*
 * Deletes the selected EJB items and their Java files from disk. It builds a checkbox list from
 * the selection, and a selected ejb-jar node brings in every bean container of the project's
 * module. Each container adds the classes its engine names. The user confirms the list unless the
 * command runs silently. The confirmed nodes are then removed later on the Swing event thread, in
 * order: bean containers, then the other files, then the ejb-jar node itself. doit returns 1 when
 * nothing is confirmed and 0 otherwise, before any deletion has run.
 */
package oracle.jdeveloper.ejb;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.FileOpenHistory;
import oracle.ide.cmd.RemoveFromDiskCommand;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.resource.IdeArb;
import oracle.ide.vcs.VCSManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.util.Helpers;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class EjbRemoveFromDiskCommand
  extends RemoveFromDiskCommand {
  public EjbRemoveFromDiskCommand() {
    super();
  }

  /**
   * The no-argument form always shows the confirmation dialog and uses the command's own context.
   */
  public int doit() throws Exception {
    return (doit(false, getContext()));
  }

  public int doit(boolean silently, Context context) throws Exception {
    Project project = context.getProject();
    Set otherFiles = new HashSet();

    JavaManager javaManager = JavaManager.getJavaManager(project);
    List files = getFiles(context, otherFiles, javaManager, silently);
    // A null list means the dialog was cancelled or nothing was listed; 1 tells the caller no
    // removal was scheduled.
    if ((files == null) || (files.size() == 0)) {
      return (1);
    }

    final EjbModuleContainer ejbModuleContainer =
      EjbAppManager.getEjbModuleContainer(project);
    final List finalEjbContainers = new ArrayList();
    final List finalOtherFiles = new ArrayList();

    EjbJarNode ejbJarNode = null;
    Iterator   iter = files.iterator();
    while (iter.hasNext()) {
      Object obj = iter.next();
      // A confirmed ejb-jar node queues every child of the module container, whether or not that
      // child was ticked in the list.
      if (obj instanceof EjbJarNode) {
        ejbJarNode = (EjbJarNode)obj;

        Iterator childIter = ejbModuleContainer.getChildren();
        while (childIter.hasNext()) {
          finalEjbContainers.add(childIter.next());
        }
      }
      else if (obj instanceof EjbContainer) {
        finalEjbContainers.add(obj);
      }
      else {
        finalOtherFiles.add(obj);
      }
    }

    final Folder  ownerFolder     = ejbModuleContainer;
    final EjbJarNode  finalEjbJarNode =
      ((ejbJarNode != null) ? ejbJarNode : null);
    // The removal is deferred, so the 0 returned below means "scheduled", not "done".
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        List    unremovedFiles = new ArrayList();

        // Relationships between the containers being removed are dropped first, before the
        // containers themselves are removed.
        ejbModuleContainer.removeInsideRelationships(finalEjbContainers);

        int status =
          remove(finalEjbContainers, ownerFolder, true, unremovedFiles);

        // Other files are removed only when every container was removed: status 0 and no
        // leftovers.
        if ((status == 0) &&
            (unremovedFiles.size() == 0)) {
          status = remove(finalOtherFiles, ownerFolder, false, unremovedFiles);
        }
        // The ejb-jar node is closed before it is removed; a close failure is printed and the
        // removal still goes ahead.
        if ((status == 0) && (finalEjbJarNode != null)) {
          try {
            finalEjbJarNode.close();
          }
          catch (IOException ioe) {
            ioe.printStackTrace();
          }

          remove(finalEjbJarNode, project);
        }

        // The error dialog appears only when removal reported success but some files stayed; the
        // names are joined into one message.
        if ((status == 0) &&
            (unremovedFiles.size() > 0)) {
          String fileNames    = buildFileNamesString(unremovedFiles);
          String msg          = IdeArb.format(360, fileNames);
          MessageDialog.error(Ide.getMainWindow(), msg, IdeArb.getString(361), null);
        }
      }
    });

    return (0);
  }

  /**
   * The node is detached from owner only after a successful disk delete, or without touching disk
   * for new nodes and bean containers. On success its open-history entry and factory cache entry
   * are also cleared.
   */
  protected boolean remove(Node node, Folder owner) {
    boolean result = false;
    boolean remove = false;
    if (node.isNew()) {
      remove = true;
    }
    else {
      URL url = node.getURL();
      // A read-only file is handled only when it is versioned; otherwise remove stays false and
      // the node is left in place.
      if (!node.isReadOnly() ||
          VCSManager.getVCSManager().isVersioned(url)) {
        if (node instanceof JavaSourceNode) {
          // The classes for this source URL are removed through Helpers before the source file is
          // deleted.
          Helpers.removeClasses(context.getProject(), url);
          remove = URLFileSystem.delete(url);
        }
        else if ((Object) node instanceof EjbContainer) {
          remove = true;  // pretend we removed it from disk
          // don't call super.remove, it will remove from layout, & fail
        }
        else {
          remove = URLFileSystem.delete(url);
        }
      }
    }

    if (remove) {
      // A node the owner does not hold already counts as removed.
      if (!owner.containsChild(node)) {
        result = true;
      }
      else {
        result = owner.remove(node);
      }

      if (result) {
        FileOpenHistory.getInstance().removeHistory(node);
        NodeFactory.uncache(node.getURL());
      }
    }

    return (result);
  }

  /**
   * Returns the ticked Node entries, or null when the list is empty or the dialog returns anything
   * but 0.
   */
  private List getFiles(Context context, Set otherFiles,
                        JavaManager javaManager, boolean silently) {
    CheckBoxListModel listModel = new CheckBoxListModel();

    int status = 1;
    List vFiles = null;
    Element[] elements = context.getSelection();
    // With no usable selection, only the entries in otherFiles are listed.
    if (ModelUtil.hasNonNullElement(elements)) {
      // build list
      for (int i = 0; i < elements.length; i++) {
        addFile(listModel, elements[i]);
        if (elements[i] instanceof EjbContainer) {
          // Add JavaSourceNodes associated with this bean container.
          addEjbFiles((EjbContainer)(elements[i]), listModel, javaManager);
        }
        else if (elements[i] instanceof EjbJarNode) {
          EjbModuleContainer ejbModuleContainer =
            EjbAppManager.getEjbModuleContainer(context.getProject());
          if (ejbModuleContainer != null) {
            Iterator iter = ejbModuleContainer.getChildren();
            if (iter != null) {
              while (iter.hasNext()) {
                // This cast assumes every child of the module container is an EjbContainer.
                EjbContainer ejbContainer = (EjbContainer) iter.next();
                addFile(listModel, ejbContainer);
                // Add JavaSourceNodes associated with this bean container.
                addEjbFiles(ejbContainer, listModel, javaManager);
              }
            }
          }
        }
      }
    }

    for (Iterator iter = otherFiles.iterator(); iter.hasNext(); ) {
      addFile(listModel, (Element)iter.next());
    }

    int listSize = listModel.getSize();
    if (listSize > 0) {
      // The help topic follows the count: a single entry gets the first page, two or more get the
      // second.
      String helpID =
        ((listSize == 1) ? "f1_idederasefromdisk1_html" :
                           "f1_idederasefromdisk2_html");
      // Silent mode skips the dialog and acts as if response 0 came back, taking whatever entries
      // the model reports as selected.
      int response = ((silently) ? 0 :
                      SelectFilesPanel.showDialog(IdeArb.getString(227),
                                                  IdeArb.format(218,
                                                                listModel.findTextForElement(0)),
                                                  IdeArb.getString(221),
                                                  listModel, true,
                                                  0, helpID));
      // Case 0 falls through into the empty default, which is harmless; any other response leaves
      // status at 1.
      switch (response) {
      case 0:
        {
          vFiles = new ArrayList();

          for (int i = 0; i < listSize; i++) {
            if (listModel.isElementSelected(i)) {
              Object obj = listModel.getUserObjectAt(i);

              Element element = null;
              if (obj instanceof Element) {
                element = (Element)obj;
              }

              // Only entries whose user object is a Node are kept; other elements are dropped
              // without notice.
              if (element instanceof Node) {
                // the node is going away, so clear its dirty state
                ((Node)element).markDirty(false);
                vFiles.add(element);
              }
            }
          }

          status = 0;
        }
      default:
        break;
      }
    }
    else {
      status = 0;
    }
    
    return ((status == 0) ? vFiles : null);
  }

  /**
   * Lists the bean class, the remote, home, local, local home and web service classes, the data
   * transfer objects made for them, and the primary key class unless it is a basic type. Nothing is added when the container has no
   * engine.
   */
  private void addEjbFiles(EjbContainer ejbContainer,
                           CheckBoxListModel listModel,
                           JavaManager javaManager) {
    EjbEngine ejbEngine = ejbContainer.getEjbEngine();
    if (ejbEngine != null) {
      addJavaFiles(ejbEngine.getBean(), listModel, javaManager);
      addJavaFiles(ejbEngine.getRemote(), listModel, javaManager);
      addJavaFiles(ejbEngine.getHome(), listModel, javaManager);
      addJavaFiles(ejbEngine.getLocal(), listModel, javaManager);
      addJavaFiles(ejbEngine.getLocalHome(), listModel, javaManager);
      addJavaFiles(ejbEngine.getWebService(), listModel, javaManager);
      // The data transfer objects made for the bean are named after its interfaces plus "DTO".
      for (String iface : new String[] { ejbEngine.getLocal(), ejbEngine.getRemote() }) {
        if (ModelUtil.hasLength(iface)) {
          addJavaFiles(iface + "DTO", listModel, javaManager);
        }
      }
      EntityEngine entityEngine = ejbEngine.getEntityEngine();
      if ((entityEngine != null) && !(entityEngine.isBasicPkClass())) {
        addJavaFiles(entityEngine.getPrimKeyClass(), listModel, javaManager);
      }
    }
  }

  /**
   * Tries the source class first, then any class for the name, and lists the node for that class's
   * URL. A null or empty name, an unknown class, or a lookup exception adds nothing.
   */
  private void addJavaFiles(String clazz,
                            CheckBoxListModel listModel,
                            JavaManager javaManager) {
    if (ModelUtil.hasLength(clazz)) {
      try {
        JavaClass javaClass = javaManager.getSourceClass(clazz);
        if (javaClass == null) {
          javaClass = javaManager.getClass(clazz);
        }
        if (javaClass != null) {
          addFile(listModel, NodeFactory.findOrCreate(javaClass.getURL()));
        }
      }
      catch (InstantiationException e) {
      }
      catch (IllegalAccessException e) {
      }
    }
  }

  /**
   * Each entry shows the element's icon and its long label, and the element is kept as the row's
   * user object.
   */
  private void addFile(CheckBoxListModel listModel, Element element) {
    listModel.addElement(element, element.getIcon(), true, true, element.getLongLabel());
  }
}
