package oracle.jdevimpl.xml;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.util.Copyable;
import oracle.jdeveloper.deploy.res.DeployArb;

/**
 * A modal dialog that edits one object, a profile or a descriptor root, through the pages of
 * an MDDPanel. The object goes into the data namespace under getDataKey(), scatterData adds
 * what the pages read, and on OK gatherData and committingChanges run. A Copyable object is
 * edited as a copy when createTempCopy is set and copied back on OK; descriptor nodes among
 * getSources() are committed on OK and rolled back on Cancel. New and Delete buttons act on
 * the page shown when it supports them.
 */
public abstract class ModalEditor
{
  /**
   * The objects that an editor with checkAlreadyOpen is editing now.
   */
  private static final Set _openData = new HashSet();

  private final Object _data;
  private final boolean _createTempCopy;
  private final boolean _checkAlreadyOpen;
  private Object _editedData;

  protected ModalEditor(Object data)
  {
    this(data, false, false);
  }

  protected ModalEditor(Object data, boolean createTempCopy, boolean checkAlreadyOpen)
  {
    _data = data;
    _createTempCopy = createTempCopy;
    _checkAlreadyOpen = checkAlreadyOpen;
  }

  protected abstract String getTitle();

  protected abstract Navigable[] getNavigables();

  /**
   * The key of the edited object in the data namespace.
   */
  protected abstract String getDataKey();

  /**
   * Puts what the pages read into the namespace; the edited object is already there.
   */
  protected void scatterData(Namespace ns)
  {
  }

  /**
   * Writes the pages' results back from the namespace after OK.
   */
  protected void gatherData(Namespace ns)
  {
  }

  /**
   * Runs after gatherData, before the edited object is copied back.
   */
  protected void committingChanges(Namespace ns)
  {
  }

  protected void initMDDPanel(MDDPanel mddPanel)
  {
    mddPanel.expandTree1ToDepth(getInitialTreeExpansionDepth());
  }

  protected void initLauncher(TDialogLauncher launcher)
  {
  }

  /**
   * The nodes whose content the dialog edits.
   */
  protected Node[] getSources(Namespace namespace)
  {
    return null;
  }

  protected int getInitialTreeExpansionDepth()
  {
    return 1;
  }

  /**
   * The object being edited: the copy while a copy is edited.
   */
  protected Object getData()
  {
    return _editedData != null ? _editedData : _data;
  }

  public boolean showDialog()
  {
    return showDialog(Ide.getMainWindow());
  }

  public boolean showDialog(Component parent)
  {
    if (_checkAlreadyOpen && !_openData.add(_data))
      return false;
    try
    {
      return showDialogImpl(parent);
    }
    finally
    {
      _editedData = null;
      if (_checkAlreadyOpen)
        _openData.remove(_data);
    }
  }

  private boolean showDialogImpl(Component parent)
  {
    if (_createTempCopy && _data instanceof Copyable)
      _editedData = ((Copyable)_data).copyTo(null);

    Namespace ns = new Namespace();
    ns.put(getDataKey(), getData());
    scatterData(ns);

    MDDPanel mddPanel = new MDDPanel(getNavigables());
    ns.put(TwoColumnPanel.MDD_PANEL_KEY, mddPanel);
    initMDDPanel(mddPanel);
    TDialogLauncher launcher = new TDialogLauncher(parent, getTitle(), new Page(mddPanel), ns);
    initLauncher(launcher);

    boolean ok = launcher.showDialog();
    Node[] sources = getSources(ns);
    if (ok)
    {
      gatherData(ns);
      committingChanges(ns);
      if (_editedData != null)
        ((Copyable)_editedData).copyTo(_data);
    }
    for (int i = 0; sources != null && i < sources.length; i++)
    {
      if (!(sources[i] instanceof DescriptorNode))
        continue;
      DescriptorNode node = (DescriptorNode)sources[i];
      try
      {
        if (ok)
          node.commit();
        else
          node.rollback();
      }
      catch (IOException e)
      {
        ExceptionDialog.showExceptionDialog(parent, e);
      }
    }
    return ok;
  }

  /**
   * The dialog's page: the MDDPanel under New and Delete buttons, which act on the page shown
   * when it supports them (CreateSupport, DeleteSupport).
   */
  private static final class Page extends DefaultTraversablePanel implements ActionListener
  {
    private final MDDPanel _mddPanel;
    private final JButton _btnNew = new JButton();
    private final JButton _btnDelete = new JButton();

    Page(MDDPanel mddPanel)
    {
      _mddPanel = mddPanel;
      ResourceUtils.resButton(_btnNew, DeployArb.getString(43));
      ResourceUtils.resButton(_btnDelete, DeployArb.getString(44));
      _btnNew.addActionListener(this);
      _btnDelete.addActionListener(this);
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
      buttons.add(_btnNew);
      buttons.add(_btnDelete);
      setLayout(new BorderLayout());
      add(buttons, BorderLayout.NORTH);
      add(mddPanel, BorderLayout.CENTER);
    }

    public void onEntry(TraversableContext tc)
    {
      _mddPanel.onEntry(tc);
    }

    public void onExit(TraversableContext tc) throws TraversalException
    {
      _mddPanel.onExit(tc);
    }

    public void actionPerformed(ActionEvent e)
    {
      Object node = _mddPanel.getTree1().getLastSelectedPathComponent();
      Object nav = node instanceof DefaultMutableTreeNode
        ? ((DefaultMutableTreeNode)node).getUserObject() : null;
      Object page = nav instanceof Navigable ? ((Navigable)nav).getTraversable() : null;
      if (!(page instanceof TwoColumnPanel) || !((TwoColumnPanel)page).isShowing())
        return;
      TraversableContext tc = ((TwoColumnPanel)page).getTraversableContext();
      if (e.getSource() == _btnNew && page instanceof CreateSupport)
        ((CreateSupport)page).create(tc);
      else if (e.getSource() == _btnDelete && page instanceof DeleteSupport)
        ((DeleteSupport)page).delete(tc);
    }
  }
}
