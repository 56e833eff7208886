package oracle.jdevimpl.ejb.editor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.Query;

/**
 * This panel can be used when adding or editing CMP 1.1 finders
 * or CMP2.0 find methods (as opposed to "magic" CMP
 * methods like findByPrimaryKey).
 */
public class FindMethodDetailPanel
       extends MethodDetailPanel
       implements ActionListener, EjbConstants
{
  protected JCheckBox chLocalHome;
  protected JCheckBox chHome;

  private final JPanel paEql = new JPanel();
  private JTextArea taEql;
  private boolean   _eqlTabEnabled;

  public FindMethodDetailPanel(EjbEngine ejbEngine, boolean isForDialog)
  {
    super(isForDialog, "f1_ejb_editor_findmethoddetails_html", ejbEngine);
    init();
  }

  FindMethodDetailPanel(boolean isForDialog, MethodPanel methodPanel)
  {
    super(isForDialog, "f1_ejb_editor_findmethoddetails_html", methodPanel);
    init();
  }

  private void init()
  {
    paEql.setLayout(new GridBagLayout());

    taEql = new JTextArea();
    taEql.setRows(4);
    JScrollPane spEql = new JScrollPane();
    spEql.setMinimumSize(new Dimension(4, 60));
    spEql.setPreferredSize(new Dimension(4, 100));
    spEql.getViewport().add(taEql, null);

    JLabel label = new JLabel();
    paEql.add(label, new GridBagConstraints(_lastX, _lastY, 1, 1, 0.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE, _insets, 0, 0));
    paEql.add(spEql, new GridBagConstraints(_lastX + 1, _lastY++, 1, 1, 1.0,
      1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, _insets, 0,
      0));


    ResourceUtils.resLabel(label, taEql, EJBArb.getString(827));

    addEnableableComponent(taEql);
    addEnableableComponent(label);
    watchField(taEql);
  }


  ////////////////////////////////////////////////////////////////////////

  void maybeAddEqlTab(boolean isCmp20)
  {
    // _eqlTabEnabled records whether paEql is currently in tpDescriptorProps, so repeated calls
    // never insert it twice or remove it when it is absent. When added, it always goes first, at
    // index 0.
    if (isCmp20 && !_eqlTabEnabled)
    {
      //This is a CMP2.0 bean, we need to insert the EQL tab
      tpDescriptorProps.add(paEql, 0);
      tpDescriptorProps.setTitleAt(0, EJBArb.getString(828));
    }
    else if (!isCmp20 && _eqlTabEnabled)
      tpDescriptorProps.remove(paEql);

    _eqlTabEnabled = isCmp20;
  }



  protected void addInterfaceControls()
  {
    if (includeLocalProps())
    {
      chHome = addCheckBox(EJBArb.getString(829));
      chHome.addActionListener(this);
      chLocalHome = addCheckBox(EJBArb.getString(830));
      chLocalHome.addActionListener(this);
    }
  }




  /**
   * Bit BEAN is always set. A local engine adds LOCALHOME and a remote one adds HOME, so a local and remote
   * engine gives 0x10|4|1 = 21, and a null engine gives 1.
   */
  protected int getDefaultClassMask()
  {
    int classMask = 0;
    if (_ejbEngine != null)
    {
      if (_ejbEngine.isLocal())
        classMask |= LOCALHOME;

      if (_ejbEngine.isRemote())
        classMask |= HOME;
    }

    return classMask | BEAN;
  }

  protected int getClassMask()
  {
    int classMask = 0;

    // The local home box adds LOCALHOME and the home box adds HOME. The bits don't overlap, so += acts as
    // OR. Before 2.x the result is always 4|1 = 5.
    if (_isEjb2x)
    {
      if (chLocalHome != null && chLocalHome.isSelected())
        classMask += LOCALHOME;

      if (chHome != null && chHome.isSelected())
        classMask += HOME;
    }
    else
      classMask = HOME;

    return classMask | BEAN;
  }

  protected void setClassMask(int classMask)
  {
    if (_isEjb2x)
    {
      chLocalHome.setSelected((classMask & LOCALHOME) > 0);
      chHome.setSelected((classMask & HOME) > 0);
    }
  }



  ////////////////////////////////////////////////////////////////////////////
  // Generation of the home method spec.
  // The spec method is derived from the entity method.

  protected String getSpecMethodType()
  {
    // Unlike getClassMask, bit BEAN is not added here. Without local props only HOME is passed, for
    // example 16|4 = 20 when both boxes are checked.
    int classMask = 0;
    if (includeLocalProps())
    {
      classMask =
        (chLocalHome != null && chLocalHome.isSelected() ? LOCALHOME : 0);
      classMask |=
        (chHome != null && chHome.isSelected() ? HOME : 0);
    }
    else
      classMask = HOME;

    return EjbUtils.beanToHomeMethodType(classMask, _ejbEngine, _ejbMethodInfo);
  }


  protected String getSpecMethodName()
  {
    return EjbUtils.beanToHomeMethodName(_ejbMethodInfo.name);
  }


  protected Set getSpecMethodThrown()
  {
    int classMask = 0;
    if (includeLocalProps())
    {
      classMask =
        (chLocalHome != null && chLocalHome.isSelected() ? LOCALHOME : 0);
      classMask |=
        (chHome != null && chHome.isSelected() ? HOME : 0);
    }
    else
      classMask = HOME;

    return EjbUtils.beanToHomeMethodThrown(classMask, _ejbMethodInfo);
  }


  /////////////////////////////////////////////////////////////////////////
  // Subclass Overrides to integrate the descriptor

  public void load(Object data)
  {
    // super.load runs first, so the finder defaults set below overwrite whatever it put into the
    // fields.
    super.load(data);  // Let super field initialize

    boolean isCmp20 = _ejbEngine.getEntityEngine().isCmp20();
    maybeAddEqlTab(isCmp20);

    if (data == null)
    {
      setReturnType("java.util.Collection");

      if (isCmp20)
      {
        tfName.setText("find");
        tfThrown.setText("javax.ejb.FinderException");
      }
      else
      {
        tfName.setText("ejbFind");
        tfThrown.setText("");
      }
      taEql.setText("");
    }
    else
    {
      String eql = null;
      if (isCmp20)
      {
        Query query = EjbJarHelper.findQuery(_ejbEngine.getEntity(),
          _ejbMethodInfo.name, _ejbMethodInfo.parameters, false);
        eql = query != null ? query.getEjbQl() : null;

        taEql.setText(eql != null ? eql : "");
        // Put the caret at the start of the loaded EQL instead of the end.
        taEql.setSelectionStart(0);
        taEql.setSelectionEnd(0);

      }
    }

    //If there is more than one tab, enable the ones that respond to the defaults.
    enableDescriptorProps(
      (chHome != null && chHome.isSelected()),
      (chLocalHome != null && chLocalHome.isSelected()));

    // A 2.x findByPrimaryKey keeps the home/local home choice it was loaded with.
    boolean requiredFinder = _isEjb2x && "findByPrimaryKey".equals(tfName.getText());
    if (requiredFinder)
    {
      // Don't allow the user to pick home/localhome.
      if (chHome != null)
        chHome.setEnabled(false);
      if (chLocalHome != null)
        chLocalHome.setEnabled(false);
    }


    // Whenever the EQL tab is present, it is shown first.
    if (_eqlTabEnabled)
      tpDescriptorProps.setSelectedComponent(paEql);

  }



  public Object commit(Object data)
    throws TraversalException
  {
    boolean isCmp20 = _ejbEngine.getEntityEngine().isCmp20();
    String newEql = isCmp20 ? taEql.getText().trim() : null;

    // The old name and parameters are captured before super.commit edits the method info. The
    // query lookup below needs them to find the query of a renamed finder.
    String prevName = data != null ? ((EjbMethodInfo)data).name : null;
    List prevParameters = data != null?((EjbMethodInfo)data).parameters : null;

    // All name checks throw before super.commit, so a rejected name leaves the method and the
    // queries unchanged.
    if (_ejbEngine.getEntityEngine().isCmp20() ?
        !tfName.getText().startsWith("find") :
        !tfName.getText().startsWith("ejbFind"))
      throw new TraversalException(EJBArb.format(
        817, tfName.getText(), "Finder"));

    if (isCmp20)
    {
      String name = tfName.getText().trim();
      // Every CMP 2.0 finder except findByPrimaryKey must have EQL.
      if (!"findByPrimaryKey".equals(name) && !ModelUtil.hasLength(newEql))
        throw new TraversalException(EJBArb.getString(833));
    }


    EjbMethodInfo ejbMethodInfo = (EjbMethodInfo)super.commit(data);


    // Blank EQL (trimmed above) leaves the queries untouched. If no query matches the previous
    // signature, which includes a new finder whose prevName is null, one is created and added to
    // the entity.
    if (ModelUtil.hasLength(newEql))
    {
      Entity entity = _ejbEngine.getEntity();
      Query query = EjbJarHelper.findQuery(entity, prevName, prevParameters, false);
      if (query == null)
      {
        query = entity.createQuery();
        entity.getQueries().add(query);
      }
      query.setQueryMethod(getQueryMethod(query.createQueryMethod(), ejbMethodInfo));
      query.setEjbQl(newEql);
    }

    return ejbMethodInfo;
  }





  ////////////////////////////////////////////////////////////////////////////
  // MethodDetailPanel API

  protected String getDialogTitle()
  {
    return _isEjb2x ? EJBArb.getString(832) :
                      EJBArb.getString(831);
  }

  protected boolean shouldEnableOK()
  {
    return super.shouldEnableOK();
  }

  protected Component getInitialFocus()
  {
    return tfName;
  }


  ////////////////////////////////////////////////////////////////////////////
  // ActionListener for tracking when descriptor properties need to be
  // added or removed based on the EJB 2.0 local product rules.

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    int selection = -1;
    // addComponentInterfaces receives the checked box, and the box is read again afterwards, so
    // selection is set only if it is still checked. Unchecking one box forces the other on. If
    // adding that interface fails, the first box is checked again, so at least one always stays
    // selected.
    if (src.equals(chLocalHome))
    {
      if (chLocalHome.isSelected())
      {
        EjbModuleEditor.addComponentInterfaces(_ejbEngine, (JCheckBox)src,
                                               LOCAL);
        if (chLocalHome.isSelected())
          selection = LOCAL;
      }
      else
      {
        chHome.setSelected(true);
        if (!EjbModuleEditor.addComponentInterfaces(_ejbEngine, chHome,
                                                    REMOTE))
        {
          chLocalHome.setSelected(true);
        }
      }
    }
    else if (src.equals(chHome))
    {
      if (chHome.isSelected())
      {
        EjbModuleEditor.addComponentInterfaces(_ejbEngine, (JCheckBox)src,
                                               REMOTE);
        if (chHome.isSelected())
          selection = REMOTE;
      }
      else
      {
        chLocalHome.setSelected(true);
        if (!EjbModuleEditor.addComponentInterfaces(_ejbEngine, chLocalHome,
                                                    LOCAL))
        {
          chHome.setSelected(true);
        }
      }
    }

    updateSpec();

    //If there is more than one tab, enable the ones that respond to the defaults.
    enableDescriptorProps(
      (chHome != null && chHome.isSelected()),
      (chLocalHome != null && chLocalHome.isSelected()),
      selection);
  }

}
