/*
 * Shows a tree of the project's classes and their declared methods, found by querying the project
 * index for .java and .sqlj files, so the user can pick methods either with check boxes or as a
 * single selection. onEntry builds the tree on the first entry and registers this panel as the
 * tree's selection listener. From then on updateButtons keeps the Settings button, the Why Not
 * button and the dialog's OK button in step with the lead selection. In single-selection mode
 * onExit puts the current MethodSignature under "result" in the context. showDialog wraps the
 * panel in a JEWTDialog and forgets that dialog once it closes.
 */
package oracle.jdevimpl.deploy.sp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.controls.tree.CustomJTree;
import oracle.ide.controls.tree.JMutableTreeNode;
import oracle.ide.controls.tree.JTreeCellData;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.Project;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ResourceUtils;
import oracle.ide.util.TriStateBoolean;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jdeveloper.deploy.sp.MethodSignature;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.deploy.res.SpArb;

/**
 * Panel that contains a tree with the project's classes and their methods.
 * It can be displayed in a JEWTDialog.
 *
 */
public class MethodSelectionPanel extends DefaultTraversablePanel
  implements ActionListener, TreeSelectionListener
{
  private final JButton      btnSettings = new JButton();
  private final JLabel       lblTree     = new JLabel();
  private final JScrollPane  spTree      = new JScrollPane();
  private CustomJTree        tree      = null;
  private final JButton      btnExpandAll = new JButton();
  private final JButton      btnWhyNot    = new JButton();

  /**
   * True gives check-box cells and never touches the OK button; false means single selection,
   * where OK follows the selected node and onExit publishes a result.
   */
  private final boolean _useCheckBoxes;

  /**
   * Non-null only while showDialog is running; enableOK does nothing without it, so a panel hosted
   * some other way leaves the OK button alone.
   */
  private transient JEWTDialog _dialog = null;
  
  public MethodSelectionPanel()
  {
    // Defaults to check-box mode.
    this(true);
  }

  public MethodSelectionPanel(boolean useCheckBoxes)
  {
    super();

    _useCheckBoxes = useCheckBoxes;

    String promptStr;
    if (useCheckBoxes)
      promptStr = SpArb.getString(73);
    else
      promptStr = SpArb.getString(74);
    
    ResourceUtils.resLabel(lblTree, spTree, SpArb.getString(75));
    ResourceUtils.resButton(btnSettings, SpArb.getString(78));
    ResourceUtils.resButton(btnExpandAll, SpArb.getString(72));
    ResourceUtils.resButton(btnWhyNot, SpArb.getString(81));
    btnSettings.addActionListener(this);
    btnExpandAll.addActionListener(this);
    btnWhyNot.addActionListener(this);


    // A 1x1 preferred size keeps the tree's content from dictating the panel size; the 1.0 weights
    // on its grid cell then hand it all the spare room.
    Dimension d = new Dimension(1,1);
    spTree.setMinimumSize(d);
    spTree.setPreferredSize(d);

    setPreferredSize(new Dimension( 400, 300 ));
    setMinimumSize (new Dimension( 200, 100 ));
  
    setLayout( new GridBagLayout() );
    Insets insets = new Insets( 5, 5, 5, 5 );
    // Column 0 holds the prompt and the tree label, each spanning two columns, and the tree
    // spanning rows 2 to 4; column 1 holds Settings at row 2 and Why Not at row 4.
    add( new JWrappedLabel(promptStr), gbc(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));
    add( lblTree, gbc(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 5 )));
    add( spTree, gbc(0, 2, 1, 3, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets ));
    add( btnSettings, gbc(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, insets ));
    add( btnWhyNot, gbc(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets( 30, 5, 5, 5 )));
  }
  
  public void onEntry(TraversableContext tc)
  {
    // The tree is built only once, so re-entering keeps earlier Settings edits; if load found no
    // project, tree stays null and the next entry tries again.
    if ( tree == null )
    {
      load((Project)tc.find( "ide.context.project" ));

      updateButtons();
    }

    // The hint is set on every entry, even when the tree already exists.
    tc.put("MDDPanel.CURRENT_TRAVERSABLE_HINT_TEXT", 
        _useCheckBoxes? SpArb.getString(73) : SpArb.getString(74));
  }
  
  public void onExit(TraversableContext tc)
  {
    // getCurrentMethodSignature gives null unless the lead node is a publishable method or a
    // signature saved through Settings, so "result" can be replaced with null.
    if (! _useCheckBoxes)
    {
      MethodSignature ms = getCurrentMethodSignature();
      tc.findAndReplace("result", ms);
    }
  }

  /**
   * Invoked when an action occurs.
   */
  public void actionPerformed(final ActionEvent e)
  {
    Object source = e.getSource();
    if (source == btnSettings)
    {
      // Settings edits a copy, and the tree cell is replaced only when the dialog returns OK_OPTION;
      // Cancel leaves it unchanged.
      MethodSignature curMs = getCurrentMethodSignature();
      MethodSignature newMs = new MethodSignature(curMs);
      int result = MethodSignaturePanel.showDialog(this, newMs, SpArb.getString(79));
      if (result == JOptionPane.OK_OPTION)
      {
        // If the user clicked OK, update the data stored in the tree cell.
        JTreeCellData curData = tree.getLeadSelectionData();
        // The edited MethodSignature replaces the JavaMethod as the cell's user object, so later
        // getCurrentMethodSignature calls return it as is instead of rebuilding it from the
        // method.
        curData.setUserObject(newMs);
      }
    }
    else if (source == btnWhyNot)
    {
      // Why Not is enabled for disabled (non-publishable) method nodes and for enabled nodes
      // without a method, such as class and root nodes, so the user object may be a JavaMethod or
      // null.
      JTreeCellData curData = tree.getLeadSelectionData();

      Object userObject = curData.getUserObject();
      if (userObject instanceof JavaMethod)
      {
        JavaMethod javaMethod = (JavaMethod)userObject;
        // Each reason from PublishUtils.whyNot goes on its own line of the message.
        List reasons = PublishUtils.whyNot(javaMethod);
        Iterator iter = reasons.iterator();
        StringBuffer reasonsBuffer = new StringBuffer();
        while (iter.hasNext())
        {
          reasonsBuffer.append(iter.next().toString());
          reasonsBuffer.append("\n");
        }
        JOptionPane.showMessageDialog(this, reasonsBuffer.toString(), SpArb.getString(80), JOptionPane.INFORMATION_MESSAGE);
      }
      else
      {
        JOptionPane.showMessageDialog(this, SpArb.getString(77), SpArb.getString(80), JOptionPane.INFORMATION_MESSAGE);
      }
    } 
    else if (source == btnExpandAll)
    {
      if (tree != null) 
      {
        tree.expandAllRows();
      }
    }
  }

  public void valueChanged(TreeSelectionEvent e) 
  {
    // The new lead path carried by the event decides the button state.
    updateButtons(e.getNewLeadSelectionPath());
  }

  public void updateButtons() 
  {
    // Before a tree exists this passes null, which disables the buttons.
    updateButtons(tree != null ? tree.getLeadSelectionPath() : null);
  }

  /**
   * Returns OK_OPTION for OK and CANCEL_OPTION otherwise. _dialog is cleared afterwards so later
   * enableOK calls skip the closed dialog.
   */
  public int showDialog(Component parent, TraversableContext tc, String title, String helpID) 
  {
    Frame frame = IdeUtil.findFrame(parent);
    // The dialog has to exist before onEntry so that the updateButtons call made there can set the
    // OK button's starting state through enableOK.
    _dialog = new JEWTDialog(frame, title, 7);
    _dialog.setContent(this);
    onEntry(tc);
    if (helpID != null) 
    {
      HelpUtils.setHelpID(this, helpID);
    }
    boolean ok = WizardLauncher.runDialog(_dialog);
    _dialog = null;

    return (ok) ? JOptionPane.OK_OPTION : JOptionPane.CANCEL_OPTION;
  }

  protected void updateButtons(TreePath selectedPath) 
  {
    // With nothing selected, Settings and Why Not are off, and so is OK in single-selection mode.
    if (selectedPath == null) 
    {
      if (! _useCheckBoxes)
      {
        enableOK(false);
      }
      btnSettings.setEnabled(false);
      btnWhyNot.setEnabled(false);
      return;
    }
    JTreeCellData nodeData = CustomJTree.getLastPathComponentData(selectedPath);
    boolean nodeEnabled = nodeData.isEnabled();
    Object userObject = nodeData.getUserObject();
    // A node counts as a method whether it holds the parsed JavaMethod or a signature stored by
    // Settings. Enabled method: Settings on, Why Not off, OK on. Enabled class node: Settings off,
    // Why Not on, OK off. Disabled method: only Why Not on.
    boolean userObjectIsMethod = (userObject instanceof JavaMethod) || (userObject instanceof MethodSignature);
    if (nodeEnabled) 
    {
      if (! _useCheckBoxes)
      {
        enableOK(userObjectIsMethod);
      }
      btnSettings.setEnabled(userObjectIsMethod);
      btnWhyNot.setEnabled(!userObjectIsMethod);
    } 
    else 
    {
      if (! _useCheckBoxes)
      {
        enableOK(false);
      }
      btnSettings.setEnabled(false);
      btnWhyNot.setEnabled(true);
    }
  }

  private void enableOK(boolean enabled) 
  {
    if (_dialog != null) 
    {
      _dialog.setOKButtonEnabled(enabled);
    }
  }


  /**
   * Builds the tree from the .java and .sqlj files of the project.
   */
  private void load(Project curProject) 
  {
    // Without a project no tree is built and tree stays null.
    if (curProject == null) 
    {
      return;
    }

    JTreeCellData rootData = new JTreeCellData(null, SpArb.getString(76), _useCheckBoxes);
    JMutableTreeNode rootNode = new JMutableTreeNode(rootData);

    JavaManager javaManager = JavaManager.getJavaManager(curProject);

    Index index = IndexManager.getIndexManager().getIndex(curProject);
    QueryCriteria criteria = new oracle.ide.index.QueryCriteria();
    criteria.put("file.extension", ".java|.sqlj");
    BackgroundTask<URL[]> query = index.query(criteria);

    try 
    {
      // get waits for the background index query; an exception from it or from reading any file
      // ends the loop, and the tree keeps the classes added before that point.
      URL[] results = query.get();
      for (URL url : results) 
      {
        JavaFile javaFile = javaManager.getFile(url);
        Iterator iterator = javaFile.getClasses().iterator();
        while (iterator.hasNext()) 
        {
          populateNode(rootNode, (JavaClass) iterator.next());
        }
      }
    } 
    catch (Exception e) 
    {
      // Do nothing
    } 
    finally 
    {
      // The index is released whether the query succeeded or failed.
      index.release();
    }

    // Sort all of the nodes.
    rootNode.sortDescendents();

    // The tree is created only after sorting, tied to the label, fully expanded and placed in the
    // scroll pane; the selection listener is attached last.
    tree = new CustomJTree( rootNode );
    lblTree.setLabelFor( tree );
    tree.expandAllRows();
    spTree.getViewport().add( tree, null );

    tree.addTreeSelectionListener(this);
  }
  
  /**
   * Adds a node for javaClass and its methods to parentNode.  Inner classes of javaClass are
   * added to parentNode as well.
   */
  private void populateNode(JMutableTreeNode parentNode, JavaClass javaClass) 
  {
    if (parentNode == null || javaClass == null) 
    {
      return;
    }
  
    // Class nodes carry no user object, which is how updateButtons and actionPerformed tell them
    // apart from method nodes.
    JTreeCellData classNodeData = new JTreeCellData(OracleIcons.getIcon("class.png"), javaClass.getName(), _useCheckBoxes);
    JMutableTreeNode classNode = parentNode.add(classNodeData);

    Iterator iterator = javaClass.getDeclaredMethods().iterator();
    while (iterator.hasNext()) 
    {
      JavaMethod javaMethod = (JavaMethod) iterator.next();
      if (javaMethod == null) 
      {
        continue;
      }
      
      boolean isPublishable = PublishUtils.isPublishable(javaMethod);
      String methodDisplayName = PublishUtils.getMethodDisplayName(javaMethod, true, true);

      JTreeCellData methodNodeData;
      // Non-publishable methods are still listed, but with check state FALSE and disabled, which
      // updateButtons turns into a node where only Why Not applies.
      if (isPublishable) 
      {
        methodNodeData = new JTreeCellData(OracleIcons.getIcon("method.png"), methodDisplayName, _useCheckBoxes);
      } 
      else 
      {
        methodNodeData = new JTreeCellData(OracleIcons.getIcon("method.png"), methodDisplayName, _useCheckBoxes, TriStateBoolean.FALSE);
        methodNodeData.setEnabled(false);
      }
      // Every method node keeps its JavaMethod, enabled or not, so Why Not can ask PublishUtils
      // for its reasons.
      methodNodeData.setUserObject(javaMethod);
      classNode.add(methodNodeData);
    }

    // Nested classes are added to parentNode rather than classNode, so they appear beside their
    // outer class instead of under it.
    iterator = javaClass.getDeclaredClasses().iterator();
    while (iterator.hasNext()) 
    {
      populateNode(parentNode, (JavaClass)iterator.next());
    }
  }
  
  private MethodSignature getCurrentMethodSignature()
  {
    JTreeCellData curData = tree.getLeadSelectionData();
    Object userObject = curData.getUserObject();
    MethodSignature methodSignature;
    if (userObject instanceof MethodSignature)
    {
      methodSignature = (MethodSignature)userObject;
    }
    else if (userObject instanceof JavaMethod) 
    {
      JavaMethod javaMethod = (JavaMethod)userObject;
      // A non-publishable method yields null, the same as a class or root node.
      if (! PublishUtils.isPublishable(javaMethod))
      {
        methodSignature = null;
      }
      else
      {
        methodSignature = MethodSignatureFactory.fromJotMethod(javaMethod);
      }
    } 
    else
    {
      methodSignature = null;
    }
    return methodSignature;
  }
}
