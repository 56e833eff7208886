package oracle.jdevimpl.ejb.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.JCheckBox;

import oracle.ide.panels.TraversalException;
import oracle.jdeveloper.ejb.EjbConstants;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.resource.EJBArb;

/**
 * Can be used when adding or editing Home interface methods
 */
public class HomeMethodDetailPanel
      extends MethodDetailPanel
      implements ActionListener, EjbConstants
{

  protected JCheckBox chLocalHome;
  protected JCheckBox chHome;



  public HomeMethodDetailPanel(EjbEngine ejbEngine, boolean isForDialog)
  {
    super(isForDialog, "f1_ejb_editor_homemethoddetails_html", ejbEngine);
  }

  HomeMethodDetailPanel(boolean isForDialog, MethodPanel methodPanel)
  {
    super(isForDialog, "f1_ejb_editor_homemethoddetails_html", methodPanel);
  }


  protected void addInterfaceControls()
  {
    if (includeLocalProps())
    {
      chHome = addCheckBox(EJBArb.getString(834));
      chHome.addActionListener(this);
      chLocalHome = addCheckBox(EJBArb.getString(835));
      chLocalHome.addActionListener(this);
    }
  }




  /**
   * This is the same mask as the finder panel: LOCALHOME local, HOME remote, BEAN always. A remote-only
   * engine gives 4|1 = 5.
   */
  protected int getDefaultClassMask()
  {
    int classMask = 0;
    // Guard against a null engine
    EjbEngine ejbEngine = _ejbEngine;
    if (ejbEngine != null)
    {
      if (ejbEngine.isLocal())
        classMask |= LOCALHOME;

      if (ejbEngine.isRemote())
        classMask |= HOME;
    }

    return classMask | BEAN;
  }

  protected int getClassMask()
  {
    int classMask = 0;

    // Message-driven beans ignore the boxes and get BEAN.
    if (!_isMessageDriven)
    {
      if (_isEjb2x)
      {
        if (chLocalHome != null && chLocalHome.isSelected())
          classMask += LOCALHOME;

        if (chHome != null && chHome.isSelected())
          classMask += HOME;
      }
      else
        classMask = HOME;
    }

    return classMask | BEAN;
  }

  protected void setClassMask(int classMask)
  {
    // The boxes exist only when includeLocalProps is true, so each one is checked for null.
    if (chLocalHome != null)
      chLocalHome.setSelected((classMask & LOCALHOME) > 0);

    if (chHome != null)
      chHome.setSelected((classMask & HOME) > 0);
  }


  /////////////////////////////////////////////////////////////////////////////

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
    super.load(data);

    if (data == null)
    {
      tfName.setText("ejbHome");
      setReturnType("java.lang.String");
    }
    else
    {
      EjbMethodInfo emi = (EjbMethodInfo)data;
      // This sets bit BEAN directly on the method info that was passed in, not on a copy.
      emi.setClassMask(emi.getClassMask() | BEAN);
    }

    updateSpec();

    enableDescriptorProps(
      (chHome != null && chHome.isSelected()),
      (chLocalHome != null && chLocalHome.isSelected()));
  }



  ////////////////////////////////////////////////////////////////////////////
  // MethodDetailPanel API

  protected String getDialogTitle()
  {
    return EJBArb.getString(836);
  }

  protected boolean shouldEnableOK()
  {
    return super.shouldEnableOK();
  }

  public Object commit(Object data)
    throws TraversalException
  {
    // The name check runs before super.commit, so a rejected name commits nothing.
    if (!tfName.getText().startsWith("ejbHome"))
      throw new TraversalException(EJBArb.format(
        817, tfName.getText(), "Home"));

    return super.commit(data);
  }

  ////////////////////////////////////////////////////////////////////////////
  // ActionListener for tracking when descriptor properties need to be
  // added or removed based on the EJB 2.0 local product rules.

  public void actionPerformed(ActionEvent e)
  {
    // Unlike the finder panel, unchecking a box here does not force the other one on, so both can
    // end up unchecked. addComponentInterfaces receives the box, and the box is read again
    // afterwards, so selection is set only if it is still checked.
    Object src = e.getSource();
    int selection = -1;
    if (src.equals(chLocalHome))
    {
      if (chLocalHome.isSelected())
      {
        EjbModuleEditor.addComponentInterfaces(_ejbEngine, chLocalHome,
                                               LOCAL);

        if (chLocalHome.isSelected())
          selection = LOCAL;

      }
    }
    else if (src.equals(chHome))
    {
      if (chHome.isSelected())
      {
        EjbModuleEditor.addComponentInterfaces(_ejbEngine, chHome,
                                               REMOTE);

        if (chHome.isSelected())
          selection = REMOTE;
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
